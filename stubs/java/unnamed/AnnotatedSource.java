// Stand-in for JUnit 4's Annotatable (org.junit.runners.model.Annotatable) in the shape the first
// commit's TestClass implements it (getAnnotations only).
package unnamed;

import java.lang.annotation.Annotation;

public interface AnnotatedSource {

    Annotation[] getAnnotations();
}

// Stand-in for JUnit 4's FrameworkMember (org.junit.runners.model.FrameworkMember), as the first
// commit's TestClass uses it.
package unnamed;

import java.util.List;

public interface AnnotatedMember<T extends AnnotatedMember<T>> extends AnnotatedSource {

    boolean isOverriddenIn(List<T> members);
}

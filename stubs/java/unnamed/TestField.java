// Stand-in for JUnit 4's FrameworkField (org.junit.runners.model.FrameworkField), with the members the
// first commit's TestClass calls.
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.List;

public class TestField implements AnnotatedMember<TestField> {

    /**
     * Ignores the field: get returns null and getAnnotations is empty, unlike JUnit's
     * FrameworkField, which reads it.
     */
    public TestField(Field field) {
    }

    public Object get(Object target) throws IllegalAccessException {
        return null;
    }

    @Override
    public Annotation[] getAnnotations() {
        return new Annotation[0];
    }

    @Override
    public boolean isOverriddenIn(List<TestField> members) {
        return false;
    }
}

// Stand-in for JUnit 4's FrameworkMethod (org.junit.runners.model.FrameworkMethod), with the members
// the first commit's TestClass and MethodInvokingStatement call.
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Ignores its Method: getName gives null and invoke calls nothing, unlike JUnit, which uses the
 * method.
 */
public class FrameworkMethod implements AnnotatedMember<FrameworkMethod> {

    public FrameworkMethod(Method method) {
    }

    public String getName() {
        return null;
    }

    public Class<?> getReturnType() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public Object invoke(Object target, Object... params) throws Throwable {
        return null;
    }

    @Override
    public Annotation[] getAnnotations() {
        return new Annotation[0];
    }

    @Override
    public boolean isOverriddenIn(List<FrameworkMethod> members) {
        return false;
    }
}

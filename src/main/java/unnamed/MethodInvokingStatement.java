/*
 * JUnit statement that, when evaluated, calls the wrapped framework method on the given target
 * object and lets any thrown error propagate.
 */
package unnamed;

public class MethodInvokingStatement
extends org.junit.runners.model.Statement {
    public final Object target;
    public final FrameworkMethod frameworkMethod;

    public MethodInvokingStatement(FrameworkMethod frameworkMethod, Object target) {
        this.frameworkMethod = frameworkMethod;
        this.target = target;
    }

    @Override
    public void evaluate() throws Throwable {
        this.frameworkMethod.invoke(this.target);
    }
}

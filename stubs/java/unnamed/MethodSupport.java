// Stand-in for JUnit 4's MethodSorter (org.junit.internal.MethodSorter), as the first commit's
// TestClass calls it.
package unnamed;

import java.lang.reflect.Method;
import java.util.Comparator;

public final class MethodSupport {

    public static final Comparator<String> ORDER = Comparator.naturalOrder();

    public static Method[] getMethods(Class<?> clazz) {
        // Always empty here, whereas JUnit's MethodSorter returns the class's declared methods,
        // sorted.
        return new Method[0];
    }
}

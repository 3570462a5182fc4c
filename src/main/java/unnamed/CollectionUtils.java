/*
 * A null-safe emptiness check for lists, and a removeIf that hands an extra argument to each
 * predicate test.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class CollectionUtils {
  public static <L, O> boolean removeIf(Collection<L> collection, O object, Predicate<? super L, O> predicate) {
    boolean result = false;
    Iterator<L> iterator = collection.iterator();
    while (iterator.hasNext()) {
      if (predicate.test(iterator.next(), object)) {
        // Removal goes through the iterator, so the collection's iterator must support remove; the
        // method returns true if any element matched.
        iterator.remove();
        result = true;
      }
    }
    return result;
  }

  public interface Predicate<A, B> {
    boolean test(A a, B b);
  }

  public static boolean isEmpty(List<?> target) {
    return target == null || target.size() == 0;
  }
}

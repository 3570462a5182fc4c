/*
 * A mutable pair whose two slots share one type. It compares by null-safe equality against another
 * MutablePair or an androidx Pair.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class MutablePair<T> {
    @Nullable
    public T first;
    @Nullable
    public T second;

    public void set(@Nullable T first, @Nullable T second) {
        this.first = first;
        this.second = second;
    }

    public static boolean objectsEqual(Object a, Object b) {
        // True for two nulls or the same reference; otherwise it defers to a's equals.
        return a == b || (a != null && a.equals(b));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MutablePair) {
            MutablePair<?> m = (MutablePair<?>) o;
            return objectsEqual(m.first, first) && objectsEqual(m.second, second);
        }
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair<?, ?> p = (Pair<?, ?>) o;
        return objectsEqual(p.first, first) && objectsEqual(p.second, second);
    }

    @Override
    public int hashCode() {
        // XORs the element hashes the same way androidx Pair does, so an equal MutablePair and
        // Pair hash alike; changing first or second changes the hash.
        return ((first == null) ? 0 : first.hashCode())
                ^ ((second == null) ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}

package unnamed;

import java.util.Collection;
import java.util.Map;

/**
 * A collection that maps keys to values, similar to {@link Map}, but in which each key may be
 * associated with <i>multiple</i> values.
 */
public interface Multimap<K, V> {

	/**
	 * Returns the multimap as a map from each key to its values.
	 */
	Map<K, Collection<V>> asMap();

	/**
	 * Returns the values for the given key.
	 */
	Collection<V> get(K key);
}

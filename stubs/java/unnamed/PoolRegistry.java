// Stand-in for OkHttp 2's Internal (com.squareup.okhttp.internal.Internal): the pool access the first
// commit's ConnectionAllocation calls, taking that copy's own allocation and connection types.
package unnamed;

import com.squareup.okhttp.Address;
import com.squareup.okhttp.ConnectionPool;
import com.squareup.okhttp.internal.RouteDatabase;

public abstract class PoolRegistry {

    /**
     * Nothing here assigns it, while OkHttp sets Internal.instance when OkHttpClient loads.
     */
    public static PoolRegistry instance;

    public abstract Connection get(ConnectionPool pool, Address address, ConnectionAllocation allocation);

    public abstract void put(ConnectionPool pool, Connection connection);

    public abstract boolean connectionBecameIdle(ConnectionPool pool, Connection connection);

    public abstract RouteDatabase routeDatabase(ConnectionPool pool);
}

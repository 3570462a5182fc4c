// Stand-in for OkHttp 3's StreamAllocation (okhttp3.internal.connection), as the first commit's
// RequestInterceptor calls it.
package unnamed;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class Exchange {

    /**
     * Always null here; OkHttp's finds or opens a connection.
     */
    public Callout find(OkHttpClient client, Interceptor.Chain chain, boolean doExtensiveHealthChecks) {
        return null;
    }

    public Connection connection() {
        return null;
    }
}

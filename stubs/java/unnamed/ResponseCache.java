// Stand-in for Volley's Cache and its Cache.Entry (com.android.volley.Cache), as the first commit's
// Response2 (the Response copy) holds it; Volley is not served here.
package unnamed;

/**
 * Declares no methods, unlike Volley's Cache with its get, put, remove and clear.
 */
public interface ResponseCache {

    interface ResponseCallback {
    }
}

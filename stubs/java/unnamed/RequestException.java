// Stand-in for Volley's AuthFailureError (com.android.volley.AuthFailureError), which the first
// commit's HttpRequestPerformer (the HttpStack copy) may throw; Volley is not served here.
package unnamed;

/**
 * Extends NetworkError here, while Volley's AuthFailureError extends VolleyError directly.
 */
public class RequestException extends NetworkError {
}

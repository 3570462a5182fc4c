// Stand-in for Volley's Request (com.android.volley.Request), which the first commit's
// HttpRequestPerformer (the HttpStack copy) takes; Volley is not served here.
package unnamed;

public abstract class Request<T> {
}

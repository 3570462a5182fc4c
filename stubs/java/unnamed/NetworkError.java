// Stand-in for Volley's VolleyError (com.android.volley.VolleyError), as the first commit's Response2
// (the Response copy) carries it; Volley is not served here.
package unnamed;

public class NetworkError extends Exception {
}

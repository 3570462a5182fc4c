package unnamed;

public class Response2<T> {
  // Callback interface for delivering parsed responses.
  public interface SuccessListener<T> { void onResponse(T response); }
  // Callback interface for delivering error responses.
  public interface ErrorListener { void onErrorResponse(NetworkError error); }

  /** Returns a successful response containing the parsed result. */
  public static <T> Response2<T> success(T result, ResponseCache.ResponseCallback cacheCallback) { return new Response2<>(result, cacheCallback); }

  /** Returns a failed response containing the given error. */
  public static <T> Response2<T> error(NetworkError error) { return new Response2<>(error); }

  /** Parsed response, or null in the case of error. */
    public final T data;
  /** Passed with a successful response; null for error responses. */
  public final ResponseCache.ResponseCallback errorListener;
  /** Error details, or null if none. */
    public final NetworkError error;
  /**
   * Defaults to false; neither constructor sets it.
   */
  public boolean intermediate = false;
  /** True if this response carries no error. */
  public boolean isSuccess() { return error == null; }

    /**
     * Success constructor: error stays null, so isSuccess is true even when data is null.
     */
    public Response2(T data, ResponseCache.ResponseCallback cacheCallback) {
    this.data = data;
    this.errorListener = cacheCallback;
    this.error = null;
  }

    /**
     * Error constructor: data and the callback are both null. A null error here would make
     * isSuccess report true.
     */
    public Response2(NetworkError error) {
    this.data = null;
    this.errorListener = null;
    this.error = error;
  }
}

// Stand-in for OkHttp 3's HttpCodec (okhttp3.internal.http), which the first commit's RequestInterceptor
// passes on without calling it.
package unnamed;

/**
 * Declares none of HttpCodec's methods.
 */
public interface Callout {
}

// Stand-in for OkHttp 3's RealInterceptorChain (okhttp3.internal.http), in the shape the first commit's
// RequestInterceptor (the ConnectInterceptor copy) casts and calls it.
package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public interface RealChain {

    Request request();

    Exchange exchange();

    Response proceed(Request request, Exchange exchange, Callout callout, Connection connection) throws IOException;
}

// Stand-in for OkHttp 2's Http2xStream (com.squareup.okhttp.internal.http.Http2xStream), built from
// the first commit's ConnectionAllocation (the StreamAllocation copy).
package unnamed;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;
import com.squareup.okhttp.internal.framed.FramedConnection;
import com.squareup.okhttp.internal.http.HttpEngine;
import com.squareup.okhttp.internal.http.HttpStream;
import com.squareup.okhttp.internal.http.RetryableSink;

import okio.Sink;

/**
 * Every method is empty or returns null and the constructor ignores its arguments, unlike OkHttp's
 * Http2xStream, which sends requests and reads responses over the framed connection.
 */
public class PooledHttpStream implements HttpStream {

    public PooledHttpStream(ConnectionAllocation allocation, FramedConnection framedConnection) {
    }

    @Override
    public Sink createRequestBody(Request request, long contentLength) {
        return null;
    }

    @Override
    public void writeRequestHeaders(Request request) {
    }

    @Override
    public void writeRequestBody(RetryableSink requestBody) {
    }

    @Override
    public void finishRequest() {
    }

    @Override
    public Response.Builder readResponseHeaders() {
        return null;
    }

    @Override
    public ResponseBody openResponseBody(Response response) {
        return null;
    }

    @Override
    public void setHttpEngine(HttpEngine httpEngine) {
    }

    @Override
    public void cancel() {
    }
}

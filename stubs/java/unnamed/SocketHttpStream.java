// Stand-in for OkHttp 2's Http1xStream (com.squareup.okhttp.internal.http.Http1xStream), built from
// the first commit's ConnectionAllocation (the StreamAllocation copy).
package unnamed;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;
import com.squareup.okhttp.internal.http.HttpEngine;
import com.squareup.okhttp.internal.http.HttpStream;
import com.squareup.okhttp.internal.http.RetryableSink;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Sink;

public class SocketHttpStream implements HttpStream {

    /**
     * Every method here is empty or returns null, while OkHttp's Http1xStream writes and reads the
     * socket streams.
     */
    public SocketHttpStream(ConnectionAllocation allocation, BufferedSource source, BufferedSink sink) {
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

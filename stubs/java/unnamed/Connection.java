// Stand-in for OkHttp 2's RealConnection (com.squareup.okhttp.internal.io.RealConnection), with the
// members the first commit's ConnectionAllocation (the StreamAllocation copy) uses; it counts
// allocationCount where the real one counts streamCount.
package unnamed;

import com.squareup.okhttp.ConnectionSpec;
import com.squareup.okhttp.Route;
import com.squareup.okhttp.internal.framed.FramedConnection;
import com.squareup.okhttp.internal.http.RouteException;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import okio.BufferedSink;
import okio.BufferedSource;

public class Connection {

    public final List<Reference<ConnectionAllocation>> allocations = new ArrayList<>();
    public boolean noNewStreams;
    public int allocationCount;
    public long idleAtNanos;
    public FramedConnection framedConnection;
    public BufferedSource source;
    public BufferedSink sink;

    public Connection(Route route) {
    }

    public void connect(int connectTimeout, int readTimeout, int writeTimeout, List<ConnectionSpec> connectionSpecs, boolean connectionRetryEnabled) throws RouteException {
    }

    public Route getRoute() {
        return null;
    }

    public Socket getSocket() {
        return null;
    }

    /**
     * Always false here; OkHttp's RealConnection returns true for an open, usable socket.
     */
    public boolean isHealthy(boolean doExtensiveChecks) {
        return false;
    }

    public void cancel() {
    }
}

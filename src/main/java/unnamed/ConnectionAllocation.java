/*
 * Tracks one request's claim on a pooled HTTP connection, from finding or opening the connection
 * through creating a stream to giving it back. findConnection reuses the held connection, asks the
 * pool, or opens a new route; newStream wraps it in a framed or socket stream. streamFinished,
 * streamFailed, release and noNewStreams all funnel into deallocate, which drops the claim and may
 * hand the connection back to the pool. The recover methods use the route selector and exception
 * type to decide whether a failed attempt may be retried. The mutable fields are read and written
 * under the connectionPool monitor, and socket work (connect, cancel, close) runs outside it.
 */
package unnamed;

import com.squareup.okhttp.internal.RouteDatabase;
import com.squareup.okhttp.internal.Util;
import com.squareup.okhttp.internal.http.RetryableSink;
import com.squareup.okhttp.internal.http.RouteException;
import com.squareup.okhttp.internal.http.RouteSelector;
import com.squareup.okhttp.Address;
import com.squareup.okhttp.ConnectionPool;
import com.squareup.okhttp.Route;
import com.squareup.okhttp.internal.http.HttpStream;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.security.cert.CertificateException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import okio.Sink;

public final class ConnectionAllocation {
    public final Address address;
    /**
     * Created lazily on the first miss in findConnection; set back to null when a failure or
     * release hits a connection that has already carried streams, so the next search builds a
     * fresh selector.
     */
    public RouteSelector routeSelector;
    public final ConnectionPool connectionPool;
    public Connection connection;
    /**
     * Non-null only between newStream and streamFinished or streamFailed; while set,
     * findConnection refuses to run and deallocate keeps the connection.
     */
    public HttpStream stream;
    public boolean released;
    public boolean canceled;

    public ConnectionAllocation(ConnectionPool pool, Address address) {
        this.connectionPool = pool;
        this.address = address;
    }

    @Override
    public String toString() {
        return this.address.toString();
    }

    /**
     * Registers this allocation on the connection by a weak reference; removeAllocation later
     * finds it by identity.
     */
    public void addAllocation(Connection connection) {
        connection.allocations.add(new WeakReference(this));
    }

    /**
     * Checks run in a fixed order: released, then an open stream, then cancellation. A held
     * connection is reused unless it was marked noNewStreams; next comes a pool lookup, and only
     * then a new route.
     */
    public final Connection findConnection(int connectTimeout, int readTimeout, int writeTimeout, boolean connectionRetryEnabled) throws IOException, RouteException {
        synchronized (this.connectionPool) {
            if (this.released) {
                throw new IllegalStateException("released");
            } else if (this.stream != null) {
                throw new IllegalStateException("stream != null");
            } else if (this.canceled) {
                throw new IOException("Canceled");
            }
            Connection existing = this.connection;
            if (existing != null && !existing.noNewStreams) {
                return existing;
            }
            // On a pool hit the pooled connection is adopted and returned without connecting.
            Connection pooled = PoolRegistry.instance.get(this.connectionPool, this.address, this);
            if (pooled != null) {
                this.connection = pooled;
                return pooled;
            }
            if (this.routeSelector == null) {
                this.routeSelector = new RouteSelector(this.address, this.routeDatabase());
            }
        }

        // Route selection runs outside the pool lock and throws if no route is left.
        Route route = this.routeSelector.next();
        Connection newConnection = new Connection(route);
        this.addAllocation(newConnection);
        // The new connection is put in the pool and stored before connecting, so a concurrent
        // cancel() sees it and can cancel it; a cancel that already happened aborts here.
        synchronized (this.connectionPool) {
            PoolRegistry.instance.put(this.connectionPool, newConnection);
            this.connection = newConnection;
            if (this.canceled) {
                throw new IOException("Canceled");
            }
        }

        // Connect outside the pool lock
        newConnection.connect(connectTimeout, readTimeout, writeTimeout, this.address.getConnectionSpecs(), connectionRetryEnabled);
        // Records a successful connect for this route in the pool's route database.
        this.routeDatabase().connected(newConnection.getRoute());
        return newConnection;
    }

    /**
     * Linear scan that removes only the first reference pointing at this object;
     * IllegalStateException if this allocation was never registered on the connection.
     */
    public final void removeAllocation(Connection connection) {
        int size = connection.allocations.size();

        for (int i = 0; i < size; ++i) {
            Reference reference = connection.allocations.get(i);
            if (reference.get() == this) {
                connection.allocations.remove(i);
                return;
            }
        }

        throw new IllegalStateException();
    }

    /**
     * Marks the held connection so it takes no new streams; the claim is dropped at once if no
     * stream is open.
     */
    public void noNewStreams() {
        this.deallocate(true, false, false);
    }

    public void release() {
        this.deallocate(false, true, false);
    }

    /**
     * Reports the failure through connectionFailed, then allows a retry only when the selector is
     * absent or has routes left and isRecoverable accepts the cause.
     */
    public boolean recoverRouteFailure(RouteException e) {
        if (this.connection != null) {
            this.connectionFailed(e.getLastConnectException());
        }

        return (this.routeSelector == null || this.routeSelector.hasNext()) && this.isRecoverable(e);
    }

    /**
     * Expects connection to be non-null whenever routeSelector is set. A connection that never
     * carried a stream (allocationCount 0) gets its route reported as failed. Otherwise the
     * selector is dropped. In both cases streamFailed then ends the claim.
     */
    public final void connectionFailed(IOException e) {
        synchronized (this.connectionPool) {
            if (this.routeSelector != null) {
                if (this.connection.allocationCount == 0) {
                    Route route = this.connection.getRoute();
                    this.routeSelector.connectFailed(route, e);
                } else {
                    this.routeSelector = null;
                }
            }
        }

        this.streamFailed();
    }

    /**
     * Flag and snapshot are taken under the lock; the cancel itself runs outside it. An open
     * stream is cancelled in preference to the bare connection.
     */
    public void cancel() {
        HttpStream streamToCancel;
        Connection connectionToCancel;
        synchronized (this.connectionPool) {
            this.canceled = true;
            streamToCancel = this.stream;
            connectionToCancel = this.connection;
        }

        if (streamToCancel != null) {
            streamToCancel.cancel();
        } else if (connectionToCancel != null) {
            connectionToCancel.cancel();
        }

    }

    /**
     * Loops until a usable connection is found or findConnection throws.
     */
    public final Connection findHealthyConnection(int connectTimeout, int readTimeout, int writeTimeout, boolean connectionRetryEnabled, boolean doExtensiveHealthChecks) throws IOException, RouteException {

        while (true) {
            Connection candidate = this.findConnection(connectTimeout, readTimeout, writeTimeout, connectionRetryEnabled);
            synchronized (this.connectionPool) {
                // A connection that has never carried a stream is returned without a health check.
                if (candidate.allocationCount == 0) {
                    return candidate;
                }
            }

            if (candidate.isHealthy(doExtensiveHealthChecks)) {
                return candidate;
            }

            // An unhealthy connection is marked noNewStreams and dropped, so the next
            // findConnection moves past it.
            this.streamFailed();
        }
    }

    /**
     * SocketTimeoutException is an InterruptedIOException, so a timeout here gives false; e.g. a
     * plain ConnectException gives true.
     */
    public final boolean isRecoverableIoError(IOException e) {
        if (e instanceof ProtocolException) {
            return false;
        } else {
            return !(e instanceof InterruptedIOException);
        }
    }

    /**
     * Unlike isRecoverableIoError, a connect timeout is retryable. A handshake failure caused by a
     * CertificateException, or an unverified peer, is not. Example: SocketTimeoutException gives
     * true, and an InterruptedIOException that is not a timeout gives false.
     */
    public final boolean isRecoverable(RouteException e) {
        IOException cause = e.getLastConnectException();

        if (cause instanceof ProtocolException) {
            return false;
        }
        if (cause instanceof InterruptedIOException) {
            return cause instanceof SocketTimeoutException;
        }

        if (cause instanceof SSLHandshakeException) {

            if (cause.getCause() instanceof CertificateException) {
                return false;
            }
        }
        if (cause instanceof SSLPeerUnverifiedException) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * One route database per pool, looked up through the registry.
     */
    public final RouteDatabase routeDatabase() {
        return PoolRegistry.instance.routeDatabase(this.connectionPool);
    }

    /**
     * Reads allocationCount before connectionFailed runs. If the connection had carried exactly
     * one stream, the answer is false. Otherwise a retry needs routes left, an I/O error that
     * isRecoverableIoError accepts, and a body that is absent or a RetryableSink.
     */
    public boolean recover(IOException e, Sink requestBodyOut) {
        if (this.connection != null) {
            int allocationCount = this.connection.allocationCount;
            this.connectionFailed(e);
            if (allocationCount == 1) {
                return false;
            }
        }

        boolean canRetryBody = requestBodyOut == null || requestBodyOut instanceof RetryableSink;
        return (this.routeSelector == null || this.routeSelector.hasNext()) && this.isRecoverableIoError(e) && canRetryBody;
    }

    public HttpStream newStream(int connectTimeout, int readTimeout, int writeTimeout, boolean connectionRetryEnabled, boolean doExtensiveHealthChecks) throws RouteException, IOException {
        try {
            Connection healthy = this.findHealthyConnection(connectTimeout, readTimeout, writeTimeout, connectionRetryEnabled, doExtensiveHealthChecks);
            HttpStream newStream;
            // A framed connection multiplexes streams, so no per-socket timeouts are set on that
            // path.
            if (healthy.framedConnection != null) {
                newStream = new PooledHttpStream(this, healthy.framedConnection);
            } else {
                // On the socket path, the read timeout goes on the socket and on the okio source,
                // and the write timeout on the sink, all in milliseconds.
                healthy.getSocket().setSoTimeout(readTimeout);
                healthy.source.timeout().timeout((long) readTimeout, TimeUnit.MILLISECONDS);
                healthy.sink.timeout().timeout((long) writeTimeout, TimeUnit.MILLISECONDS);
                newStream = new SocketHttpStream(this, healthy.source, healthy.sink);
            }

            // The count grows and the stream is published together under the lock, so
            // findHealthyConnection and recover see a consistent allocationCount.
            synchronized (this.connectionPool) {
                healthy.allocationCount++;
                this.stream = newStream;
                return newStream;
            }
        } catch (IOException e) {
            throw new RouteException(e);
        }
    }

    /**
     * Locks this object, not the pool monitor the other methods use for connection.
     */
    public synchronized Connection getConnection() {
        return this.connection;
    }

    /**
     * Throws if the stream passed in is null or is not the one handed out by newStream; otherwise
     * it clears the stream and may end the claim.
     */
    public void streamFinished(HttpStream finished) {
        synchronized (this.connectionPool) {
            if (finished == null || finished != this.stream) {
                throw new IllegalStateException("expected " + this.stream + " but was " + finished);
            }
        }
        this.deallocate(false, false, true);
    }

    /**
     * Clears the stream and marks the connection noNewStreams, so it is not reused.
     */
    public void streamFailed() {
        this.deallocate(true, false, true);
    }

    /**
     * The claim is dropped only when no stream is open and the allocation is released or the
     * connection takes no new streams. Example: release() after streamFinished leaves stream null
     * and released true, so the allocation is removed.
     */
    public final void deallocate(boolean noNewStreams, boolean released, boolean streamFinished) {
        Connection toClose = null;
        synchronized (this.connectionPool) {
            if (streamFinished) {
                this.stream = null;
            }

            if (released) {
                this.released = true;
            }

            if (this.connection != null) {
                if (noNewStreams) {
                    this.connection.noNewStreams = true;
                }

                if (this.stream == null && (this.released || this.connection.noNewStreams)) {
                    this.removeAllocation(this.connection);
                    // A connection that has carried streams also resets the route selector.
                    if (this.connection.allocationCount > 0) {
                        this.routeSelector = null;
                    }

                    // With no claims left, the connection is stamped idle and offered to the pool;
                    // a true reply means close it.
                    if (this.connection.allocations.isEmpty()) {
                        this.connection.idleAtNanos = System.nanoTime();
                        if (PoolRegistry.instance.connectionBecameIdle(this.connectionPool, this.connection)) {
                            toClose = this.connection;
                        }
                    }

                    this.connection = null;
                }
            }
        }

        // The socket is closed outside the pool lock, ignoring errors.
        if (toClose != null) {
            Util.closeQuietly(toClose.getSocket());
        }

    }
}

/*
 * Holds the settings of an outgoing request: url, tag, headers, params, retry count, priority and
 * three timeouts. Its fluent setters return the concrete subclass type T, so calls can be chained.
 * The header and parameter maps are created on first use, and notifyResult reports a failure to a
 * LoadCallback on the main handler.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseRequestBuilder<T extends BaseRequestBuilder> {

    /**
     * Request URL.
     */
    public String url;

    /**
     * Tag of the request.
     */
    public Object tag;

    public Map<String, String> headers;
    public int retryCount = 0;

    public Map<String, String> params;
    public int priority = 0;

    /**
     * Each timeout starts at -1 until a caller sets it.
     */
    public long connectTimeoutMs = -1;
    public long readTimeoutMs = -1;
    public long writeTimeoutMs = -1;

    public T setUrl(String url) {
        this.url = url;
        return (T) this;
    }

    public T addParam(String key, String value) {
        if (params == null) {
            // LinkedHashMap keeps parameters in insertion order; putting an existing key replaces
            // its value.
            params = new LinkedHashMap<>();
        }

        params.put(key, value);
        return (T) this;
    }

    public T addHeader(String key, String value) {
        if (headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, value);
        return (T) this;
    }

    /**
     * Replaces the whole map, so params added earlier are dropped and later addParam calls write
     * into the caller's map.
     */
    public T setParams(Map<String, String> params) {
        this.params = params;
        return (T) this;
    }

    public void notifyResult(final LoadCallback listener, final int code, final String message,
                                final Throwable throwable) {
        if (listener == null) {
            return;
        }

        // Posting runs both callbacks on the main handler's thread, onError then onComplete, each
        // receiving this builder.
        ThreadManager.getInstance()
                .getMainHandler()
                .post(
                        new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onError(BaseRequestBuilder.this, code, message, throwable);
                                    listener.onComplete(BaseRequestBuilder.this);
                                }
                            }
                        });
    }
}

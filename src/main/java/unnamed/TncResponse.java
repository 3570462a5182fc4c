/*
 * Holds an HTTP status code and header map; getHeader returns def when the map is null or has no
 * value for the exact key.
 */
package unnamed;

import java.util.Map;

public final class TncResponse {

    public int statusCode;
    public Map<String, String> headers;

    public TncResponse(int statusCode, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.headers = headers;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getHeader(String headerName, String def) {
        if (headers == null) {
            return def;
        }
        String value = headers.get(headerName);
        if (value == null) {
            return def;
        }
        return value;
    }
}

package unnamed;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;

/**
 * An interface for performing requests.
 */
@Deprecated
public interface HttpRequestPerformer {
    /**
     * Performs the specified request.
     *
     * @param request the request to perform
     * @param headers extra headers for the request
     * @return the {@link HttpResponse} of the request
     */
    HttpResponse performRequest(Request<?> request, Map<String, String> headers)
            throws IOException, RequestException;
}

/*
 * Unchecked exception built from a Retrofit response that keeps its status code, reason phrase and
 * the response itself. Its message reads "HTTP 404 Not Found" for code 404 with reason "Not
 * Found", and a null response fails in buildMessage with "response == null".
 */
package unnamed;

import retrofit2.Response;
import java.util.Objects;

public class HttpException extends RuntimeException {
    public final int code;
    public final String message;
    public final transient Response<?> response;

    public HttpException(Response<?> response) {
        super(HttpException.buildMessage(response));
        this.code = response.code();
        this.message = response.message();
        this.response = response;
    }

    public static String buildMessage(Response<?> response) {
        Objects.requireNonNull(response, "response == null");
        return "HTTP " + response.code() + " " + response.message();
    }
}

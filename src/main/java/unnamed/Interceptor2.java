/*
 * Declares a hook that sees an OkHttp chain and response and may return a Request; NONE always
 * returns null.
 */
package unnamed;

import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Response;
import java.io.IOException;

public interface Interceptor2 {

    /**
     * An interceptor that always returns null.
     */
    Interceptor2 NONE = new Interceptor2() {

        @Override
        public Request intercept(Chain chain, Response response) {
            return null;
        }

    };

    Request intercept(Chain chain, Response response) throws IOException;

}

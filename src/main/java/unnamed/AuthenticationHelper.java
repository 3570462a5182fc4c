/*
 * Matches an OkHttp authenticator signature but never builds a retry request: buildRetryRequest
 * always returns null.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * 授权帮助类。
 */

public final class AuthenticationHelper {

	// 不进行认证，始终返回 null
	public static Request buildRetryRequest(Route route, Response response) throws IOException {
		return null;
	}
}

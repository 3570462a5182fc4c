/*
 * Requests an access token from the backend and turns the JSON reply into an ApiResult.
 * requestAuth signs a nonce, a server-time timestamp and the device uuid with the app secret. It
 * sends those in the query string and device and partner details as form parameters, then reports
 * to the ApiCallback on every path. parseAuthResponse maps the top-level ret, msg and req_id keys
 * and the token fields under data into that result, and parseResponse only delegates to it.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public class AuthApi {

    public static ApiResult parseResponse(JSONObject response) {
        return parseAuthResponse(response);
    }

    /**
     * 生成加密签名，通过后台获取鉴权码
     *
     * @param callback 鉴权请求后回调通知
     */
    public static void requestAuth(final ApiCallback<ApiResult> callback) {
        String uuid = DeviceInfo.getUuid();
        String nonce = Crypto.generateNonce();
        // Server time in whole seconds. For example, 12345678 ms becomes "12345". This one string
        // is both signed and sent, so the two always agree.
        final String timestamp = String.valueOf(ServerTime.getInstance().getCurrentTimeMillis() / 1000);
        String signature = Crypto.sign(nonce, AppConfig2.appSecret, timestamp, uuid);
        String url = UrlProvider.getBaseUrl()
                + "?nonce=" + nonce + "&timestamp=" + timestamp + "&signature=" + signature
                + "&partner=" + PartnerProvider.getPartner(null);
        // Final copy of uuid so the anonymous callback can attach it to a successful result.
        final String finalUuid = uuid;
        // The cast applies to whatever the last addParam returns and assumes the factory's post
        // builder is a JsonRequest.
        JsonRequest builder = (JsonRequest) ThreadManager.getRequestFactory()
                .post(url)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .addHeader("Salt", Crypto.generateSalt())
                .addParam("uuid", finalUuid)
                .addParam("oaid", DeviceInfo.getOaid())
                .addParam("dev_log_aid", AppConfig2.devLogAid)
                .addParam("sdk_version", "2.9.1.8");
        // Each of the three optional parameters is added only when non-empty. TextUtils.isEmpty
        // treats null and "" alike, so either value leaves the key out.
        if (!TextUtils.isEmpty(AppConfig2.originalPartner)) {
            builder.addParam("original_partner", AppConfig2.originalPartner);
        }
        if (!TextUtils.isEmpty(AppConfig2.originalUuid)) {
            builder.addParam("original_uuid", AppConfig2.originalUuid);
        }
        if (!TextUtils.isEmpty(AppConfig2.contentUuid)) {
            builder.addParam("content_uuid", AppConfig2.contentUuid);
        }
        // The callback may be null, and every branch below checks it before calling it.
        builder.enqueue(new LoadCallback<String>() {
            @Override
            public void onError(BaseRequestBuilder request, int error, String msg, Throwable throwable) {
                if (callback != null) {
                    callback.onError(error, msg, null);
                }
            }

            @Override
            public void onResponse(BaseRequestBuilder request, ApiResponse<String> response) {
                // If parsing yields null, parseResponse returns null and isSuccess throws, so the
                // catch reports -2. Any other Throwable in this block also ends in that catch,
                // including one thrown from the callback itself.
                try {
                    JSONObject json = JsonParser.parseObject(response.body);
                    ApiResult result = parseResponse(json);
                    if (result.isSuccess()) {
                        result.setUuid(finalUuid);
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    } else {
                        int code = result.getCode();
                        String message = result.getMessage();
                        // Falls back to a message looked up by code when the server sent none.
                        if (TextUtils.isEmpty(message)) {
                            message = ErrorMessages.getMessage(code);
                        }
                        if (callback != null) {
                            callback.onError(code, message, result);
                        }
                    }
                } catch (Throwable e) {
                    if (callback != null) {
                        callback.onError(-2, ErrorMessages.getMessage(-2), null);
                    }
                }
            }
        });
    }

    /**
     * 解析鉴权请求返回的结果信息
     *
     * @param response 后台返回的结果json格式对象
     * @return 鉴权信息返回对象
     */
    public static ApiResult parseAuthResponse(JSONObject response) {
        // Callers get null, not an empty result, for a missing reply.
        if (response == null) {
            return null;
        }

        ApiResult result = new ApiResult();
        int code = JsonParser.getInt(response, "ret");
        result.setCode(code);
        String message = JsonParser.getString(response, "msg");
        result.setMessage(message);
        String requestId = JsonParser.getString(response, "req_id");
        result.setRequestId(requestId);
        // The token fields come from the nested data object, not from the top level of the reply.
        JSONObject data = JsonParser.getJsonObject(response, "data");
        String token = JsonParser.getString(data, "access_token");
        long expiresIn = JsonParser.getLong(data, "expires_in");
        String userId = JsonParser.getString(data, "user_id");
        int userType = JsonParser.getInt(data, "user_type");
        AuthToken authToken = new AuthToken(token, expiresIn, userId, userType);
        result.setAuthToken(authToken);
       
        return result;
    }
}

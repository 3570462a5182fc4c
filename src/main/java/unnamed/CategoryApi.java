/*
 * Builds a signed, form-encoded request for one category, sends it asynchronously, and turns the
 * JSON reply into a TagListResponse for an optional callback. fetchCategory gets its parameters
 * from buildParams and passes each reply body to parse, which hands it to fromJson. Transport
 * failures, server-side errors and parse errors all reach the callback through onError.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CategoryApi {

    public static TagListResponse parse(JSONObject json) {
        return CategoryApi.fromJson(json);
    }

    public static Map<String, String> buildParams(String category, long gid) {
        String nonce = Crypto.generateNonce();
        // The timestamp is in whole seconds, so 12345678 ms becomes "12345".
        String timestamp = String.valueOf(TimeManager.getInstance().currentTimeMillis() / 1000);
        // The signature covers the same nonce and timestamp that are sent beside it, so all three
        // must come from this one call.
        String sign = Crypto.sign(nonce, AppConfig2.secretKey, timestamp);
        Map<String, String> params = new HashMap<>();
        params.put("sdk_version", "2.9.1.8");
        params.put("nonce", nonce);
        params.put("timestamp", timestamp);
        params.put("signature", sign);
        params.put("partner", PartnerProvider.getPartner(category));
        params.put("access_token", AccountManager.getInstance().getAccessToken());
        params.put("gid", String.valueOf(gid));
        params.put("category", category);
        return params;
    }

    /**
     * A null callback is allowed, and the outcome is then dropped.
     */
    public static void fetchCategory(String category, long gid, RequestCallback<TagListResponse> callback) {
        ThreadManager.getInstance().setUrl(UrlProvider.getUrl())
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .addHeader("Salt", Crypto.salt())
                .setParams(buildParams(category, gid))
                .enqueue(new LoadCallback<String>() {

                    @Override
                    public void onFailure(BaseRequestBuilder api, int code, String result, Throwable error) {
                        if (callback != null) {
                            callback.onError(code, result, null);
                        }
                    }

                    @Override
                    public void onResponse(BaseRequestBuilder api, ApiResponse<String> response) {
                        try {
                            TagListResponse categoryResponse = parse(JsonParser.toJsonObject(response.body));
                            if (categoryResponse.isSuccess()) {
                                if (callback != null) {
                                    callback.onSuccess(categoryResponse);
                                }
                            } else {
                                int errCode = categoryResponse.getCode();
                                String msg = categoryResponse.getMessage();
                                // A null or empty server message is replaced by the text
                                // ErrorMessages gives for that code.
                                if (TextUtils.isEmpty(msg)) {
                                    msg = ErrorMessages.getErrorMessage(errCode);
                                }
                                if (callback != null) {
                                    callback.onError(errCode, msg, categoryResponse);
                                }
                            }
                        } catch (Throwable error) {
                            if (callback != null) {
                                callback.onError(-2, ErrorMessages.getErrorMessage(-2), null);
                            }
                        }

                    }
                });
    }

    /**
     * Fills the common fields through fillFromJson, then attaches the "data" sub-object as the
     * payload.
     */
    public static TagListResponse fromJson(JSONObject jsonObject) {
        TagListResponse categoryResponse = new TagListResponse();
        categoryResponse.fillFromJson(jsonObject);
        categoryResponse.setData(JsonParser.getJsonObject(jsonObject, "data"));
        return categoryResponse;
    }
}

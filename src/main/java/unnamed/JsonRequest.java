/*
 * Runs an asynchronous HTTP call built from the inherited url, tag, headers and params, and
 * reports to a LoadCallback. onStart is posted to the handler, the call is enqueued, and failures
 * other than socket errors or cancellation are re-enqueued until the retry count reaches
 * maxRetries. A successful body is parsed by the callback's requested class into an ApiResponse
 * and delivered through the handler. Every failure path ends in notifyResult with a code and
 * message, and the response body is closed in all cases.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.io.IOException;
import java.net.SocketException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class JsonRequest extends BaseRequestBuilder<JsonRequest> {

    public final MediaType jsonMediaType = MediaType.parse("application/json;charset=utf-8");

    public OkHttpClient httpClient = ThreadManager.getInstance().getHttpClient();
    public Context context = AppContext.get();
    /**
     * onStart and onResult are both posted here; onStart is posted first, so it runs before the
     * result.
     */
    public Handler handler = ThreadManager.getInstance().getHandler();
    /**
     * Used as both limit and enable switch. With 2, a failing call runs at most three times:
     * retryCount goes 0→1, then 1→2, and the third failure is reported.
     */
    public int maxRetries = 2; // missing from the first commit's request classes

    public void enqueue(final LoadCallback callback) {
        Request request = buildRequest();

        // onStart is posted only when there is a callback, and before the call is enqueued.
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onStart(JsonRequest.this);
                }
            });
        }

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A SocketException or a cancelled call is never retried and goes straight to
                // failure reporting.
                if (e instanceof SocketException || call.isCanceled()) {
                } else {
                    // The same Callback instance is re-enqueued with the original request, so each
                    // retry passes through this check again with the inherited retryCount.
                    if (retryCount >= getRetryLimit()) {
                    } else {
                        if (getMaxRetries() > 0) {
                            retryCount++;
                            getHttpClient().newCall(call.request()).enqueue(this);
                            return;
                        }
                    }
                }
                // Transport failures use code -1 and a message such as "unknown:" followed by the
                // exception text.
                String errorMessage = "unknown";
                if (e != null) {
                    errorMessage += (":" + e.toString());
                }
                failWithIoException(callback, -1, errorMessage, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // A call cancelled after its response arrived is still reported as cancelled.
                    if (call.isCanceled()) {
                        String errorMessage = "cancel";
                        failCancelled(callback, -1, errorMessage, new IOException("Canceled!"));
                        return;
                    }

                    // Non-2xx statuses are reported with the HTTP code and message and no
                    // throwable.
                    if (!response.isSuccessful()) {
                        failWithCode(callback, response.code(), response.message(), null);
                        return;
                    }

                    final int code = response.code();
                    final String message = response.message();

                    // With no callback, the body is not read; the finally block still closes it.
                    if (callback != null) {
                        Object temp;
                        // JSONObject and JSONArray get dedicated parsers; any other class uses the
                        // generic parse.
                        Class clz = callback.getResponseClass();
                        if (clz == JSONObject.class) {
                            temp = JsonUtil.parseObject(response.body());
                        } else if (clz == JSONArray.class) {
                            temp = JsonUtil.parseArray(response.body());
                        } else {
                            temp = JsonUtil.parse(response.body());
                        }
                        final ApiResponse apiResponse = ApiResponse.of(JsonRequest.this, temp)
                                .setCode(code)
                                .setMessage(message)
                                .setHeaders(JsonUtil.extractHeaders(response));
                        getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onResult(JsonRequest.this, apiResponse);
                                }
                            }
                        });
                    }
                } catch (Throwable t) {
                    String errorMessage = "known";
                    errorMessage += (":" + t.toString());
                    failWithThrowable(callback, -1, errorMessage, t);
                } finally {
                    // Runs on every path, including the early returns, and ignores any error from
                    // closing.
                    try {
                        response.body().close();
                    } catch (Throwable t) {
                        //ignore
                    }
                }
            }
        });

    }

    /**
     * Headers replace the builder's defaults as a whole. A non-empty params map makes the request
     * a form POST. Without params, or if the form build fails, the request stays a GET.
     */
    public final Request buildRequest() {
        Request.Builder builder = new Request.Builder();
        builder.url(url);

        if (tag != null) {
            builder.tag(tag);
        }
        if (headers != null && !headers.isEmpty()) {
            Headers tempHeaders = buildHeaders(headers);
            if (tempHeaders != null) {
                builder.headers(tempHeaders);
            }
        }
        if (params != null && !params.isEmpty()) {
            RequestBody tempBody = buildFormBody(params);
            if (tempBody != null) {
                builder.post(tempBody);
            }
        }

        return builder.build();
    }

    /**
     * Returns null for a null or empty map, which buildRequest treats as no headers.
     */
    public final Headers buildHeaders(Map<String, String> headers) {
        Headers.Builder builder = new Headers.Builder();
        Headers tempHeaders = null;
        if (headers != null && !headers.isEmpty()) {
            for (String key : headers.keySet()) {
                builder.add(key, headers.get(key));
            }
            tempHeaders = builder.build();
        }
        return tempHeaders;
    }

    /**
     * Skips null or empty keys and sends null values as empty strings, e.g. {"a": null, "": "x"}
     * becomes the single field a=. Any throwable yields null instead of a body.
     */
    public final RequestBody buildFormBody(Map<String, String> params) {
        try {
            FormBody.Builder formBuilder = new FormBody.Builder();
            RequestBody formBody = null;
            for (String key : params.keySet()) {
                if (!TextUtils.isEmpty(key)) {
                    String value = params.get(key);
                    if (value == null) {
                        value = "";
                    }
                    formBuilder.add(key, value);
                }
            }
            formBody = formBuilder.build();
            return formBody;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * These four helpers differ only in name; all forward unchanged to notifyResult.
     */
    private void failWithThrowable(final LoadCallback callback, int code, String errorMessage, Throwable t) {
        notifyResult(callback, code, errorMessage, t);
    }

    private void failWithIoException(final LoadCallback callback, int code, String errorMessage, Throwable t) {
        notifyResult(callback, code, errorMessage, t);
    }

    private void failCancelled(final LoadCallback callback, int code, String errorMessage, Throwable t) {
        notifyResult(callback, code, errorMessage, t);
    }

    private void failWithCode(final LoadCallback callback, int code, String localizedMessage, Throwable t) {
        notifyResult(callback, code, localizedMessage, t);
    }

    private OkHttpClient getHttpClient() {
        return httpClient;
    }

    private int getMaxRetries() {
        return maxRetries;
    }

    public int getRetryLimit() {
        return maxRetries;
    }

    private Handler getHandler() {
        return handler;
    }
}

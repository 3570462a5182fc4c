/*
 * Network interceptor that casts the chain to RealChain, asks its exchange for a Callout and a
 * Connection, and proceeds with the request, exchange, callout and connection together. The
 * OkHttpClient given at construction is passed to the lookup.
 */
package unnamed;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import java.io.IOException;

public final class RequestInterceptor implements Interceptor {
    public final OkHttpClient client;

    public RequestInterceptor(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        //将chain强转为RealChain
        RealChain realChain = (RealChain) chain;
        //得到网络请求，
        Request request = realChain.request();
        //得到数据交换
        Exchange exchange = realChain.exchange();
        //判断请求是不是get
        boolean doExtensiveHealthChecks = !request.method().equals("GET");
        Callout callout = exchange.find(client, chain, doExtensiveHealthChecks);
        Connection connection = exchange.connection();
        return realChain.proceed(request, exchange, callout, connection);
    }
}

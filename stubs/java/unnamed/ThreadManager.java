// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (AuthApi, BaseRequestBuilder, CategoryApi, JsonRequest); nothing here runs the SDK.
package unnamed;

import okhttp3.OkHttpClient;
import android.os.Handler;
import java.util.Map;

public class ThreadManager {
    public ThreadManager addHeader(String a0, String a1) { return null; }
    public void enqueue(Object a0) {}
    public Handler getHandler() { return null; }
    public OkHttpClient getHttpClient() { return null; }
    public static ThreadManager getInstance() { return null; }
    public Handler getMainHandler() { return null; }
    public static RequestFactory getRequestFactory() { return null; }
    public ThreadManager post(String a0) { return null; }
    public ThreadManager setParams(Map<String,String> a0) { return null; }
    public ThreadManager setUrl(Object a0) { return null; }
}

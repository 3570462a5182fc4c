// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (AuthApi, CategoryApi, JsonRequest, LoadCallback); nothing here runs the SDK.
package unnamed;

public class ApiResponse<T> {
    public String body;
    public static ApiResponse of(JsonRequest a0, Object a1) { return null; }
    public ApiResponse setCode(int a0) { return null; }
    public ApiResponse setHeaders(Object a0) { return this; }
    public ApiResponse setMessage(String a0) { return null; }
}

// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (AuthApi); nothing here runs the SDK.
package unnamed;

public class ApiResult {
    public int getCode() { return 0; }
    public String getMessage() { return null; }
    public boolean isSuccess() { return false; }
    public void setAuthToken(AuthToken a0) {}
    public void setCode(int a0) {}
    public void setMessage(String a0) {}
    public void setRequestId(String a0) {}
    public void setUuid(String a0) {}
}

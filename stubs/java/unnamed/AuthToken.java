// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (AuthApi); nothing here runs the SDK.
package unnamed;

public class AuthToken {
    public AuthToken() {}
    public AuthToken(String a0, long a1, String a2, int a3) {}
}

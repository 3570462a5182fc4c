// Stand-in for an internal class of the Pangle ad SDK that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (TncManager); nothing here runs the SDK.
package unnamed;

import android.content.Context;

public class TncConfig {
    public Context getContext() { return null; }
    public String getId() { return null; }
    public boolean isDebug() { return false; }
}

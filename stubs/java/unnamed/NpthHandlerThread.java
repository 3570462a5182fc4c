// Stand-in for an internal class of the ByteDance APMInsight crash SDK (NPTH) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NpthThreadManager); nothing here runs the SDK.
package unnamed;

import android.os.HandlerThread;
public class NpthHandlerThread {
    public NpthHandlerThread() {}
    public NpthHandlerThread(String a0) {}
    public HandlerThread getHandlerThread() { return null; }
    public void start() {}
}

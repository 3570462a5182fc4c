// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (VideoCardItem); nothing here runs the SDK.
package unnamed;

import android.view.View;
import com.bytedance.sdk.dp.IDPElement;

public class BaseFeedItem implements IDPElement {
    public void destroy() {}
    public int getCommentCount() { return 0; }
    public long getPublishTime() { return 0; }
    public String getTitle() { return null; }
    public String getUserName() { return null; }
    public View getView() { return null; }
    public void reportShow() {}
}

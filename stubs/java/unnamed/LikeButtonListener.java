// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoHolder); nothing here runs the SDK.
package unnamed;

import com.bytedance.sdk.dp.core.view.like.DPLikeButton;

public class LikeButtonListener {
    public void onLiked(DPLikeButton likeButton) {}
    public void onUnliked(DPLikeButton likeButton) {}
}

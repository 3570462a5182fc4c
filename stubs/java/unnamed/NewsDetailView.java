// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NewsDetailRelatedPresenter, NewsDetailVideoFragment); nothing here runs the SDK.
package unnamed;

import java.util.List;
public interface NewsDetailView {
    default void showTagList(List<TagItem> tags) {}
    default void showRelatedNews(List<Object> items) {}
}

// Stand-in for Lottie's Content (com.airbnb.lottie.animation.content.Content) in the shape the first
// commit's TrimPathContent implements it (setContents only: that copy has no getName()).
package unnamed;

import java.util.List;

public interface Content {

    void setContents(List<Content> contentsBefore, List<Content> contentsAfter);
}

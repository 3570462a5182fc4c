// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NewsDetailTextFragment, NewsDetailVideoFragment); nothing here runs the SDK.
package unnamed;

public class FavorEvent extends Event {
    public FavorEvent setId(long a0) { return null; }
    public FavorEvent setState(boolean a0) { return null; }
}

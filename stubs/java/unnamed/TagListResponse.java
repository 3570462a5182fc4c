// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (CategoryApi, NewsDetailRelatedPresenter); nothing here runs the SDK.
package unnamed;

import java.util.List;
import org.json.JSONObject;

public class TagListResponse {
    public void fillFromJson(JSONObject a0) {}
    public int getCode() { return 0; }
    public String getMessage() { return null; }
    public List<String> getTagIds() { return null; }
    public List<String> getTagNames() { return null; }
    public boolean isSuccess() { return false; }
    public void setData(JSONObject a0) {}
}

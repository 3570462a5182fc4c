// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoAdHolder2, DrawVideoHolder, GridFragment, GridPresenter, LiveCardFragment, MarginCalculator, ...); nothing here runs the SDK.
package unnamed;

import java.util.Map;

public class AdInfo {
    public AdInfo setCount(int a0) { return this; }
    public AdInfo setAdOffset(Object a0) { return this; }
    public AdInfo setAdType(int a0) { return this; }
    public static AdInfo builder(Object a0) { return null; }
    public AdInfo category(String a0) { return null; }
    public AdInfo codeId(String a0) { return null; }
    public AdInfo count(int a0) { return this; }
    public static AdInfo create(String a0) { return null; }
    public AdInfo extra(Map<String,Object> a0) { return null; }
    public String getAdId() { return null; }
    public String getId() { return null; }
    public <R> R getKey() { return null; }
    public <R> R getListenerKey() { return null; }
    public AdInfo pageSource(Object a0) { return null; }
    public AdInfo requestId(int a0) { return null; }
    public AdInfo setAdCount(int a0) { return this; }
    public AdInfo setCategory(String a0) { return this; }
    public AdInfo setCodeId(String a0) { return null; }
    public AdInfo setExtra(Object a0) { return null; }
    public AdInfo setExtras(Object a0) { return null; }
    public AdInfo setHashCode(int a0) { return null; }
    public AdInfo setHeight(int a0) { return null; }
    public AdInfo setId(int a0) { return null; }
    public AdInfo setListener(Object a0) { return null; }
    public AdInfo setOffset(int a0) { return null; }
    public AdInfo setRequestId(int a0) { return null; }
    public AdInfo setSeed(int a0) { return null; }
    public AdInfo setSlotId(String a0) { return null; }
    public AdInfo setSource(String a0) { return null; }
    public AdInfo setTabId(Object a0) { return null; }
    public AdInfo setWidth(int a0) { return null; }
    public AdInfo setWidthDp(int a0) { return null; }
    public AdInfo width(int a0) { return null; }
}

/*
 * Requests template native ads through the SDK, one request per configured ad count. The first ad
 * of each response goes to the listener, and errors go there too.
 */
package unnamed;

import com.ttshell.sdk.api.TTObNative;
import com.ttshell.sdk.api.TTObNativeExpressAd;
import com.ttshell.sdk.api.model.TTObSlot;

import java.util.List;

public class NativeExpressAdLoader extends BaseAdLoader {
    public NativeExpressAdLoader(AdModel adModel) {
        super(adModel);
    }


    @Override
    public void loadAds(){
        // Each iteration is a separate request; a request asks for 3 ads, but only the first is
        // delivered.
        for (int i=0;i<adModel.getAdCount();i++){
            loadNativeExpressAd();
        }
    }

    public final void loadNativeExpressAd() {

        int mExpressWidthDp;
        int mExpressHeightDp;
        // When width and height are both 0, the width defaults to the screen width in dp and the
        // height to 0.
        if (adModel.getExpressWidth()==0 && adModel.getExpressHeight()==0){
            int screenWidthPx = ColorUtils.getScreenWidth(AppContext.getContext());
            mExpressWidthDp = ColorUtils.px2dp(screenWidthPx);
            mExpressHeightDp = 0;
        }else {
            mExpressWidthDp = adModel.getExpressWidth();
            mExpressHeightDp = adModel.getExpressHeight();
        }

        //创建广告请求参数AdSlot
        TTObSlot adSlot = new TTObSlot.Builder()
                .setCodeId(adModel.getCodeId()) //广告位id
                .setSupportDeepLink(true)
                .setObCount(3) //请求3条广告
                .setExpressViewAcceptedSize(mExpressWidthDp,mExpressHeightDp) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(640, 320)
                .build();


        adNative.loadNativeExpressOb(adSlot, new TTObNative.NativeExpressObListener() {
            @Override
            public void onError(int code, String message) {
                L.i("onError:"+message);
                // With no listener, errors are only logged.
                if (adListener!=null){
                    adListener.onError(code,message);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTObNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0){
                    // An empty or null response is routed through onError with code -9999 and an
                    // empty message, so it is logged and forwarded like any other error.
                    onError(-9999, "");
                    return;
                }
                if (adListener!=null){
                    adListener.onAdLoadedSuccess(ads.get(0));
                }

            }

        });
    }

}

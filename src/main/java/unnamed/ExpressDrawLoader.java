/*
 * Builds a slot request from AdModel and asks the inherited vfNative to load express draw content,
 * passing an empty listener.
 */
package unnamed;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;

public class ExpressDrawLoader extends BaseAdLoader {

    public ExpressDrawLoader(AdModel adModel) {
        super(adModel);
    }

    @Override
    public void load() {
        VfSlot.Builder builder = createBuilder();

        VfSlot vfSlot = builder.build();
        vfNative.loadExpressDrawVf(vfSlot, new TTVfNative.NtExpressVfListener() {
        });
    }

    public VfSlot.Builder createBuilder() {
        int width = adModel.getWidth();
        int height = adModel.getHeight();
        // The full screen size, converted from pixels to dp, is used only when both sizes are 0; a
        // single zero dimension is passed through unchanged.
        if (width == 0 && height == 0) {
            width = ColorUtils.px2dp(ColorUtils.getScreenWidth(AppContext.getContext()));
            height = ColorUtils.px2dp(ColorUtils.getScreenHeight(AppContext.getContext()));
        }

        return new VfSlot.Builder()
                .setCodeId(adModel.getCodeId())
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(width, height)
                .setAdCount(3);
    }
}

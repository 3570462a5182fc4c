/*
 * Builds a DaoliuCardRequest from banner widget parameters, configuring it with the fixed type
 * "open_sv_daoliu_card" and attaching the caller's callback; create returns a new loader on each
 * call.
 */
package unnamed;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

public class DaoliuCardLoader {
    public static DaoliuCardLoader create() {
        return new DaoliuCardLoader();
    }

    public void loadDaoliuCard(DPWidgetBannerParams params, IDPWidgetFactory.Callback callback) {
        DaoliuCardRequest request = new DaoliuCardRequest();
        request.configure(params, "open_sv_daoliu_card");
        request.setCallback(callback);
    }
}

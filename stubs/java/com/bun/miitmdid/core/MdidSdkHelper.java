// Stand-in for the MSA OAID SDK's MdidSdkHelper (com.bun.miitmdid, not to be had here): there is
// no OAID provider, so InitSdk reports at once that the device is not supported (no supplier, no
// OAID) and returns the SDK's "device not supported" code.
package com.bun.miitmdid.core;

import android.content.Context;
import com.bun.miitmdid.interfaces.IIdentifierListener;

public final class MdidSdkHelper {

    /** The real SDK's ErrorCode.INIT_ERROR_DEVICE_NOSUPPORT. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, null);
        }
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}

// Stand-in for the ByteDance content SDK's DPSdkConfig (com.bytedance.sdk.dp, not to be had
// here): the builder takes the options the app sets and keeps only the init listener, which the
// DPSdk stand-in calls; the others change nothing in the stand-in.
package com.bytedance.sdk.dp;

public final class DPSdkConfig {

    /** Told whether the SDK started; the DPSdk stand-in reports success at once. */
    public interface InitListener {
        void onInitComplete(boolean isSuccess);
    }

    private final InitListener initListener;

    private DPSdkConfig(InitListener initListener) {
        this.initListener = initListener;
    }

    public InitListener getInitListener() {
        return initListener;
    }

    public static final class Builder {
        private InitListener initListener;

        public Builder debug(boolean debug) {
            return this;
        }

        /** Whether the SDK starts AppLog itself; the stand-in starts nothing. */
        public Builder needInitAppLog(boolean needInitAppLog) {
            return this;
        }

        public Builder initListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(initListener);
        }
    }
}

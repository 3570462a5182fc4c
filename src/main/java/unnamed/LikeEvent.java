/*
 * Extends Event with a timeout, a retry count and an auto-play flag. Each has a getter and a
 * setter that returns this, so calls can be chained. Unset values stay 0 and false.
 */
package unnamed;

public class LikeEvent extends Event {
    public long timeoutMillis;
    public int retryCount;
    public boolean autoPlay;

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public LikeEvent setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return this;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public LikeEvent setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public LikeEvent setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }
}

/*
 * A Listener for VideoData that adds no methods of its own.
 */
package unnamed;

public interface VideoListCallback extends Listener<VideoData> {
}

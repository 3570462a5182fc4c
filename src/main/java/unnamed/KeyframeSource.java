/*
 * Supplies Lottie keyframes, a static flag and a keyframe animation from keyframe type K to value
 * type A.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import java.util.List;

// 关键帧数据源接口。
// 接口定义，用于处理关键帧动画相关的工作
public interface KeyframeSource<K, A> {
    List<Keyframe<K>> getKeyframes();

    boolean isStatic();

    BaseKeyframeAnimation<K, A> getValueCallback();
}

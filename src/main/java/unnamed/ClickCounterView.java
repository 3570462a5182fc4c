/*
 * Overlay that counts repeated taps or a held press on a target view and shows the count through a
 * full-size FloatingDrawableView and a DotIndicatorView popup, both sharing one
 * MultiResourceManager. A host forwards the target's touch events to onTargetTouch, which goes
 * through setTarget and handleGesture into handleTouchUp to decide whether an ACTION_UP continues
 * a tap chain. A long press detected by the GestureDetector starts a repeating message that
 * handleMessage counts and reschedules until the finger is lifted. Positions are kept as the
 * target's centre in this view's coordinates, and a scroll listener hides the popup once the
 * target drifts too far.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点击计数视图，用于显示点击次数，并在用户点击时更新显示效果
 */
public class ClickCounterView extends FrameLayout implements MessageHandler.MessageCallback {
    // 时间控制相关变量
    public long lastClickTime = 0; // 上次点击时间
    /**
     * Milliseconds within which a new tap continues the chain; init or setChangeInterval replace
     * it only with a positive value.
     */
    public long changeInterval = 500; // 点击间隔阈值
    public long duration = 550; // 动画持续时间
    /**
     * Target centre relative to this view's top-left, written by updateCoordinates and read by
     * layoutPopup and the scroll check.
     */
    public int lastX;
    public int lastY;
    /**
     * Static, so it is shared by all instances and the last init to run sets it to twice the
     * scaled system slop.
     */
    public static int touchSlop = 20; // 触摸滑动阈值

    public DotIndicatorView popupView; // 弹出视图
    public WeakReference<View> targetRef; // 目标视图的弱引用

    public int clickNum = 0; // 点击次数
    public FloatingDrawableView counterView; // 用于显示点击动画的视图
    public MultiResourceManager resourceManager; // 多资源管理器

    public int clickMessageId = 1; // 点击消息ID

    public MessageHandler handler; // 消息处理器

    public boolean isUp = false; // 标记是否已松手
    public boolean isLongPressing = false; // 标记是否正在长按
    public boolean hapticEnabled = false; // 标记是否启用触觉反馈

    // 滚动监听器，用于追踪目标视图位置变化
    public ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // Recomputes the target centre into locals that shadow lastX and lastY, so the stored
            // position is not updated here. Example: stored lastX 100, new 150, slop 40 gives 50 >
            // 40, so the popup hides.
            if (null != targetRef) {
                View view = targetRef.get();
                if (null != view) {
                    Rect rect = new Rect();
                    view.getGlobalVisibleRect(rect);
                    Rect targetRect = new Rect();
                    getGlobalVisibleRect(targetRect);
                    int lastY = rect.centerY()-targetRect.top;
                    int lastX = rect.centerX()-targetRect.left;
                    if (Math.abs(lastX - ClickCounterView.this.lastX) > touchSlop || Math.abs(lastY - ClickCounterView.this.lastY) > touchSlop) {
                        popupView.hide();
                    }
                }
            }
        }
    };
    /**
     * On a long press, pending repeats are cancelled and the target is set again (the same view,
     * so the count is kept). The position is refreshed and the repeat loop starts 10 ms later.
     */
    public final GestureDetector gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    isLongPressing = true;
                    handler.removeMessages(clickMessageId);
                    setTarget(targetRef.get());
                    updateCoordinates();
                    ConfigManager.getInstance().recordEvent(4);
                    // 触发连续点击
                    handler.sendEmptyMessageDelayed(clickMessageId,10);
                }

            });


    // 构造函数，初始化视图
    public ClickCounterView(@NonNull Context context) {
        this(context, null);
    }

    public ClickCounterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClickCounterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    // 初始化视图和资源管理器
    public final void init(Context context) {
        // 初始化资源管理器
        resourceManager = new MultiResourceManager();
        // 初始化弹出视图
        popupView = new DotIndicatorView(context);
        popupView.setMultiResourceManager(resourceManager);
        // 初始化计数视图
        counterView = new FloatingDrawableView(context);
        counterView.setDuration(duration);
        counterView.setLikeResourceManager(resourceManager);
        LayoutParams counterLp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(counterView, counterLp);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(popupView, lp);
        handler = new MessageHandler(this);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop()*2;
        hapticEnabled = ConfigManager.getInstance().isHapticEnabled();
        // A non-positive config value leaves the 500 ms default in place.
        long changeInterval = ConfigManager.getInstance().getChangeInterval();
        if (changeInterval > 0) {
            this.changeInterval = changeInterval;
        }
    }

    // 处理消息回调，主要处理点击消息
    @Override
    public void handleMessage(Message msg) {
        // Each message adds one to clickNum and refreshes the display. While the finger is down it
        // reschedules itself every 100 ms, so a one-second hold adds about ten. The first message
        // after release stops the loop and commits the config.
        if (msg.what == clickMessageId && targetRef != null) {
            View view = targetRef.get();
            if (view != null) {
                clickNum++;
                recordClick(view);
                //只要没松手，就继续触发点击
                if (!isUp){
                    handler.sendEmptyMessageDelayed(clickMessageId,100);

                    JSONObject json = new JSONObject();
                    try {
                        json.put("sendMessage_is_up", isUp);
                        json.put("sendMessage_time", System.currentTimeMillis());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    Bundle eventParams = new Bundle();
                    eventParams.putInt("click_num",clickNum);
                    String eventName = String.valueOf(clickNum);
                    ConfigManager.getInstance().commit();
                }
            }
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 长按期间拦截移动事件，抬起或取消时结束长按
        if (isLongPressing && event.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }else if (isLongPressing && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)) {
            isLongPressing = false;
            isUp = true;
            JSONObject json = new JSONObject();
            try {
                json.put("is_up", isUp);
                json.put("time", System.currentTimeMillis());
                json.put("action", event.getAction());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 添加滚动监听器
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 移除滚动监听器
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
    }

    // 设置点击事件之间的间隔阈值
    public void setChangeInterval(long changeInterval) {
        if (changeInterval > 0) {
            this.changeInterval = changeInterval;
        }
    }

    // 设置动画持续时间
    public void setDuration(long duration) {
        if (duration > 0) {
            this.duration = duration;
            // 如果计数视图已初始化，更新其动画持续时间
            if (counterView != null) {
                counterView.setDuration(duration);
            }
        }
    }

    // 处理触摸事件
    public boolean onTargetTouch(final View targetView,boolean isClickable, MotionEvent event) {
        // Before the first measure, the layout listener only removes itself; the target is still
        // set and the gesture tracked, but no tap is counted.
        if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
            return handleTouchUp(targetView,isClickable,event);
        }
        // 注册一次性的布局监听，触发后立即移除
        final ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    viewTreeObserver.removeGlobalOnLayoutListener(this);
                } else {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }

            }
        });
        setTarget(targetView);
        handleGesture(targetView, event);
        // 触摸事件未被消费
        return false;
    }

    /**
     * Only ACTION_UP changes the count; other actions return handleGesture's result. With
     * isClickable false a new chain starts at 1 and stamps lastClickTime. With isClickable true an
     * up within changeInterval adds one and returns true, otherwise the chain resets. Example:
     * stamp at 1000, clickable up at 1300 with interval 500 gives 300 ≤ 500, so clickNum becomes
     * 2.
     */
    public final boolean handleTouchUp(final View targetView,boolean isClickable,MotionEvent event) {
        setTarget(targetView);
        if (targetRef == null || targetRef.get() == null) {
            return false;
        }
        boolean isUp = handleGesture(targetView, event);
        if (event.getAction() == MotionEvent.ACTION_UP){
            boolean handled = false;
            long currentTime = System.currentTimeMillis();
            if (isClickable) {
                // 当点击间隔超过阈值，重置点击计数
                if (currentTime - lastClickTime > changeInterval) {
                    clickNum = 0;
                    lastClickTime = 0;
                    updateCoordinates();
                } else {
                    if (!ConfigManager.getInstance().hasRecorded()) {
                        ConfigManager.getInstance().recordEvent(3);
                    }
                    clickNum += 1;
                    updateCoordinates();
                    recordClick(targetView);
                    handled = true;
                }
            } else {
                ConfigManager.getInstance().recordEvent(3);
                clickNum = 1;
                lastClickTime = currentTime;
                updateCoordinates();
                if (hapticEnabled) {
                    targetView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                }
                counterView.setNumber(clickNum);
            }
            ConfigManager.getInstance().commit();
            return handled;
        }
        return isUp;
    }


    // 更新目标视图的坐标
    public final void updateCoordinates() {

        // 获取目标视图的位置信息
        View view = targetRef != null ? targetRef.get() : null;
        if (view != null) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            Rect targetRect = new Rect();
            getGlobalVisibleRect(targetRect);
            lastY = rect.centerY()-targetRect.top;
            lastX = rect.centerX()-targetRect.left;

            layoutPopup();
            counterView.updateTouchPoint(lastX, lastY);
        }
    }

    // 布局弹出视图，确保其不超出父视图边界
    public final void layoutPopup() {
        // Clamps the popup to at least 0 and, when the bound is positive, at most size minus half
        // the popup. Example: width 1080 and popW 200 give maxL 980, so lastX 1050 becomes 980 and
        // lastX -10 becomes 0.
        int left = Math.max(0, lastX);
        int popW = popupView.computeWidth(clickNum);
        int popH = popupView.getExpectedHeight();
        int maxL = getMeasuredWidth() - popW/2;
        int l = Math.max(left, lastX);
        int t = Math.max(0, lastY);
        int maxT = getMeasuredHeight() - popH/2;
        int b = Math.min(maxT > 0 ? maxT : t, Math.max(t, lastY));
        l = Math.min(maxL > 0 ? maxL : l, l);
        popupView.setPosition(l,b);
    }

    // 记录点击事件，更新计数并触发反馈
    public final void recordClick(View view) {
        // Stamping the time on every counted click keeps the window measured from the latest
        // click, not the first.
        if (hapticEnabled) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
        lastClickTime = System.currentTimeMillis();
        counterView.setNumber(clickNum);
    }

    // 设置当前触摸的目标视图
    public final void setTarget(View view) {
        // The reference is always replaced, but the count resets only when the view identity
        // differs; a target already collected counts as different.
        View oldView = null;
        if (targetRef != null) {
            oldView = targetRef.get();
        }
        targetRef = new WeakReference<>(view);
        if (oldView != view) {
            // 重置点击时间和计数
            lastClickTime = 0;
            clickNum = 0;
        }
    }

    // 处理手势，判断是否松开手指
    public final boolean handleGesture(View view, MotionEvent event) {
        // For the current target, up or cancel marks release and the event also feeds long-press
        // detection. Any other view is treated as released without touching the detector.
        if (targetRef != null && targetRef.get() == view) {
            isUp = event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL;
            gestureDetector.onTouchEvent(event);
            if (isUp){
                isLongPressing = false;
            }
            return isUp;
        } else {
            isUp = true;
            isLongPressing = false;
            return false;
        }
    }
}

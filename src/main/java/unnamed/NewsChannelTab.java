/*
 * A tab for a news channel strip: a centred LinearLayout that wraps one single-line TextView built
 * in initView. The TextView's width and side margins come from the constructor arguments. The
 * setters forward text, colour, size and stroke width to that TextView.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.bytedance.sdk.dp.R;

public class NewsChannelTab extends LinearLayout {
    
    public TextView textView;
    
    // textView的宽度，默认包裹内容
    public int contentWidth = LayoutParams.WRAP_CONTENT;

    // contentWidth不为WRAP_CONTENT时不使用
    public int itemMargin = 10;


    public NewsChannelTab(Context context, int itemMargin, int width) {
        super(context);
        this.itemMargin = itemMargin;
        this.contentWidth = width;
        initView();
    }

    /**
     * The paint style is FILL_AND_STROKE from initView, so a wider stroke thickens the glyphs.
     * invalidate is needed because changing the paint alone does not redraw.
     */
    public void setStrokeWidth(float strokeWidth) {
        textView.getPaint().setStrokeWidth(strokeWidth);
        textView.invalidate();
    }

    public void setText(CharSequence charSequence) {
        textView.setText(charSequence);
    }

    public void setTextColor(@ColorInt int color) {
        textView.setTextColor(color);
    }

    /**
     * The value goes to TextView.setTextSize(float), which reads it in sp units.
     */
    public void setTextSize(int dp) {
        textView.setTextSize(dp);
    }

    public void initView() {
        Context context = getContext();
        setGravity(Gravity.CENTER);
        
        TextView textView = new TextView(context);
        
        // The dimension resource is already in pixels, hence COMPLEX_UNIT_PX.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.ttdp_news_channel_text_size));
        textView.setFocusable(true);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setTextColor(context.getResources().getColor(R.color.ttdp_news_tab_text_color));
        textView.setIncludeFontPadding(false);
        TextPaint paint = textView.getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        // Adding 0.5 before the int cast rounds a positive value to the nearest pixel, so 27.5
        // becomes 28.
        float margin = 0.5F + ColorUtils.dpToPx(itemMargin);
        int intMargin = (int) margin;
        
        if (contentWidth != LayoutParams.WRAP_CONTENT) {
            
            intMargin = 0;
        }
        LayoutParams layoutParams = new LayoutParams(contentWidth, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(intMargin, 0, intMargin, 0);
        layoutParams.gravity = Gravity.CENTER;
        // The field is assigned only here, so every setter relies on initView having run, which
        // the constructor ensures.
        this.textView = textView;
        addView(textView, layoutParams);
    }

    public void setTextColor(ColorStateList colorStateList) {
        textView.setTextColor(colorStateList);
    }
}

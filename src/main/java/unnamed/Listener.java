/*
 * Declares what a chart data set of entries of type T exposes. It covers finding entries by index,
 * x value, x/y or pixel, recomputing min and max over an x range, and the colors, text, line, fill
 * and form settings used to draw it.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import java.util.List;

public interface Listener<T extends Entry> {

	int getEntryIndex(T e);

	int getEntryIndexAt(int xIndex);

	/**
	 * Recomputes the minimum and maximum only over entries whose x lies between fromX and toX.
	 */
	void calcMinMax(float fromX, float toX);

	float getLineWidth();

	float getYMin();

	float getValueTextSize();

	boolean isVisible();

	int getValueTextColor();

	void setFormatter(ValueFormatter f);

	Typeface getTypeface();

	float getFormLineWidth();

	boolean isDrawingValues();

	float getFormSize();

	T getEntryForIndex(int index);

	int getFormColor();

	String getLabel();

	Entry getEntryAt(int index);

	List<Integer> getColors();

	YAxis.AxisDependency getMode();

	int getColorForIndex(int index);

	List<Entry> getEntries();

	T getEntryForPixel(float x, float y, Highlight.Axis closestAxis);

	Entry getLastEntry();

	float getCircleSize();

	List<T> getEntriesForXValue(float xValue);

	/**
	 * closestToY chooses among several entries that share the same xValue.
	 */
	T getEntryForXY(float xValue, float closestToY);

	ValueFormatter getValueFormatter();

	boolean isDashedLine();

	boolean isHighlightEnabled();

	boolean isDrawFilled();

	FillFormat getFillFormat();

	DashPathEffect getDashPathEffect();

	float getHighlightLineWidth();

	Legend.Form getAxis();
}

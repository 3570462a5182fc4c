package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Settings of a y-axis: labels, grid lines, spacing and width limits.
 */
public class YAxis extends AxisBase {
 	/** whether the labels of this axis are drawn */
 	public boolean drawLabels = true;
	  /** indicates if the grid lines for this axis should be drawn */
	  public boolean drawGridLines = true;
	  /** whether the zero line is drawn */
	  public boolean drawZeroLine = false;
  	/** whether this axis is inverted */
 	public boolean inverted = false;
 	/**
 	 * Neither flag is read inside this class.
 	 */
 	public boolean forceLabels = false;
 	public boolean axisMinCustom = false;
	/** the minimum width of this axis, 0 for none */
 	public float axisMinimum = 0f;
	/** the maximum width of this axis, infinity for none */
 	public float axisMaximum = Float.POSITIVE_INFINITY;
 	
 	/**
 	  * Enum that specifies the axis a DataSet should be plotted against, either LEFT or RIGHT.
 	  */
 	 public static enum AxisDependency
 	 {
 	 	LEFT, RIGHT;
 	 }
 	
 	 /**
 	  * Enum for the position of the y-labels relative to the chart.
 	  */
 	 public static enum YAxisLabelPosition
 	 {
 	 	OUTSIDE_CHART, INSIDE_CHART
 	 }	
 	/** the side this axis object represents */
 	public AxisDependency axisDependency;
	/** the color of the labels on this axis */
 	public int labelColor = Color.GRAY;
	/** the line width of this axis */
	public float lineWidth = 1f;
 	/** the position of the y-labels relative to the chart */
 	public YAxisLabelPosition labelPosition = YAxisLabelPosition.OUTSIDE_CHART;

 	/**
 	  * the space left above the top value, as percentage of the axis range
 	  */
 	public float spaceTop = 10f;
 	/** the space left below the bottom value, as percentage of the axis range */
 	public float spaceBottom = 10f;
 	
 	/**
 	 * The range starts at zero until calculate runs.
 	 */
 	public YAxis(AxisDependency position)
	{
		this.axisDependency = position;
		
		this.mAxisRange = 0f;
	}

 	
 	/**
 	  * returns true if this axis is inverted, false if not
 	  */
 	public boolean isInverted()
	{
		return inverted;
 	}

 	/**
 	  * returns the position of the y-labels
 	  */
 	public YAxisLabelPosition getLabelPosition()
	{
		return labelPosition;
 	}

 	
 	/**
 	  * returns the width the labels need in pixels, limited by the minimum and maximum width
 	  * 
 	  * @param p paint used to measure the labels
 	  */
 	public float getRequiredWidth(Paint p)
	{
		p.setTextSize(textSize);
 		// The label width plus the x offset on both sides is clamped to the minimum and maximum
 		// widths, both given in dp. A zero minimum or an infinite maximum means no limit. Example:
 		// 40px of text, with the minimum converting to 60px, gives 60px.
 		float width = (float)ChartUtils.calcTextWidth(p, getLongestLabel()) + getXOffset() * 2f;
 		float minWidth = getAxisMinimum();
 		float maxWidth = getAxisMaximum();
 		if (minWidth > 0f)
 		{
 			minWidth = ChartUtils.convertDpToPixel(minWidth);
 		}
 		if (maxWidth > 0f && maxWidth != Float.POSITIVE_INFINITY)
 		{
 			maxWidth = ChartUtils.convertDpToPixel(maxWidth);
 		}
 		// A maximum of 0 or less disables the upper clamp.
 		return Math.max(minWidth, Math.min(width, maxWidth > 0f ? maxWidth : width));
 	}

 	
 	/**
 	  * returns the minimum width of this axis
 	  * 
 	  * @see #getAxisMaximum()
 	  */
 	public float getAxisMinimum()
	{
		return axisMinimum;
 	}
	  
 	/**
 	  * returns true if the y-labels are enabled and drawn outside the chart
 	  */
 	public boolean isLabelOutsideChart()
	{
		return isEnabled() && isDrawLabelsEnabled() && getLabelPosition() == YAxisLabelPosition.OUTSIDE_CHART;
 	}
	  
 	/**
 	  * returns true if drawing grid lines for this axis is enabled, false if not
 	  */
 	public boolean isDrawGridLines()
	{
		return drawGridLines;
 	}

 	
 	/**
 	  * Returns the space that is left at the top of the chart as percentage of the total axis range.
 	  */
 	public float getSpaceTop()
	{
		return spaceTop;
 	}

 	
 	/**
 	  * Returns the side of the axis the DataSets using this dependency should be plotted against.
 	  */
 	public AxisDependency getAxisDependency()
	{
		return axisDependency;
 	}

 	
 	/**
 	  * Returns the space that is left at the bottom of the chart as percentage of the total axis range.
 	  */
 	public float getSpaceBottom()
	{
		return spaceBottom;
 	}

 	
 	/**
 	  * returns the color of the labels on this axis
 	  */
 	public int getLabelColor()
	{
		return labelColor;
 	}
	  
	  /**
	   * returns the height the labels need, including the y-offset on both sides
	   * 
	   * @param p paint used to measure the labels
	   */
	  public float getRequiredHeight(Paint p)
	{
		p.setTextSize(textSize);
	
		float f = (float)ChartUtils.calcTextHeight(p, getLongestLabel()) + getYOffset() * 2f;
	
		return f;
	  }


	  
	  /**
	   * returns true if this axis labels are drawn or not
	   */
	  public boolean isDrawLabels()
	{
		return drawLabels;
	  }


	  
	  /**
	   * returns the maximum width of this axis
	   * 
	   * @see #getAxisMinimum()
	   */
	  public float getAxisMaximum()
	{
		return axisMaximum;
	  }

	  
	  /**
	   * returns the line width of this axis
	   */
	  public float getLineWidth()
	{
		return lineWidth;
	  }
	
	  
	  /**
	   * returns true if the zero-line should be drawn, false if not
	   */
	  public boolean isDrawZeroLine()
	{
		return drawZeroLine;
	  }


	
	/**
	 * The axis is padded by percentages of the data range. Example: with min 0, max 100 and 10%
	 * spaces, the result is -10 to 110.
	 */
	@Override
	public void calculate(float min, float max) 
	{
		// temporary range (before calculations)
		float range = Math.abs(max - min);

		// in case all values are equal
		if (range == 0f)
		{
			// Equal values would give a zero range, so they are widened by 1 on each side.
			// Example: 5 and 5 become 4 to 6, and the padded axis is 3.8 to 6.2.
			max = max + 1f;
			min = min - 1f;
		}

		range = Math.abs(max - min);

		// recalculate, keeping custom bounds as they are
		this.minimum = customAxisMin ? this.minimum : (min - (range / 100f) * getSpaceBottom());
		this.maximum = customAxisMax ? this.maximum : max + (range / 100f) * getSpaceTop();
		this.range = Math.abs(this.minimum - this.maximum);
	}


    
}

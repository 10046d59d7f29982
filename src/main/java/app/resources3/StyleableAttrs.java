/*
 * Re-exports selected styleable entries of the generated R class as static constants. Each int[]
 * is a custom view's attribute set, and each int is an index into that array, read through a
 * TypedArray. The class is abstract only so that it cannot be instantiated; it declares no
 * abstract members.
 */
package app.resources3;

import com.evtario.sportpesa.tz.R;

public abstract class StyleableAttrs {
    public static final int[] ProgressWheel = R.styleable.ProgressWheel;
    public static final int ProgressWheel_matProg_barColor = R.styleable.ProgressWheel_matProg_barColor;
    public static final int ProgressWheel_matProg_barStroke = R.styleable.ProgressWheel_matProg_barStroke;
    public static final int ProgressWheel_matProg_progressIndeterminate = R.styleable.ProgressWheel_matProg_progressIndeterminate;
    public static final int[] WrapContentViewPager = R.styleable.WrapContentViewPager;
    public static final int WrapContentViewPager_enableWrapContent = R.styleable.WrapContentViewPager_enableWrapContent;

}

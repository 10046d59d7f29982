package datepicker;

import com.evtario.sportpesa.tz.R;

/**
 * Attribute arrays for styled views and the indexes into them.
 */
public abstract class StyleableResources {
    public static final int[] CustomTextView = R.styleable.CustomTextView;
    public static final int CustomTextView_font_name = R.styleable.CustomTextView_font_name;
}

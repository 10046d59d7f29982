/*
 * Holds drawable resource ids as constants; one of them is taken from the color resources.
 */
package app.resources2;

import com.evtario.sportpesa.tz.R;

/**
 * Drawable resource ids.
 */
public abstract class DrawableIds {
    public static final int lp_messaging_dummy_file_thumbnal = R.drawable.lp_messaging_dummy_file_thumbnal;
    public static final int lpinfra_ui_ic_attach = R.drawable.lpinfra_ui_ic_attach;
    public static final int not_available_img = R.color.not_available_img;
}

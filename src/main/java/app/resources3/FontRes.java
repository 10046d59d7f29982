/*
 * Four named int font constants with consecutive values 2131296256 to 2131296259, all above every
 * DrawableRes value.
 */
package app.resources3;

public abstract class FontRes {
    public static final int roboto_bold = 2131296256;
    public static final int roboto_light = 2131296257;
    public static final int roboto_medium = 2131296258;
    public static final int roboto_regular = 2131296259;
}

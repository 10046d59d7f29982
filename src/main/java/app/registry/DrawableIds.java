/*
 * Holds five compile-time int constants, which javac copies into each reader, so callers must be
 * recompiled when a value changes.
 */
package app.registry;

public abstract class DrawableIds {
    public static final int bg_shadow_calrotro_dark = 2131231065;
    public static final int bg_shadow_calrotro_light = 2131231066;
    public static final int bg_shadow_calrotro_progress = 2131231067;
    public static final int ic_casino_app = 2131231296;
    public static final int ic_sp_app = 2131231441;
}

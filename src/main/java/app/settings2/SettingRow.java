package app.settings2;

import app.dialog2.DelayedTask;
import app.dialog2.ValueListener;

/**
 * One row of the settings screen: the listener its taps go to, and its switch, which the
 * fingerprint and pattern enrolment dialogs set to their result when they close.
 */
public abstract class SettingRow implements DelayedTask, ValueListener {

    public SettingRowListener listener;

    public abstract void setChecked2(boolean checked);
}

package app.datepicker;

import messaging.ui.R;

/** Layout resource ids of the date picker. */
public abstract class LayoutIds {
    public static final int activity_date_picker = R.layout.activity_date_picker;
    public static final int lp_spinner_item = R.layout.lp_spinner_item;
}

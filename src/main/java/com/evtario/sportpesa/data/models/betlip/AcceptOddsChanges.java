package com.evtario.sportpesa.data.models.betlip;

/**
 * State for the accept-odds-changes prompt and the two-months-passed info on a jalvedor.
 */
public class AcceptOddsChanges {
    public static final int TYPE_PROMPT = 1;
    public static final int TYPE_SETTINGS_UPDATED = 2;
    public static final int TYPE_NOTIFY = 3;

    // range 1 - 3
    public int type;
    public boolean show2MonthsPassed;
    public boolean showOddsChangesView;

    /**
     * New instances always start as TYPE_PROMPT; setType changes this later.
     */
    public AcceptOddsChanges(boolean show, boolean show2MonthsPassed) {
        this.showOddsChangesView = show;
        this.show2MonthsPassed = show2MonthsPassed;
        this.type = TYPE_PROMPT;
    }

    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Names fixed int constants; as compile-time constants they are inlined into each caller, so a
 * changed value takes effect only after the callers are recompiled. All twelve values are
 * distinct.
 */
package app.resources4;

/**
 * Abstract with only static members, so it cannot be instantiated directly and acts as a
 * namespace.
 */
public abstract class StringIds {

    public final static int chips_value =
            2131886364;
    public final static int dont_show_again =
            2131886503;
    public final static int download_casino_app =
            2131886506;
    public final static int download_casino_app_btn =
            2131886507;
    public final static int no_game_history_desc =
            2131887490;
    public final static int no_game_history_title =
            2131887491;
    public final static int label_casino_games_history =
            2131886834;
    public final static int return_label =
            2131887678;
    public final static int stake_label =
            2131887820;
    public final static int logged_other_device =
            2131887141;

    public final static int at_no_results_bet_history_casino =
            2131886270;
    public final static int at_try_other_parameters_casino =
            2131886274;
}

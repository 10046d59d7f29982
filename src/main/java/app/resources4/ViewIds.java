/*
 * Names fixed int constants that javac inlines into callers, so changing a value requires
 * recompiling every caller. The seventeen values are pairwise distinct, so each name maps to its
 * own number and a switch can hold all of them as separate cases.
 */
package app.resources4;

public abstract class ViewIds {

    public final static int ll_date_separator =
      2131362587;
    public final static int btn_download =
      2131361957;
    public final static int fl_parent =
      2131362229;
    public final static int img_download_casino =
      2131362360;
    public final static int ll_dravenor_card =
      2131362550;
    public final static int rl_date =
      2131363030;
    public final static int tv_date =
      2131363415;
    public final static int tv_date_separator =
      2131363417;
    public final static int tv_dont_show_again =
      2131363436;
    public final static int tv_download_casino =
      2131363437;
    public final static int tv_game_name =
      2131363487;
    public final static int tv_return =
      2131363696;
    public final static int tv_return_label =
      2131363697;
    public final static int tv_stake =
      2131363732;
    public final static int tv_stake_label =
      2131363733;
    public final static int tv_id = 2131363500;
    public final static int webview = 2131364062;
}

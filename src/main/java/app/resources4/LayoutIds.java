/*
 * Names fixed int constants that javac inlines into callers, so changing a value requires
 * recompiling them.
 */
package app.resources4;

public abstract class LayoutIds {

    public final static int activity_game =
            2131558431;
    public final static int adapter_dravenor_casino_card =
      2131558457;
    public final static int download_bottom_dialog =
            2131558579;

    public final static int fragment_casino =
            2131558587;
}

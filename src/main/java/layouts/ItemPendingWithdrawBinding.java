/*
 * Gives one set of named fields to several layouts that share this class. The constructor takes
 * the root, up to eight views in fixed positions and a kind from 1 to 7. Each named field gets the
 * view at the position that kind uses for it, or null when that kind has no such view. Fields c,
 * d, f, g, h and i hold a1, a2, a4, a5, a6 and a7 for every kind. Callers read the name their
 * layout uses and cast the value to the type they expect.
 */
package layouts;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Holds the views of ItemPendingWithdrawBinding so that callers look each one up only once.
 */
public final class ItemPendingWithdrawBinding {
    public final View root;
    /** Which of the layouts sharing this class the fields come from. */
    public final int kind;
    /**
     * Each named field is set only for the kinds tested in its constructor line and is null for
     * any other kind, including a kind outside 1 to 7.
     */
    public final Object btnDeleteAvatar;
    public final Object btnGoHomePage;
    public final Object description;
    public final Object image;
    public final Object imgArrowAdvancedOptions;
    public final Object incToolbar;
    public final Object llAdvancedOptions;
    public final Object llAvatars;
    public final Object llQuickPick;
    public final Object moreEventsImage;
    public final Object moreEventsRadio;
    public final Object moreMarketsImage;
    public final Object moreMarketsRadio;
    public final Object passportLayout;
    public final Object passportRadio;
    public final Object plusMinusCount;
    public final Object plusMinusView;
    public final Object pmNumberDoubles;
    public final Object rbFirstAndSecond;
    public final Object rbFirstName;
    public final Object rbSecondName;
    public final Object rgSelection;
    public final Object toolbar;
    public final Object tvAdvancedOptions;
    public final Object tvAmount;
    public final Object tvBetAmountJp;
    public final Object tvDoubles;
    public final Object tvModalTitle;
    public final Object tvTryAgain;
    public final Object zaIdLayout;
    public final Object zaIdRadio;
    // The same views by position (b is the first constructor argument, c the second, ...), as some callers read them.
    public final Object c;
    public final Object d;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;

    /**
     * a0 becomes the root. a3 and a8 have no positional field, so they are reachable only through
     * named fields. For example, kind 4 gives imgArrowAdvancedOptions a1, llAdvancedOptions a2,
     * llQuickPick a3, three count names a4, tvAdvancedOptions and tvDoubles a6, and tvAmount and
     * tvBetAmountJp a7.
     */
    public ItemPendingWithdrawBinding(ViewGroup a0, View a1, View a2, Object a3, View a4, View a5, TextView a6, View a7, Object a8, int kind) {
        this.root = a0;
        this.kind = kind;
        this.c = a1;
        this.d = a2;
        this.f = a4;
        this.g = a5;
        this.h = a6;
        this.i = a7;
        this.btnDeleteAvatar = (kind == 2 ? a1 : null);
        this.btnGoHomePage = (kind == 1 ? a1 : null);
        // A name can sit at different positions: description is a6 for kind 6 but a5 for kind 7.
        this.description = (kind == 6 ? a6 : kind == 7 ? a5 : null);
        this.image = (kind == 7 ? a2 : null);
        this.imgArrowAdvancedOptions = (kind == 4 ? a1 : null);
        this.incToolbar = (kind == 2 ? a3 : null);
        this.llAdvancedOptions = (kind == 4 ? a2 : null);
        this.llAvatars = (kind == 2 ? a4 : null);
        this.llQuickPick = (kind == 4 ? a3 : null);
        this.moreEventsImage = (kind == 5 ? a2 : null);
        this.moreEventsRadio = (kind == 5 ? a5 : null);
        this.moreMarketsImage = (kind == 5 ? a3 : null);
        this.moreMarketsRadio = (kind == 5 ? a6 : null);
        this.passportLayout = (kind == 3 ? a2 : null);
        this.passportRadio = (kind == 3 ? a5 : null);
        // For kind 4, plusMinusCount, plusMinusView and pmNumberDoubles all hold the same a4.
        this.plusMinusCount = (kind == 4 ? a4 : null);
        this.plusMinusView = (kind == 4 ? a4 : null);
        this.pmNumberDoubles = (kind == 4 ? a4 : null);
        this.rbFirstAndSecond = (kind == 2 ? a5 : null);
        this.rbFirstName = (kind == 2 ? a6 : null);
        this.rbSecondName = (kind == 2 ? a7 : null);
        this.rgSelection = (kind == 2 ? a8 : null);
        // The toolbar is a4 for kinds 1 and 7, a3 for kind 2 and a7 for kind 5; kinds 3, 4 and 6
        // leave it null.
        this.toolbar = (kind == 1 ? a4 : kind == 2 ? a3 : kind == 5 ? a7 : kind == 7 ? a4 : null);
        this.tvAdvancedOptions = (kind == 4 ? a6 : null);
        this.tvAmount = (kind == 4 ? a7 : kind == 6 ? a1 : null);
        this.tvBetAmountJp = (kind == 4 ? a7 : kind == 6 ? a1 : null);
        this.tvDoubles = (kind == 4 ? a6 : null);
        // The modal title is a6 for kind 1, a8 for kinds 5 and 6, and a7 for kind 7.
        this.tvModalTitle = (kind == 1 ? a6 : kind == 5 ? a8 : kind == 6 ? a8 : kind == 7 ? a7 : null);
        this.tvTryAgain = (kind == 1 ? a8 : null);
        this.zaIdLayout = (kind == 3 ? a3 : null);
        this.zaIdRadio = (kind == 3 ? a6 : null);
    }

    public View getRoot() {
        return root;
    }
}

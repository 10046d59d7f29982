/*
 * Binds a market row whose root is a ConstraintLayout and exposes its views under two sets of
 * names. The static bind method casts the root and looks up 21 child views in a fixed order. It
 * wraps most of them in OddsItemBinding, LockRowBinding, LayoutSwitcher, ToggleLayout or
 * TaskRouter objects and passes them to the second constructor, which also copies them into the
 * mutable market-row aliases. The first constructor instead takes plain framework views and fills
 * the dialog aliases. Fields a constructor does not set stay null, so which names are usable
 * depends on which constructor built the object.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.evtario.sportpesa.tz.R;

import app.binding3.LayoutSwitcher;
import app.binding3.OddsItemBinding;
import app.binding3.ToggleLayout;
import app.messaging.TaskRouter;

/**
 * Unlike the final fields, the alias fields are public and non-final, so any holder can reassign
 * them. Reassigning an alias does not change the final field that points to the same object.
 */
public final class MarketOutcomesBinding {
    // The market row's views under the names the prematch more-markets list reads them by
    // (homeOdds and awayOdds are its corner cells, v_home_left and v_away_right).
    public Object awayOdds;
    /**
     * Set by the ConstraintLayout constructor to drawOutcome, the binding made from v_draw; it
     * stays null after the frame constructor.
     */
    public Object drawOdds;
    public Object homeOdds;
    /**
     * awaySwitcher, drawSwitcher and homeSwitcher receive the LayoutSwitcher wrappers of
     * v_away_empty, v_draw_empty and v_home_empty. awayToggle and homeToggle receive the
     * ToggleLayout wrappers of v_away_right_empty and v_home_left_empty.
     */
    public Object awaySwitcher;
    public Object drawSwitcher;
    public Object homeSwitcher;
    public Object awayToggle;
    public Object homeToggle;
    /**
     * lockTopLeft holds homeDisabled, lockTopRight holds awayDisabled, lockBottomLeft holds
     * drawDisabled and lockBottomRight holds awayRightDisabled. Each is a LockRowBinding when bind
     * builds the object.
     */
    public Object lockTopLeft;
    public Object lockTopRight;
    public Object lockBottomLeft;
    public Object lockBottomRight;
    /**
     * topDivider holds homeLeftDisabled, the TaskRouter built over v_home_left_disabled and its
     * img_lock. footer holds the TaskRouter bound from v_outcome.
     */
    public Object topDivider;
    public Object footer;
    /**
     * titleSpace and bottomSpace are spacer1 and spacer2, the two Space views found third and
     * fourth in bind.
     */
    public Object titleSpace;
    public Object bottomSpace;
    /**
     * title is the same TextView as marketName, and titleLine is the ImageView from img_help_btn,
     * typed here only as View.
     */
    public TextView title;
    public View titleLine;
    /** Read under this name by TransferChipsSuccessDialog.java; the same view as container. */
    public Button actionButton;
    /** Read under this name by TransferChipsSuccessDialog.java; the same view as drawOutcome. */
    public TextView amountLabel;
    /** Read under this name by TransferChipsSuccessDialog.java; the same view as marketName. */
    public TextView amountText;
    /** Read under this name by TransferChipsSuccessDialog.java; the same view as homeOutcome. */
    public TextView balanceText;
    /** Read under this name by TransferChipsSuccessDialog.java; the same view as awayDisabled. */
    public TextView chipsText;
    /** Read under this name by TransferChipsSuccessDialog.java; the same view as drawDisabled. */
    public TextView fromText;
    /** Read under this name by TransferChipsSuccessDialog.java; the same view as homeLeft. */
    public TextView taxLabel;
    /** Read under this name by TransferChipsSuccessDialog.java; the same view as awayRightEmpty. */
    public TextView taxText;
    /** Read under this name by TransferChipsSuccessDialog.java; the same view as awayEmpty. */
    public TextView titleText;
    /** Read under this name by TransferChipsSuccessDialog.java; the same view as drawEmpty. */
    public TextView toText;
    /** Read under this name by TransferChipsSuccessDialog.java; the same view as awayRightDisabled. */
    public TextView totalAmountLabel;
    /** Read under this name by TransferChipsSuccessDialog.java; the same view as awayRight. */
    public TextView totalAmountText;
    /**
     * root and container are the same ConstraintLayout when bind builds the object, because it
     * passes the root view for both. The frame constructor takes them separately, as a FrameLayout
     * and a Button.
     */
    public final ViewGroup root;
    public final View container;
    public final ImageView imgHelpBtn;
    /**
     * Declared as View so that the frame constructor can pass a FrameLayout and a LinearLayout
     * where bind passes Space views.
     */
    public final View spacer1;
    public final View spacer2;
    public final TextView marketName;
    /**
     * The outcome fields are typed Object because the two constructors store different kinds of
     * object in them: TextViews, a LinearLayout or a View from the frame constructor, and binding
     * wrappers from the other. Readers must cast to the type that the building constructor stored.
     */
    public final Object awayOutcome;
    public final Object awayDisabled;
    public final Object awayEmpty;
    public final Object awayRight;
    public final Object awayRightDisabled;
    public final Object awayRightEmpty;
    public final Object drawOutcome;
    public final Object drawDisabled;
    public final Object drawEmpty;
    public final Object homeOutcome;
    public final Object homeDisabled;
    public final Object homeEmpty;
    public final Object homeLeft;
    public final Object homeLeftDisabled;
    public final Object homeLeftEmpty;
    /**
     * Holds a View from the frame constructor, or the TaskRouter bound from v_outcome when bind
     * builds the object.
     */
    public final Object outcome;

    // Fills the same fields from a frame-based layout.
    public MarketOutcomesBinding(
            FrameLayout root, Button container, FrameLayout spacer1, ImageView imgHelpBtn, LinearLayout spacer2,
            LinearLayout awayOutcome, TextView marketName, TextView drawOutcome, TextView homeOutcome,
            TextView awayDisabled, TextView drawDisabled, TextView homeDisabled, TextView awayEmpty,
            TextView drawEmpty, TextView homeEmpty, TextView awayRight, TextView awayRightDisabled,
            TextView awayRightEmpty, TextView homeLeft, TextView homeLeftDisabled, View homeLeftEmpty,
            View outcome) {
        // The dialog aliases are set first, from the same arguments as the final fields. Twelve of
        // the 22 arguments get an alias. root, spacer1, imgHelpBtn, spacer2, awayOutcome,
        // homeDisabled, homeEmpty, homeLeftDisabled, homeLeftEmpty and outcome get none, and every
        // market-row alias stays null.
        this.actionButton = container;
        this.amountLabel = drawOutcome;
        this.amountText = marketName;
        this.balanceText = homeOutcome;
        this.chipsText = awayDisabled;
        this.fromText = drawDisabled;
        this.taxLabel = homeLeft;
        this.taxText = awayRightEmpty;
        this.titleText = awayEmpty;
        this.toText = drawEmpty;
        this.totalAmountLabel = awayRightDisabled;
        this.totalAmountText = awayRight;
        // The parameter order differs from the other constructor: here spacer1 precedes imgHelpBtn
        // and awayOutcome precedes marketName, so argument lists cannot be copied between the two.
        this.root = root;
        this.container = container;
        this.spacer1 = spacer1;
        this.imgHelpBtn = imgHelpBtn;
        this.spacer2 = spacer2;
        this.awayOutcome = awayOutcome;
        this.marketName = marketName;
        this.drawOutcome = drawOutcome;
        this.homeOutcome = homeOutcome;
        this.awayDisabled = awayDisabled;
        this.drawDisabled = drawDisabled;
        this.homeDisabled = homeDisabled;
        this.awayEmpty = awayEmpty;
        this.drawEmpty = drawEmpty;
        this.homeEmpty = homeEmpty;
        this.awayRight = awayRight;
        this.awayRightDisabled = awayRightDisabled;
        this.awayRightEmpty = awayRightEmpty;
        this.homeLeft = homeLeft;
        this.homeLeftDisabled = homeLeftDisabled;
        this.homeLeftEmpty = homeLeftEmpty;
        this.outcome = outcome;
    }

    /**
     * Called by bind. It stores each argument in its final field and then fills the market-row
     * aliases from the same objects, leaving the twelve dialog aliases null.
     */
    public MarketOutcomesBinding(
            ConstraintLayout root, ConstraintLayout container, ImageView imgHelpBtn, Space spacer1, Space spacer2,
            TextView marketName, OddsItemBinding awayOutcome, LockRowBinding awayDisabled, LayoutSwitcher awayEmpty,
            OddsItemBinding awayRight, LockRowBinding awayRightDisabled, ToggleLayout awayRightEmpty,
            OddsItemBinding drawOutcome, LockRowBinding drawDisabled, LayoutSwitcher drawEmpty,
            OddsItemBinding homeOutcome, LockRowBinding homeDisabled, LayoutSwitcher homeEmpty,
            OddsItemBinding homeLeft, TaskRouter homeLeftDisabled, ToggleLayout homeLeftEmpty,
            TaskRouter outcome) {
        this.root = root;
        this.container = container;
        this.imgHelpBtn = imgHelpBtn;
        this.spacer1 = spacer1;
        this.spacer2 = spacer2;
        this.marketName = marketName;
        this.awayOutcome = awayOutcome;
        this.awayDisabled = awayDisabled;
        this.awayEmpty = awayEmpty;
        this.awayRight = awayRight;
        this.awayRightDisabled = awayRightDisabled;
        this.awayRightEmpty = awayRightEmpty;
        this.drawOutcome = drawOutcome;
        this.drawDisabled = drawDisabled;
        this.drawEmpty = drawEmpty;
        this.homeOutcome = homeOutcome;
        this.homeDisabled = homeDisabled;
        this.homeEmpty = homeEmpty;
        this.homeLeft = homeLeft;
        this.homeLeftDisabled = homeLeftDisabled;
        this.homeLeftEmpty = homeLeftEmpty;
        this.outcome = outcome;
        // The three odds aliases share objects with awayRight, drawOutcome and homeLeft. A change
        // made through homeOdds is seen through homeLeft, because both name one binding.
        this.awayOdds = awayRight;
        this.drawOdds = drawOutcome;
        this.homeOdds = homeLeft;
        this.awaySwitcher = awayEmpty;
        this.drawSwitcher = drawEmpty;
        this.homeSwitcher = homeEmpty;
        this.awayToggle = awayRightEmpty;
        this.homeToggle = homeLeftEmpty;
        this.lockTopLeft = homeDisabled;
        this.lockTopRight = awayDisabled;
        this.lockBottomLeft = drawDisabled;
        this.lockBottomRight = awayRightDisabled;
        this.topDivider = homeLeftDisabled;
        // footer and topDivider are the two TaskRouter objects. Both are typed Object here, so
        // callers must cast them back.
        this.footer = outcome;
        this.titleSpace = spacer1;
        this.bottomSpace = spacer2;
        this.title = marketName;
        // titleLine receives the same ImageView as imgHelpBtn, so that one argument is stored
        // under two names.
        this.titleLine = imgHelpBtn;
    }

    /**
     * Uses the same labeled-block pattern as JalveDorBinding.bind: each step records its id, finds
     * the view and nests the next step inside a null check, so a missing top-level view falls to
     * the throw at the end with that id. Child views inside v_away_right, v_away_right_disabled,
     * v_home_left and v_home_left_disabled are checked inline and throw at once, naming the child
     * id.
     */
    public static MarketOutcomesBinding bind(View rootView) {
        int id;
        missingId: {
            // The cast happens before any lookup, so a root of another type throws
            // ClassCastException even when every child exists. The same reference later fills both
            // root and container.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.img_help_btn;
            ImageView imgHelpBtn = (ImageView) ViewFinder.findChildViewById(rootView, R.id.img_help_btn);
            if (imgHelpBtn != null) {
                // ll_3_way must exist and be a LinearLayout, but the view is not passed on.
                id = R.id.ll_3_way;
                LinearLayout ll3Way = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.ll_3_way);
                if (ll3Way != null) {
                    // spacer1 and spacer2 are cast to Space here. The frame constructor accepts
                    // other view types for the same fields.
                    id = R.id.spacer1;
                    Space spacer1 = (Space) ViewFinder.findChildViewById(rootView, R.id.spacer1);
                    if (spacer1 != null) {
                        id = R.id.spacer2;
                        Space spacer2 = (Space) ViewFinder.findChildViewById(rootView, R.id.spacer2);
                        if (spacer2 != null) {
                            id = R.id.tv_market_name;
                            TextView tvMarketName = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_market_name);
                            if (tvMarketName != null) {
                                id = R.id.v_away;
                                View vAway = ViewFinder.findChildViewById(rootView, R.id.v_away);
                                if (vAway != null) {
                                    // v_away, v_draw and v_home are wrapped through the
                                    // OddsItemBinding.bind factory, while v_away_right and
                                    // v_home_left are assembled below by hand from their three
                                    // children.
                                    OddsItemBinding vAway2 = OddsItemBinding.bind(vAway);
                                    id = R.id.v_away_disabled;
                                    View vAwayDisabled = ViewFinder.findChildViewById(rootView, R.id.v_away_disabled);
                                    if (vAwayDisabled != null) {
                                        LockRowBinding vAwayDisabled2 = LockRowBinding.bind(vAwayDisabled);
                                        id = R.id.v_away_empty;
                                        View vAwayEmpty = ViewFinder.findChildViewById(rootView, R.id.v_away_empty);
                                        if (vAwayEmpty != null) {
                                            // The empty cells are cast to LinearLayout and wrapped
                                            // directly with a constant second argument, with no
                                            // child lookups of their own.
                                            LayoutSwitcher vAwayEmpty2 = new LayoutSwitcher((LinearLayout) vAwayEmpty, 1);
                                            id = R.id.v_away_right;
                                            View vAwayRight = ViewFinder.findChildViewById(rootView, R.id.v_away_right);
                                            if (vAwayRight != null) {
                                                // Searches inside vAwayRight, not rootView. The
                                                // arrow, coefficient and label must each exist
                                                // there, and they are checked in that order.
                                                ImageView awayRightArrow = (ImageView) ViewFinder.findChildViewById(vAwayRight, R.id.img_arrow_odd);
                                                if (awayRightArrow == null) {
                                                    // Throws straight away instead of leaving the block,
                                                    // because id still holds R.id.v_away_right, and the
                                                    // fallback would report the cell instead of the
                                                    // missing child.
                                                    String missingChildId = vAwayRight.getResources().getResourceName(R.id.img_arrow_odd);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(missingChildId));
                                                }
                                                TextView awayRightCoefficient = (TextView) ViewFinder.findChildViewById(vAwayRight, R.id.tv_coefficient);
                                                if (awayRightCoefficient == null) {
                                                    String missingChildId = vAwayRight.getResources().getResourceName(R.id.tv_coefficient);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(missingChildId));
                                                }
                                                TextView awayRightLabel = (TextView) ViewFinder.findChildViewById(vAwayRight, R.id.tv_label);
                                                if (awayRightLabel == null) {
                                                    String missingChildId = vAwayRight.getResources().getResourceName(R.id.tv_label);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(missingChildId));
                                                }
                                                // The hand-built odds item gets the cell cast to
                                                // LinearLayout, its three children and the constant
                                                // 3. v_home_left below gets the same build with 1.
                                                OddsItemBinding vAwayRight2 = new OddsItemBinding((LinearLayout) vAwayRight,
                                                        awayRightArrow, awayRightCoefficient, awayRightLabel, 3);
                                                id = R.id.v_away_right_disabled;
                                                View vAwayRightDisabled = ViewFinder.findChildViewById(rootView, R.id.v_away_right_disabled);
                                                if (vAwayRightDisabled != null) {
                                                    // img_lock is only checked here, not kept: the
                                                    // LockRowBinding for this cell is built from the
                                                    // LinearLayout alone.
                                                    if ((ImageView) ViewFinder.findChildViewById(vAwayRightDisabled, R.id.img_lock) == null) {
                                                        String missingChildId = vAwayRightDisabled.getResources().getResourceName(R.id.img_lock);
                                                        throw new NullPointerException("Missing required view with ID: ".concat(missingChildId));
                                                    }
                                                    LockRowBinding vAwayRightDisabled2 = new LockRowBinding((LinearLayout) vAwayRightDisabled, 1);
                                                    id = R.id.v_away_right_empty;
                                                    View vAwayRightEmpty = ViewFinder.findChildViewById(rootView, R.id.v_away_right_empty);
                                                    if (vAwayRightEmpty != null) {
                                                        // v_away_right_empty becomes a ToggleLayout with 2,
                                                        // while v_home_left_empty later gets 1. The other
                                                        // three empty cells use LayoutSwitcher.
                                                        ToggleLayout vAwayRightEmpty2 = new ToggleLayout((LinearLayout) vAwayRightEmpty, 2);
                                                        id = R.id.v_draw;
                                                        View vDraw = ViewFinder.findChildViewById(rootView, R.id.v_draw);
                                                        if (vDraw != null) {
                                                            OddsItemBinding vDraw2 = OddsItemBinding.bind(vDraw);
                                                            id = R.id.v_draw_disabled;
                                                            View vDrawDisabled = ViewFinder.findChildViewById(rootView, R.id.v_draw_disabled);
                                                            if (vDrawDisabled != null) {
                                                                LockRowBinding vDrawDisabled2 = LockRowBinding.bind(vDrawDisabled);
                                                                id = R.id.v_draw_empty;
                                                                View vDrawEmpty = ViewFinder.findChildViewById(rootView, R.id.v_draw_empty);
                                                                if (vDrawEmpty != null) {
                                                                    LayoutSwitcher vDrawEmpty2 = new LayoutSwitcher((LinearLayout) vDrawEmpty, 1);
                                                                    id = R.id.v_home;
                                                                    View vHome = ViewFinder.findChildViewById(rootView, R.id.v_home);
                                                                    if (vHome != null) {
                                                                        OddsItemBinding vHome2 = OddsItemBinding.bind(vHome);
                                                                        id = R.id.v_home_disabled;
                                                                        View vHomeDisabled = ViewFinder.findChildViewById(rootView, R.id.v_home_disabled);
                                                                        if (vHomeDisabled != null) {
                                                                            LockRowBinding vHomeDisabled2 = LockRowBinding.bind(vHomeDisabled);
                                                                            id = R.id.v_home_empty;
                                                                            View vHomeEmpty = ViewFinder.findChildViewById(rootView, R.id.v_home_empty);
                                                                            if (vHomeEmpty != null) {
                                                                                LayoutSwitcher vHomeEmpty2 = new LayoutSwitcher((LinearLayout) vHomeEmpty, 1);
                                                                                id = R.id.v_home_left;
                                                                                View vHomeLeft = ViewFinder.findChildViewById(rootView, R.id.v_home_left);
                                                                                if (vHomeLeft != null) {
                                                                                    // Same inline child checks as for v_away_right. A
                                                                                    // missing tv_label here throws naming tv_label, with
                                                                                    // the resources taken from vHomeLeft.
                                                                                    ImageView homeLeftArrow = (ImageView) ViewFinder.findChildViewById(vHomeLeft, R.id.img_arrow_odd);
                                                                                    if (homeLeftArrow == null) {
                                                                                        String missingChildId = vHomeLeft.getResources().getResourceName(R.id.img_arrow_odd);
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(missingChildId));
                                                                                    }
                                                                                    TextView homeLeftCoefficient = (TextView) ViewFinder.findChildViewById(vHomeLeft, R.id.tv_coefficient);
                                                                                    if (homeLeftCoefficient == null) {
                                                                                        String missingChildId = vHomeLeft.getResources().getResourceName(R.id.tv_coefficient);
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(missingChildId));
                                                                                    }
                                                                                    TextView homeLeftLabel = (TextView) ViewFinder.findChildViewById(vHomeLeft, R.id.tv_label);
                                                                                    if (homeLeftLabel == null) {
                                                                                        String missingChildId = vHomeLeft.getResources().getResourceName(R.id.tv_label);
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(missingChildId));
                                                                                    }
                                                                                    OddsItemBinding vHomeLeft2 = new OddsItemBinding((LinearLayout) vHomeLeft,
                                                                                            homeLeftArrow, homeLeftCoefficient, homeLeftLabel, 1);
                                                                                    id = R.id.v_home_left_disabled;
                                                                                    View vHomeLeftDisabled = ViewFinder.findChildViewById(rootView, R.id.v_home_left_disabled);
                                                                                    if (vHomeLeftDisabled != null) {
                                                                                        // Unlike the away-right lock, this ImageView is kept
                                                                                        // and passed to a TaskRouter, so
                                                                                        // v_home_left_disabled yields a different wrapper
                                                                                        // type from the other four disabled cells.
                                                                                        ImageView homeLeftLock = (ImageView) ViewFinder.findChildViewById(vHomeLeftDisabled, R.id.img_lock);
                                                                                        if (homeLeftLock == null) {
                                                                                            String missingChildId = vHomeLeftDisabled.getResources().getResourceName(R.id.img_lock);
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(missingChildId));
                                                                                        }
                                                                                        TaskRouter vHomeLeftDisabled2 = new TaskRouter((LinearLayout) vHomeLeftDisabled, homeLeftLock, 8);
                                                                                        id = R.id.v_home_left_empty;
                                                                                        View vHomeLeftEmpty = ViewFinder.findChildViewById(rootView, R.id.v_home_left_empty);
                                                                                        if (vHomeLeftEmpty != null) {
                                                                                            ToggleLayout vHomeLeftEmpty2 = new ToggleLayout((LinearLayout) vHomeLeftEmpty, 1);
                                                                                            id = R.id.v_outcome;
                                                                                            View vOutcome = ViewFinder.findChildViewById(rootView, R.id.v_outcome);
                                                                                            if (vOutcome != null) {
                                                                                                // v_outcome is the last lookup. It goes through
                                                                                                // TaskRouter.bind, giving the same wrapper type as
                                                                                                // the home-left lock.
                                                                                                TaskRouter vOutcome2 = TaskRouter.bind(vOutcome);
                                                                                                // root is passed twice, filling both root and
                                                                                                // container. The remaining arguments follow the
                                                                                                // constructor's parameter order, which groups each
                                                                                                // cell's normal, disabled and empty forms together.
                                                                                                return new MarketOutcomesBinding(
                                                                                                        root,
                                                                                                        root,
                                                                                                        imgHelpBtn,
                                                                                                        spacer1,
                                                                                                        spacer2,
                                                                                                        tvMarketName,
                                                                                                        vAway2,
                                                                                                        vAwayDisabled2,
                                                                                                        vAwayEmpty2,
                                                                                                        vAwayRight2,
                                                                                                        vAwayRightDisabled2,
                                                                                                        vAwayRightEmpty2,
                                                                                                        vDraw2,
                                                                                                        vDrawDisabled2,
                                                                                                        vDrawEmpty2,
                                                                                                        vHome2,
                                                                                                        vHomeDisabled2,
                                                                                                        vHomeEmpty2,
                                                                                                        vHomeLeft2,
                                                                                                        vHomeLeftDisabled2,
                                                                                                        vHomeLeftEmpty2,
                                                                                                        vOutcome2);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only top-level lookups reach this point, because child failures inside the four
        // hand-checked cells threw earlier. Example: with v_draw_empty absent, the away cells,
        // v_draw and v_draw_disabled pass, id stays R.id.v_draw_empty, and the message ends with
        // its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

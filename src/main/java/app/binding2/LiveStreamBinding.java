package app.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.andrognito.patternlockview.PatternLockView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.kizitonwose.calendar.view.CalendarView;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.tz.R;

import app.binding.MarketRowBinding;
import app.binding3.LayoutSwitcher;

/**
 * Holds the views of several different layouts. variant records which constructor filled the
 * fields, and each field's real class depends on it.
 */
public final class LiveStreamBinding {
    /** Read under this name by DraveNorDetailAdapter3.java; the same view as pinText. */
    public TextView drawIdLabel;
    /** Read under this name by ActionClickListener.java; the same view as centerDivider. */
    public SettingsEditText periodInput;
    /** Read under this name by ActionClickListener.java; the same view as pinText. */
    public SettingsEditText reasonInput;
    /** Read under this name by ElroRoCallbacks.java; the same view as liveBackground (et_comments). */
    public SettingsEditText otherInput;
    /** Read under this name by DraveNorDetailAdapter3.java; the same view as descText. */
    public TextView drawDateText;
    /** Read under this name by DraveNorDetailAdapter3.java; the same view as centerDivider. */
    public TextView drawIdText;
    /** Read under this name by JackpotMatchHolder.java; the same view as infoBar. */
    public LinearLayout ll1;
    /** Read under this name by DraveNorDetailAdapter3.java; the same view as pinIcon. */
    public TextView oddsText;
    /** Read under this name by EnterMessageTouchListener.java; the same view as container. */
    public FrameLayout root;
    /** Read under this name by PatternDialogFragment.java; the same view as tabs. */
    public ImageView showPasswordIcon;
    /** Read under this name by JackpotMatchHolder.java; the same view as descText. */
    public TextView tvCountry;
    /** Read under this name by JackpotMatchHolder.java; the same view as titleText. */
    public TextView tvDate;
    /** Read under this name by JackpotMatchHolder.java; the same view as container. */
    public TextView tvNumber;
    /** Read under this name by JackpotMatchHolder.java; the same view as pauseLayout. */
    public TextView tvPublicResult;
    /** Read under this name by JackpotMatchHolder.java; the same view as centerDivider. */
    public TextView tvResultTeam1;
    /** Read under this name by JackpotMatchHolder.java; the same view as pinText. */
    public TextView tvResultTeam2;
    /** Read under this name by JackpotMatchHolder.java; the same view as liveBackground. */
    public TextView tvTeam1;
    /** Read under this name by JackpotMatchHolder.java; the same view as pauseIcon. */
    public TextView tvTeam2;

    /** Read under this name by LiveStreamTabListener.java and UiUpdateTask.java (variant 7): cl_pin_unpin_pause. */
    public ConstraintLayout streamLayout;
    /** Read under this name by LiveStreamTabListener.java and UiUpdateTask.java (variant 7): ll_live_stream_info. */
    public LinearLayout messageLayout;
    /** Read under this name by LiveStreamTabListener.java (variant 7): tv_info_title. */
    public TextView messageTitle;
    /** Read under this name by LiveStreamTabListener.java (variant 7): tv_info_desc. */
    public TextView messageSubtitle;
    /** Read under this name by UiUpdateTask.java (variant 7): tv_info_desc. */
    public TextView messageText;
    /** Read under this name by UiUpdateTask.java (variant 7): img_live_stream_bg. */
    public ImageView placeholderImage;

    // Tells which layout the fields below were bound from.
    public final int variant;

    public final View container;
    public final ViewGroup infoBar;
    public final View descText;
    public final View titleText;
    public final View centerDivider;
    public final View pinText;
    /**
     * Object rather than View, because some variants store a SharedHolder or a MarketRowBinding here. Those
     * are not views.
     */
    public final Object actionButton;
    public final Object liveBackground;
    public final View pauseIcon;
    public final Object pinIcon;
    public final Object tabs;
    public final Object webView;
    public final View pauseLayout;

    public LiveStreamBinding(RelativeLayout container, LinearLayout infoBar, RelativeLayout pauseLayout, TextView descText, TextView titleText, TextView centerDivider, TextView pinText, TextView actionButton, TextView liveBackground, TextView pauseIcon, TextView pinIcon, TextView tabs, TextView webView) {
        this.drawIdLabel = pinText;
        this.drawDateText = descText;
        this.drawIdText = centerDivider;
        this.variant = 2;

        this.container = container;

        this.infoBar = infoBar;

        this.pauseLayout = pauseLayout;

        this.descText = descText;

        this.titleText = titleText;

        this.centerDivider = centerDivider;

        this.pinText = pinText;

        this.actionButton = actionButton;

        this.liveBackground = liveBackground;

        this.pauseIcon = pauseIcon;

        this.pinIcon = pinIcon;

        this.tabs = tabs;

        this.webView = webView;
    }

    // Looks up every required child view; throws naming the first one that is missing.
    public static LiveStreamBinding bind(View view) {
        // Set before each lookup so the failure path below can report it without knowing which
        // branch failed.
        int id = R.id.btn_action;
        Button actionButton = (Button) ViewFinder.findChildViewById(view, R.id.btn_action);
        if (actionButton != null) {
            id = R.id.cl_pin_unpin_pause;
            ConstraintLayout pinUnpinPauseLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.cl_pin_unpin_pause);
            if (pinUnpinPauseLayout != null) {
                id = R.id.img_live_stream_bg;
                ImageView liveStreamBackground = (ImageView) ViewFinder.findChildViewById(view, R.id.img_live_stream_bg);
                if (liveStreamBackground != null) {
                    id = R.id.img_pause;
                    ImageView pauseImage = (ImageView) ViewFinder.findChildViewById(view, R.id.img_pause);
                    if (pauseImage != null) {
                        id = R.id.img_pin_unpin;
                        ImageView pinUnpinImage = (ImageView) ViewFinder.findChildViewById(view, R.id.img_pin_unpin);
                        if (pinUnpinImage != null) {
                            id = R.id.ll_live_stream_info;
                            LinearLayout liveStreamInfo = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_live_stream_info);
                            if (liveStreamInfo != null) {
                                id = R.id.tl_top;
                                TabLayout topTabs = (TabLayout) ViewFinder.findChildViewById(view, R.id.tl_top);
                                if (topTabs != null) {
                                    id = R.id.tv_info_desc;
                                    TextView infoDescription = (TextView) ViewFinder.findChildViewById(view, R.id.tv_info_desc);
                                    if (infoDescription != null) {
                                        id = R.id.tv_info_title;
                                        TextView infoTitle = (TextView) ViewFinder.findChildViewById(view, R.id.tv_info_title);
                                        if (infoTitle != null) {
                                            id = R.id.tv_pin_unpin;
                                            TextView pinUnpinText = (TextView) ViewFinder.findChildViewById(view, R.id.tv_pin_unpin);
                                            if (pinUnpinText != null) {
                                                id = R.id.v_center_divider;
                                                View centerDividerView = ViewFinder.findChildViewById(view, R.id.v_center_divider);
                                                if (centerDividerView != null) {
                                                    id = R.id.wv_live_stream;
                                                    WebView liveStreamWebView = (WebView) ViewFinder.findChildViewById(view, R.id.wv_live_stream);
                                                    if (liveStreamWebView != null) {
                                                        // Reached only when all eleven lookups return
                                                        // non-null views. The root view itself is cast, so
                                                        // it must be a ConstraintLayout.
                                                        return new LiveStreamBinding((ConstraintLayout) view, actionButton,
                                                                pinUnpinPauseLayout, liveStreamBackground, pauseImage,
                                                                pinUnpinImage, liveStreamInfo, topTabs, infoDescription,
                                                                infoTitle, pinUnpinText, centerDividerView,
                                                                liveStreamWebView);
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
        // Only reached when a lookup returned null. getResourceName turns the id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers that catch NPE also catch a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the root of the bound layout: container for variants 0, 1, 2, 6 and 8, infoBar for
     * variants 3 and 4, and actionButton for variants 5 and 7.
     */
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (FrameLayout) this.container;

            case 1:
                return (FrameLayout) this.container;

            case 6:
                return (FrameLayout) this.container;

            case 3:
            case 4:
                return this.infoBar;

            case 5:
            case 7:
                return (View) this.actionButton;

            default:
                return this.container;

        }
    }

    /**
     * Variant 6. actionButton holds a SharedHolder and liveBackground, centerDivider and pinText hold
     * SettingsEditTexts.
     */
    public LiveStreamBinding(FrameLayout container, SettingsEditText liveBackground, SettingsEditText centerDivider, SettingsEditText pinText, FrameLayout pauseLayout, ImageView pauseIcon, ImageView pinIcon, android.support.v4.media.session.SharedHolder actionButton, LinearLayout infoBar, LinearLayout tabs, LinearLayout webView, View descText, View titleText) {
        this.periodInput = centerDivider;
        this.reasonInput = pinText;
        this.otherInput = liveBackground;
        this.variant = 6;

        this.container = container;

        this.liveBackground = liveBackground;

        this.centerDivider = centerDivider;

        this.pinText = pinText;

        this.pauseLayout = pauseLayout;

        this.pauseIcon = pauseIcon;

        this.pinIcon = pinIcon;

        this.actionButton = actionButton;

        this.infoBar = infoBar;

        this.tabs = tabs;

        this.webView = webView;

        this.descText = descText;

        this.titleText = titleText;
    }


    /**
     * Also sets variant 1, the same value used by the RelativeLayout-based constructor. Here
     * actionButton is a CalendarView and liveBackground is a LayoutSwitcher.
     */
    public LiveStreamBinding(FrameLayout container, AppCompatButton centerDivider, AppCompatButton pinText, CalendarView actionButton, FrameLayout pauseLayout, LayoutSwitcher liveBackground, LinearLayout infoBar, LinearLayout pauseIcon, LinearLayout pinIcon, TextView descText, TextView titleText, TextView tabs, View webView) {
        this.variant = 1;


        this.container = container;

        this.centerDivider = centerDivider;

        this.pinText = pinText;

        this.actionButton = actionButton;

        this.pauseLayout = pauseLayout;

        this.liveBackground = liveBackground;

        this.infoBar = infoBar;

        this.pauseIcon = pauseIcon;

        this.pinIcon = pinIcon;

        this.descText = descText;

        this.titleText = titleText;

        this.tabs = tabs;

        this.webView = webView;
    }

    /**
     * Variant 4. container and pauseLayout are constraint Barriers.
     */
    public LiveStreamBinding(LinearLayout infoBar, Barrier container, Barrier pauseLayout, ImageView pauseIcon, ImageView pinIcon, LinearLayout centerDivider, MaterialCardView pinText, MaterialCardView actionButton, TextView descText, TextView titleText, TextView liveBackground, TextView tabs, TextView webView) {
        this.variant = 4;

        this.infoBar = infoBar;

        this.container = container;

        this.pauseLayout = pauseLayout;

        this.pauseIcon = pauseIcon;

        this.pinIcon = pinIcon;

        this.centerDivider = centerDivider;

        this.pinText = pinText;

        this.actionButton = actionButton;

        this.descText = descText;

        this.titleText = titleText;

        this.liveBackground = liveBackground;

        this.tabs = tabs;

        this.webView = webView;
    }

    /**
     * Variant 5. pinIcon, tabs and webView hold MarketRowBindings rather than views, and container
     * is a TextView.
     */
    public LiveStreamBinding(ConstraintLayout actionButton, LinearLayout infoBar, TextView descText, TextView titleText, TextView container, TextView pauseLayout, TextView centerDivider, TextView pinText, TextView liveBackground, TextView pauseIcon, MarketRowBinding pinIcon, MarketRowBinding tabs, MarketRowBinding webView) {
        this.ll1 = infoBar;
        this.tvCountry = descText;
        this.tvDate = titleText;
        this.tvNumber = container;
        this.tvPublicResult = pauseLayout;
        this.tvResultTeam1 = centerDivider;
        this.tvResultTeam2 = pinText;
        this.tvTeam1 = liveBackground;
        this.tvTeam2 = pauseIcon;
        this.variant = 5;

        this.actionButton = actionButton;

        this.infoBar = infoBar;

        this.descText = descText;

        this.titleText = titleText;

        this.container = container;

        this.pauseLayout = pauseLayout;

        this.centerDivider = centerDivider;

        this.pinText = pinText;

        this.liveBackground = liveBackground;

        this.pauseIcon = pauseIcon;

        this.pinIcon = pinIcon;

        this.tabs = tabs;

        this.webView = webView;
    }

    public LiveStreamBinding(LinearLayout infoBar, ImageView pauseIcon, LinearLayout container, LinearLayout pauseLayout, RelativeLayout centerDivider, RelativeLayout pinText, RelativeLayout actionButton, TextView descText, TextView titleText, TextView liveBackground, TextView pinIcon, TextView tabs, View webView) {
        this.oddsText = pinIcon;
        this.tvDate = titleText;
        this.variant = 3;

        this.infoBar = infoBar;

        this.pauseIcon = pauseIcon;

        this.container = container;

        this.pauseLayout = pauseLayout;

        this.centerDivider = centerDivider;

        this.pinText = pinText;

        this.actionButton = actionButton;

        this.descText = descText;

        this.titleText = titleText;

        this.liveBackground = liveBackground;

        this.pinIcon = pinIcon;

        this.tabs = tabs;

        this.webView = webView;
    }

    /**
     * Variant 7. Several fields receive a different parameter than their names match, so the field
     * names do not describe what they hold in this variant.
     */
    public LiveStreamBinding(ConstraintLayout actionButton, Button centerDivider, ConstraintLayout container, ImageView pauseIcon, ImageView pinIcon, ImageView pauseLayout, LinearLayout tabs, TabLayout infoBar, TextView liveBackground, TextView descText, TextView titleText, View pinText, WebView webView) {
        this.variant = 7;
        this.streamLayout = container;
        this.messageLayout = tabs;
        this.messageTitle = descText;
        this.messageSubtitle = liveBackground;
        this.messageText = liveBackground;
        this.placeholderImage = pauseIcon;

        this.actionButton = actionButton;

        this.centerDivider = centerDivider;

        this.container = container;

        this.pauseIcon = pauseIcon;

        this.pinIcon = pinIcon;

        // tabs takes the pauseLayout ImageView here.
        this.tabs = pauseLayout;

        // infoBar takes the tabs LinearLayout here.
        this.infoBar = tabs;

        // pauseLayout takes the infoBar TabLayout here.
        this.pauseLayout = infoBar;

        // From here the text views move along by one field: descText gets liveBackground,
        // titleText gets descText, pinText gets titleText, and liveBackground gets the pinText
        // View.
        this.descText = liveBackground;

        this.titleText = descText;

        this.pinText = titleText;

        this.liveBackground = pinText;

        this.webView = webView;
    }

    /**
     * Variant 0. webView holds a PatternLockView, not a web view.
     */
    public LiveStreamBinding(FrameLayout container, Button centerDivider, Button pinText, ConstraintLayout actionButton, SettingsEditText liveBackground, FrameLayout pauseLayout, ImageView pauseIcon, ImageView pinIcon, ImageView tabs, LinearLayout infoBar, PatternLockView webView, TextView descText, TextView titleText) {
        this.root = container;
        this.showPasswordIcon = tabs;
        this.variant = 0;

        this.container = container;

        this.centerDivider = centerDivider;

        this.pinText = pinText;

        this.actionButton = actionButton;

        this.liveBackground = liveBackground;

        this.pauseLayout = pauseLayout;

        this.pauseIcon = pauseIcon;

        this.pinIcon = pinIcon;

        this.tabs = tabs;

        this.infoBar = infoBar;

        this.webView = webView;

        this.descText = descText;

        this.titleText = titleText;
    }

    /**
     * Variant 8. infoBar holds a Toolbar and pinText holds a CardView.
     */
    public LiveStreamBinding(FrameLayout container, Button centerDivider, CardView pinText, FrameLayout pauseLayout, ImageView pauseIcon, ImageView pinIcon, TextView descText, TextView titleText, TextView actionButton, TextView liveBackground, TextView tabs, Toolbar infoBar, TextView webView) {
        this.variant = 8;

        this.container = container;

        this.centerDivider = centerDivider;

        this.pinText = pinText;

        this.pauseLayout = pauseLayout;

        this.pauseIcon = pauseIcon;

        this.pinIcon = pinIcon;

        this.descText = descText;

        this.titleText = titleText;

        this.actionButton = actionButton;

        this.liveBackground = liveBackground;

        this.tabs = tabs;

        this.infoBar = infoBar;

        this.webView = webView;
    }

    /** The root view of whichever layout the fields were bound from (the first view each constructor takes). */
    public final View getContainer() {
        switch (variant) {
            case 2:
                return container;
            case 6:
                return container;
            case 1:
                return container;
            case 4:
                return (View) infoBar;
            case 5:
                return (View) actionButton;
            case 3:
                return (View) infoBar;
            case 7:
                return (View) actionButton;
            case 0:
                return (View) root;
            case 8:
                return container;
            default:
                return container;
        }
    }
}

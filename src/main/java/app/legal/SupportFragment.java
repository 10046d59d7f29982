/*
 * Builds the support contact screen. onCreateView binds a toolbar, four section titles and nine
 * contact rows into a DraveNorItemBinding; onViewCreated wires navigation and hold-gesture touch
 * listeners; setAppConfig later fills the rows from an AppConfigResponse. Each row is shown only
 * when its value is not blank, and it gets a SupportContactClick whose index matches the field
 * that click reads. The email, phone and PO box titles hide when their rows have no data. The
 * contact fields and the two tap times are public state that SupportContactClick and
 * DebugTouchListener read when events arrive.
 */
package app.legal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import views.ViewFinder;

import app.binding.ArrowItemBinding;
import app.binding2.DraveNorItemBinding;
import app.config3.AppConfigListener;
import app.registry.LayoutIds;
import app.registry.StringIds;
import app.registry.ViewIds;
import app.resources3.DrawableRes;
import app.ui.ValueUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

import app.features.RegionFlags;

import app.velderio.fragments.BaseFragment;

import ui.actions.ClickHandler;

public class SupportFragment extends BaseFragment implements AppConfigListener {
    public static final int FRAGMENT_INDEX = 0;
    /**
     * Set in onCreateView and null before then; onViewCreated dereferences it straight away.
     */
    public DraveNorItemBinding binding;
    /**
     * Contact values copied from the latest AppConfigResponse; SupportContactClick turns each one
     * into a mailto, tel, view or geo intent.
     */
    public String emailSupport;
    public String number1Help;
    public String number2Help;
    public String webUrl;
    public String facebookId;
    public String twitterId;
    public String instagramId;
    public String youtubeId;
    /**
     * poBox is the text shown on the row, while coordinatesPoBox is the place the geo intent
     * opens; the row needs both.
     */
    public String poBox;
    public String coordinatesPoBox;
    /**
     * Copied from the content argument in onCreate; stays null when the fragment has no arguments.
     */
    public String content;
    /**
     * The view passed to onViewCreated; setAppConfig finds every row and title through it, so it
     * is null until then.
     */
    public View rootView;
    /**
     * Start times in epoch milliseconds, written on ACTION_DOWN and read on the up event by
     * DebugTouchListener: kinds 0 and 1 use firstTapTime, kinds 2 to 4 use crashTapTime.
     */
    public long firstTapTime = 0L;
    public long crashTapTime = 0L;

    /** Starts a contact app; a device with no app for the intent leaves the tap without effect. */
    public final void startActivitySafely(android.content.Intent intent) {
        try {
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            app.util3.Logger2.logError("No app for " + intent);
        }
    }

    @Override
    public final boolean[] getFlags() {
        // A new array of five false values is returned on every call.
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_support;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // NavItemAction case 5 sets this argument from element 1 of MoreFragment.contents.
        Bundle bundle = getArguments();
        if (bundle != null) {
            content = bundle.getString("content");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, like the responsible-gaming screen, so the frame root keeps
        // its own layout params.
        View v = getLayoutInflater().inflate(LayoutIds.fragment_support, null, false);
        FrameLayout root = (FrameLayout) v;
        // Each lookup sets id before calling ViewFinder.w, so when one returns null the nesting
        // falls through with id naming that view. Example: if v_twitter is missing, the checks
        // through v_po_box pass, id holds ViewIds.v_twitter, and the exception reports that view's
        // resource name.
        int id = ViewIds.tb_support;
        Toolbar toolbar = (Toolbar) ViewFinder.w(v, id);
        if (toolbar != null) {
            id = ViewIds.tv_email_address_title;
            TextView senderTitle = (TextView) ViewFinder.w(v, id);
            if (senderTitle != null) {
                id = ViewIds.tv_long;
                TextView longitude = (TextView) ViewFinder.w(v, id);
                if (longitude != null) {
                    id = ViewIds.tv_pobox;
                    TextView poboxTitle = (TextView) ViewFinder.w(v, id);
                    if (poboxTitle != null) {
                        id = ViewIds.tv_social_networks;
                        TextView socialNetworksTitle = (TextView) ViewFinder.w(v, id);
                        if (socialNetworksTitle != null) {
                            id = ViewIds.v_email_address;
                            View emailAddress = ViewFinder.w(v, id);
                            if (emailAddress != null) {
                                // Each row is wrapped in an ArrowItemBinding as soon as it is
                                // found; if a later lookup fails, the exception is thrown and
                                // these bindings are discarded.
                                ArrowItemBinding emailAddressBinding = ArrowItemBinding.bindType(emailAddress);
                                id = ViewIds.v_facebook;
                                View facebook = ViewFinder.w(v, id);
                                if (facebook != null) {
                                    ArrowItemBinding facebookBinding = ArrowItemBinding.bindType(facebook);
                                    id = ViewIds.v_instagram;
                                    View instagram = ViewFinder.w(v, id);
                                    if (instagram != null) {
                                        ArrowItemBinding instagramBinding = ArrowItemBinding.bindType(instagram);
                                        id = ViewIds.v_number1_help;
                                        View number1Help = ViewFinder.w(v, id);
                                        if (number1Help != null) {
                                            ArrowItemBinding number1HelpBinding = ArrowItemBinding.bindType(number1Help);
                                            id = ViewIds.v_number2_help;
                                            View number2Help = ViewFinder.w(v, id);
                                            if (number2Help != null) {
                                                ArrowItemBinding number2HelpBinding = ArrowItemBinding.bindType(number2Help);
                                                id = ViewIds.v_po_box;
                                                View poBox = ViewFinder.w(v, id);
                                                if (poBox != null) {
                                                    ArrowItemBinding poBoxBinding = ArrowItemBinding.bindType(poBox);
                                                    id = ViewIds.v_twitter;
                                                    View twitter = ViewFinder.w(v, id);
                                                    if (twitter != null) {
                                                        ArrowItemBinding twitterBinding = ArrowItemBinding.bindType(twitter);
                                                        id = ViewIds.v_website;
                                                        View website = ViewFinder.w(v, id);
                                                        if (website != null) {
                                                            ArrowItemBinding websiteBinding = ArrowItemBinding.bindType(website);
                                                            id = ViewIds.v_youtube;
                                                            View youtube = ViewFinder.w(v, id);
                                                            if (youtube != null) {
                                                                ArrowItemBinding youtubeBinding = ArrowItemBinding.bindType(youtube);
                                                                // The argument order must match
                                                                // DraveNorItemBinding's constructor; root is passed
                                                                // twice, as the root view and as the second view
                                                                // argument.
                                                                binding = new DraveNorItemBinding(root, root, toolbar, senderTitle, longitude,
                                                                        poboxTitle, socialNetworksTitle,
                                                                        emailAddressBinding, facebookBinding, instagramBinding, number1HelpBinding, number2HelpBinding,
                                                                        poBoxBinding, twitterBinding, websiteBinding, youtubeBinding);
                                                                return this.binding.getRoot();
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

        // Reached only when a lookup returned null; getResourceName gives the id's
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((Toolbar) this.binding.toolbar).setNavigationOnClickListener(new ClickHandler(this, 10));

        // emailTitle and longText get kinds 0 and 1, which share firstTapTime, so a hold on either
        // title is timed from the same stored start.
        this.binding.emailTitle.setOnTouchListener(new DebugTouchListener(this, 0));
        this.binding.longText.setOnTouchListener(new DebugTouchListener(this, 1));
        this.binding.socialText.setOnTouchListener(new DebugTouchListener(this, 2));
        this.binding.socialText.setOnTouchListener(new DebugTouchListener(this, 3));
        this.binding.socialText.setOnTouchListener(new DebugTouchListener(this, 4));
        // setAppConfig finds every row through rootView, so it must not run before this
        // assignment.
        this.rootView = view;
    }

    @Override
    public final void setAppConfig(AppConfigResponse appConfigResponse) {
        // All ten fields are replaced before any row changes; clicks read them when they happen,
        // so rows bound in an earlier call also use the new values.
        webUrl = appConfigResponse.getWebUrl();
        number1Help = appConfigResponse.getNumber1Help();
        number2Help = appConfigResponse.getNumber2Help();
        facebookId = appConfigResponse.getFacebookId();
        twitterId = appConfigResponse.getTwitterId();
        instagramId = appConfigResponse.getInstagramId();
        youtubeId = appConfigResponse.getYoutubeId();
        poBox = appConfigResponse.getPOBox();
        coordinatesPoBox = appConfigResponse.getCoordenatesPOBox();
        emailSupport = appConfigResponse.getEmailSupport();

        // The email title uses the same isNotBlank test as the email row below it, so the title
        // and row appear together.
        rootView.findViewById(ViewIds.tv_email_address_title).setVisibility(
                ValueUtils.isNotBlank(emailSupport) ? View.VISIBLE : View.GONE);

        if (ValueUtils.isNotBlank(emailSupport)) {
            int id = ViewIds.v_email_address;
            int mIconRes = DrawableRes.ic_envelop;
            int mStatusRes = DrawableRes.ic_contact_launch;

            // A new wrapper is built around the existing row layout on each call; listener is set
            // before bind so that bind installs the click handler.
            ContactRowView contactRowView =
                    new ContactRowView((LinearLayout) rootView.findViewById(id));
            contactRowView.listener = new SupportContactClick(this, 0);
            contactRowView.bind(emailSupport, mIconRes, mStatusRes);
        } else {
            // GONE takes the row out of the layout, so the rows after it move up.
            rootView.findViewById(ViewIds.v_email_address).setVisibility(View.GONE);
        }

        // The phone title stays visible if either number is present. Example: number1Help blank
        // and number2Help set keeps tv_long shown with only the second row.
        rootView.findViewById(ViewIds.tv_long).setVisibility(
                ValueUtils.isNotBlank(number1Help) || ValueUtils.isNotBlank(number2Help) ?
                        View.VISIBLE : View.GONE);

        if (ValueUtils.isNotBlank(number1Help)) {
            int id = ViewIds.v_number1_help;
            int mIconRes = DrawableRes.ic_mobile_phone_white;
            int mStatusRes = DrawableRes.ic_open_call;

            ContactRowView contactRowView =
                    new ContactRowView((LinearLayout) rootView.findViewById(id));
            contactRowView.listener = new SupportContactClick(this, 1);
            contactRowView.bind(number1Help, mIconRes, mStatusRes);
        } else {
            rootView.findViewById(ViewIds.v_number1_help).setVisibility(View.GONE);
        }

        if (ValueUtils.isNotBlank(number2Help)) {
            int id = ViewIds.v_number2_help;
            int mIconRes = DrawableRes.ic_mobile_phone_white;
            int mStatusRes = DrawableRes.ic_open_call;

            ContactRowView contactRowView =
                    new ContactRowView((LinearLayout) rootView.findViewById(id));
            // This row is set VISIBLE twice, once through the wrapper and once through a new
            // lookup of the same view; the other rows are shown without changing their visibility.
            contactRowView.root.setVisibility(View.VISIBLE);
            rootView.findViewById(id).setVisibility(View.VISIBLE);

            contactRowView.listener = new SupportContactClick(this, 2);
            contactRowView.bind(number2Help, mIconRes, mStatusRes);
        } else {
            rootView.findViewById(ViewIds.v_number2_help).setVisibility(View.GONE);
        }

        if (ValueUtils.isNotBlank(webUrl)) {
            int id = ViewIds.v_website;
            int mIconRes = DrawableRes.ic_sp_logo;
            int mStatusRes = DrawableRes.ic_contact_launch;
            // The row shows a fixed string chosen by RegionFlags.isFinix, not the address itself;
            // webUrl is used only by the click.
            int text = RegionFlags.isFinix() ? StringIds.official_finix_website : StringIds.official_website;
            ContactRowView contactRowView =
                    new ContactRowView((LinearLayout) rootView.findViewById(id));
            contactRowView.listener = new SupportContactClick(this, 3);
            contactRowView.bind(getString(text), mIconRes, mStatusRes);
        } else {
            rootView.findViewById(ViewIds.v_website).setVisibility(View.GONE);
        }

        if (ValueUtils.isNotBlank(facebookId)) {
            int id = ViewIds.v_facebook;
            int mIconRes = DrawableRes.ic_contact_facebook;
            int mStatusRes = DrawableRes.ic_contact_launch;

            ContactRowView contactRowView =
                    new ContactRowView((LinearLayout) rootView.findViewById(id));
            contactRowView.listener = new SupportContactClick(this, 4);
            // The two-argument getString formats facebookId into the label_facebook string; the
            // twitter, instagram and youtube rows follow the same pattern with their own strings.
            contactRowView.bind(getString(StringIds.label_facebook, facebookId), mIconRes, mStatusRes);
        } else {
            rootView.findViewById(ViewIds.v_facebook).setVisibility(View.GONE);
        }

        if (ValueUtils.isNotBlank(twitterId)) {
            int id = ViewIds.v_twitter;
            int mIconRes = DrawableRes.ic_contact_twitter;
            int mStatusRes = DrawableRes.ic_contact_launch;

            ContactRowView contactRowView =
                    new ContactRowView((LinearLayout) rootView.findViewById(id));
            contactRowView.listener = new SupportContactClick(this, 5);
            contactRowView.bind(getString(StringIds.label_twitter, twitterId), mIconRes, mStatusRes);
        } else {
            rootView.findViewById(ViewIds.v_twitter).setVisibility(View.GONE);
        }

        if (ValueUtils.isNotBlank(instagramId)) {
            int id = ViewIds.v_instagram;
            int mIconRes = DrawableRes.ic_contact_instagram;
            int mStatusRes = DrawableRes.ic_contact_launch;

            ContactRowView contactRowView =
                    new ContactRowView((LinearLayout) rootView.findViewById(id));
            contactRowView.listener = new SupportContactClick(this, 6);
            contactRowView.bind(getString(StringIds.label_instagram, instagramId), mIconRes, mStatusRes);
        } else {
            rootView.findViewById(ViewIds.v_instagram).setVisibility(View.GONE);
        }

        if (ValueUtils.isNotBlank(youtubeId)) {
            int id = ViewIds.v_youtube;
            int mIconRes = DrawableRes.ic_contact_youtube;
            int mStatusRes = DrawableRes.ic_contact_launch;

            ContactRowView contactRowView =
                    new ContactRowView((LinearLayout) rootView.findViewById(id));
            contactRowView.listener = new SupportContactClick(this, 7);
            contactRowView.bind(getString(StringIds.label_youtube, youtubeId), mIconRes, mStatusRes);
        } else {
            rootView.findViewById(ViewIds.v_youtube).setVisibility(View.GONE);
        }

        // The PO box row needs both the label and the coordinates. Example: poBox set but
        // coordinatesPoBox blank hides both the row and its tv_pobox title.
        if (ValueUtils.isNotBlank(coordinatesPoBox) &&
                ValueUtils.isNotBlank(poBox)) {
            int id = ViewIds.v_po_box;
            int mIconRes = DrawableRes.ic_contact_pobox;
            int mStatusRes = DrawableRes.ic_go_map;

            ContactRowView contactRowView =
                    new ContactRowView((LinearLayout) rootView.findViewById(id));
            contactRowView.listener = new SupportContactClick(this, 8);
            // tv_pobox is made visible only in this branch, alongside binding its row.
            rootView.findViewById(ViewIds.tv_pobox).setVisibility(View.VISIBLE);
            contactRowView.bind(poBox, mIconRes, mStatusRes);
        } else {
            rootView.findViewById(ViewIds.v_po_box).setVisibility(View.GONE);
            rootView.findViewById(ViewIds.tv_pobox).setVisibility(View.GONE);
        }
    }
}

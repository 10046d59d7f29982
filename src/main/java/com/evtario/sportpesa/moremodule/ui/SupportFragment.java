/*
 * Builds a support contacts screen: once the view exists, setSupportData copies contact values
 * from an AppConfigResponse into fields, and showItems turns each value into a clickable row or
 * hides that row. Rows are wrapped in SupportItemHolder, which binds the title and icons and
 * forwards clicks to a RowClickListener that opens the dialer, a browser, a map or the live chat.
 * openChat starts the chat through the SDK classes using appPackageName from the arguments, and on
 * its no-argument callback logs an analytics event through the presenter. showItems searches the
 * root view saved in onViewCreated, so setSupportData must follow onViewCreated.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdedex.infra.g_2;
import com.evdedex.infra.l;
import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.LPAuthenticationParams;
import com.evdedex.infra.a.a_2;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.SDKUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.moremodule.EvdeDexChatKeys;
import com.evtario.sportpesa.moremodule.R;
import com.evtario.sportpesa.moremodule.mvp.SupportPresenter;
import com.evtario.sportpesa.moremodule.mvp.SupportView;

public class SupportFragment extends CommonBaseFragment
        implements SupportView {

    /**
     * Package name handed to the EvdeDex init; stays null when no "id" argument was given.
     */
    private String appPackageName;
    /**
     * Set by setSupportData; decides whether the live chat row and its header are visible.
     */
    private boolean isEvdeDexChatEnabled;
    /**
     * Raw phone numbers, used both as the row titles and inside the tel URI.
     */
    private String number1Help, number2Help;
    /**
     * website is used whole as a URL; the other four are handles appended to fixed profile
     * prefixes.
     */
    private String website, facebookName, twitterName, instagramName, youtubeName;
    /**
     * The PO box row needs both values: pobox is its title and coordenatesPOBox is its map query.
     */
    private String pobox, coordenatesPOBox;

    /**
     * Assigned by SupportFragment$$PresentersBinder; openChat's callback uses it for the analytics
     * call.
     */
    SupportPresenter presenter;

    @BindView(R.id.tb_support)
    Toolbar toolbar;
    @BindView(R.id.tv_long)
    TextView tvLong;
    @BindView(R.id.tv_live_chat)
    TextView tvLiveChat;

    /**
     * Root view from onViewCreated; it is null until then, and showItems needs it.
     */
    private View v;

    public static SupportFragment newInstance(@Nullable String id) {
        SupportFragment fragment = new SupportFragment();
        Bundle bundle = new Bundle();
        // The key is stored even for a null id, so onCreate finds the key and still reads a null
        // value.
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_support;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("id")) appPackageName = bundle.getString("id");
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
        tvLong.setOnLongClickListener(view -> {
            ToastUtils.showToast(getContext(), CommonConfig.getCountry());
            // Returning false leaves the long click unconsumed, so other long-click handling can
            // still run after the toast.
            return false;
        });

        this.v = v;
    }

    /**
     * Action run when a support row is tapped; each row gets its own lambda.
     */
    interface RowClickListener {
        void onRowClick();
    }

    /**
     * Wraps one row layout; rowClickListener must be set before bind, because bind attaches the
     * click listener only if one is present at that moment.
     */
    class SupportItemHolder {
        RowClickListener rowClickListener;
        LinearLayout container;

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_type_data)
        ImageView imgTypeData;
        @BindView(R.id.img_type_link)
        ImageView imgTypeLink;

        SupportItemHolder(@NonNull LinearLayout container) {
            // Binds the annotated views by searching only this row's container, so ids shared
            // across rows resolve to this row's own copies.
            ButterKnife.bind(this, container);
            this.container = container;
        }

        public final void bind(String title, @DrawableRes int dataRes, @DrawableRes int linkRes) {
            tvTitle.setText(title);
            imgTypeData.setImageResource(dataRes);
            imgTypeLink.setImageResource(linkRes);
            if (rowClickListener != null) {
                // Clicks anywhere on the container, not only on the icons, reach handleClick.
                container.setOnClickListener(this::handleClick);
            }
        }

        private void handleClick(View v) {
            rowClickListener.onRowClick();
        }
    }

    private void showItems() {
        SupportItemHolder itemHolder =
                new SupportItemHolder((LinearLayout) v.findViewById(R.id.v_live_chat));

        // The chat row is always bound; only its visibility depends on the flag, and the same
        // value hides or shows the tvLiveChat header.
        int visibility = isEvdeDexChatEnabled ? View.VISIBLE : View.GONE;
        itemHolder.container.setVisibility(visibility);
        tvLiveChat.setVisibility(visibility);
        itemHolder.rowClickListener = this::openChat;
        itemHolder.bind(getString(R.string.start_new_chat), R.drawable.ic_live_person_message, R.drawable.ic_arrow_next);

        // Each optional row follows the same rule: when isStringOk accepts the value, the row gets
        // a new holder, a click action and a title; otherwise its layout is set to GONE. The
        // accepted branch never sets VISIBLE, so a shown row keeps the visibility it already had.
        if (PrimitiveTypeUtils.isStringOk(number1Help)) {
            itemHolder = new SupportItemHolder((LinearLayout) v.findViewById(R.id.v_number1_help));
            itemHolder.rowClickListener = () -> {
                // ACTION_DIAL opens the dialer with the number filled in and places no call;
                // fromParts encodes the number as the scheme-specific part.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number1Help, null)));
            };
            itemHolder.bind(number1Help, R.drawable.ic_mobile_phone_white, R.drawable.ic_open_call);
        } else {
            v.findViewById(R.id.v_number1_help).setVisibility(View.GONE);
        }

        if (PrimitiveTypeUtils.isStringOk(number2Help)) {
            itemHolder = new SupportItemHolder((LinearLayout) v.findViewById(R.id.v_number2_help));
            itemHolder.rowClickListener = () -> {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number2Help, null)));
            };
            itemHolder.bind(number2Help, R.drawable.ic_mobile_phone_white, R.drawable.ic_open_call);
        } else {
            v.findViewById(R.id.v_number2_help).setVisibility(View.GONE);
        }

        if (PrimitiveTypeUtils.isStringOk(website)) {
            itemHolder = new SupportItemHolder((LinearLayout) v.findViewById(R.id.v_website));
            itemHolder.rowClickListener = () -> {
                // Unlike the social rows, the website value is used whole as the URI, with no
                // prefix added.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(website)));
            };
            itemHolder.bind(getString(R.string.official_website), R.drawable.ic_sp_logo, R.drawable.ic_contact_launch);
        } else {
            v.findViewById(R.id.v_website).setVisibility(View.GONE);
        }

        if (PrimitiveTypeUtils.isStringOk(facebookName)) {
            itemHolder = new SupportItemHolder((LinearLayout) v.findViewById(R.id.v_facebook));
            itemHolder.rowClickListener = () -> {
                // For example, a facebookName of abc is appended to the fixed Facebook prefix,
                // giving a path ending in /abc, and label_facebook puts the same handle into the
                // title; the next three rows work the same way.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.facebook.com/" + facebookName)));
            };
            itemHolder.bind(getString(R.string.label_facebook, facebookName), R.drawable.ic_contact_facebook, R.drawable.ic_contact_launch);
        } else {
            v.findViewById(R.id.v_facebook).setVisibility(View.GONE);
        }

        if (PrimitiveTypeUtils.isStringOk(twitterName)) {
            itemHolder = new SupportItemHolder((LinearLayout) v.findViewById(R.id.v_twitter));
            itemHolder.rowClickListener = () -> {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.twitter.com/" + twitterName)));
            };
            itemHolder.bind(getString(R.string.label_twitter, twitterName), R.drawable.ic_contact_twitter, R.drawable.ic_contact_launch);
        } else {
            v.findViewById(R.id.v_twitter).setVisibility(View.GONE);
        }

        if (PrimitiveTypeUtils.isStringOk(instagramName)) {
            itemHolder = new SupportItemHolder((LinearLayout) v.findViewById(R.id.v_instagram));
            itemHolder.rowClickListener = () -> {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.instagram.com/" + instagramName)));
            };
            itemHolder.bind(getString(R.string.label_instagram, instagramName), R.drawable.ic_contact_instagram, R.drawable.ic_contact_launch);
        } else {
            v.findViewById(R.id.v_instagram).setVisibility(View.GONE);
        }

        if (PrimitiveTypeUtils.isStringOk(youtubeName)) {
            itemHolder = new SupportItemHolder((LinearLayout) v.findViewById(R.id.v_youtube));
            itemHolder.rowClickListener = () -> {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.youtube.com/" + youtubeName)));
            };
            itemHolder.bind(getString(R.string.label_youtube, youtubeName), R.drawable.ic_contact_youtube, R.drawable.ic_contact_launch);
        } else {
            v.findViewById(R.id.v_youtube).setVisibility(View.GONE);
        }

        // Both values must pass isStringOk; if either fails, the row and its tv_pobox heading are
        // hidden together.
        if (PrimitiveTypeUtils.isStringOk(coordenatesPOBox) && PrimitiveTypeUtils.isStringOk(pobox)) {
            itemHolder = new SupportItemHolder((LinearLayout) v.findViewById(R.id.v_po_box));
            itemHolder.rowClickListener = () -> {
                // The installed check runs at tap time, so installing or removing Google Maps
                // between taps changes which branch runs.
                boolean installed = SDKUtils
                        .isPackageInstalled("com.google.android.apps.maps",
                                getContext().getPackageManager());
                if (installed) {
                    // With Maps installed, a value such as 1.2,3.4 becomes geo:0,0?q=1.2,3.4, and
                    // setPackage makes that app handle it.
                    Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + coordenatesPOBox);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                } else {
                    // Otherwise the same query goes to the maps web address over https, which a
                    // browser can open.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://maps.google.com/?q=" + coordenatesPOBox)));
                }
            };
            itemHolder.bind(pobox, R.drawable.ic_contact_pobox, R.drawable.ic_go_map);
        } else {
            v.findViewById(R.id.v_po_box).setVisibility(View.GONE);
            v.findViewById(R.id.tv_pobox).setVisibility(View.GONE);
        }
    }

    //////////////
    // MVPView //
    ////////////

    @Override
    public void setSupportData(AppConfigResponse config) {
        // All values are copied before showItems runs, and the row lambdas read these fields again
        // when tapped.
        website = config.getWebUrl();
        isEvdeDexChatEnabled = config.isEvdeDexChatEnabled();
        number1Help = config.getNumber1Help();
        number2Help = config.getNumber2Help();
        facebookName = config.getFacebookId();
        twitterName = config.getTwitterId();
        instagramName = config.getInstagramId();
        youtubeName = config.getYoutubeId();
        pobox = config.getPOBox();
        coordenatesPOBox = config.getCoordenatesPOBox();
        // Each call rebuilds the rows with new holders, so shown rows get fresh click listeners in
        // place of earlier ones.
        showItems();
    }

    /////////////
    // EVENTS //
    ///////////

    // Initializes the EvdeDex chat and opens the conversation once initialization succeeds.
    private void openChat() {
        // The app key goes into l, which is passed inside g_2 together with the brand id,
        // appPackageName and the callback below.
        l conversationOptions = new l(EvdeDexChatKeys.getEvdeDexChatAppKey());
        com.evdedex.messaging.f.a.a_2.a(getActivity(), new g_2(
                EvdeDexChatKeys.getEvdeDexChatBrandId(), appPackageName, conversationOptions,
                new a_2() {
                    @Override
                    public final void a() {
                        // Runs the presenter's analytics call first, then passes UN_AUTH
                        // authentication params and default ConversationViewParams to a_2.a.
                        presenter.setLiveChatOpenedAnalyticsEvent();
                        LPAuthenticationParams authParams = new LPAuthenticationParams(LPAuthenticationParams.a_2.UN_AUTH);
                        com.evdedex.messaging.f.a.a_2.a(getActivity(), authParams, new ConversationViewParams());
                    }

                    @Override
                    public final void a(Exception errorStatusType) {
                        // Any exception that reaches this callback shows the same generic network
                        // error, whatever its cause.
                        showRequestError(R.string.err_generic_network);
                    }
                })
        );
    }

}

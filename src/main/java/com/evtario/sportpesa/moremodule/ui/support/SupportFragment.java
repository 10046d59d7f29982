/*
 * Builds a support and contact screen. onCreate reads an optional content argument and attaches an
 * Observer built with this fragment to the view model's contentData. onCreateView inflates the
 * layout, finds a toolbar, four text views and nine contact item containers, wraps each container
 * in a ContactItemBinding and packs everything into one binding. onViewCreated then uses that
 * binding to attach a navigation click handler and touch listeners, so it depends on onCreateView
 * having returned normally; it also keeps the root view.
 */
package com.evtario.sportpesa.moremodule.ui.support;

import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import res.IdRes;
import res.LayoutRes;

import util.ViewBindings;

import listener.ClickListener;

import views.RegaVerifyAccountBinding;

import observer.Observer;

import touch.SupportTouchListener;

import contact.ContactItemBinding;

public class SupportFragment extends CommonBaseFragmentMVVM<SupportViewModel> {

    /**
     * Null until onCreateView succeeds; onViewCreated dereferences it without a check.
     */
    public RegaVerifyAccountBinding binding;
    /**
     * The same view object that onCreateView returned, stored in onViewCreated.
     */
    public View rootView;

    /**
     * Of these strings, only content is assigned in this class, from the fragment arguments; the
     * rest start as null.
     */
    public String instagram, twitter, facebook,
            number1Help, number2Help, emailAddressTitle,
            emailAddress, poBox, socialNetworks, longText, content;

    /**
     * Both timestamps start at zero and are public, so objects built with this fragment, such as
     * the listeners below, can reach them; this class never updates them.
     */
    public long lastTouchTime = 0L;
    public long lastClickTime = 0L;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without an arguments Bundle, content stays null; a Bundle lacking the "content" key also
        // yields null from getString.
        if (mArguments != null)
            content = mArguments.getString("content");

        //region OBSERVERS
        viewModel.contentData.l(this, new Observer(this, 5));
        //endregion OBSERVERS

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent and attachToRoot false, the layout's own root is returned, and it
        // must be a FrameLayout for the cast below.
        View view = getLayoutInflater().inflate(LayoutRes.fragment_support, null, false);
        FrameLayout root = (FrameLayout) view;
        // The id being looked up is kept so a missing view can be named in the error
        int id = IdRes.tb_support;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
        // Each found view opens one more nested level, and the first null falls through with id
        // still naming that view; e.g. if only v_twitter is absent, the eleven earlier lookups
        // succeed and the error names v_twitter.
        if (toolbar != null) {
            id = IdRes.tv_email_address_title;
            TextView tvEmailAddressTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvEmailAddressTitle != null) {
                id = IdRes.tv_long;
                TextView tvLong = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvLong != null) {
                    id = IdRes.tv_pobox;
                    TextView tvPobox = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvPobox != null) {
                        id = IdRes.tv_social_networks;
                        TextView tvSocialNetworks = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvSocialNetworks != null) {
                            id = IdRes.v_email_address;
                            View vEmailAddress = ViewBindings.findChildViewById(view, id);
                            if (vEmailAddress != null) {
                                // Each contact container becomes its own ContactItemBinding right
                                // after it is found, and these nested bindings, not the raw views,
                                // are what go into the fragment's binding.
                                ContactItemBinding emailAddressItem = ContactItemBinding.bind(vEmailAddress);
                                id = IdRes.v_facebook;
                                View vFacebook = ViewBindings.findChildViewById(view, id);
                                if (vFacebook != null) {
                                    ContactItemBinding facebookItem = ContactItemBinding.bind(vFacebook);
                                    id = IdRes.v_instagram;
                                    View vInstagram = ViewBindings.findChildViewById(view, id);
                                    if (vInstagram != null) {
                                        ContactItemBinding instagramItem = ContactItemBinding.bind(vInstagram);
                                        id = IdRes.v_number1_help;
                                        View vNumber1Help = ViewBindings.findChildViewById(view, id);
                                        if (vNumber1Help != null) {
                                            ContactItemBinding number1HelpItem = ContactItemBinding.bind(vNumber1Help);
                                            id = IdRes.v_number2_help;
                                            View vNumber2Help = ViewBindings.findChildViewById(view, id);
                                            if (vNumber2Help != null) {
                                                ContactItemBinding number2HelpItem = ContactItemBinding.bind(vNumber2Help);
                                                id = IdRes.v_po_box;
                                                View vPoBox = ViewBindings.findChildViewById(view, id);
                                                if (vPoBox != null) {
                                                    ContactItemBinding poBoxItem = ContactItemBinding.bind(vPoBox);
                                                    id = IdRes.v_twitter;
                                                    View vTwitter = ViewBindings.findChildViewById(view, id);
                                                    if (vTwitter != null) {
                                                        ContactItemBinding twitterItem = ContactItemBinding.bind(vTwitter);
                                                        id = IdRes.v_website;
                                                        View vWebsite = ViewBindings.findChildViewById(view, id);
                                                        if (vWebsite != null) {
                                                            ContactItemBinding websiteItem = ContactItemBinding.bind(vWebsite);
                                                            id = IdRes.v_youtube;
                                                            View vYoutube = ViewBindings.findChildViewById(view, id);
                                                            if (vYoutube != null) {
                                                                ContactItemBinding youtubeItem = ContactItemBinding.bind(vYoutube);
                                                                // Assigns the binding and returns its root in one
                                                                // expression, so binding is set only on this success
                                                                // path. Arguments must follow the constructor's
                                                                // order: root twice, toolbar, the four text views,
                                                                // then the nine contact bindings in the same order
                                                                // they were looked up.
                                                                return (binding = new RegaVerifyAccountBinding(root, root, toolbar,
                                                                        tvEmailAddressTitle, tvLong, tvPobox, tvSocialNetworks,
                                                                        emailAddressItem, facebookItem, instagramItem,
                                                                        number1HelpItem, number2HelpItem, poBoxItem,
                                                                        twitterItem, websiteItem, youtubeItem)).getRoot();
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
        // Reached only when a lookup returned null; getResourceName turns the int id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // By now onCreateView has returned normally, since a missing view would have thrown there,
        // so binding is set.
        super.onViewCreated(view, savedInstanceState);

        ((Toolbar) binding.toolbar).setNavigationOnClickListener(new ClickListener(this, 14));

        // Each SupportTouchListener holds this fragment and a distinct code from 0 to 4.
        binding.secondText.setOnTouchListener(new SupportTouchListener(this, 0));
        binding.firstText.setOnTouchListener(new SupportTouchListener(this, 1));
        binding.thirdText.setOnTouchListener(new SupportTouchListener(this, 2));
        binding.thirdText.setOnTouchListener(new SupportTouchListener(this, 3));
        binding.thirdText.setOnTouchListener(new SupportTouchListener(this, 4));
        // Kept only after the listeners are set.
        rootView = view;
    }

    @Override
    public final int getLayoutResId() {
        return LayoutRes.fragment_support;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Builds the view model through a FragmentViewModelFactory created for this fragment,
        // requesting SupportViewModel by class.
        return new j_2(this, new factory.FragmentViewModelFactory(this))
                .v(SupportViewModel.class);
    }

    @Override
    public final boolean[] getChatButtonStates() {
        // Five flags, each false.
        return new boolean[]{false, false, false, false, false};
    }

    public static final int DEFAULT_CODE = 0;
}

/*
 * Fragment for editing an account profile. onCreateView inflates the layout and builds a binding
 * from its required children, and onViewCreated creates the dialog helper and attaches
 * AccountClickListener codes 0 to 4. The presenter calls back through the DialogListener methods:
 * showProfileLoaded fills the fields, showProfile sets up the avatar block, and onSaveSuccess
 * leaves the screen. Only the email text is sent on save; back navigation compares that same field
 * to decide whether to ask before discarding. M7 loads the dialog strings and registers the avatar
 * broadcast receiver, which P7 unregisters.
 */
package app.account.edit;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.media.session.SharedHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.SharedBroadcastReceiver;
import androidx.appcompat.widget.Toolbar;

import views.ViewFinder;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import account.profile.DialogListener;
import account.profile.ProfilePresenter;
import app.binding2.AvatarBinding;
import app.callbacks.TaskCallbacks;
import app.conversation.CallbackRouter;
import app.dialog3.DialogFactory;
import app.events5.AppEvents;
import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;
import app.ui.ValueUtils;
import app.velderio.fragments.BaseFragment;
import viewbinding.DatePickerBinding;
import compat.ColorResolver;
import listeners.ChangePasswordFragment;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import regions.BrazilStateMap;
import app.resources3.ResourceIds2;
import app.resources3.StringIds;
import app.util3.Logger2;

import java.util.Arrays;
import java.util.Locale;

@SuppressLint({"NonConstantResourceId"})
public class EditAccountFragment2 extends BaseFragment implements DialogListener {
    public static final int defaultState = 0;
    // The title, message and labels below are loaded in M7 and read by closeWithoutSaving.
    public String closeWarningTitle;
    // Created in onViewCreated; closeWithoutSaving needs it to exist.
    public DialogFactory loadingDialog;
    public String loseChangesMessage;
    public String noLabel;
    // Set by showProfileLoaded and handed to the change password screen; null until a profile has
    // loaded.
    public String phone;
    public ProfilePresenter presenter;
    public DatePickerBinding binding;
    public String yesLabel;
    // Registered for the avatar change broadcast in M7 and unregistered in P7, so the two calls
    // must stay paired.
    public final SharedBroadcastReceiver updateReceiver = new SharedBroadcastReceiver(this, 4);

    @Override
    public final void closeWithoutSaving(boolean z) {
        // z true means nothing was edited, so the screen goes back at once; otherwise the yes/no
        // warning is shown and its answer goes to a CallbackRouter bound to this fragment.
        if (z) {
            u6().onBackPressed();
            return;
        }
        this.loadingDialog.showYesNo(this.closeWarningTitle, this.loseChangesMessage, this.yesLabel, this.noLabel, true, false);
        this.loadingDialog.yesNoCallback = new CallbackRouter(this, 2);
    }

    public final void hideKeyboard() {
        Logger2.hideSoftInput(this.hostActivity);
        Logger2.clearFocus(this.hostActivity);
    }

    public final void onOptionClick(View view) {
        // Dispatches on the view id, so listener codes 1 to 4 all land here; ids that match no
        // branch do nothing.
        int id = view.getId();
        if (id == ViewIds.ll_change_pwd) {
            hideKeyboard();
            ((BaseNavActivity) this.navHost).showFragment(ChangePasswordFragment.newInstance(this.phone));
        } else if (id == ViewIds.img_save) {
            hideKeyboard();
            // Only the email text is passed; the other fields are display only here.
            this.presenter.saveProfile(((SettingsEditText) this.binding.etEmail).getTxt(), true, (String) null);
        } else if (id == ViewIds.img_avatar || id == ViewIds.tv_create_edit_avatar) {
            ((BaseNavActivity) this.navHost).showFragment(new EditAvatarFragment());
        }
    }

    @Override
    public final void showEmailError(int i) {
        ((SettingsEditText) this.binding.etEmail).setError(getString(i));
    }

    @Override
    public final void M7(Bundle bundle) {
        super.M7(bundle);
        this.closeWarningTitle = getString(StringIds2.warn_close_without_saving);
        this.loseChangesMessage = getString(StringIds2.warn_lose_changes);
        this.yesLabel = getString(StringIds.label_yes);
        this.noLabel = getString(StringIds.label_no);
        ColorResolver.getColor(o7(), ResourceIds2.white);
        ColorResolver.getColor(o7(), ResourceIds2.calendar_header_light);
        ColorResolver.getColor(o7(), ResourceIds2.cancel_calendar_light);
        // Listens for the avatar change event for as long as the receiver stays registered.
        u6().registerReceiver(this.updateReceiver, new IntentFilter(AppEvents.avatarHasChangedEvent));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent and not attached; the inflater argument is not used.
        View inflate = getLayoutInflater().inflate(LayoutIds.fragment_edit_account_iom, null, false);
        int i = ViewIds.et_city;
        // Each required child is looked up in turn while i holds the id being searched; the first
        // null skips the remaining lookups and ends at the exception below, which names that id.
        SettingsEditText settingsEditText = (SettingsEditText) ViewFinder.findChildViewById(inflate, i);
        if (settingsEditText != null) {
            i = ViewIds.et_country_res;
            SettingsEditText settingsEditText2 = (SettingsEditText) ViewFinder.findChildViewById(inflate, i);
            if (settingsEditText2 != null) {
                i = ViewIds.et_county;
                SettingsEditText settingsEditText3 = (SettingsEditText) ViewFinder.findChildViewById(inflate, i);
                if (settingsEditText3 != null) {
                    i = ViewIds.et_dob;
                    SettingsEditText settingsEditText4 = (SettingsEditText) ViewFinder.findChildViewById(inflate, i);
                    if (settingsEditText4 != null) {
                        i = ViewIds.et_document_id;
                        SettingsEditText settingsEditText5 = (SettingsEditText) ViewFinder.findChildViewById(inflate, i);
                        if (settingsEditText5 != null) {
                            i = ViewIds.et_email;
                            SettingsEditText settingsEditText6 = (SettingsEditText) ViewFinder.findChildViewById(inflate, i);
                            if (settingsEditText6 != null) {
                                i = ViewIds.et_last_name;
                                SettingsEditText settingsEditText7 = (SettingsEditText) ViewFinder.findChildViewById(inflate, i);
                                if (settingsEditText7 != null) {
                                    i = ViewIds.et_name;
                                    SettingsEditText settingsEditText8 = (SettingsEditText) ViewFinder.findChildViewById(inflate, i);
                                    if (settingsEditText8 != null) {
                                        i = ViewIds.et_phone;
                                        SettingsEditText settingsEditText9 = (SettingsEditText) ViewFinder.findChildViewById(inflate, i);
                                        if (settingsEditText9 != null) {
                                            i = ViewIds.et_postal_code;
                                            SettingsEditText settingsEditText10 = (SettingsEditText) ViewFinder.findChildViewById(inflate, i);
                                            if (settingsEditText10 != null) {
                                                i = ViewIds.et_residential_address;
                                                SettingsEditText settingsEditText11 = (SettingsEditText) ViewFinder.findChildViewById(inflate, i);
                                                if (settingsEditText11 != null) {
                                                    i = ViewIds.et_username;
                                                    SettingsEditText settingsEditText12 = (SettingsEditText) ViewFinder.findChildViewById(inflate, i);
                                                    if (settingsEditText12 != null) {
                                                        // The root is cast to FrameLayout and passed to the
                                                        // binding twice, as root and as a child field.
                                                        FrameLayout frameLayout = (FrameLayout) inflate;
                                                        i = ViewIds.i_create_edit_avatar;
                                                        View avatarView = ViewFinder.findChildViewById(inflate, i);
                                                        if (avatarView != null) {
                                                            AvatarBinding bindAvatar = AvatarBinding.bindAvatar(avatarView);
                                                            i = ViewIds.i_document_id_separator;
                                                            View separatorView = ViewFinder.findChildViewById(inflate, i);
                                                            if (separatorView != null) {
                                                                // Wraps the separator view so showProfileLoaded can
                                                                // reach it later through its target field.
                                                                TaskCallbacks taskCallbacks = new TaskCallbacks(separatorView, 7);
                                                                i = ViewIds.img_pen_occupation;
                                                                ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, i);
                                                                if (imageView != null) {
                                                                    i = ViewIds.img_pwd;
                                                                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, i);
                                                                    if (imageView2 != null) {
                                                                        i = ViewIds.ll_change_pwd;
                                                                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, i);
                                                                        if (linearLayout != null) {
                                                                            i = ViewIds.ll_document_id;
                                                                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(inflate, i);
                                                                            if (linearLayout2 != null) {
                                                                                i = ViewIds.rl_dob;
                                                                                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(inflate, i);
                                                                                if (relativeLayout != null) {
                                                                                    i = ViewIds.toolbar_update;
                                                                                    View toolbarView = ViewFinder.findChildViewById(inflate, i);
                                                                                    if (toolbarView != null) {
                                                                                        // Built only when every lookup above succeeded.
                                                                                        this.binding = new DatePickerBinding(frameLayout, settingsEditText, settingsEditText2, settingsEditText3, settingsEditText4, settingsEditText5, settingsEditText6, settingsEditText7, settingsEditText8, settingsEditText9, settingsEditText10, settingsEditText11, settingsEditText12, frameLayout, bindAvatar, taskCallbacks, imageView, imageView2, linearLayout, linearLayout2, relativeLayout, SharedHolder.j(toolbarView));
                                                                                        return frameLayout;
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
        // i is still the id of the view that was not found, so the message names it.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutId() {
        // Same layout that onCreateView inflates.
        return LayoutIds.fragment_edit_account_iom;
    }

    @Override
    public final void P7() {
        super.P7();
        // Pairs with the registration in M7.
        u6().unregisterReceiver(this.updateReceiver);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Dialog helper used by closeWithoutSaving when edits would be lost.
        this.loadingDialog = new DialogFactory(o7());
        ((Toolbar) ((SharedHolder) this.binding.toolbarUpdate).j).setNavigationOnClickListener(new AccountClickListener(this, 0));
        ((LinearLayout) this.binding.llChangePwd).setOnClickListener(new AccountClickListener(this, 1));
        ((ImageView) ((SharedHolder) this.binding.toolbarUpdate).i).setOnClickListener(new AccountClickListener(this, 2));
        ((AvatarBinding) this.binding.iCreateEditAvatar).avatar.setOnClickListener(new AccountClickListener(this, 3));
        ((AvatarBinding) this.binding.iCreateEditAvatar).title.setOnClickListener(new AccountClickListener(this, 4));
    }

    // These presenter callbacks are accepted and ignored on this screen.
    @Override
    public final void setEditable(boolean z) {
    }

    @Override
    public final void showErrorMessage(int i) {
    }

    @Override
    public final void showLoadError(int i) {
    }

    @Override
    public final void showLoadingIndicator() {
    }

    @Override
    public final void showMessage(int i) {
    }

    @Override
    public final void showWarning(int i) {
    }

    @Override
    public final void showProfile(UserProfile userProfile, boolean z, String str, String str2) {
        ((AvatarBinding) this.binding.iCreateEditAvatar).container.setVisibility(z ? View.VISIBLE : View.GONE);
        ((AvatarBinding) this.binding.iCreateEditAvatar).title.setText(getString(ValueUtils.isNotBlank(str) ? StringIds2.edit_avatar : StringIds2.create_avatar));
        Logger2.loadAvatar(userProfile, str, str2, ((AvatarBinding) this.binding.iCreateEditAvatar).avatar);
    }

    @Override
    public final void onSaveSuccess() {
        // Confirms the save, then removes this screen from the navigation stack.
        ToastUtils.showToast(o7(), getString(StringIds2.msg_profile_saved));
        ((BaseNavActivity) this.navHost).popFragment();
    }

    @Override
    public final void showEmailUnchanged() {
        // Passes the resource id itself rather than a resolved string.
        ToastUtils.showToast(o7(), StringIds2.you_didnt_change);
    }

    @Override
    public final void showStringError(int i) {
    }

    @Override
    public final void showProfileLoaded(UserProfile userProfile, String str) {
        // Kept for the change password screen opened from onOptionClick.
        this.phone = userProfile.getPhone();
        ((SettingsEditText) this.binding.etUsername).setText(str);
        ((SettingsEditText) this.binding.etName).setText(userProfile.getfName());
        ((SettingsEditText) this.binding.etLastName).setText(userProfile.getlName());
        ((SettingsEditText) this.binding.etDob).setText(userProfile.getDob());
        ((SettingsEditText) this.binding.etEmail).setText(userProfile.getMail());
        ((SettingsEditText) this.binding.etPhone).setText(userProfile.getPhone());
        ((SettingsEditText) this.binding.etResidentialAddress).setText(userProfile.getAddress());
        ((SettingsEditText) this.binding.etCity).setText(userProfile.getCity());
        ((SettingsEditText) this.binding.etPostalCode).setText(userProfile.getPostalCode());
        // The profile holds a country code, compared with Locale.getCountry; there is no break, so
        // the last matching locale's name wins, and the name is in the device's display language.
        String country = userProfile.getCountry();
        // Stays empty when no locale matches, leaving the country field blank.
        String str2 = "";
        for (Locale locale : Locale.getAvailableLocales()) {
            if (locale.getCountry().equals(country)) {
                str2 = locale.getDisplayCountry();
            }
        }
        ((SettingsEditText) this.binding.etCountryRes).setText(str2);
        // Both local and English spellings are listed because the display name depends on the
        // device language, e.g. Brazil or Brasil.
        boolean contains = Arrays.asList(new String[]{"Mexico", "México", "Argentina", "Peru", "Perú", "Chile", "Uruguay", "Brasil", "Brazil"}).contains(str2);
        // The document id row is only ever made visible here, never hidden, so it keeps any
        // earlier visibility when the country is not listed.
        if (contains) {
            ((LinearLayout) this.binding.llDocumentId).setVisibility(View.VISIBLE);
            ((View) ((TaskCallbacks) this.binding.iDocumentIdSeparator).target).setVisibility(View.VISIBLE);
            if (str2.equals("Chile")) {
                // Example: 123456789 is shown as 12.345.678-9; a null id or any other length is
                // shown unchanged.
                String documentId = userProfile.getDocumentId();
                // A 9-character Chilean id is shown as XX.XXX.XXX-X
                ((SettingsEditText) this.binding.etDocumentId).setText(documentId != null && documentId.length() == 9
                        ? new StringBuilder(documentId.substring(0, 2)).append(".").append(documentId.substring(2, 5)).append(".")
                        .append(documentId.substring(5, 8)).append("-").append(documentId.substring(8, 9)).toString()
                        : documentId);
            } else {
                ((SettingsEditText) this.binding.etDocumentId).setText(userProfile.getDocumentId());
            }
        }
        // Depends on the same language-dependent name, hence both spellings.
        boolean z = str2.equals("Brazil") || str2.equals("Brasil");
        String county = userProfile.getCounty();
        if (z) {
            // The raw county value is kept when the map has no non-blank entry for it.
            String str3 = (String) new BrazilStateMap().get(county);
            if (ValueUtils.isNotBlank(str3)) {
                county = str3;
            }
        }
        ((SettingsEditText) this.binding.etCounty).setText(county);
    }

    @Override
    public final boolean[] getDefaultFlags() {
        // A fresh array on every call, so callers may change it.
        return new boolean[]{false, false, false, false, false};
    }
}

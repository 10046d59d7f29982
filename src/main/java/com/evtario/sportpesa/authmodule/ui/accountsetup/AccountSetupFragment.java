/*
 * Builds the account-setup form: it inflates a layout holding four SettingsEditText fields (email,
 * phone, password, username), two spinners and several error labels, then wires validation, text,
 * focus and editor-action listeners and two tooltips onto it. onAttach stores the host as
 * AccountSetupCallbacks, and onViewCreated later asks it for the tooltip position, so the host
 * activity must implement that interface. createViewModel supplies the view model, and onCreate
 * observes its two LiveData streams for the fragment's whole lifetime. onViewCreated requests the
 * SMS permissions when either one is missing.
 */
package com.evtario.sportpesa.authmodule.ui.accountsetup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import animation.TooltipAnimator;

import authres.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;

import binding.RequestCodeDialogBinding;

import com.google.android.material.datepicker.i_2;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import commonres.CustomLayoutIds;

import compat.ColorStateUtils;

import editor.EditorActionListener;

import factory.FragmentViewModelFactory;

import filters.UpcomingFilterCallback;

import flavor.AppFlavor;

import imaging.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import permissions.PermissionRequester;

import runnables.ViewRunnable;

import setupflow.AccountSetupCallbacks;

import setupui.AccountSetupClickListener;
import setupui.AccountSetupObserver;
import setupui.AccountSetupTextWatcher;

import smsclient.SmsClient;

import tooltips.TooltipBuilder;

import validation.FieldValidationWatcher;

import views.ViewFinder;

@SuppressLint({"NonConstantResourceId"})
public class AccountSetupFragment extends CommonBaseFragmentMVVM<AccountSetupViewModel> {
    public static final int INITIAL_STATE = 0;
    public List cachedTooltips;
    // Set only when onCreateView finds every required view. onViewCreated reads its username,
    // password, passwordLayout, email, phone and showPasswordIcon members, so it depends on a
    // successful onCreateView having run first.
    public RequestCodeDialogBinding binding;
    // Rule watcher for the username field, kept in a field. The password's watcher of the same
    // type is created inline and not stored.
    public FieldValidationWatcher nameWatcher;
    // Cast from the host context in onAttach. Because onAttach runs before onViewCreated, it is
    // already set when the tooltip builders call getTooltipPosition.
    public AccountSetupCallbacks callbacks;
    public SmsClient smsClient;
    // Read by hideTooltip(null), which dismisses it together with secondTooltip only when both are
    // non-null.
    public Tooltip firstTooltip;
    public Tooltip secondTooltip;
    // Filled in onViewCreated in a fixed order: index 0 is anchored to the username field and
    // index 1 to the password layout.
    public final ArrayList<TooltipBuilder> tooltipBuilders = new ArrayList<>();

    // The observers use the fragment itself as lifecycle owner, not the view lifecycle, so they
    // stay registered from creation until the fragment is destroyed. The number passed to
    // AccountSetupObserver, 0 or 1, tells the state stream apart from the event stream.
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((AccountSetupViewModel) this.viewModel).stateLiveData.observe(this, new AccountSetupObserver(this, 0));
        ((AccountSetupViewModel) this.viewModel).eventLiveData.observe(this, new AccountSetupObserver(this, 1));
    }

    // With a non-null argument, only that tooltip is dismissed. With null, both stored tooltips
    // are dismissed, but only when both are set. For example, if firstTooltip is set and
    // secondTooltip is null, nothing is dismissed and firstTooltip stays showing.
    public final void hideTooltip(Tooltip tooltip) {
        if (tooltip == null) {
            Tooltip tooltip2 = this.firstTooltip;
            if (tooltip2 != null && this.secondTooltip != null) {
                tooltip2.dismiss();
                this.secondTooltip.dismiss();
                return;
            }
            return;
        }
        tooltip.dismiss();
    }

    // Ignores the container and inflates with a null parent, then looks up each required view in
    // turn. Before each lookup, i is set to the ID being searched, so when a lookup returns null
    // the nested ifs fall through to the throw with i still naming that view. For example, if
    // img_show_pwd is absent, the exception reports its resource name.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = getLayoutInflater().inflate(LayoutIds.fragment_rega_account_iom, null, false);
        int i = ViewIds.et_email;
        SettingsEditText settingsEditText = (SettingsEditText) ViewFinder.findView(inflate, i);
        if (settingsEditText != null) {
            i = ViewIds.et_phonenumber;
            SettingsEditText settingsEditText2 = (SettingsEditText) ViewFinder.findView(inflate, i);
            if (settingsEditText2 != null) {
                i = ViewIds.et_pwd;
                SettingsEditText settingsEditText3 = (SettingsEditText) ViewFinder.findView(inflate, i);
                if (settingsEditText3 != null) {
                    i = ViewIds.et_username;
                    SettingsEditText settingsEditText4 = (SettingsEditText) ViewFinder.findView(inflate, i);
                    if (settingsEditText4 != null) {
                        // The inflated root itself is used as the frame layout, so the layout's
                        // top-level element must be a FrameLayout or this cast throws
                        // ClassCastException. The same object is passed twice to the binding, as
                        // root and as container.
                        FrameLayout frameLayout = (FrameLayout) inflate;
                        i = ViewIds.img_arrow_country;
                        ImageView imageView = (ImageView) ViewFinder.findView(inflate, i);
                        if (imageView != null) {
                            i = ViewIds.img_arrow_country_code;
                            ImageView imageView2 = (ImageView) ViewFinder.findView(inflate, i);
                            if (imageView2 != null) {
                                i = ViewIds.img_show_pwd;
                                ImageView imageView3 = (ImageView) ViewFinder.findView(inflate, i);
                                if (imageView3 != null) {
                                    i = ViewIds.ll_pwd;
                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(inflate, i);
                                    if (linearLayout != null) {
                                        i = ViewIds.s_prefixnumber;
                                        Spinner spinner = (Spinner) ViewFinder.findView(inflate, i);
                                        if (spinner != null) {
                                            i = ViewIds.sp_country_res;
                                            Spinner spinner2 = (Spinner) ViewFinder.findView(inflate, i);
                                            if (spinner2 != null) {
                                                i = ViewIds.tv_country_res_err;
                                                TextView textView = (TextView) ViewFinder.findView(inflate, i);
                                                if (textView != null) {
                                                    i = ViewIds.tv_email_err;
                                                    TextView textView2 = (TextView) ViewFinder.findView(inflate, i);
                                                    if (textView2 != null) {
                                                        i = ViewIds.tv_ensure_match_mobile;
                                                        TextView textView3 = (TextView) ViewFinder.findView(inflate, i);
                                                        if (textView3 != null) {
                                                            i = ViewIds.tv_phone_err;
                                                            TextView textView4 = (TextView) ViewFinder.findView(inflate, i);
                                                            if (textView4 != null) {
                                                                i = ViewIds.tv_pwd_err;
                                                                TextView textView5 = (TextView) ViewFinder.findView(inflate, i);
                                                                if (textView5 != null) {
                                                                    i = ViewIds.tv_username_err;
                                                                    TextView textView6 = (TextView) ViewFinder.findView(inflate, i);
                                                                    if (textView6 != null) {
                                                                        // The argument order must match the binding
                                                                        // constructor's parameters, and the trailing 1 is
                                                                        // passed as is. The binding is stored before its
                                                                        // root is returned so onViewCreated can read it.
                                                                        binding = new RequestCodeDialogBinding(frameLayout, settingsEditText, settingsEditText2, settingsEditText3, settingsEditText4, frameLayout, imageView, imageView2, imageView3, linearLayout, spinner, spinner2, textView, textView2, textView3, textView4, textView5, textView6, 1);
                                                                        return binding.getRoot();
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
        // Reached only when a lookup returned null. getResourceName turns the ID held in i into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both SMS permissions are requested together, with request code 0, if either one is not
        // granted. Nothing waits for the answer, so the rest of the setup runs whatever the user
        // decides.
        if (ColorStateUtils.checkSelfPermission(requireContext(), "android.permission.READ_SMS") != PackageManager.PERMISSION_GRANTED || ColorStateUtils.checkSelfPermission(requireContext(), "android.permission.RECEIVE_SMS") != PackageManager.PERMISSION_GRANTED) {
            PermissionRequester.requestPermissions(getActivity(), new String[]{"android.permission.READ_SMS", "android.permission.RECEIVE_SMS"}, 0);
        }
        this.smsClient = SmsClient.create();
        ImageLoader.post(new UpcomingFilterCallback(this, 3));
        // One content view is inflated and shared by both tooltip builders, and the click listener
        // attached to it later applies to both tooltips.
        final View u = getLayoutInflater().inflate(CustomLayoutIds.custom_tooltip_layout, null);
        // Both builders get the same settings except the anchor: auto-hide, dismiss on touch, no
        // shadow, the host's tooltip position, the flavor theme and gravity 1.
        TooltipBuilder usernameTooltip = new TooltipBuilder(requireContext());
        usernameTooltip.animator = new TooltipAnimator();
        usernameTooltip.autoHide = true;
        usernameTooltip.dismissOnTouch = true;
        usernameTooltip.contentView = u;
        usernameTooltip.useShadow = false;
        usernameTooltip.position = this.callbacks.getTooltipPosition();
        usernameTooltip.theme = AppFlavor.getTheme();
        usernameTooltip.anchor = (SettingsEditText) this.binding.username;
        usernameTooltip.gravity = 1;
        this.tooltipBuilders.add(usernameTooltip);
        TooltipBuilder passwordTooltip = new TooltipBuilder(requireContext());
        passwordTooltip.animator = new TooltipAnimator();
        passwordTooltip.autoHide = true;
        passwordTooltip.dismissOnTouch = true;
        passwordTooltip.contentView = u;
        passwordTooltip.useShadow = false;
        passwordTooltip.position = this.callbacks.getTooltipPosition();
        passwordTooltip.theme = AppFlavor.getTheme();
        passwordTooltip.anchor = (LinearLayout) this.binding.passwordLayout;
        passwordTooltip.gravity = 1;
        this.tooltipBuilders.add(passwordTooltip);
        // A single focus-change listener instance is shared by the username and password fields.
        i_2 focusChangeListener = new i_2(this, 5);
        SettingsEditText settingsEditText = (SettingsEditText) this.binding.username;
        // The three string resource IDs are handed to the watcher as its rule list, in this order.
        int[] iArr = new int[3];
        iArr[0] = StringIds2.alphabetic_chars;
        iArr[1] = StringIds2.start_letter;
        iArr[2] = StringIds2.no_spaces;
        this.nameWatcher = new FieldValidationWatcher(this, settingsEditText, iArr);
        settingsEditText.addTextChangedListener(this.nameWatcher);
        ((SettingsEditText) this.binding.username).setOnFocusChangeListener(focusChangeListener);
        SettingsEditText settingsEditText2 = (SettingsEditText) this.binding.password;
        // The password gets four rule string IDs. Unlike the username watcher, this watcher is not
        // kept in a field.
        int[] iArr2 = new int[4];
        iArr2[0] = StringIds2.character_long;
        iArr2[1] = StringIds2.uppercase_letter;
        iArr2[2] = StringIds2.lowercase_letter;
        iArr2[3] = StringIds2.add_number;
        settingsEditText2.addTextChangedListener(new FieldValidationWatcher(this, settingsEditText2, iArr2));
        ((SettingsEditText) this.binding.password).setOnFocusChangeListener(focusChangeListener);
        u.setOnClickListener(new AccountSetupClickListener(this, 0));
        // Username and password each end up with two text watchers, the rule watcher added above
        // and an AccountSetupTextWatcher, while email and phone get only the latter. TextView
        // calls its watchers in the order they were added.
        SettingsEditText settingsEditText3 = (SettingsEditText) this.binding.username;
        settingsEditText3.addTextChangedListener(new AccountSetupTextWatcher(this, settingsEditText3));
        SettingsEditText settingsEditText4 = (SettingsEditText) this.binding.email;
        settingsEditText4.addTextChangedListener(new AccountSetupTextWatcher(this, settingsEditText4));
        SettingsEditText settingsEditText5 = (SettingsEditText) this.binding.phone;
        settingsEditText5.addTextChangedListener(new AccountSetupTextWatcher(this, settingsEditText5));
        SettingsEditText settingsEditText6 = (SettingsEditText) this.binding.password;
        settingsEditText6.addTextChangedListener(new AccountSetupTextWatcher(this, settingsEditText6));
        ImageLoader.post(new ViewRunnable(this, 13));
        // One editor-action listener instance serves both the username and password fields.
        EditorActionListener editorActionListener = new EditorActionListener(this, 3);
        ((SettingsEditText) this.binding.username).setOnEditorActionListener(editorActionListener);
        ((SettingsEditText) this.binding.password).setOnEditorActionListener(editorActionListener);
        ((ImageView) this.binding.showPasswordIcon).setOnClickListener(new AccountSetupClickListener(this, 1));
    }

    // The cast throws ClassCastException unless the host context implements AccountSetupCallbacks.
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.callbacks = (AccountSetupCallbacks) context;
    }

    // Returns a new five-element array on each call, with the same flags that CodeConfirmFragment
    // returns.
    @Override // com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM
    public boolean[] getChatButtonStates() {
        return new boolean[]{true, false, true, true, true};
    }

    // The same layout ID that onCreateView inflates directly.
    @Override // com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM
    public int getLayoutResId() {
        return LayoutIds.fragment_rega_account_iom;
    }

    // The factory is built around this fragment, and the result is cast to AccountSetupViewModel,
    // whose LiveData fields onCreate then reads.
    @Override // com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM
    public BaseViewModel createViewModel() {
        FragmentViewModelFactory fragmentViewModelFactory = new FragmentViewModelFactory(this);
        return (AccountSetupViewModel) new j_2(this, fragmentViewModelFactory).v(AccountSetupViewModel.class);
    }
}

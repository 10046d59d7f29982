/*
 * First page of the reset-password pager. It builds its view binding by hand, adjusts labels and
 * field visibility for each region, and implements the AuthView callbacks.
 * ResetPasswordButtonListener hides this page's error section and passes the typed values to its
 * presenter. Of the callbacks, some show errors, clearErrors opens the success screen, and
 * resetPassword prepares the activity's second fragment and moves the pager to page 1. Optional
 * "id" and "content" arguments read in onCreate prefill the error section when setLoadingVisible
 * runs.
 */
package resetpassword;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import views.ViewFinder;

import app.broadcast.AuthView;
import app.broadcast.ResetPasswordPresenter;

import app.binding2.ContentPagerBinding;

import app.features.RegionFlags;

import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;

import app.resources3.FontRes;
import app.resources3.ResourceIds2;

import app.ui.ValueUtils;

import app.conversation3.ClickDispatcher;
import app.conversation3.EditorActionDispatcher;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity;
import com.evtario.sportpesa.authmodule.ui.reset_password.SuccessfullyResetActivity;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;

import app.util3.Logger2;

import app.velderio.fragments.BaseFragment;

@SuppressLint("NonConstantResourceId")
public class ResetStep1Fragment extends BaseFragment implements AuthView {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Passed as the request code when asking for the SMS permissions in onViewCreated.
     */
    private static final int RC_READ_SMS = 0;

    /**
     * Used by ResetPasswordButtonListener to submit the first step; nothing in this class assigns
     * it.
     */
    public ResetPasswordPresenter presenter;

    /**
     * Set only in onCreateView; every view access in this class and in the submit listener goes
     * through it.
     */
    public ContentPagerBinding binding;
    public ResetPasswordView host;
    /**
     * Set in onViewCreated and sent as the "title" extra to the success screen.
     */
    public String title;

    /**
     * Both come from the fragment arguments and stay null when no arguments were given.
     */
    public String resetId;
    public String contentText;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_reset_pwd_step1;
    }

    @Override
    public boolean[] getFieldVisibility() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host stays null when the context does not implement ResetPasswordView, so resetPassword
        // would then cast null.
        if (context instanceof ResetPasswordView) {
            this.host = (ResetPasswordView) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            resetId = args.getString("id");
            contentText = args.getString("content");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,Bundle bundle) {
        // Inflated with a null parent and the fragment's own inflater, so the container passed in
        // is ignored and the root's layout parameters from the XML are not applied by a parent.
        View inflate = getLayoutInflater().inflate(LayoutIds.fragment_reset_pwd_step1, null, false);
        // The variable i always holds the id being looked up. When a lookup returns null, the
        // throw below names exactly that missing id.
        int i = ViewIds.et_phone;
        SettingsEditText settingsEditText = (SettingsEditText) ViewFinder.w(inflate, i);
        if (settingsEditText != null) {
            i = ViewIds.et_pin;
            SettingsEditText settingsEditText2 = (SettingsEditText) ViewFinder.w(inflate, i);
            if (settingsEditText2 != null) {
                i = ViewIds.et_za_id;
                SettingsEditText settingsEditText3 = (SettingsEditText) ViewFinder.w(inflate, i);
                if (settingsEditText3 != null) {
                    FrameLayout frameLayout = (FrameLayout) inflate;
                    i = ViewIds.ll_err;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.w(inflate, i);
                    if (linearLayout != null) {
                        i = ViewIds.ll_et;
                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.w(inflate, i);
                        if (linearLayout2 != null) {
                            i = ViewIds.ll_pin;
                            LinearLayout linearLayout3 = (LinearLayout) ViewFinder.w(inflate, i);
                            if (linearLayout3 != null) {
                                i = ViewIds.ll_za_id;
                                LinearLayout linearLayout4 = (LinearLayout) ViewFinder.w(inflate, i);
                                if (linearLayout4 != null) {
                                    i = ViewIds.tv_already_have;
                                    TextView textView = (TextView) ViewFinder.w(inflate, i);
                                    if (textView != null) {
                                        i = ViewIds.tv_desc_err;
                                        TextView textView2 = (TextView) ViewFinder.w(inflate, i);
                                        if (textView2 != null) {
                                            i = ViewIds.tv_introduce_text;
                                            TextView textView3 = (TextView) ViewFinder.w(inflate, i);
                                            if (textView3 != null) {
                                                i = ViewIds.tv_reg_det_title;
                                                TextView textView4 = (TextView) ViewFinder.w(inflate, i);
                                                if (textView4 != null) {
                                                    i = ViewIds.tv_sms_will_send;
                                                    TextView textView5 = (TextView) ViewFinder.w(inflate, i);
                                                    if (textView5 != null) {
                                                        i = ViewIds.tv_title_err;
                                                        TextView textView6 = (TextView) ViewFinder.w(inflate, i);
                                                        if (textView6 != null) {
                                                            i = ViewIds.v_separator;
                                                            View w = ViewFinder.w(inflate, i);
                                                            if (w != null) {
                                                                i = ViewIds.v_separator_za_id;
                                                                View w2 = ViewFinder.w(inflate, i);
                                                                if (w2 != null) {
                                                                    // The root FrameLayout is passed in two positions,
                                                                    // and the root returned to the framework is whatever
                                                                    // getContentFrame gives back.
                                                                    this.binding = new ContentPagerBinding(frameLayout, settingsEditText, settingsEditText2, settingsEditText3, frameLayout, linearLayout, linearLayout2, linearLayout3, linearLayout4, textView, textView2, textView3, textView4, textView5, textView6, w, w2);
                                                                    return this.binding.getContentFrame();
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
        // Reached only when one of the required views is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void setLoadingVisible(boolean loading) {
        // When the "id" argument is not blank, it and the "content" argument are written into the
        // error section, which is then made visible, even though the submit listener hides it.
        if (ValueUtils.isNotBlank(this.resetId)) {
            ((TextView) this.binding.webContent).setText(resetId);
            this.binding.scrollLayout.setText(contentText);
            ((LinearLayout) this.binding.sectionLayout).setVisibility(View.VISIBLE);
        }
        // The Isle of Man region uses its own description text, and every other region shares one.
        binding.emptyView.setText(getStringById(RegionFlags.isIom() ? StringIds2.descript_reset_pass_iom : StringIds2.descript_reset_pass));
        // Example: in ZA the title is GONE whatever the flag; elsewhere it is VISIBLE only when
        // loading is false.
        binding.titleText.setVisibility(!RegionFlags.isZa() && !loading ? View.VISIBLE : View.GONE);
        binding.overlayView.setVisibility(RegionFlags.isIom() ? View.VISIBLE : View.GONE);
        ((LinearLayout) binding.footerText).setVisibility(RegionFlags.isIom() ? View.VISIBLE : View.GONE);
        ((TextView) binding.pagerAdapter).setVisibility(RegionFlags.isIom() ? View.GONE : View.VISIBLE);
        ((TextView) binding.pagerAdapter).setText(loading ? StringIds2.sms_will_be_sent_url : StringIds2.sms_will_be_sent);
        ((LinearLayout) binding.subtitleText).setVisibility(RegionFlags.isZa() ? View.VISIBLE : View.GONE);
        binding.sp2.setVisibility(RegionFlags.isZa() ? View.VISIBLE : View.GONE);
        // For IOM the first field accepts a username as plain text. The footer, made visible for
        // IOM a few lines above, is hidden again here, so it ends up GONE in every region.
        if (RegionFlags.isIom()) {
            ((SettingsEditText) binding.searchLayout).setHint(StringIds2.label_username);
            ((SettingsEditText) binding.searchLayout).setInputType(InputType.TYPE_CLASS_TEXT);
            ((LinearLayout) binding.footerText).setVisibility(View.GONE);
        }
        // KE only: the title gets its own colour, fills its parent, has a 20 dp top margin, is
        // centred horizontally and uses the bold font.
        if (RegionFlags.isKe()) {
            binding.titleText.setTextColor(getResources().getColor(ResourceIds2.balance_color));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            lp.setMargins(0, Logger2.dpToPx(getContext(), 20), 0, Logger2.dpToPx(getContext(), 0));
            binding.titleText.setLayoutParams(lp);
            binding.titleText.setGravity(Gravity.CENTER_HORIZONTAL);
            binding.titleText.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(getContext(), FontRes.roboto_bold));
        }
    }

    /**
     * Despite its name, this opens the success screen and passes the title set in onViewCreated.
     * If it runs before then, the extra is null.
     */
    @Override
    public void clearErrors() {
        Context context = this.getContext();
        Intent intent = new Intent(context, SuccessfullyResetActivity.class);
        intent.putExtra("title", this.title);
        startActivity(intent);
    }

    /**
     * Network errors are ignored by this page.
     */
    @Override
    public void showNetworkError() {

    }

    @Override
    public void showPhoneError2(int error) {
        ((SettingsEditText) binding.searchLayout).setError(getStringById(error));
    }

    @Override
    public void showIdNumberError(int error) {
        ((SettingsEditText) binding.inputFieldTwo).setError(getStringById(error));
    }

    /**
     * Both arguments are string resource ids: the first fills the section's title text and the
     * second its body, and then the section is shown.
     */
    @Override
    public void showErrorAt(int position, int errorTextRes) {
        ((TextView) binding.webContent).setText(getStringById(position));
        binding.scrollLayout.setText(getStringById(errorTextRes));
        ((LinearLayout) binding.sectionLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void resetPassword(ResetPasswordParams params) {
        // The host is cast to the concrete activity because the second fragment and the pager are
        // reached through it.
        ResetPasswordActivity activity = (ResetPasswordActivity) host;
        // The only call that does nothing is ZA with null params. Every other combination goes on
        // to page 1.
        if (params != null || !RegionFlags.isZa()) {
            ResetPasswordStep2Fragment secondFragment = activity.secondFragment;
            // With params, the user value is written into the second step's phone field and the
            // field is locked. In ZA a non-blank ZA ID is also kept as that fragment's phone.
            if (params != null) {
                if (RegionFlags.isKe()) {
                    secondFragment.views.textFive.setVisibility(View.GONE);
                    ((RelativeLayout) secondFragment.views.container).setVisibility(View.VISIBLE);
                }
                secondFragment.views.phoneInput.setText(params.getUsr());
                secondFragment.views.phoneInput.setEnabled(false);
                secondFragment.views.phoneLayout.setBackgroundColor(secondFragment.userViewColor);
                secondFragment.views.phoneInput.setTextColor(secondFragment.blackColor);
                if (RegionFlags.isZa() && ValueUtils.isNotBlank(params.getZaID())) {
                    secondFragment.phone = params.getZaID();
                }
            } else if (params == null && RegionFlags.isKe()) {
                secondFragment.views.phoneInput.setEnabled(true);
                secondFragment.views.phoneInput.setText("");
                secondFragment.views.textFive.setText(StringIds2.descript_reset_pass);
                ((RelativeLayout) secondFragment.views.container).setVisibility(View.GONE);
                secondFragment.views.requestCodeText.setVisibility(View.GONE);
            }
            // The shared steps run after any region-specific setup: old errors are cleared, and
            // the params, possibly null, are stored on the second step's presenter.
            secondFragment.clearFieldErrors();
            secondFragment.resetPasswordPresenter.resetParams = params;
            secondFragment.showResendViews();
            // The SMS receiver is registered before the pager moves to the second page.
            activity.secondFragment.registerSmsReceiver();
            ((ViewPagerNonSwipeable) activity.binding.n).setCurrentItem(1);
        }
    }

    /**
     * No view state to reset on this page.
     */
    @Override
    public void resetViewState() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title = getStringById(StringIds2.reset_pwd_title);
        // Both SMS permissions are requested together when either one is missing. The request goes
        // through the activity, so the result arrives in the activity's onRequestPermissionsResult
        // with this request code.
        if (androidx.core.content.ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED
                || androidx.core.content.ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED)
            androidx.core.app.ActivityCompat.requestPermissions(requireActivity(),
                    new String[]{Manifest.permission.READ_SMS,
                            Manifest.permission.RECEIVE_SMS},
                    RC_READ_SMS);

        // The title's click and the second input's editor action are each routed through a
        // dispatcher that receives this fragment and a selector number.
        binding.titleText.setOnClickListener(new ClickDispatcher(this, 14));
        ((SettingsEditText) binding.inputFieldOne).setOnEditorActionListener(new
                EditorActionDispatcher(this, 12));
    }
}

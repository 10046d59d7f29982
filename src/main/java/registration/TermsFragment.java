/*
 * Runs the terms-acceptance step of registration. It builds the checkbox label with colored
 * clickable links for the current region, lets one button tick the box and the other submit, and
 * on submit fills the presenter's registration parameters and starts the first registration
 * request. The presenter reports back through the RegistrationView methods here, and
 * showRegistrationSummary passes the result to the host's RegistrationListener by region.
 * presenter and termsPresenter are set from outside, for instance by PresenterFactory. presenter
 * must be set before onViewCreated, because its config is read there.
 */
package registration;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SharedSixValueHolder;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.rega.StartPlayingActivity;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;

import app.auth.presenter.DelayedAction;
import app.auth.presenter.RegistrationPresenter2;
import app.auth.presenter.RegistrationView;
import app.features.RegionFlags;
import app.login.LoginPresenter;
import app.login.SwitchingSubscriber;
import app.login.ViewListener;
import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;
import app.resources3.ResourceIds2;
import views.ViewFinder;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.velderio.fragments.BaseFragment;

@SuppressLint("NonConstantResourceId")
public class TermsFragment extends BaseFragment implements RegistrationView, ViewListener {

    /**
     * Built in onCreateView. Its views are reached only through casts.
     */
    public SharedSixValueHolder binding;
    public RegistrationListener listener;
    public RegistrationPresenter2 presenter;
    /**
     * Used only by showMessageDialog to log in with the credentials it receives.
     */
    public LoginPresenter termsPresenter;
    /**
     * These fields and anyFlag are saved under "kusername", "title", "aid", "id" and "any_bool"
     * and restored in onViewCreated. On submit, userName becomes the user name and title the
     * password.
     */
    public String userName;
    public String title;
    /**
     * Sent as the referral only in the TZ region.
     */
    public String affiliateId;
    /**
     * Sent only in the ZA region, where title is also sent as the password confirmation.
     */
    public String idNumber;
    public boolean anyFlag;

    @Override
    public void showStartScreen() {
        // Shows the age error string as a long, centered toast. onButtonClick calls this on
        // presenter.view when the box is unchecked at submit.
        Toast t = Toast.makeText(requireContext(),
                StringIds2.err_id_number_age,
                Toast.LENGTH_LONG);
        t.setGravity(Gravity.CENTER, 0, 0);
        t.show();
    }

    @Override
    public boolean[] getValidityFlags() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.fragment_rega_tc;
    }

    @Override
    public void showPhoneError(int messageIndex) {
        // no-op
    }

    @Override
    public void showOtpRegistrationFlow(RegistrationParams registrationParams,
                                        int msgIndex) {
        // Shows the message and then forwards the parameters exactly as showRegistrationSummary
        // does.
        showMessageIndex(msgIndex);
        showRegistrationSummary(registrationParams);
    }

    @Override
    public void showRegistrationSummary(RegistrationParams registrationParams) {
        // Only KE and ZA forward the parameters. In any other region, or while no listener is
        // attached, the call does nothing.
        if (listener != null) {
            if (RegionFlags.isKe()) {
                listener.onRegistrationSubmitted(registrationParams);
            } else if (RegionFlags.isZa()) {
                listener.onRegistrationAccepted(registrationParams);
            }
        }
    }

    @Override
    public void showDefaultScreen() {
        Context context = requireContext();
        // Opens StartPlayingActivity for the stored userName with the flag set to false.
        startActivity(StartPlayingActivity.newIntent(
                context, userName, false));
    }

    @Override
    public void showOptionsDialog(String title, boolean isLogin,
                                  String username, boolean canceled) {
        Context context = requireContext();
        // All four arguments are ignored. This behaves like showDefaultScreen and uses the field
        // userName rather than the username argument.
        startActivity(StartPlayingActivity.newIntent(
                context, userName, false));
    }

    @Override
    public void showInfoDialog(String title, String message) {
        // no-op
    }

    @Override
    public void showMessageDialog(String username, String passwordVal) {
        // termsPresenter must already be assigned; PresenterFactory does this for type 0. Both
        // credentials are set before login(null, "password", true) is called.
        termsPresenter.setUsername(username);
        termsPresenter.setPassword(passwordVal);
        termsPresenter.login(null,
                "password",
                true);
    }

    @Override
    public void showTermsAndConditionsDialog(String title,
                                             String message, String action) {
        // no-op
    }

    @Override
    public void showDialogWithFields(String title, String message,
                                     String code,
                                     String idNumber) {
        // no-op
    }

    @Override
    public void applyStatusZero(int status) {
        // no-op
    }

    @Override
    public void showNewLabel() {
        // no-op
    }

    @Override
    public void setLoginButtonStates(boolean loginEnabled,
                                     boolean loginVisible,
                                     boolean loginEnabled2) {
        // no-op
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement RegistrationListener.
        listener = (RegistrationListener) context;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent. The layout root must be a FrameLayout, since the cast below
        // is unchecked.
        View inflated = getLayoutInflater()
                .inflate(LayoutIds.fragment_rega_tc, null, false);
        // id follows each lookup, so the exception at the end names the first view that was not
        // found.
        int id = ViewIds.btn_accept_tc;
        Button acceptButton = (Button) ViewFinder.findById(inflated, id);
        if (acceptButton != null) {
            id = ViewIds.btn_complete;
            Button completeButton = (Button) ViewFinder.findById(inflated, id);
            if (completeButton != null) {
                id = ViewIds.cb_tc;
                CheckBox termsBox = (CheckBox) ViewFinder.findById(inflated, id);
                if (termsBox != null) {
                    FrameLayout root = (FrameLayout) inflated;
                    id = ViewIds.tv_tc;
                    TextView termsText = (TextView) ViewFinder.findById(inflated, id);
                    if (termsText != null) {
                        // Both buttons get a TermsClickListener. Their selectors 0 and 1 make no
                        // difference, because onButtonClick branches on the view id.
                        binding = new SharedSixValueHolder(root, acceptButton, completeButton, termsBox, root, termsText, 7);

                        ((Button) binding.i).setOnClickListener(new TermsClickListener(this, 0));
                        ((Button) binding.j).setOnClickListener(new TermsClickListener(this, 1));

                        return binding.e();
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String resourceName = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys mirror the reads in onViewCreated, and null strings are stored and come back as
        // null.
        outState.putString("kusername", userName);
        outState.putString("title", title);
        outState.putString("id", idNumber);
        outState.putBoolean("any_bool", anyFlag);
        outState.putString("aid", affiliateId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each field is restored only if its key is present, so a first start keeps the defaults.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("kusername")) {
                userName = savedInstanceState.getString("kusername");
            }

            if (savedInstanceState.containsKey("title")) {
                title = savedInstanceState.getString("title");
            }

            if (savedInstanceState.containsKey("id")) {
                idNumber = savedInstanceState.getString("id");
            }

            if (savedInstanceState.containsKey("any_bool")) {
                anyFlag = savedInstanceState.getBoolean("any_bool");
            }

            if (savedInstanceState.containsKey("aid")) {
                affiliateId = savedInstanceState.getString("aid");
            }
        }

        // ask for read and receive sms permission when OTP registration is enabled
        if (presenter.appConfig.isOtpRegistrationEnabled()
                && (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.READ_SMS) !=
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.RECEIVE_SMS) !=
                        PackageManager.PERMISSION_GRANTED)) {

            // Requests both SMS permissions together with request code 0, and only when OTP
            // registration is on and at least one permission is not yet granted. The request goes
            // through the activity, so the result is delivered to the activity's permission
            // callback.
            ActivityCompat.requestPermissions(getActivity(), new String[]{
                    Manifest.permission.READ_SMS,
                    Manifest.permission.RECEIVE_SMS
            }, 0);

        }

        // Privacy
        SpannableStringBuilder ssb = getSpannableStringBuilder();

        ((CheckBox) binding.k).setText(ssb);
        ((CheckBox) binding.k).setMovementMethod(LinkMovementMethod.getInstance());

        // The checkbox label uses LinkMovementMethod so its ClickableSpans receive taps. The
        // analytics step name depends on region: step4 for TZ, step5 for ZA and step3 for KE. With
        // no region flag set, the listener logs under an empty name.
        String logKey = "";

        if (RegionFlags.isTz()) {
            logKey = "step4_acceptterms";
        } else if (RegionFlags.isZa()) {
            logKey = "step5_acceptterms";
        } else if (RegionFlags.isKe()) {
            logKey = "step3_acceptterms";
        }

        ((CheckBox) binding.k).setOnCheckedChangeListener(new TermsCheckedListener(this, logKey));
    }

    /**
     * Puts the click handler and a foreground color on the same half-open range [startIdx,
     * endIdx). EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge outside both spans.
     */
    public void applySpan(SpannableStringBuilder ssb,
                          int startIdx,
                          int endIdx,
                          int color,
                          ClickableSpan what) {
        ssb.setSpan(what, startIdx,
                endIdx,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan linkColor = new ForegroundColorSpan(color);
        ssb.setSpan(linkColor, startIdx,
                endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Builds the label from string resources. The base text is privacyAge followed by privacyAge2,
     * and the terms link (LinkSpan type 0) covers privacyAge2; with lengths 10 and 5 it spans [10,
     * 15). The region branches only append at the end, so ranges computed earlier stay valid.
     * Regions other than KE, TZ and ZA get only the base text and keep the button labels as
     * inflated.
     */
    private SpannableStringBuilder getSpannableStringBuilder() {
        LinkSpan termsSpan = new LinkSpan(this, 0);

        String privacyAge = getString(StringIds2.privacy_policy_age1);
        String privacyAge2 = getString(StringIds2.privacy_policy_age2);
        String pp_cookie = getString(StringIds2.pp_cookie);
        String pp_space_and_space = getString(StringIds2.pp_space_and_space);
        String label_only_privacy = getString(StringIds2.label_only_privacy);
        String label_only_policy = getString(StringIds2.label_only_policy);
        String privacy_policies_of_sportpesa_and = getString(StringIds2
                .privacy_policies_of_sportpesa_and);
        String privacyAge3 = getString(StringIds2.privacy_policy_age3);
        String privacyAge4 = getString(StringIds2.privacy_policy_age4);
        String privacyAge5 = getString(StringIds2.privacy_policy_age5);
        // This one color is used for every link in the label.
        int color = getResources().getColor(ResourceIds2.pb_horizontal_active);

        SpannableStringBuilder ssb = new SpannableStringBuilder(privacyAge);
        ssb.append(privacyAge2);
        int startIdx = privacyAge.length();
        int endIdx = startIdx + privacyAge2.length();

        if (RegionFlags.isKe()) {
            ssb.append(privacyAge3);
            ssb.append(privacyAge4);
            ssb.append(privacyAge5);

            // In KE the privacy link (type 1) covers privacyAge4. With a base of length 15 and a
            // privacyAge3 of length 4, it starts at 19 and runs for privacyAge4's length. The
            // submit button reads as a code request when OTP registration is on, and as complete
            // otherwise.
            int spanStart = endIdx + privacyAge3.length();
            int spanEnd = spanStart + privacyAge4.length();
            LinkSpan privacySpan = new LinkSpan(this, 1);
            applySpan(ssb, spanStart, spanEnd, color, privacySpan);
            ((Button) binding.i).setText(StringIds2.action_accept_all);

            ((Button) binding.j).setText(presenter.appConfig.isOtpRegistrationEnabled() ?
                    StringIds2.action_get_registration_code : StringIds2.label_complete);
        } else if (RegionFlags.isTz()) {
            // TZ appends only privacyAge5 and adds no link beyond the terms link.
            ssb.append(privacyAge5);
            ((Button) binding.i).setText(StringIds2.accept_terms_and_conditions);
            ((Button) binding.j).setText(StringIds2.label_complete);
        } else if (RegionFlags.isZa()) {
            LinkSpan cookieSpan = new LinkSpan(this, 2);
            ssb.append(", ");
            ssb.append(pp_cookie);
            ssb.append(pp_space_and_space);
            ssb.append(label_only_privacy);
            ssb.append(privacy_policies_of_sportpesa_and);
            ssb.append(label_only_privacy);
            ssb.append(label_only_policy);
            ssb.append(".");
            // In ZA the cookie link (type 2) starts after the two characters of ", ", so with
            // endIdx 15 it begins at 17 and runs for pp_cookie's length.
            int spanStart = endIdx + ", ".length();
            int spanEnd = spanStart + pp_cookie.length();
            applySpan(ssb, spanStart, spanEnd, color, cookieSpan);

            LinkSpan ppPrivacySpan = new LinkSpan(this, 3);
            // The type 3 link skips pp_space_and_space and covers the first label_only_privacy.
            spanStart = spanEnd + pp_space_and_space.length();
            spanEnd = spanStart + label_only_privacy.length();
            applySpan(ssb, spanStart, spanEnd, color, ppPrivacySpan);

            LinkSpan ppPolicySpan = new LinkSpan(this, 4);
            // The type 4 link starts after the connecting phrase and covers the second
            // label_only_privacy. label_only_policy and the final period stay unlinked, and
            // LinkSpan handles type 4 the same as type 3.
            spanStart = spanEnd + privacy_policies_of_sportpesa_and.length();
            spanEnd = spanStart + label_only_privacy.length();
            applySpan(ssb, spanStart, spanEnd, color, ppPolicySpan);

            ((Button) binding.i).setText(StringIds2.action_accept_all);

            ((Button) binding.j).setText(StringIds2.action_get_registration_code);
        }
        // Added after the region branches, but it uses the base range computed before any of them
        // appended text.
        applySpan(ssb, startIdx, endIdx, color, termsSpan);
        return ssb;
    }

    public void onButtonClick(View v) {
        // The accept button only ticks the box, which fires TermsCheckedListener. Any other view
        // routed here submits.
        if (v.getId() == ViewIds.btn_accept_tc) {
            ((CheckBox) binding.k).setChecked(true);
        } else {
            // Fill the registration params and submit them once the terms are accepted
            boolean checked = ((CheckBox) binding.k).isChecked();
            // These parameters are written even when the box is unchecked. Over-18 and terms both
            // take the single checkbox value.
            presenter.registrationParams.setUsr(userName);
            presenter.registrationParams.setPwd(title);
            presenter.registrationParams.setOver18(checked);
            presenter.registrationParams.setTerms(checked);
            if (RegionFlags.isTz()) {
                presenter.registrationParams.setReferral(affiliateId);
            }
            if (RegionFlags.isZa()) {
                presenter.registrationParams.setIdNumber(idNumber);
                presenter.registrationParams.setPwdConfirm(title);
            }
            boolean valid;
            // With the box unchecked, this shows the age toast through presenter.view, then calls
            // logError with the presenter's simple class name, and sends no request.
            if (!checked) {
                ((RegistrationView) presenter.view).showStartScreen();
                valid = false;
            } else {
                valid = true;
            }
            if (!valid) {
                ((RegistrationView) presenter.view)
                        .logError(RegistrationPresenter2.class.getSimpleName());
            } else {
                // registerStep1 runs with the API version from ApiVersionDetector. DelayedAction 0
                // runs when the request is subscribed, and DelayedAction 1 runs when it completes
                // or errors. SwitchingSubscriber receives the result together with userName, and
                // the subscription is passed to presenter.subscriptions.a.
                presenter.subscriptions.a(presenter.registrationService
                        .registerStep1(ApiVersionDetector.getApiV4V2(), presenter.registrationParams)
                        .doOnSubscribe(new DelayedAction(presenter, 0))
                        .doOnTerminate(new DelayedAction(presenter, 1))
                        .subscribe(new SwitchingSubscriber(presenter, userName, 2)));
            }
        }
    }
}

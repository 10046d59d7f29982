/*
 * Fragment for the ID verification step of registration. It builds a SettingsItemBinding from its
 * layout, wires three radio buttons to RadioSelectionClickListener, and acts as both
 * ForgotPasswordView and ViewListener for presenters. Its view callbacks open
 * BlockedAccountActivity or SuccessfullySetActivity, or finish the host, and
 * showForgotPasswordError drives a login through formPresenter. Several callbacks have empty
 * bodies, so those presenter calls have no visible effect here. The binding created in
 * onCreateView must exist before onViewCreated wires the radios.
 */
package app.registration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding2.SettingsItemBinding;
import app.login.LoginPresenter;
import app.login.ViewListener;
import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;
import app.verify.ForgotPasswordView;
import app.verify.PasswordPresenter;
import app.velderio.fragments.BaseFragment;
import com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity;
import com.evtario.sportpesa.authmodule.ui.SuccessfullySetActivity;

@SuppressLint("NonConstantResourceId")
public class RegaVerifyIdFragment extends BaseFragment
        implements ForgotPasswordView, ViewListener {

    /**
     * In this class it is read only by showForgotPasswordError, so it must be assigned before that
     * callback runs, or the call throws NullPointerException.
     */
    public LoginPresenter formPresenter;
    public PasswordPresenter basePresenter;
    /**
     * Set by onCreateView and read by onViewCreated, so it stays null until the view has been
     * created.
     */
    public SettingsItemBinding binding;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host activity to implement RegistrationMarker; any other host
        // fails here with ClassCastException on attach.
        RegistrationMarker activity = (RegistrationMarker)context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup parent, Bundle savedInstanceState) {

        // Inflates with getLayoutInflater and a null parent instead of the supplied inflater and
        // parent, so layout params from the container are not applied to the root.
        View root = getLayoutInflater().inflate(LayoutIds.fragment_rega_verify_id, null, false);
        FrameLayout rootLayout = (FrameLayout) root;
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id = ViewIds.ll_id_number;
        LinearLayout idNumberLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (idNumberLayout != null) {
            id = ViewIds.rb1;
            RadioButton rb1 = (RadioButton) ViewBindings.findChildViewById(root, id);
            if (rb1 != null) {
                id = ViewIds.rb2;
                RadioButton rb2 = (RadioButton) ViewBindings.findChildViewById(root, id);
                if (rb2 != null) {
                    id = ViewIds.rb3;
                    RadioButton rb3 = (RadioButton) ViewBindings.findChildViewById(root, id);
                    if (rb3 != null) {
                        id = ViewIds.tv_name1;
                        TextView tvName1 = (TextView) ViewBindings.findChildViewById(root, id);
                        if (tvName1 != null) {
                            id = ViewIds.tv_name2;
                            TextView tvName2 = (TextView) ViewBindings.findChildViewById(root, id);
                            if (tvName2 != null) {
                                id = ViewIds.tv_name3;
                                TextView tvName3 = (TextView) ViewBindings.findChildViewById(root, id);
                                if (tvName3 != null) {
                                    id = ViewIds.tv_u_will_receive;
                                    TextView tvWillReceive = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (tvWillReceive != null) {
                                        // All ten views are non-null at this point, and the
                                        // binding's getContainer result becomes the fragment's
                                        // view.
                                        binding = new SettingsItemBinding(rootLayout, rootLayout, idNumberLayout, rb1, rb2, rb3,
                                                tvName1, tvName2, tvName3, tvWillReceive);
                                        return binding.getContainer();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails. id still holds that view's id, e.g. ViewIds.rb2 when
        // rb1 was found and rb2 was not, and getResourceName turns it into the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each radio gets its own listener with this fragment and a fixed index 0, 1 or 2.
        // binding.darkModeSwitch is cast to RadioButton, so a view of another type throws
        // ClassCastException.
        binding.idRadio.setOnClickListener(new RadioSelectionClickListener(this,0));
        binding.passportRadio.setOnClickListener(new RadioSelectionClickListener(this,1));
        ((RadioButton) binding.darkModeSwitch).setOnClickListener(new RadioSelectionClickListener(this,2));
    }
    @Override
    public final void applyStatusZero(int identificationMode) {
    }

    @Override
    public final void showForgotPasswordForm() {
        // Both texts are resolved to strings before BlockedAccountActivity.newIntent is called.
        startActivity(BlockedAccountActivity.newIntent(requireContext(), getString(StringIds2.account_blocked), getString(StringIds2.account_blocked_text)));
    }

    @Override
    public final int getLayoutResId() {
        // Same layout id that onCreateView inflates.
        return LayoutIds.fragment_rega_verify_id;
    }

    @Override
    public final void showForgotPasswordError(String username, String password) {
        // Username and password are set before login, which is called with a null first argument,
        // the literal "password" and true.
        formPresenter.setUsername(username);
        formPresenter.setPassword(password);
        formPresenter.login(null, "password", true);
    }

    @Override
    public final void showInfoDialog(String title, String msg) {
    }

    @Override
    public final void hideForgotPasswordForm() {
        // Closes the whole host activity, not just this fragment.
        requireActivity().finish();
    }

    @Override
    public final void showPhoneError(int msg) {
    }

    @Override
    public final void showTermsAndConditionsDialog(String title, String cond, String link) {
    }

    @Override
    public final void showDialogWithFields(String title, String username,
                                     String email, String password
    ) {
    }

    @Override
    public final void showOptionsDialog(
            String title, boolean inComplete, String message, boolean notLogIn) {
        // Ignores all four parameters and always opens SuccessfullySetActivity; unlike
        // showForgotPasswordForm, it passes the string resource ids rather than resolved text.
        startActivity(SuccessfullySetActivity.newIntent(requireContext(), StringIds2.title_register, StringIds2.now_u_can_start));

    }

    @Override
    public final void showNewLabel() {
    }

    @Override
    public final boolean[] getEnabledSteps() {
        // Five flags, with only the second (index 1) false.
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public final void setLoginButtonStates(boolean existingUser, boolean emailCheck, boolean isEnabled) {
    }

}

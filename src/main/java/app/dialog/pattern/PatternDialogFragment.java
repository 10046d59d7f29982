/*
 * Runs a dialog built around a pattern lock view and a password field, whose behaviour depends on
 * the int type passed to newInstance (1, 2 or 3). onCreateView builds a LiveStreamBinding and
 * attaches ClickHandlers. onViewCreated then labels the dialog for its type and registers a
 * PatternListener that feeds drawn patterns to patternPresenter. The presenters answer through the
 * PatternView and ViewListener callbacks below, and passwordPresenter logs in with a typed
 * password or returned credentials. patternEnabled records whether onPatternSet ran and is
 * reported to the callback when the dialog is dismissed.
 */
package app.dialog.pattern;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.n_2;

import app.binding2.LiveStreamBinding;
import app.dialog2.ValueListener;
import app.dialog3.DialogFactory;
import app.events4.AppComponent;
import app.host.DialogHost;
import app.host.TermsDialogFragment;
import app.host.TermsDialogFragment2;
import login.LoginFragment;
import app.login.LoginPresenter;
import app.login.ViewListener;
import app.pattern.PatternLockPresenter;
import app.pattern.PatternView;
import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;
import app.resources3.ResourceIds;
import app.resources3.ResourceIds2;
import app.resources3.StringIds;
import app.settings2.SettingRow;
import app.ui.ThemeUtils;

import views.ViewFinder;

import com.andrognito.patternlockview.PatternLockView;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ui.MainActivity;

import compat.ColorResolver;

import app.velderio.fragments.BaseDialogFragment;

import app.util3.Logger2;

@SuppressLint({"NonConstantResourceId"})
public class PatternDialogFragment extends BaseDialogFragment implements PatternView, ViewListener {
    public static final int DEFAULT_KEY = 0;
    public LiveStreamBinding binding;
    public ValueListener callback;
    public DialogHost host;
    public LoginPresenter passwordPresenter;
    public PatternLockPresenter patternPresenter;
    public String pendingText;
    public DialogFactory successDialog;
    public String objectId;
    // Reset to false in each onCreate and set to true only in onPatternSet. Dismissing before a
    // pattern is set therefore reports false.
    public boolean patternEnabled;
    // Type 2 shows the pattern prompt with an enter-password button label, and type 3 shows the
    // password form. onButtonClick and showPatternError each treat type 1 separately.
    public int type;

    // The object ID is stored under "object" and the mode under "type". onCreate reads both back.
    public static PatternDialogFragment newInstance(int i, String str) {
        PatternDialogFragment patternDialogFragment = new PatternDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", i);
        bundle.putString("object", str);
        patternDialogFragment.t8(bundle);
        return patternDialogFragment;
    }

    // Shows the lock view and hides pinText. i and i2 are string resource IDs for the title and
    // the description.
    public final void showPatternPrompt(int i, int i2) {
        ((PatternLockView) this.binding.webView).setVisibility(View.VISIBLE);
        ((Button) this.binding.pinText).setVisibility(View.GONE);
        ((TextView) this.binding.titleText).setText(B7(i));
        ((TextView) this.binding.descText).setText(B7(i2));
    }

    @Override
    public final void applyStatusZero(int i) {
    }

    // Marks the host as logged in before reporting the error. host must be a MainActivity, or this
    // cast throws.
    @Override
    public final void showAuthError(int i) {
        ((MainActivity) this.host).setLoggedIn(true);
        AppComponent.Q(o7(), i);
        A8(false, false);
    }

    @Override
    public final void showInfoDialog(String str, String str2) {
    }

    // Builds and shows a LoginFragment for objectId with the same steps onButtonClick uses for
    // type 2.
    @Override
    public final void showLoginPage() {
        A8(false, false);
        n_2 loginDialog = LoginFragment.newInstance(this.objectId);
        if (!loginDialog.F7()) {
            loginDialog.D8(false);
            if (u6() != null) {
                loginDialog.F8(u6().getSupportFragmentManager(), "");
            }
        }
    }

    @Override
    public final void showNewLabel() {
    }

    // When z is true, str is kept as pendingPattern, the action button is hidden and the dialog
    // switches to the confirm prompt with a cancel label. When z is false, the host MainActivity
    // is asked to open its main screen with objectId.
    @Override
    public final void showOptionsDialog(String str, boolean z, String str2, boolean z2) {
        if (z) {
            this.patternPresenter.pendingPattern = str;
            ((ConstraintLayout) this.binding.actionButton).setVisibility(View.GONE);
            ((Button) this.binding.centerDivider).setText(B7(StringIds.label_cancel));
            showPatternPrompt(StringIds2.confirm_your_pattern, StringIds2.draw_your_pattern_configure);
            return;
        }
        if (I7()) {
            A8(false, false);
        }
        ((MainActivity) this.host).openMainWithAction(this.objectId);
    }

    @Override
    public final void showPatternError(int i) {
        // Does nothing when o7() returns null. Type 2 relabels centerDivider with enter_pwd and
        // type 1 with label_cancel, while any other type keeps its current label.
        if (o7() != null) {
            ((ImageView) this.binding.pauseIcon).setColorFilter(ColorResolver.b(o7(), ResourceIds2.fingerprint_pattern_icon_failed));
            ((Button) this.binding.pinText).setVisibility(View.GONE);
            ((PatternLockView) this.binding.webView).setViewMode(PatternLockView.PatternViewMode.WRONG);
            int i2 = this.type;
            if (i2 == 2) {
                ((Button) this.binding.centerDivider).setText(B7(StringIds2.enter_pwd));
            } else if (i2 == 1) {
                ((Button) this.binding.centerDivider).setText(B7(StringIds.label_cancel));
            }
            ((TextView) this.binding.titleText).setText(B7(StringIds2.try_again));
            ((TextView) this.binding.descText).setText(B7(i));
        }
    }

    @Override
    public final void setLoginButtonStates(boolean z, boolean z2, boolean z3) {
    }

    // host keeps its previous value (null on a fresh fragment) when the context is not a
    // DialogHost. The later casts of host to MainActivity then fail.
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DialogHost) {
            this.host = (DialogHost) context;
        }
    }

    // Reached through ClickHandler modes 0 and 1; the two buttons are told apart by ID. The later
    // button ends the dialog for every type. It then opens a LoginFragment for type 2, or clears
    // the pattern-later preference for type 1, but only while centerDivider still reads
    // action_later.
    public final void onButtonClick(Button button) {
        if (button.getId() == ViewIds.btn_later) {
            A8(false, false);
            int i = this.type;
            if (i == 2) {
                n_2 loginDialog = LoginFragment.newInstance(this.objectId);
                if (!loginDialog.F7()) {
                    loginDialog.D8(false);
                    if (u6() != null) {
                        loginDialog.F8(u6().getSupportFragmentManager(), "");
                    }
                }
            } else if (i == 1 && ((Button) this.binding.centerDivider).getText().equals(B7(StringIds.action_later))) {
                this.patternPresenter.preferences.setPatternLater(false);
            }
        } else if (button.getId() == ViewIds.btn_yes) {
            // Type 3 logs in with the typed password. Every other type switches to the
            // confirm-pattern prompt.
            if (this.type == 3) {
                Logger2.d(t0);
                Logger2.P0(t0);
                this.passwordPresenter.setUsernameFromPreference(false);
                this.passwordPresenter.setPassword(((SettingsEditText) this.binding.liveBackground).getTxt());
                this.passwordPresenter.login(null, "pattern", false);
                return;
            }
            showPatternPrompt(StringIds2.confirm_your_pattern, StringIds2.draw_your_pattern_configure);
            ((Button) this.binding.centerDivider).setText(B7(StringIds.label_cancel));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each creation starts with no pattern set. The "object" key is read once and then removed
        // from that bundle.
        this.patternEnabled = false;
        Bundle bundle2 = this.m;
        if (bundle2 != null) {
            int i = bundle2.getInt("type");
            this.type = i;
            // Only type 1 takes its pending pattern from the "content" argument.
            if (i == 1) {
                this.patternPresenter.pendingPattern = bundle2.getString("content");
            }
            if (bundle2.containsKey("object")) {
                this.objectId = bundle2.getString("object");
                bundle2.remove("object");
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // This themed background is replaced by a transparent ColorDrawable(0) in onViewCreated,
        // which runs after this method.
        m0.getWindow().setBackgroundDrawable(new ColorDrawable(ThemeUtils.resolveAttrData(o7(), ResourceIds.bg_shadow)));
        View view = r7().inflate(LayoutIds.fragment_pattern_dialog, null, false);
        // id always holds the ID looked up last, so the exception names the first missing view.
        // All eleven children must be found, and the root must be a FrameLayout.
        int id = ViewIds.btn_later;
        Button laterButton = (Button) ViewFinder.w(view, id);
        if (laterButton != null) {
            id = ViewIds.btn_yes;
            Button yesButton = (Button) ViewFinder.w(view, id);
            if (yesButton != null) {
                id = ViewIds.cl_pwd_container;
                ConstraintLayout passwordContainer = (ConstraintLayout) ViewFinder.w(view, id);
                if (passwordContainer != null) {
                    id = ViewIds.et_pwd;
                    SettingsEditText passwordText = (SettingsEditText) ViewFinder.w(view, id);
                    if (passwordText != null) {
                        FrameLayout root = (FrameLayout) view;
                        id = ViewIds.img_pattern;
                        ImageView patternIcon = (ImageView) ViewFinder.w(view, id);
                        if (patternIcon != null) {
                            id = ViewIds.img_pwd_icon;
                            ImageView passwordIcon = (ImageView) ViewFinder.w(view, id);
                            if (passwordIcon != null) {
                                id = ViewIds.img_show_pwd;
                                ImageView showPasswordIcon = (ImageView) ViewFinder.w(view, id);
                                if (showPasswordIcon != null) {
                                    id = ViewIds.ll_dialog;
                                    LinearLayout dialogLayout = (LinearLayout) ViewFinder.w(view, id);
                                    if (dialogLayout != null) {
                                        id = ViewIds.pattern_lock_view;
                                        PatternLockView patternLockView = (PatternLockView) ViewFinder.w(view, id);
                                        if (patternLockView != null) {
                                            id = ViewIds.tv_desc;
                                            TextView descView = (TextView) ViewFinder.w(view, id);
                                            if (descView != null) {
                                                id = ViewIds.tv_title;
                                                TextView titleView = (TextView) ViewFinder.w(view, id);
                                                if (titleView != null) {
                                                    this.binding = new LiveStreamBinding(root, laterButton, yesButton, passwordContainer, passwordText, root, patternIcon,
                                                            passwordIcon, showPasswordIcon, dialogLayout, patternLockView, descView, titleView);
                                                    // Modes 0 and 1 both lead to onButtonClick; mode 2
                                                    // toggles password visibility on liveBackground.
                                                    laterButton.setOnClickListener(new ClickHandler(this, 0));
                                                    ((Button) this.binding.pinText).setOnClickListener(new ClickHandler(this, 1));
                                                    this.binding.showPasswordIcon.setOnClickListener(new ClickHandler(this, 2));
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // callback, when set, must be a SettingRow, and it receives patternEnabled as its checked
    // state.
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        ValueListener valueListener = this.callback;
        if (valueListener != null) {
            ((SettingRow) valueListener).setChecked2(this.patternEnabled);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        m0.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.successDialog = new DialogFactory(o7());
        int i = this.type;
        // Type 1 keeps the layout's default texts. Type 2 shows the pattern prompt, and type 3
        // shows the password container and relabels both buttons.
        if (i == 2) {
            ((Button) this.binding.centerDivider).setText(B7(StringIds2.enter_pwd));
            showPatternPrompt(StringIds2.confirm_your_pattern, StringIds2.draw_your_pattern);
        } else if (i == 3) {
            ((ConstraintLayout) this.binding.actionButton).setVisibility(View.VISIBLE);
            ((Button) this.binding.centerDivider).setText(B7(StringIds.label_cancel));
            ((Button) this.binding.pinText).setText(B7(StringIds.action_confirm));
            ((TextView) this.binding.titleText).setText(B7(StringIds2.confirm_your_pwd));
            ((TextView) this.binding.descText).setText(B7(StringIds2.introduce_pwd));
        }
        ((PatternLockView) this.binding.webView).setTactileFeedbackEnabled(true);
        // From here on, each finished drawing goes through PatternListener to
        // patternPresenter.onPatternEntered as the text of its dots.
        PatternLockView patternLockView = (PatternLockView) this.binding.webView;
        PatternListener listener = new PatternListener(this);
        patternLockView.w.add(listener);
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_pattern_dialog;
    }

    @Override
    public final void showPhoneError(int i) {
        AppComponent.R(o7(), B7(i));
    }

    // successDialog is created in onViewCreated, so this callback must not arrive before the view
    // exists.
    @Override
    public final void onPatternSet() {
        this.patternEnabled = true;
        ((PatternLockView) this.binding.webView).setViewMode(PatternLockView.PatternViewMode.CORRECT);
        A8(false, false);
        this.successDialog.showSuccess(StringIds2.label_success, StringIds2.login_with_pattern_enabled);
    }

    @Override
    public final void showDialogWithFields(String str, String str2, String str3, String str4) {
        n_2 dialog = TermsDialogFragment2.newInstance(str, str2, str3, str4);
        dialog.D8(true);
        // Without a FragmentManager the dialog is built but never shown. The same holds in
        // showTermsAndConditionsDialog.
        FragmentManager fragmentManager = this.y;
        if (fragmentManager != null) {
            dialog.F8(fragmentManager, "");
        }
    }

    @Override
    public final void showTermsAndConditionsDialog(String str, String str2, String str3) {
        n_2 dialog = TermsDialogFragment.newInstance(str, str2, str3);
        dialog.D8(true);
        FragmentManager fragmentManager = this.y;
        if (fragmentManager != null) {
            dialog.F8(fragmentManager, "");
        }
    }

    // Unlike the type 3 password path, this path sets the username explicitly from str.
    @Override
    public final void onPatternCredentials(String str, String str2) {
        this.passwordPresenter.setUsername(str);
        this.passwordPresenter.setPassword(str2);
        this.passwordPresenter.login(null, "pattern", false);
    }

    @Override
    public final void onDestroyView() {
        // The super call, then the object ID is cleared.
        super.onDestroyView();
        this.objectId = null;
    }
}

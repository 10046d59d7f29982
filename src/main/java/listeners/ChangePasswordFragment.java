/*
 * Change password screen. newInstance stores the user id argument, onCreate reads it back, and
 * onCreateView builds viewBinding by looking up every required child view. onViewCreated then
 * wires the toolbar, the save and show-password buttons, the new-password text watcher and the
 * requirements tooltip. Click, text and scroll events are handled by ClickListener,
 * PasswordWatcher and ScrollListener, which read and write this fragment's public fields, mainly
 * viewBinding, presenter, tooltipBuilder and tooltip. The LoginView methods put errors on the
 * fields or the error panels, and showConfirmMessage shows a toast and navigates back.
 */
package listeners;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import views.ViewFinder;

import animation.TooltipAnimation;
import app.auth.commands.InjectedDependencies;
import app.auth.commands.LoginView;
import common.CommonLayoutIds;
import app.binding2.ChangePasswordBinding;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;
import app.events4.AppComponent;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.features.RegionFlags;

import jalvedor.JalveDorErrorBinding;

import app.velderio.fragments.BaseFragment;

import uilisteners.EditTextFocusListener;

import tooltip.TooltipBuilder;

@SuppressLint("NonConstantResourceId")
public class ChangePasswordFragment extends BaseFragment implements LoginView {
    /**
     * ClickListener reads its view, subscriptions, session repository and preferences when the
     * save button is pressed.
     */
    public InjectedDependencies presenter;
    /**
     * Set to 0 in the static initializer at the end of the class.
     */
    public static final int DEFAULT_ID;
    /**
     * Built in onCreateView; every other method and all three listener classes dereference it, so
     * they rely on onCreateView having completed.
     */
    public ChangePasswordBinding viewBinding;
    /**
     * Configured in onViewCreated and shown by PasswordWatcher each time the new password text
     * changes; set to null in onDestroy.
     */
    public TooltipBuilder tooltipBuilder;
    /**
     * The tooltip last returned by tooltipBuilder.show(); it is null until first shown and is
     * dismissed on save, on tapping its content and on scrolling.
     */
    public Tooltip tooltip;
    /**
     * User id from the "id" argument, shown in tv_phone; it stays null when no such argument was
     * supplied.
     */
    public String userId;
    /**
     * Created in onViewCreated and attached to the scroll view only between onStart and onStop.
     */
    private ScrollListener scrollListener;

    /**
     * Stores the id under the "id" argument key, which onCreate reads back into userId.
     */
    public static ChangePasswordFragment newInstance(String id) {
        Bundle args = new Bundle();
        ChangePasswordFragment fragment = new ChangePasswordFragment();

        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Picks the password field by the tapped icon's id, so one method serves all three
     * show-password icons; an id matching none of them does nothing.
     */
    public final void onShowPasswordClicked(ImageView img) {
        int id = img.getId();
        if (id == ViewIds.img_show_pwd) {
            toggleTransformation((SettingsEditText) viewBinding.etOldPassword, img);
        } else if (id == ViewIds.img_show_new_pwd) {
            toggleTransformation((SettingsEditText) viewBinding.etNewPassword, img);
        } else if (id == ViewIds.img_show_repeat_new_pwd) {
            toggleTransformation((SettingsEditText) viewBinding.etRepeatNewPassword, img);
        }
    }

    /**
     * Any non-null transformation method counts as masked and is removed to show plain text;
     * otherwise a new PasswordTransformationMethod masks the text again, and the icon drawable is
     * switched to match each state.
     */
    public final void toggleTransformation(SettingsEditText input, ImageView img) {
        if (input.getTransformationMethod() != null) {
            input.setTransformationMethod(null);
            img.setImageResource(DrawableIds.ic_pwd_hide_white);
        } else {
            input.setTransformationMethod(new PasswordTransformationMethod());
            img.setImageResource(DrawableIds.ic_pwd_show_white);
        }

        // Moves the cursor to the end of the current text after the display changes, so typing
        // continues from there.
        input.setSelection(input.getTxt().length());
    }

    /**
     * Returns five flags, all false, because a new boolean array is zero-filled.
     */
    @Override
    public final boolean[] getRequiredFlags() {
        return new boolean[5];
    }

    /**
     * The same layout that onCreateView inflates directly.
     */
    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_change_password;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was created without newInstance, and the key
        // check leaves userId null when "id" was not supplied.
        if (getArguments() != null && getArguments().containsKey("id")) {
            userId = getArguments().getString("id");
        }
    }

    /**
     * Looks up each required child in a fixed order; only when all are found does it build
     * viewBinding and return the root.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
        // Uses the fragment's own getLayoutInflater rather than the inflater argument and passes
        // no parent, so layout params from a container are not applied to the root.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_change_password, null, false);
        // i always holds the id being looked up next, so when a lookup returns null the exception
        // below names exactly that view; e.g. if et_old_password is missing, the chain falls
        // through with i equal to ViewIds.et_old_password.
        int i = ViewIds.et_new_password;
        final SettingsEditText newPasswordInput = (SettingsEditText) ViewFinder.findChildViewById(view, ViewIds.et_new_password);

        if (newPasswordInput != null) {
            i = ViewIds.et_old_password;
            final SettingsEditText oldPasswordInput = (SettingsEditText) ViewFinder.findChildViewById(view, ViewIds.et_old_password);

            if (oldPasswordInput != null) {
                i = ViewIds.et_repeat_new_password;
                final SettingsEditText repeatPasswordInput = (SettingsEditText) ViewFinder.findChildViewById(view,
                  ViewIds.et_repeat_new_password);

                if (repeatPasswordInput != null) {
                    // The inflated root must itself be a FrameLayout; any other root type throws
                    // ClassCastException here.
                    FrameLayout rootLayout = (FrameLayout) view;
                    i = ViewIds.img_lock;
                    final ImageView lockImg = (ImageView) ViewFinder.findChildViewById(view, ViewIds.img_lock);

                    if (lockImg != null) {
                        i = ViewIds.img_phone;
                        final ImageView phoneImg = (ImageView) ViewFinder.findChildViewById(view, ViewIds.img_phone);

                        if (phoneImg != null) {
                            i = ViewIds.img_save;
                            ImageView saveImg = (ImageView) ViewFinder.findChildViewById(view, ViewIds.img_save);

                            if (saveImg != null) {
                                i = ViewIds.img_show_new_pwd;
                                ImageView showNewPwdImg = (ImageView) ViewFinder.findChildViewById(view,
                                  ViewIds.img_show_new_pwd);

                                if (showNewPwdImg != null) {
                                    i = ViewIds.img_show_pwd;
                                    ImageView showOldPwdImg = (ImageView) ViewFinder.findChildViewById(view,
                                      ViewIds.img_show_pwd);

                                    if (showOldPwdImg != null) {
                                        i = ViewIds.img_show_repeat_new_pwd;
                                        final ImageView showRepeatNewPwdImg = (ImageView) ViewFinder.findChildViewById(view,
                                          ViewIds.img_show_repeat_new_pwd);

                                        if (showRepeatNewPwdImg != null) {
                                            i = ViewIds.ll_err;
                                            final LinearLayout errorViewLl = (LinearLayout) ViewFinder.findChildViewById(view,
                                              ViewIds.ll_err);

                                            if (errorViewLl != null) {
                                                i = ViewIds.ll_repeat_pwd;
                                                final LinearLayout repeatPwdLl = (LinearLayout) ViewFinder.findChildViewById(view,
                                                  ViewIds.ll_repeat_pwd);

                                                if (repeatPwdLl != null) {
                                                    i = ViewIds.sv_change_pwd;
                                                    final ScrollView changePwdSv = (ScrollView) ViewFinder.findChildViewById(view,
                                                      ViewIds.sv_change_pwd);

                                                    if (changePwdSv != null) {
                                                        i = ViewIds.toolbar;
                                                        final Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view,
                                                          ViewIds.toolbar);

                                                        if (toolbar != null) {
                                                            i = ViewIds.tv_desc_err;
                                                            final TextView descErrorTv = (TextView) ViewFinder
                                                              .findChildViewById(view, ViewIds.tv_desc_err);

                                                            if (descErrorTv != null) {
                                                                i = ViewIds.tv_phone;
                                                                final TextView phoneNumberTv = (TextView) ViewFinder
                                                                  .findChildViewById(view, ViewIds.tv_phone);

                                                                if (phoneNumberTv != null) {
                                                                    i = ViewIds.tv_title_err;
                                                                    final TextView titleErrorTv = (TextView) ViewFinder
                                                                      .findChildViewById(view, ViewIds.tv_title_err);

                                                                    if (titleErrorTv != null) {
                                                                        i = ViewIds.v_error;
                                                                        final View ve = ViewFinder
                                                                          .findChildViewById(view, ViewIds.v_error);

                                                                        if (ve != null) {
                                                                            // The v_error child gets its own binding, which
                                                                            // showPwdError uses for the shared error panel.
                                                                            final JalveDorErrorBinding errorViewBinding = JalveDorErrorBinding
                                                                              .bind(ve);

                                                                            // The argument order must match the
                                                                            // ChangePasswordBinding constructor; every view
                                                                            // passed here has already been checked non-null.
                                                                            viewBinding = new ChangePasswordBinding(
                                                                              rootLayout,
                                                                              newPasswordInput,
                                                                              oldPasswordInput,
                                                                              repeatPasswordInput,
                                                                              lockImg,
                                                                              phoneImg,
                                                                              saveImg,
                                                                              showNewPwdImg,
                                                                              showOldPwdImg,
                                                                              showRepeatNewPwdImg,
                                                                              errorViewLl,
                                                                              repeatPwdLl,
                                                                              changePwdSv,
                                                                              toolbar,
                                                                              descErrorTv,
                                                                              phoneNumberTv,
                                                                              titleErrorTv,
                                                                              errorViewBinding);

                                                                            return rootLayout;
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

        // Reached only when some lookup returned null; getResourceName turns i into the resource
        // name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
          view.getResources().getResourceName(i)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // scrollListener is null until onViewCreated runs; with removal in onStop, the tooltip is
        // dismissed on scroll only while the fragment is started.
        if (scrollListener != null) {
            ((ScrollView) viewBinding.svChangePwd)
              .getViewTreeObserver()
              .addOnScrollChangedListener(scrollListener);
        }
    }

    @Override
    public void onStop() {
        // Removes the listener added in onStart before calling super, so repeated start and stop
        // cycles do not pile up registrations.
        if (scrollListener != null) {
            ((ScrollView) viewBinding.svChangePwd)
              .getViewTreeObserver()
              .removeOnScrollChangedListener(scrollListener);
        }
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Drops the references to the tooltip builder and the shown tooltip so neither is kept
        // after the fragment is destroyed.
        if (tooltipBuilder != null) {
            tooltipBuilder = null;
        }

        if (tooltip != null) {
            tooltip = null;
        }
    }

    /**
     * Shows the ll_err banner with a literal title and a description resolved from a string
     * resource id; ClickListener hides this banner again at the start of each save.
     */
    @Override
    public final void showPasswordError(String titleText, int descRes) {
        viewBinding.tvTitleErr.setText(titleText);
        viewBinding.tvDescErr.setText(getString(descRes));
        viewBinding.llErr.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the shared error panel bound from v_error with a fixed review title and a message
     * given as a string resource id, then makes title, message and panel visible.
     */
    @Override
    public final void showPwdError(int pwdError) {
        ((TextView) ((JalveDorErrorBinding) viewBinding.vError).tvTitle).setVisibility(View.VISIBLE);
        ((TextView) ((JalveDorErrorBinding) viewBinding.vError).tvTitle).setText(getString(StringIds2.please_review_the_following_err));
        ((TextView) ((JalveDorErrorBinding) viewBinding.vError).tvMessage).setText(pwdError);
        ((TextView) ((JalveDorErrorBinding) viewBinding.vError).tvMessage).setVisibility(View.VISIBLE);
        ((LinearLayout) ((JalveDorErrorBinding) viewBinding.vError).llError).setVisibility(View.VISIBLE);
    }

    /**
     * Sets the error text on the field itself, taking a ready string rather than a resource id.
     */
    @Override
    public final void showNewPasswordError(String error) {
        ((SettingsEditText) viewBinding.etNewPassword).setError(error);
    }

    @Override
    public final void showOldPasswordError(String error) {
        ((SettingsEditText) viewBinding.etOldPassword).setError(error);
    }

    /**
     * Unlike the two methods above, takes a resource id and resolves it with getString before
     * setting it on the repeat field.
     */
    @Override
    public final void showConfirmPwdError(int error) {
        ((SettingsEditText) viewBinding.etRepeatNewPassword).setError(getString(error));
    }

    /**
     * Shows the message as a toast and then navigates back through navHost, which must be a
     * BaseNavActivity.
     */
    @Override
    public final void showConfirmMessage(String message) {
        AppComponent.showToast(requireContext(), message);
        ((BaseNavActivity) navHost).navigateBack();
    }

    /**
     * Runs after onCreateView, so viewBinding is ready; tooltipBuilder is assigned here before the
     * text watcher that shows it is added.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The repeat-password row is hidden when RegionFlags.isIom() is true, and ClickListener
        // skips the repeat check under the same flag.
        viewBinding.llRepeatPwd.setVisibility(RegionFlags.isIom() ? View.GONE : View.VISIBLE);
        // Shows the id passed to newInstance in the tv_phone view.
        viewBinding.tvPhone.setText(userId);

        ((Toolbar) viewBinding.toolbar).setNavigationOnClickListener(new ClickListener(this, 0));

        // Tooltip content view, inflated without a parent; tapping it dismisses the tooltip
        // through ClickListener type 1.
        final View custom = getLayoutInflater().inflate(CommonLayoutIds.custom_tooltip_layout, null);
        // The builder is stored for PasswordWatcher to show later, not shown now: it anchors to
        // the new password field, closes on taps outside but not on touches of itself, uses
        // rootView as its root, and takes debug from RegionFlags.alignTooltips().
        TooltipBuilder builder = new TooltipBuilder(requireContext());
        builder.animation = new TooltipAnimation();
        builder.dismissOnOutside = true;
        builder.showing = true;
        builder.content = custom;
        builder.dismissOnTouch = false;
        builder.root = (ViewGroup) rootView;
        builder.debug = RegionFlags.alignTooltips();
        builder.anchor = (SettingsEditText) viewBinding.etNewPassword;
        builder.gravity = 1;
        tooltipBuilder = builder;

        // Attached below as the new password field's focus listener.
        EditTextFocusListener focusListener = new EditTextFocusListener(this, 1);
        // Requirement string ids passed to the tooltip's validatePassword; the flags are tested in
        // order and the first true one wins, and when none of the four is true the array stays
        // empty.
        int[] requirementIds = new int[0];

        if (RegionFlags.isIom()) {
            requirementIds = new int[]{
              StringIds2.character_long,
              StringIds2.uppercase_letter,
              StringIds2.lowercase_letter,
              StringIds2.add_number
            };
        } else if (RegionFlags.isZa()) {
            // The four requirements of the isIom() branch plus add_symbol, giving five.
            requirementIds = new int[]{
              StringIds2.character_long,
              StringIds2.uppercase_letter,
              StringIds2.lowercase_letter,
              StringIds2.add_number,
              StringIds2.add_symbol
            };
        } else if (RegionFlags.isTz()) {
            // isTz() and isKe() each use a single length requirement with its own string.
            requirementIds = new int[]{StringIds2.character_long_tz};
        } else if (RegionFlags.isKe()) {
            requirementIds = new int[]{StringIds2.character_long_ke};
        }

        SettingsEditText newPasswordInput = (SettingsEditText) viewBinding.etNewPassword;
        // Watcher type 0 shows the tooltip and re-validates the text against requirementIds on
        // every change.
        newPasswordInput.addTextChangedListener(new PasswordWatcher(this,
          newPasswordInput,
          requirementIds));

        ((SettingsEditText) viewBinding.etNewPassword).setOnFocusChangeListener(focusListener);

        custom.setOnClickListener(new ClickListener(this, 1));
        // Type 0 dismisses the tooltip on scroll; it is registered in onStart, which runs after
        // this method.
        scrollListener = new ScrollListener(this, 0);
        // Type 2 validates the three fields and submits the change; types 3 to 5 below all call
        // onShowPasswordClicked, which picks the field by the icon's id.
        viewBinding.imgSave.setOnClickListener(new ClickListener(this, 2));
        ((ImageView) viewBinding.imgShowPwd).setOnClickListener(new ClickListener(this, 3));
        ((ImageView) viewBinding.imgShowNewPwd).setOnClickListener(new ClickListener(this, 4));
        ((ImageView) viewBinding.imgShowRepeatNewPwd).setOnClickListener(new ClickListener(this, 5));
    }

    static {
        DEFAULT_ID = 0;
    }
}

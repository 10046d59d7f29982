/*
 * Dialog that collects the profile details still missing for the signed-in user (first name, last
 * name, date of birth) and submits them. onCreateView inflates the layout and binds each required
 * view, and onViewCreated routes all three clickable views to handleClick and observes the view
 * model's live data. handleClick opens a date picker for the date field, closes the dialog, or
 * validates input. On submit, only the fields absent from the loaded profile are validated and
 * sent. Validation failures are posted to the view model's validationErrors as events keyed by
 * field, and showBirthDateError puts the matching message on the date field.
 */
package com.evtario.sportpesa.authmodule.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountViewModel;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import i1.FragmentViewModelFactory;

import java.util.Calendar;
import java.util.Date;

import jf.ColorIds2;
import jf.InputErrorIds;

import oc.DatePickerListener;
import oc.PendingRunnable;

import pd.LayoutIds;
import pd.StringIds;
import pd.ViewIds;

import r6.AppInjector;

import rd.CompleteProfileBinding;

import ud.LiveDataObserver;
import ud.ProfileListener;

import xf.DateUtils;
import xf.InputValidator;
import xf.StringUtils;

import zd.ChatRedirectEvent;
import zd.ProfileRequestAction;
import zd.ProfileSubscriber;

import lf.SessionInfo;

import n3.ViewBindings;

/**
 * Dialog asking the user to fill in the missing profile details (first name, last name and
 * date of birth).
 */
@SuppressLint("NonConstantResourceId")
public class CompleteProfileDialogFragment extends CommonBaseDialogFragmentMVVM<EditAccountViewModel> {

    // Profile Listener
    public ProfileListener listener;

    public static final int DEFAULT_ERROR_CODE = 0;

    /**
     * Read from resources in onViewCreated and applied to the date picker each time it is opened,
     * so they must be set before the date field can be clicked.
     */
    public int headerColor, cancelColor;

    // Selected date of birth, used as the initial date of the date picker
    public Date dateOfBirth;

    /**
     * D0 removes pendingRunnable from this handler so a queued post of it does not run after that
     * callback.
     */
    public Handler handler;
    public PendingRunnable pendingRunnable;

    /**
     * Assigned only in onCreateView; onViewCreated, handleClick and showBirthDateError all read
     * it, so they rely on the view having been created.
     */
    public CompleteProfileBinding binding;

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_complete_profile;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The EditAccountViewModel is obtained by class through a provider built from this
        // fragment and a factory for it.
        return (EditAccountViewModel) new j_2(this, new FragmentViewModelFactory(this))
                .v(EditAccountViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the returned root is later cast to FrameLayout, so the layout's
        // top element must be one.
        View view = e0().inflate(LayoutIds.fragment_complete_profile, null, false);
        // id is updated before each lookup, so if any lookup returns null the chain falls through
        // with id still naming the missing view, and the error below reports it.
        int id = ViewIds.btn_action;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ViewIds.et_dob;
            SettingsEditText etDob = (SettingsEditText) ViewBindings.findChildViewById(view, id);
            if (etDob != null) {
                id = ViewIds.et_first_name;
                SettingsEditText etFirstName = (SettingsEditText) ViewBindings.findChildViewById(view, id);
                if (etFirstName != null) {
                    id = ViewIds.et_last_name;
                    SettingsEditText etLastName = (SettingsEditText) ViewBindings.findChildViewById(view, id);
                    if (etLastName != null) {
                        FrameLayout root = (FrameLayout) view;
                        id = ViewIds.img_close;
                        ImageView imgClose = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imgClose != null) {
                            id = ViewIds.rl_dialog;
                            RelativeLayout rlDialog = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                            if (rlDialog != null) {
                                id = ViewIds.tv_desc;
                                TextView tvDesc = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvDesc != null) {
                                    id = ViewIds.tv_title;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvTitle != null) {
                                        // The root FrameLayout is passed twice, once as the
                                        // binding's root and once as the container view it also
                                        // holds.
                                        return (binding = new CompleteProfileBinding(root, button, etDob,
                                                etFirstName, etLastName, root, imgClose, rlDialog, tvDesc,
                                                tvTitle)).getRoot();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a required view is absent; the resource name of the last id tried
        // becomes part of the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void D0() {
        J = true;
        handler.removeCallbacks(pendingRunnable);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        headerColor = l0().getColor(ColorIds2.calendar_header_light);
        cancelColor = l0().getColor(ColorIds2.cancel_calendar_light);

        // click listeners
        ((Button) binding.btnAction).setOnClickListener(v -> handleClick(v));
        ((ImageView) binding.imgClose).setOnClickListener(v -> handleClick(v));
        ((SettingsEditText) binding.etDob).setOnClickListener(v -> handleClick(v));

        // observe changes on profileData
        ((EditAccountViewModel) viewModel).profileData.l(this, new LiveDataObserver(this, 0));

        ((EditAccountViewModel) viewModel).unusedResult.l(this, new LiveDataObserver(this, 1));

        // for any validation errors that occur, we get them from here
        ((EditAccountViewModel) viewModel).validationErrors.l(this, new LiveDataObserver(this, 2));

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host is used as the listener only if it implements ProfileListener; otherwise
        // listener stays null.
        if (context instanceof ProfileListener)
            listener = (ProfileListener) context;
    }

    /**
     * Handles clicks on the close button, the date of birth field and the submit button.
     */
    public final void handleClick(View view) {
        int id = view.getId();
        if (id == ViewIds.img_close) {
            if (v0()) {
                q1(false, false);
            }
        } else if (id == ViewIds.et_dob) {

            Calendar currentTime;

            /** the final date that we compute needs to take into consideration the year that
             * was already selected before -- if there was one
             * */
            if (dateOfBirth != null) {
                // The picker opens on the date already chosen, or on today. For example, a stored
                // date in May opens with month 4 because Calendar.MONTH is zero-based, matching
                // what the picker receives.
                currentTime = DateUtils.toCalendar(dateOfBirth);
            } else {
                currentTime = Calendar.getInstance();
            }

            DatePickerDialog datePickerDialog = DatePickerDialog
                    .newInstance(
                            new DatePickerListener(this, 2),
                            currentTime.get(Calendar.YEAR),
                            currentTime.get(Calendar.MONTH),
                            currentTime.get(Calendar.DAY_OF_MONTH)
                    );

            datePickerDialog.j();
            datePickerDialog.h(cancelColor);
            datePickerDialog.k(Calendar.getInstance());
            datePickerDialog.g(headerColor);
            datePickerDialog.m(headerColor);
            datePickerDialog.show(X().getFragmentManager(), "DatePicker");
        } else {
            // hide the soft keyboard
            AppInjector.hideKeyboard(activity);

            // Focus is cleared before reading the fields so the values typed last are taken as
            // shown.
            AppInjector.clearFocus(activity);

            EditAccountViewModel editViewModel = (EditAccountViewModel) viewModel;
            String firstName = ((SettingsEditText) binding.etFirstName).getTxt();
            String lastName = ((SettingsEditText) binding.etLastName).getTxt();
            String dob = ((SettingsEditText) binding.etDob).getTxt();
            // With no loaded profile there is nothing to compare against, so nothing is validated
            // and no request is sent.
            UserProfile userProfile = editViewModel.userProfile;
            if (userProfile != null) {
                // only the fields missing from the profile are validated and sent
                boolean hasFirstName = StringUtils.isNotEmpty(userProfile.getfName());
                boolean hasLastName = StringUtils.isNotEmpty(editViewModel.userProfile.getlName());
                // A stored date of birth equal to the literal text "Invalid date" counts as
                // missing, so the user is asked for it again.
                boolean hasDob = StringUtils.isNotEmpty(editViewModel.userProfile.getDob())
                        && !editViewModel.userProfile.getDob().equals("Invalid date");
                // The first-name check sets the starting value. Later checks only ever set it to
                // false, so one failing field blocks the request while errors are still posted for
                // every other failing field.
                boolean isValid;
                if (!hasFirstName) {
                    if (!StringUtils.isNotEmpty(firstName)) {
                        editViewModel.validationErrors.q(new ChatRedirectEvent("NAME",
                                Integer.valueOf(InputErrorIds.err_input_empty)));
                        isValid = false;
                    } else if (InputValidator.isValidName(firstName)) {
                        isValid = true;
                    } else {
                        editViewModel.validationErrors.q(new ChatRedirectEvent("NAME",
                                Integer.valueOf(StringIds.err_name_contains_invalid_characters)));
                        isValid = false;
                    }
                } else {
                    // An existing first name needs no input, so whatever was typed for it is
                    // ignored.
                    isValid = true;
                }
                // Unlike the first-name branch, a valid last name leaves isValid unchanged instead
                // of setting it to true.
                if (!hasLastName) {
                    if (!StringUtils.isNotEmpty(lastName)) {
                        editViewModel.validationErrors.q(new ChatRedirectEvent("LAST_NAME",
                                Integer.valueOf(InputErrorIds.err_input_empty)));
                        isValid = false;
                    } else if (!InputValidator.isValidName(lastName)) {
                        editViewModel.validationErrors.q(new ChatRedirectEvent("LAST_NAME",
                                Integer.valueOf(StringIds.err_last_name_contains_invalid_characters)));
                        isValid = false;
                    }
                }
                if (!hasDob) {
                    // The typed text is parsed into the view model's dateOfBirth. When the text is
                    // empty, the field is not reassigned, so the check below sees whatever date it
                    // already held.
                    if (StringUtils.isNotEmpty(dob)) {
                        editViewModel.dateOfBirth = DateUtils.parseDate(dob);
                    } else {
                        editViewModel.validationErrors.q(new ChatRedirectEvent("DOB", Integer.valueOf(-1)));
                    }
                    Date date = editViewModel.dateOfBirth;
                    // Code -1 is posted when no date is available and code 1 when the date fails
                    // the 18-year check.
                    if (date == null) {
                        editViewModel.validationErrors.q(new ChatRedirectEvent("DOB", Integer.valueOf(-1)));
                        isValid = false;
                    } else if (!DateUtils.isOlderThan(date, 18)) {
                        editViewModel.validationErrors.q(new ChatRedirectEvent("DOB", Integer.valueOf(1)));
                        isValid = false;
                    }
                }
                if (isValid) {
                    // Username and token come from the current session. Fields the profile already
                    // has are sent as null, as are all the other optional slots. For example, a
                    // profile with a first name but no last name sends null for the first name and
                    // the typed text for the last name. The date of birth is sent as the raw field
                    // text, not the parsed Date.
                    editViewModel.compositeSubscription.a(editViewModel.repository.editProfile(
                            ApiVersionDetector.getApiVersion(), SessionInfo.getInstance().username,
                            SessionInfo.getInstance().token, null,
                            !hasFirstName && StringUtils.isNotEmpty(firstName) ? firstName : null, null,
                            !hasLastName && StringUtils.isNotEmpty(lastName) ? lastName : null, null,
                            !hasDob ? dob : null, null, null, null, null, null, null, null)
                            .a(new ProfileRequestAction(editViewModel, 4))
                            .b(new ProfileRequestAction(editViewModel, 5))
                            .f(new ProfileSubscriber(editViewModel, 2)));
                }
            }
        }
    }

    /**
     * Shows the date-of-birth error on the date field: true picks the over-18 message and false
     * picks the empty-input message.
     */
    public final void showBirthDateError(boolean isOtherError) {
        int errId;
        if (isOtherError) {
            errId = StringIds.err_be_over_18_years_old;
        } else {
            errId = InputErrorIds.err_input_empty;
        }
        ((SettingsEditText) binding.etDob).setError(o0(errId));
    }
}

/*
 * Presents a dialog that asks the user for whichever of first name, last name and date of birth
 * the stored profile lacks, validates those entries and sends only them in one profile update.
 * onCreateView builds the binding, onViewCreated reads the date-picker colors and attaches
 * listeners, and every click lands in handleClick, which tells the close icon, date field and
 * action button apart by view ID. Validation errors come back through this class's InlineErrorView
 * methods, which write each message onto the matching input. onSaveSuccess shows a toast and hands
 * control to the host activity.
 */
package app.host;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import account.profile.InlineErrorView;
import account.profile.ProfileActionCall;
import account.profile.ProfileEditPresenter;
import account.profile.ProfileResponseSubscriber;
import app.binding2.SettingsItemBinding;
import app.events4.AppComponent;
import app.velderio.fragments.BaseDialogFragment;
import app.util3.Logger2;
import app.handlers.PreviewOwner;
import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;
import app.resources3.ResourceIds2;
import app.resources3.StringIds;
import app.ui.DateHelper;
import app.ui.ValidationConfig;
import app.ui.ValueUtils;
import views.ViewFinder;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ui.MainActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

@SuppressLint({"NonConstantResourceId"})
public class CompleteProfileFragment extends BaseDialogFragment implements InlineErrorView {
    public static final int DEFAULT_FLAG = 0;
    // Cancel-button color for the date picker, read from resources in onViewCreated; it is 0 until
    // then.
    public int cancelColor;
    public SettingsItemBinding binding;
    // When non-null, sets the day the date picker opens on; otherwise the picker opens on today.
    public Date dob;
    // Set in onAttach only when the host context is a DialogHost, and cast to MainActivity in
    // onSaveSuccess.
    public DialogHost listener;
    // Holds the stored profile, the date of birth parsed from the input and the service used for
    // the update; handleClick reads and writes these directly.
    public ProfileEditPresenter presenter;
    // Accent and OK-button color for the date picker, read in onViewCreated.
    public int headerColor;


    // Chooses the action from the clicked view's ID rather than from the listener's kind. Any ID
    // other than the close icon or the date field runs validation and the save, so the action
    // button and any other view given this handler behave alike.
    public final void handleClick(View v) {
        boolean isProfileDataValid = false;
        int id = v.getId();
        if (id == ViewIds.img_close) {
            if (isAdded()) {
                dismiss();
            }
        } else if (id == ViewIds.et_dob) {
            Calendar calendar = null;
            // The picker opens on the stored dob when one is set, otherwise on the current date.
            if (this.dob != null) {
                calendar = DateHelper.toCalendar(this.dob);
            } else {
                calendar = Calendar.getInstance();
            }
            // Calendar.get(1), get(2) and get(5) read YEAR, the zero-based MONTH and DAY_OF_MONTH,
            // which the picker takes in the same form, so no month adjustment is needed; the
            // PreviewOwner instance is the callback that receives the chosen date.
            DatePickerDialog dateSelectionDalog = DatePickerDialog.newInstance(new PreviewOwner(this, 28), calendar.get(1), calendar.get(2), calendar.get(5));
            dateSelectionDalog.showYearPickerFirst(true);
            dateSelectionDalog.setCancelColor(this.cancelColor);
            // Capping at today's date keeps future birthdates out of the picker; the 18-year check
            // happens only on save.
            dateSelectionDalog.setMaxDate(Calendar.getInstance());
            dateSelectionDalog.setAccentColor(this.headerColor);
            dateSelectionDalog.setOkColor(this.headerColor);
            // Shown through the activity's fragment manager under the tag DatePicker;
            // requireActivity throws if the fragment is no longer attached.
            dateSelectionDalog.show(requireActivity().getSupportFragmentManager(), "DatePicker");
        } else {
            // Reached for the action button; both log calls take the fragment's tag before any
            // validation runs.
            Logger2.logTag(getTag());
            Logger2.trackTag(getTag());
            ProfileEditPresenter presenter = this.presenter;
            // Raw text from all three inputs is read up front, even for fields that are hidden and
            // will not be checked.
            String fName = this.binding.etFirstName.getTxt();
            String lName = this.binding.etLastName.getTxt();
            String dob = this.binding.etDob.getTxt();
            UserProfile userProfile = presenter.profile;
            // With no stored profile the click ends here: no validation, no errors and no request.
            if (userProfile != null) {
                // Only the fields missing from the stored profile are validated and sent.
                int i = 1;
                boolean f = ValueUtils.isNotBlank(userProfile.getfName());
                boolean l = ValueUtils.isNotBlank(presenter.profile.getlName());
                // A stored dob equal to the literal Invalid date counts as missing, the same test
                // showProfileLoaded uses to decide whether the date input is shown.
                boolean dobStatus = ValueUtils.isNotBlank(presenter.profile.getDob()) && !presenter.profile.getDob().equals("Invalid date");
                if (!f) {
                    // Blank is checked before character validity, so each name field shows at most
                    // one error. First-name errors go through showLoadError on the presenter's
                    // view, which in this fragment sets the error on the first-name input.
                    if (!ValueUtils.isNotBlank(fName)) {
                        ((InlineErrorView) presenter.view).showLoadError(StringIds.err_input_empty);
                        i = 0;
                    } else if (!ValidationConfig.isValidName(fName)) {
                        ((InlineErrorView) presenter.view).showLoadError(StringIds2.err_name_contains_invalid_characters);
                        i = 0;
                    }
                }
                if (!l) {
                    // Last-name errors use showStringError, which this fragment maps to the
                    // last-name input.
                    if (!ValueUtils.isNotBlank(lName)) {
                        ((InlineErrorView) presenter.view).showStringError(StringIds.err_input_empty);
                        i = 0;
                    } else if (!ValidationConfig.isValidName(lName)) {
                        ((InlineErrorView) presenter.view).showStringError(StringIds2.err_last_name_contains_invalid_characters);
                        i = 0;
                    }
                }
                if (!dobStatus) {

                    // A blank date clears the dateOfBirth the presenter held, so the empty error
                    // is shown by the check below.
                    if (ValueUtils.isNotBlank(dob)) {
                        // The parsed Date replaces presenter.dateOfBirth, but the request later
                        // sends the typed text, not this Date.
                        presenter.dateOfBirth = DateHelper.parseBirthdate(dob);
                    } else {
                        presenter.dateOfBirth = null;
                    }

                    Date d = presenter.dateOfBirth;
                    // setEditable doubles as the date error: false shows the empty-input message
                    // and true the under-18 message. Text that does not parse also gives null here
                    // and the empty message. Example: a birthdate 17 years ago fails
                    // isAtLeastYearsOld(d, 18), so the under-18 error is shown and
                    // isProfileDataValid stays false.
                    if (d == null) {
                        ((InlineErrorView) presenter.view).setEditable(false);
                    } else if (!DateHelper.isAtLeastYearsOld(d, 18)) {
                        ((InlineErrorView) presenter.view).setEditable(true);
                    } else {
                        // The date passes, so the save depends only on the name checks, that is,
                        // on i == 1.
                        isProfileDataValid = i == 1;
                    }
                } else {
                    // A stored date skips all date checks.
                    isProfileDataValid = i == 1;
                }
                if (isProfileDataValid) {
                    // A name is sent only when it was missing and is now non-blank, and dob is
                    // sent whenever it was missing; every other profile parameter is null.
                    // doOnSubscribe and doOnTerminate attach presenter actions to the start and
                    // end of the request, and ProfileResponseSubscriber receives the result.
                    presenter.disposable.a(presenter.profileService.setProfile(ApiVersionDetector.getApiVersion(), ((AppPreferences) presenter.preferences).getUsername(), ((AppPreferences) presenter.preferences).getToken(), null, (!f && ValueUtils.isNotBlank(fName)) ? fName : null, null, (!l && ValueUtils.isNotBlank(lName)) ? lName : null, null, !dobStatus ? dob : null, null, null, null, null, null, null, null).doOnSubscribe(new ProfileActionCall(presenter, 4)).doOnTerminate(new ProfileActionCall(presenter, 5)).subscribe(new ProfileResponseSubscriber(presenter, 2)));
                }
            }
        }
    }

    // The host becomes listener only when it implements DialogHost; otherwise listener stays null.
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DialogHost) {
            this.listener = (DialogHost) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates without a parent, ignoring the supplied inflater and container, then looks up
        // each required child in turn. id always holds the last ID tried, so when a lookup returns
        // null the nested checks fall through and the exception below names that view.
        View inflate = getLayoutInflater().inflate(LayoutIds.fragment_complete_profile, null, false);
        int id = ViewIds.btn_action;
        Button button = (Button) ViewFinder.findView(inflate, id);
        if (button != null) {
            id = ViewIds.et_dob;
            SettingsEditText settingsEditText = (SettingsEditText) ViewFinder.findView(inflate, id);
            if (settingsEditText != null) {
                id = ViewIds.et_first_name;
                SettingsEditText settingsEditText2 = (SettingsEditText) ViewFinder.findView(inflate, id);
                if (settingsEditText2 != null) {
                    id = ViewIds.et_last_name;
                    SettingsEditText settingsEditText3 = (SettingsEditText) ViewFinder.findView(inflate, id);
                    if (settingsEditText3 != null) {
                        // The root itself is the FrameLayout, and it is passed to the binding
                        // twice.
                        FrameLayout frameLayout = (FrameLayout) inflate;
                        id = ViewIds.img_close;
                        ImageView imageView = (ImageView) ViewFinder.findView(inflate, id);
                        if (imageView != null) {
                            id = ViewIds.rl_dialog;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(inflate, id);
                            if (relativeLayout != null) {
                                id = ViewIds.tv_desc;
                                TextView textView = (TextView) ViewFinder.findView(inflate, id);
                                if (textView != null) {
                                    id = ViewIds.tv_title;
                                    TextView textView2 = (TextView) ViewFinder.findView(inflate, id);
                                    if (textView2 != null) {
                                        this.binding = new SettingsItemBinding(frameLayout, button, settingsEditText, settingsEditText2, settingsEditText3, frameLayout, imageView, relativeLayout, textView, textView2);
                                        return this.binding.getContainer();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if et_first_name is absent, id is still ViewIds.et_first_name here and the
        // message ends with that view's resource name.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Colors are read here, after the view exists, and reused each time the date picker opens.
        this.headerColor = getResources().getColor(ResourceIds2.calendar_header_light);
        this.cancelColor = getResources().getColor(ResourceIds2.cancel_calendar_light);
        // Kinds 0, 1 and 2 make no difference, since CompleteProfileClickListener sends every
        // click to handleClick.
        this.binding.btnAction.setOnClickListener(new CompleteProfileClickListener(this, 0));
        this.binding.imgClose.setOnClickListener(new CompleteProfileClickListener(this, 1));
        this.binding.etDob.setOnClickListener(new CompleteProfileClickListener(this, 2));
    }

    @Override // account.profile.InlineErrorView
    public final void closeWithoutSaving(boolean z) {
    }

    @Override // account.profile.InlineErrorView
    public final void onSaveSuccess() {
        // Shows a saved toast, asks the host to open its profile action with the key
        // pt_transfer_chips, then posts a task for this fragment to run 100 ms later on the
        // calling thread's looper.
        AppComponent.showToast(requireContext(), getString(StringIds2.msg_profile_saved));
        ((MainActivity) this.listener).openProfileAction("pt_transfer_chips");
        new Handler().postDelayed(new androidx.activity.TargetTask(this, 28), 100);
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_complete_profile;
    }

    @Override // account.profile.InlineErrorView
    public final void setEditable(boolean z) {
        // true selects the under-18 message and false the empty-input message, both set on the
        // date input.
        this.binding.etDob.setError(getString(z ? StringIds2.err_be_over_18_years_old : StringIds.err_input_empty));
    }

    @Override // account.profile.InlineErrorView
    public final void showEmailUnchanged() {
    }

    @Override // account.profile.InlineErrorView
    public final void showErrorMessage(int i) {
    }

    @Override // account.profile.InlineErrorView
    public final void showInlineError(int i) {
    }

    @Override // account.profile.InlineErrorView
    public final void showLoadError(int resouceId) {
        // Sets the given string resource as the first-name input's error; handleClick routes
        // first-name failures here.
        this.binding.etFirstName.setError(getString(resouceId));
    }

    @Override // account.profile.InlineErrorView
    public final void showLoadingIndicator() {
    }

    @Override // account.profile.InlineErrorView
    public final void showMessage(int i) {
    }

    @Override // account.profile.InlineErrorView
    public final void showProfile(UserProfile profile, boolean z, String str, String str2) {
    }

    @Override // account.profile.InlineErrorView
    public final void showProfileLoaded(UserProfile userProfile, String str) {
        // Fields already filled in the profile are hidden and the rest shown, matching which
        // fields handleClick validates.
        boolean status1 = ValueUtils.isNotBlank(userProfile.getfName());
        boolean status2 = ValueUtils.isNotBlank(userProfile.getlName());
        boolean status3 = ValueUtils.isNotBlank(userProfile.getDob()) && !userProfile.getDob().equals("Invalid date");
        // GONE removes filled fields from the layout entirely, so only the missing inputs take
        // space in the dialog.
        this.binding.etFirstName.setVisibility(status1 ? View.GONE : View.VISIBLE);
        this.binding.etLastName.setVisibility(status2 ? View.GONE : View.VISIBLE);
        this.binding.etDob.setVisibility(status3 ? View.GONE : View.VISIBLE);
    }

    @Override // account.profile.InlineErrorView
    public final void showStringError(int resId) {
        // Sets the given string resource as the last-name input's error; handleClick routes
        // last-name failures here.
        this.binding.etLastName.setError(getString(resId));
    }

    @Override // account.profile.InlineErrorView
    public final void showWarning(int i) {
    }
}

/*
 * Loads the signed-in user's profile and validates and submits edits to it. The constructor
 * fetches the profile when the user is logged in and RegionFlags.isIom() is false.
 * ProfileResponseSubscriber with code 0 stores the result in profile and calls sendProfileToView.
 * validateAndSubmit checks the fields against that stored profile and reports each failure on the
 * view. It then calls setProfile and hands the reply to ProfileResponseSubscriber with code 1.
 * ProfileActionCall toggles the loading state around both requests, and both subscriptions go into
 * the inherited disposable.
 */
package account.profile;

import app.AppHolder;
import app.auth.repository.AuthRepository;
import app.errors.ViewPresenter;
import app.features.RegionFlags;
import app.res.StringIds2;
import app.resources3.StringIds;
import app.ui.DateHelper;
import app.ui.ValidationConfig;
import app.ui.ValueUtils;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import injection.ProviderModule;

import java.util.Date;

public final class ProfileEditPresenter extends ViewPresenter {
    /**
     * Both services come from AppHolder.providerModule in the constructor and are cast to the
     * types used here. A provider that returns another type fails there with ClassCastException.
     */
    public AuthRepository profileService;
    public PreferencesStore preferences;

    /**
     * Stays null until the fetch succeeds. While it is null, validateAndSubmit with validate true
     * returns at once, and sendProfileToView needs it set.
     */
    public UserProfile profile;
    /**
     * Written only by validateAndSubmit, and read there for the age check.
     */
    public Date dateOfBirth;

    public ProfileEditPresenter() {
        ProviderModule providers = AppHolder.providerModule;
        profileService = (AuthRepository) providers.chatServiceProvider.get();
        preferences = (PreferencesStore) providers.localeProvider.get();
        // When logged out, or when isIom() is true, no request is made and profile stays null.
        // Code 0 shows loading on subscribe, and code 1 hides it whether the request completes or
        // fails.
        if(((AppPreferences) preferences).isLoggedIn()&&!RegionFlags.isIom()) disposable.add(profileService.getProfile(ApiVersionDetector.getApiV4V2(),
                ((AppPreferences) preferences).getUsername(), ((AppPreferences) preferences).getToken())
                .doOnSubscribe(new ProfileActionCall(this, 0))
                .doOnTerminate(new ProfileActionCall(this, 1))
                .subscribe(new ProfileResponseSubscriber(this, 0)));
    }

    public final void sendProfileToView() {
        // Requires profile to be set. The flag is true if either name is non-blank; for example,
        // an empty first name with a last name set still gives true.
        boolean hasFullName = ValueUtils.isNotBlank(profile.getfName()) || ValueUtils.isNotBlank(profile.getlName());

        // Element 0 goes out as the avatar key and element 1 as the gender, so the array must hold
        // at least two entries.
        String[] userAvatar = ((AppPreferences) preferences).getUserAvatar();
        ((InlineErrorView) view).showProfile(profile, hasFullName, userAvatar[0], userAvatar[1]);
    }

    public final void validateAndSubmit(String fName, String mName, String lName, String email, String dob,
                           String city, String phoneNumber, boolean validate, String address,
                           String provinceId, String residenceCountry, String nationality,
                           String title, String idNumber) {

        // With validate false every check is skipped, and the request sends only the stored first
        // and last names plus phoneNumber.
        if (validate) {
            // Without a loaded profile, nothing is validated or sent.
            if (profile == null) return;

            // Don't bother submitting if no changes were made
            if (profile.getfName().equals(fName) && profile.getmName().equals(mName)
                    && profile.getlName().equals(lName) && profile.getDob().equals(dob)
                    && profile.getEmail().equals(email) && profile.getCity().equals(city)
                    && profile.getIdNumber().equals(idNumber)
                    && profile.getResidenceCountry().equals(residenceCountry)
                    && profile.getAddress().equals(address)
                    && (profile.getProvince().equals(provinceId) || profile.getProvince().equals("0") && provinceId.equals(""))
                    && profile.getNationality().equals(nationality)
                    && profile.getTitle().equals(title)) {
                ((InlineErrorView) this.view).showEmailUnchanged();
                // Reaching here means all twelve compared fields match; phoneNumber is not
                // compared. A stored province of "0" counts as equal to an empty provinceId.
                return;
            }

            // Validation
            boolean valid = true;
            // Local cast of the inherited view, which shadows the field for the checks below.
            InlineErrorView view = (InlineErrorView) this.view;

            // When isZa() is false, a blank first name reports err_input_empty. In ZA, or when the
            // name is non-blank, it goes to isValidName instead.
            if(!RegionFlags.isZa() && !ValueUtils.isNotBlank(fName)) {
                view.showLoadError(StringIds.err_input_empty);
                valid = false;
            } else if (!ValidationConfig.isValidName(fName)) {
                view.showLoadError(StringIds2.err_name_contains_invalid_characters);
                valid = false;
            }

            // The middle name is optional and is checked only when non-blank.
            if (ValueUtils.isNotBlank(mName) && !ValidationConfig.isValidMiddleName(mName)) {
                view.showWarning(StringIds2.err_middle_name_contains_invalid_characters);
                valid = false;
            }

            // Same rule as the first name, reported through showStringError.
            if(!RegionFlags.isZa() && !ValueUtils.isNotBlank(lName)) {
                view.showStringError(StringIds.err_input_empty);
                valid = false;
            } else if (!ValidationConfig.isValidName(lName)) {
                view.showStringError(StringIds2.err_last_name_contains_invalid_characters);
                valid = false;
            }

            // An invalid email is reported by calling showLoadingIndicator, which takes no message
            // id.
            if (!ValidationConfig.isValidEmail(email)) {
                view.showLoadingIndicator();
                valid = false;
            }

            if (ValueUtils.isNotBlank(dob)) {
                // If parseBirthdate yields null, the null check below treats it like a blank dob.
                this.dateOfBirth = DateHelper.parseBirthdate(dob);
            } else {
                // A blank dob clears any dateOfBirth parsed on an earlier call, so the null check
                // further down fires.
                this.dateOfBirth = null;
                view.setEditable(false);
            }

            // Outside ZA the city is required. In ZA a blank city passes, and only a non-blank one
            // is matched against CITY_PATTERN.
            if(!RegionFlags.isZa() && !ValueUtils.isNotBlank(city)) {
                view.showMessage(StringIds.err_input_empty);
                valid = false;
            } else if (ValueUtils.isNotBlank(city) &&
                    !ValidationConfig.CITY_PATTERN.matcher(city).matches()) {
                view.showMessage(StringIds2.err_city_contains_invalid_characters);
                valid = false;
            }

            // The address is optional, and only a non-blank value is matched against
            // ADDRESS_PATTERN.
            if (ValueUtils.isNotBlank(address) && !ValidationConfig.ADDRESS_PATTERN.matcher(address).matches()) {
                view.showInlineError(StringIds2.err_address_contains_invalid_characters);
                valid = false;
            }

            // Only ZA requires an id number. A blank one there gets err_input_empty and skips the
            // format check below.
            if(RegionFlags.isZa() && !ValueUtils.isNotBlank(idNumber)) {
                view.showErrorMessage(StringIds.err_input_empty);
                valid = false;
            }

            // Any non-blank id must pass isValidId, whatever the region.
            if (ValueUtils.isNotBlank(idNumber) && !ValidationConfig.isValidId(idNumber)) {
                view.showErrorMessage(StringIds2.err_id_not_valid);
                valid = false;
            }

            // A missing date calls setEditable(false) and an under-18 date calls
            // setEditable(true). For example, a 17-year-old's dob fails with true. Both cases mark
            // the form invalid.
            if (dateOfBirth == null) {
                view.setEditable(false);
                valid = false;
            } else if (!DateHelper.isAtLeastYearsOld(dateOfBirth, 18)) {
                view.setEditable(true);
                valid = false;
            }

            // Every check runs before this return, so all failing fields report at once rather
            // than only the first.
            if (!valid) return;
        }

        // These defaults matter only when validate is false. With no profile loaded, both names go
        // out as empty strings.
        String firstName = "";
        if (profile != null) {
            firstName = profile.getfName();
        }
        String lastName = "";
        if (profile != null) {
            lastName = profile.getlName();
        }

        // When validate is false, every field except phoneNumber and the two names becomes null.
        // This call uses getApiVersion, while the fetch uses getApiV4V2. Codes 2 and 3 toggle
        // loading as in the fetch, and subscriber code 1 reads the reply as a BasicResponse.
        disposable.add(profileService.setProfile(ApiVersionDetector.getApiVersion(), ((AppPreferences) preferences).getUsername(),
                ((AppPreferences) preferences).getToken(), validate ? title : null,
                validate ? fName : firstName, validate ? mName : null,
                validate ? lName : lastName, validate ? city : null,
                validate ? dob : null, validate ? email : null,
                validate ? idNumber : null, validate ? address : null,
                validate ? provinceId : null, validate ? nationality : null,
                validate ? residenceCountry : null, phoneNumber)
                .doOnSubscribe(new ProfileActionCall(this, 2))
                .doOnTerminate(new ProfileActionCall(this, 3))
                .subscribe(new ProfileResponseSubscriber(this, 1)));

    }
}

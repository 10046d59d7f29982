/*
 * Adds per-field error callbacks to ProfileView, each taking an int message, plus a sub-county
 * callback that forwards its message unchanged to showNationalityError.
 */
package account.profile;

public interface ProfileEditListener extends ProfileView {
    void showDateOfBirthError(int message);
    void showIdNumberError(int message);
    void showCityError(int message);
    void showTitleError(int message);
    void showFirstNameError(int message);
    void showNationalityError(int message);
    void showAddressError(int message);
    void showProvinceError(int message);

    /** Kenya's sub-county field reports its error in the nationality slot. */
    default void showSubCountyError(int message) {
        showNationalityError(message);
    }
}

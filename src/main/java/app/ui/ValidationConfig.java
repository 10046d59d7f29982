package app.ui;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Pattern;

import app.features.RegionFlags;

/**
 * Input rules of the registration, login and profile forms: the lengths of phone numbers and id
 * numbers, and the checks of names, usernames, e-mails, ids and passwords.
 * A local phone number has 9 digits after its leading zero; the Isle of Man uses 10.
 * A South African id number has 13 digits and ends with a Luhn check digit.
 */
public final class ValidationConfig {

    private ValidationConfig() {
    }

    // Lengths

    public static final Integer phoneLengthWithoutLeadingZero = RegionFlags.isIom() ? 10 : 9;
    public static final Integer phoneLengthWithLeadingZero = phoneLengthWithoutLeadingZero + 1;
    public static final Integer phoneLengthWithoutZero = phoneLengthWithoutLeadingZero;
    public static final Integer phoneLengthWithZero = phoneLengthWithLeadingZero;
    public static final Integer regaPhoneLengthWithoutZero = phoneLengthWithoutLeadingZero;
    public static final Integer regaPhoneLengthWithZero = phoneLengthWithLeadingZero;
    /** A username that is a local number without its leading zero. */
    public static final Integer usernameLength = phoneLengthWithoutLeadingZero;
    public static final Integer LOCAL_NUMBER_LENGTH = phoneLengthWithoutLeadingZero;

    public static final Integer zaIdLength = 13;
    public static final Integer saIdLength = zaIdLength;
    public static final Integer idNumberLength = zaIdLength;
    public static final Integer ID_NUMBER_LENGTH = zaIdLength;

    // Patterns

    public static final Pattern PHONE_PATTERN = Pattern.compile("^\\+?[0-9]{7,15}$");
    public static final Pattern NAME_PATTERN = Pattern.compile("^[\\p{L}][\\p{L} '\\-]{1,49}$");
    public static final Pattern MIDDLE_NAME_PATTERN = Pattern.compile("^[\\p{L}][\\p{L} '\\-.]{0,49}$");
    public static final Pattern USERNAME_PATTERN = Pattern.compile("^[A-Za-z0-9._\\-]{3,30}$");
    public static final Pattern CITY_PATTERN = Pattern.compile("^[\\p{L}][\\p{L} '\\-.]{1,49}$");
    public static final Pattern ADDRESS_PATTERN = Pattern.compile("^[\\p{L}0-9][\\p{L}0-9 ,.'/#\\-]{1,99}$");
    public static final Pattern DIGITS_PATTERN = Pattern.compile("^[0-9]+$");
    public static final Pattern ALPHANUMERIC_PATTERN = Pattern.compile("^[\\p{L}0-9][\\p{L}0-9 ]*$");

    // Checks

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.trim().isEmpty();
    }

    /** A local number with or without its leading zero, or a number with country code. */
    public static boolean isValidPhone(String phone) {
        if (TextUtils.isEmpty(phone) || !PHONE_PATTERN.matcher(phone).matches()) {
            return false;
        }
        if (phone.startsWith("+")) {
            return true;
        }
        int length = phone.length();
        return phone.startsWith("0") ? length == phoneLengthWithLeadingZero : length >= phoneLengthWithoutLeadingZero;
    }

    public static boolean isValidPhoneNumber(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isValidRegaPhone(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isValidName(String name) {
        return name != null && NAME_PATTERN.matcher(name.trim()).matches();
    }

    public static boolean isValidMiddleName(String name) {
        return name != null && MIDDLE_NAME_PATTERN.matcher(name.trim()).matches();
    }

    /** Town, county and similar place names: the city rule. */
    public static boolean isValidPlaceName(String name) {
        return name != null && CITY_PATTERN.matcher(name.trim()).matches();
    }

    public static boolean isValidAddress(String address) {
        return address != null && ADDRESS_PATTERN.matcher(address.trim()).matches();
    }

    /** Letters, digits and inner spaces only (ID numbers, occupations, codes). */
    public static boolean isValidAlphanumeric(String text) {
        return text != null && ALPHANUMERIC_PATTERN.matcher(text.trim()).matches();
    }

    public static boolean isValidUsername(String username) {
        return username != null && USERNAME_PATTERN.matcher(username).matches();
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /** At least 8 characters with a letter and a digit. */
    public static boolean hasRequiredPasswordChars(String password) {
        if (password == null || password.length() < 8) {
            return false;
        }
        boolean letter = false;
        boolean digit = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            letter |= Character.isLetter(c);
            digit |= Character.isDigit(c);
        }
        return letter && digit;
    }

    // Id numbers

    /** Thirteen digits whose last one is the Luhn check digit of the others. */
    public static boolean isValidZaId(String id) {
        if (id == null || id.length() != zaIdLength || !DIGITS_PATTERN.matcher(id).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < id.length(); i++) {
            int d = id.charAt(id.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    public static boolean isValid(String id) {
        return isValidZaId(id);
    }

    public static boolean isValidId(String id) {
        return isValidZaId(id);
    }

    public static boolean isValidIdNumber(String id) {
        return isValidZaId(id);
    }

    public static boolean isIdNumberValid(String id) {
        return isValidZaId(id);
    }

    /** Digits only and no longer than an id number. */
    public static boolean isWithinIdMaxLength(String id) {
        return id != null && id.length() <= idNumberLength && DIGITS_PATTERN.matcher(id).matches();
    }

    public static boolean isIdLengthValid(String id) {
        return isWithinIdMaxLength(id);
    }

    public static boolean isIdNumberLengthValid(String id) {
        return isWithinIdMaxLength(id);
    }
}

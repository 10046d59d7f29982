package app.messages;

import app.contact.ContactInfo;
import app.linkpreview.FormatVersion;

/**
 * A chat participant (consumer or agent) as the users table stores it. userType is the stored
 * type code (see CalendarTypeUtils.toStoredValue), 0 when unknown.
 */
public class User {
    public String firstName;
    public String lastName;
    public String nickname;
    public String profileImage;
    public String description;
    public String originatorId;
    public String brandId;
    public int userType;
    public long requestId;
    public FormatVersion formatVersion = FormatVersion.VERSION_1;
    public final ContactInfo contactInfo = new ContactInfo();

    public User(String firstName, String lastName, int userType) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.userType = userType;
    }

    /** The first and last name, space separated. */
    public String getFullName() {
        return firstName + " " + lastName;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }
}

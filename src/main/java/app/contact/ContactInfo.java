package app.contact;

/** The contact details of a chat user (stored encrypted in the users table). */
public class ContactInfo {
    public String email;
    public String phoneNumber;
}

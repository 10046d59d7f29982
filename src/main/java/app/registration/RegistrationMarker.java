/*
 * Declares an empty marker interface that has no members.
 */
package app.registration;

public interface RegistrationMarker {
}

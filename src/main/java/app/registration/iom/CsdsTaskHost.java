package app.registration.iom;

/**
 * A marker with no members: the host activity that the Isle of Man registration fragments attach
 * to (they cast it to RegistrationIoMActivity).
 */
public interface CsdsTaskHost {
}

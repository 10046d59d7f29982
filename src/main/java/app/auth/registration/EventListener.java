/*
 * Extends ErrorView with ten callbacks that CompositeEventListener forwards: eight take no
 * arguments, showDoBNameErr takes two ints and onPersonalDetailsRegistered takes a
 * PersonalDetailsRegIoM.
 */
package app.auth.registration;

import app.errors.ErrorView;

import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;

public interface EventListener extends ErrorView {

    void showReferralErr();

    void onBankTransferRestrictErr();

    void showValidDocumentIdErr();

    void showDoBNameErr(int messageId, int minimumAge);

    void onPersonalDetailsRegistered(PersonalDetailsRegIoM result);

    void onTermsAndCondsErr();

    void showFirstNameErr();

    void showResAddressErr();

    void showLastNameErr();

    void showStateErr();
}

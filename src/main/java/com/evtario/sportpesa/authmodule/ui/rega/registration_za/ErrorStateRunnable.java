/*
 * Runnable that, when run, moves the registration fragment into its code-request state through
 * showCodeRequestState; the stored kind does not change what run does.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

public final class ErrorStateRunnable implements Runnable {
    public final int kind;
    public final RegistrationZAFragment fragment;
    public ErrorStateRunnable(RegistrationZAFragment fragment, int i) { this.kind = i; this.fragment = fragment; }

    @Override
    public final void run() {
        fragment.showCodeRequestState();
    }
}

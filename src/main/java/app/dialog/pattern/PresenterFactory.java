/*
 * Creates and installs one of the two presenters that PatternDialogFragment uses, chosen by kind.
 * Kind 1 registers under "presenter" with PatternLockPresenter and fills patternPresenter. Kind 0
 * registers under "loginPresenter" with LoginPresenter and fills passwordPresenter. getPresenter
 * returns a new instance on each call, and attachPresenter stores it on the target, which must be
 * a PatternDialogFragment.
 */
package app.dialog.pattern;

import app.errors.ViewPresenter;
import app.login.LoginPresenter;
import app.pattern.PatternLockPresenter;

import mvp.PresenterField;

public final class PresenterFactory extends PresenterField {
    public final int kind;

    @Override // mvp.PresenterField
    public final void attachPresenter(Object obj, ViewPresenter viewPresenter) {
        // Both branches do the same work; setPresenter makes the choice by kind.
        switch (this.kind) {
            case 0:
                setPresenter((PatternDialogFragment) obj, viewPresenter);
                return;
            default:
                setPresenter((PatternDialogFragment) obj, viewPresenter);
                return;
        }
    }

    @Override // mvp.PresenterField
    public final ViewPresenter getPresenter(Object obj) {
        switch (this.kind) {
            case 0:
                PatternDialogFragment patternDialogFragment = (PatternDialogFragment) obj;
                return newPresenter();
            default:
                PatternDialogFragment patternDialogFragment2 = (PatternDialogFragment) obj;
                return newPresenter();
        }
    }

    /**
     * Kind 1 passes the pattern presenter's name and class to PresenterField. Any other kind
     * passes the login name and class.
     */
    public PresenterFactory(int i) {
        super(i != 1 ? "loginPresenter" : "presenter", i != 1 ? LoginPresenter.class : PatternLockPresenter.class);
        this.kind = i;
    }

    public final void setPresenter(PatternDialogFragment patternDialogFragment, ViewPresenter viewPresenter) {
        switch (this.kind) {
            case 0:
                patternDialogFragment.passwordPresenter = (LoginPresenter) viewPresenter;
                return;
            default:
                patternDialogFragment.patternPresenter = (PatternLockPresenter) viewPresenter;
                return;
        }
    }

    public final ViewPresenter newPresenter() {
        switch (this.kind) {
            case 0:
                return new LoginPresenter();
            default:
                return new PatternLockPresenter();
        }
    }
}

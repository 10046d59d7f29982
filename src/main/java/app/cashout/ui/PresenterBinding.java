/*
 * Supplies and binds one of the withdraw fragment's two presenters, with kind choosing which. Kind
 * 1 registers the field name "presenter" with CashOutPresenter, and kind 0 registers
 * "cancelWithdrawPresenter" with CancelWithdrawPresenter. createPresenter and bindPresenter choose
 * by the same kind, so for these two kinds the object created is the one that bindPresenter casts
 * and stores.
 */
package app.cashout.ui;

import app.funds.CashOutPresenter;

import presentation.CancelWithdrawPresenter;

public final class PresenterBinding extends mvp.PresenterField<Object> {

    public final int kind;

    public PresenterBinding(int kind) {
        super(kind != 1 ? "cancelWithdrawPresenter" : "presenter", kind != 1 ? CancelWithdrawPresenter.class : CashOutPresenter.class);
        this.kind = kind;
    }

    @Override
    public app.errors.ViewPresenter providePresenter(Object object) {
        switch(kind){
            case 0: {
                DetailedWithdrawFragment detailedWithdrawFragment = (DetailedWithdrawFragment) object;
                return createPresenter();
            }
            default: {
                DetailedWithdrawFragment detailedWithdrawFragment = (DetailedWithdrawFragment) object;
                return createPresenter();
            }
        }
    }

    @Override
    public void bind(Object object, app.errors.ViewPresenter presenter) {
        switch(kind){
            case 0: {
                bindPresenter((DetailedWithdrawFragment) object, presenter);
                break;
            }
            default: {
                bindPresenter((DetailedWithdrawFragment) object, presenter);
                break;
            }
        }
    }

    public app.errors.ViewPresenter createPresenter() {
        switch (kind) {
            case 0: {
                return new CancelWithdrawPresenter();
            }
            default: {
                return new CashOutPresenter();
            }
        }
    }

    /**
     * Both branches write a field on the fragment, so the fragment holds whichever presenter was
     * bound last for that kind.
     */
    public void bindPresenter(DetailedWithdrawFragment object, app.errors.ViewPresenter presenter) {
        switch (kind) {
            case 0: {
                // kind 0 fills cancelPresenter; the presenter is cast, so it must come from this
                // binding's createPresenter.
                object.cancelPresenter = (CancelWithdrawPresenter) presenter;
                break;
            }
            default: {
                object.presenter = (CashOutPresenter) presenter;
                break;
            }
        }
    }
}

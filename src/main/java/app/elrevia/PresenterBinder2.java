package app.elrevia;

import app.deposit.DepositPresenter;
import app.errors.ViewPresenter;
import mvp.PresenterField;

/**
 * Kind 1 binds a DepositPresenter to the "analytics" field name; kind 0 binds an
 * app.funds.DepositPresenter to "presenter", and any other kind binds one to "analytics".
 */
public final class PresenterBinder2 extends PresenterField {
   
   public final int presenterKind;
   
   public PresenterBinder2(int kind) {
      // The field name and class chosen here must match the field that assignPresenter writes for
      // the same kind.
      super(kind == 0 ? "presenter" : "analytics", kind != 1 ? app.funds.DepositPresenter.class : DepositPresenter.class);
      presenterKind = kind;
   }
   
   @Override
   public final void bindPresenter(Object target, ViewPresenter presenter) {
      switch(presenterKind) {
      case 0:
         assignPresenter((QuickDepositFragment)target, presenter);
         break;
      default:
         assignPresenter((QuickDepositFragment)target, presenter);
      }

   }
   
   @Override
   public final ViewPresenter getPresenter(Object target) {
      switch (presenterKind) {
      case 0:
         QuickDepositFragment amountFragment = (QuickDepositFragment)target;
         // Always creates a new presenter; the target is not consulted.
         return createPresenter();
      default:
         QuickDepositFragment depositFragment = (QuickDepositFragment)target;
         return createPresenter();
      }
   }
   
   /**
    * Kind 0 writes the presenter field and any other kind the analytics field. Kinds other than 0
    * and 1 use the amount class in the constructor but assign a DepositPresenter here.
    */
   public final void assignPresenter(QuickDepositFragment fragment, ViewPresenter presenter) {
      switch (presenterKind) {
      case 0:
         fragment.presenter = (app.funds.DepositPresenter)presenter;
         break;
      default:
         fragment.analytics = (DepositPresenter)presenter;
      }
   }
   
   public final ViewPresenter createPresenter() {
      switch(this.presenterKind) {
      case 0:
         return new app.funds.DepositPresenter();
      default:
         return new DepositPresenter();
      }
   }
}

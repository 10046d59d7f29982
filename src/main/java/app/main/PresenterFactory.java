/*
 * Creates and assigns MainActivity's presenters for the presenter-field mechanism, keyed by type.
 * Type 0 makes a BalancePresenter and stores it in casinoPanel, and type 1 makes a
 * JalveDorPresenterImpl and stores it in presenter.
 */
package app.main;

import app.jalvedor.JalveDorPresenterImpl;
import app.deposit.events.BalancePresenter;
import app.errors.ViewPresenter;
import mvp.PresenterField;

import com.evtario.sportpesa.ui.MainActivity;

public final class PresenterFactory extends PresenterField<MainActivity> {
   public final int type;

   public PresenterFactory(int type) {
      // Type 1 registers the field name "presenter" with JalveDorPresenterImpl, and every other
      // type registers "chipsBalancePresenter" with BalancePresenter.
      super(type != 1 ? "chipsBalancePresenter" : "presenter", type != 1 ? BalancePresenter.class : JalveDorPresenterImpl.class);
      this.type = type;
   }

   @Override
   public final void attachPresenter(MainActivity target, ViewPresenter presenter) {
      // Both branches delegate to setPresenter, which does the type-specific cast.
      switch (this.type) {
         case 0:
            this.setPresenter(target, presenter);
            break;
         default:
            this.setPresenter(target, presenter);
      }

   }

   @Override
   public final ViewPresenter getPresenter(MainActivity target) {
      switch (this.type) {
         case 0:
            return this.newPresenter();
         default:
            return this.newPresenter();
      }
   }

   public final void setPresenter(MainActivity target, ViewPresenter presenter) {
      switch (this.type) {
         case 0:
            target.casinoPanel = (BalancePresenter)presenter;
            break;
         default:
            // The cast throws ClassCastException if the presenter passed in is not a
            // JalveDorPresenterImpl.
            target.presenter = (JalveDorPresenterImpl)presenter;
      }

   }

   public final ViewPresenter newPresenter() {
      switch (this.type) {
         case 0:
            return new BalancePresenter();
         default:
            return new JalveDorPresenterImpl();
      }
   }
}

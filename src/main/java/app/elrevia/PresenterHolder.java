/*
 * Keeps one BetSpinnerViewHolder in a final field set by the constructor.
 */
package app.elrevia;

public final class PresenterHolder {
   public final BetSpinnerViewHolder presenter;
   
   public PresenterHolder(BetSpinnerViewHolder presenter) {
      this.presenter = presenter;
   }
}

/*
 * Holds a fragment and an integer kind, and hands each clicked view to that fragment's
 * onFavoriteClick.
 */
package app.markets2;

import android.view.View;

public final class ForwardingClickListener implements View.OnClickListener {

   /**
    * The switch in onClick has no case for any value, so this does not change where a click goes.
    */
   public final int kind;
   public final MoreMarketsFragment2 target;

   public ForwardingClickListener(MoreMarketsFragment2 target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Every kind forwards the click to the fragment.
      switch(this.kind) {
      default:
         this.target.onFavoriteClick(view);
         return;
      }
   }
}

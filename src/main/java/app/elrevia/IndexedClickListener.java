/*
 * Forwards every click to the holder's handleClick with the clicked view. Each case of the switch,
 * including the default, makes the same call, so the stored click type never changes behaviour.
 */
package app.elrevia;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
   public final int clickType;
   
   public final BetSpinnerViewHolder target;
   
   @Override
   public final void onClick(View view) {
      switch(clickType) {
      case 0:
         target.handleClick(view);
         break;
      case 1:
         target.handleClick(view);
         break;
      case 2:
         target.handleClick(view);
         break;
      case 3:
         target.handleClick(view);
         break;
      case 4:
         target.handleClick(view);
         break;
      default:
         target.handleClick(view);
      }

   }
   
   /**
    * The type is only stored; no value of it is rejected.
    */
   public IndexedClickListener(BetSpinnerViewHolder holder, int type) {
      clickType = type;
      target = holder;
   }
}

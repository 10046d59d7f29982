/*
 * Routes clicks for a quick-deposit fragment by a type fixed at construction. Type 0 opens the
 * fragment's spinner by simulating a click on it. Every other type passes the clicked view to the
 * fragment's onClick, which then decides what to do from the view.
 */
package app.elrevia;

import android.view.View;
import android.widget.Spinner;

public final class JalveDorClickListener implements View.OnClickListener {
   
   public final int clickType;
   public final QuickDepositFragment owner;
   
   public JalveDorClickListener(QuickDepositFragment fragment, int type) {
      clickType = type;
      owner = fragment;
   }
   
   @Override
   public final void onClick(View view) {
      switch(clickType) {
      case 0:
         // The binding's spinner can be null, and the click is then ignored instead of failing.
         Spinner spinner = (Spinner) owner.binding.spinner;
         if(spinner != null) {
            // performClick runs the spinner's own click handling, so its dropdown opens exactly as
            // if the user had tapped it.
            spinner.performClick();
         }
         break;
      case 1:
         QuickDepositFragment fragment1 = owner;
         int requestCode1 = QuickDepositFragment.REQUEST_CODE;
         fragment1.onClick(view);
         break;
      case 2:
         QuickDepositFragment fragment2 = owner;
         int requestCode2 = QuickDepositFragment.REQUEST_CODE;
         fragment2.onClick(view);
         break;
      case 3:
         QuickDepositFragment fragment3 = owner;
         int requestCode3 = QuickDepositFragment.REQUEST_CODE;
         fragment3.onClick(view);
         break;
      default:
         QuickDepositFragment fragment4 = owner;
         int requestCode4 = QuickDepositFragment.REQUEST_CODE;
         fragment4.onClick(view);
      }
   }
}

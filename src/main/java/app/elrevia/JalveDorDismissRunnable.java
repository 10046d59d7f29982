/*
 * Closes a quick-deposit fragment's dialog, choosing how by a type fixed at construction. Types 0
 * and 1 dismiss the Dialog object directly; any other type calls the fragment's own dismiss.
 */
package app.elrevia;

import androidx.fragment.app.DialogFragment;

public final class JalveDorDismissRunnable implements Runnable {
   
   public final int taskType;
   public final QuickDepositFragment owner;
   
   public JalveDorDismissRunnable(QuickDepositFragment fragment, int type) {
      taskType = type;
      owner = fragment;
   }
   
   @Override
   public final void run() {
      switch(taskType) {
      case 0:
         DialogFragment dialogFragment1 = owner;
         int requestCode1 = QuickDepositFragment.REQUEST_CODE;
         // getDialog() is dereferenced without a check, so this needs the fragment to hold a
         // dialog when the task runs.
         dialogFragment1.getDialog().dismiss();
         break;
      case 1:
         DialogFragment dialogFragment2 = owner;
         int requestCode2 = QuickDepositFragment.REQUEST_CODE;
         dialogFragment2.getDialog().dismiss();
         break;
      default:
         this.owner.dismiss();
      }
   }
}

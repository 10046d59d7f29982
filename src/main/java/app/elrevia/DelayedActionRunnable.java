/*
 * Runs one deferred UI action on a JalveDorDialog, chosen by the type code fixed at construction.
 * Types 0 and 1 hide the error layout and type 2 calls e with the adapter's last index. Every
 * other code restores full opacity and clickability to the place-bet button.
 */
package app.elrevia;

import android.view.View;
import android.widget.Button;

public final class DelayedActionRunnable implements Runnable {

  public final int type;
  public final JalveDorDialog fragment;

  public DelayedActionRunnable(JalveDorDialog fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0:
        // Null-checked, so this is a no-op when the binding has no error layout.
        if (fragment.binding.llJalvedorError != null) {
          fragment.binding.llJalvedorError.setVisibility(View.GONE);
        }
        break;
      case 1:
        if (fragment.binding.llJalvedorError != null) {
          fragment.binding.llJalvedorError.setVisibility(View.GONE);
        }
        break;
      case 2:
        // The index is getItemCount() - 1, so an empty adapter passes -1.
        fragment.jalveDorAdapter
                .e(fragment.jalveDorAdapter.getItemCount() - 1);
        break;
      default:
        ((Button) fragment.binding.btnPlaceBet).setAlpha(1.0f);
        ((Button) fragment.binding.btnPlaceBet).setClickable(true);
        break;
    }
  }
}

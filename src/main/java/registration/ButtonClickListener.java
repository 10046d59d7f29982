/*
 * Forwards clicks to the owning fragment's onButtonClick with the clicked view. Kind selects a
 * switch branch, but both branches make the same call, so the fragment tells buttons apart by view
 * id alone.
 */
package registration;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
   public final RegaIntroFragment owner;
 public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                RegaIntroFragment fragment = this.owner;
                int defaultIndex = RegaIntroFragment.DEFAULT_INDEX;
                (fragment).onButtonClick(view);
               
            
                break;
            }
            default: {
                RegaIntroFragment fragment = this.owner;
                int defaultIndex = RegaIntroFragment.DEFAULT_INDEX;
                (fragment).onButtonClick(view);
           
            }
        }
    }

    public ButtonClickListener(RegaIntroFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }
}

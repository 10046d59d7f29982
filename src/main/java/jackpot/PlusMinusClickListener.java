/*
 * Handles clicks on jackpot header controls: modes 0 and 1 both toggle the holder's advanced
 * options, and any other mode requests quick picks.
 */
package jackpot;

import android.view.View;

import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountJPView;

public final class PlusMinusClickListener implements View.OnClickListener {

    public final JackpotHeaderHolder owner;
    public final int mode;

    public PlusMinusClickListener(JackpotHeaderHolder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                owner.toggleAdvancedOptions();
                break;
            case 1:
                owner.toggleAdvancedOptions();
                break;
            default:
                // Nothing happens without a bound callback. Otherwise, the double count from the
                // plus/minus view, the fragment's threeWayLabel and its isMega flag go to
                // generateQuickPicks.
                JackpotJalveDorCallback callback = owner.adapter.boundListener;
                if(callback != null) {
                    int numDoubles = ((PlusMinusCountJPView) owner.binding.plusMinusView).getNumDoubles();
                    JackpotFragment2 jackpotFragment = callback.fragment;
                    jackpotFragment.controller.generateQuickPicks(jackpotFragment.threeWayLabel, numDoubles, callback.fragment.isMega);
                }
                break;
        }
    }

}

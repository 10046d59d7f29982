package listeners;

import android.view.View;
import android.widget.TextView;

import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountJPView;
import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountView;

/**
 * The plus and minus buttons of a count view: a click steps the view's count. kind tells the
 * button (0 increase, 1 decrease); the view reads the direction from the clicked button's id.
 */
public final class StepClickListener implements View.OnClickListener {
    public final Object countView;
    public final int kind;

    public StepClickListener(Object countView, int kind) {
        this.countView = countView;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (countView instanceof PlusMinusCountJPView) {
            ((PlusMinusCountJPView) countView).onStepClick((TextView) view);
        } else {
            ((PlusMinusCountView) countView).onStepClick((TextView) view);
        }
    }
}

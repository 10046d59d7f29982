package indicators;

import android.widget.TextView;

import java.lang.ref.WeakReference;

/** A label to hide later (androidx.activity.TargetTask kind 15), held weakly so a gone screen is not kept. */
public final class LabelHider {
    public final WeakReference<TextView> labelRef;

    public LabelHider(TextView label) {
        this.labelRef = new WeakReference<>(label);
    }
}

/*
 * Binds a LinearLayout whose only required child is the sport-name TextView, found by resource id.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import views.ViewFinder;

import com.evtario.sportpesa.tz.R;

public final class SportNameBinding {
    public final LinearLayout root;
    public final TextView tvSportName;

    public SportNameBinding(LinearLayout root,
                            TextView tvSportName) {
        this.root = root;
        this.tvSportName = tvSportName;
    }

    /**
     * A missing tv_sport_name view raises NullPointerException with its resource name before
     * rootView is cast; a root that is not a LinearLayout then fails with ClassCastException.
     */
    public static SportNameBinding bind(View rootView) {
        TextView tvSportName = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_sport_name);
        if (tvSportName == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.tv_sport_name);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new SportNameBinding((LinearLayout) rootView, tvSportName);
    }
}

/*
 * Builds the holder for one row that shows ball numbers in two AutoFlowLayout containers. The
 * constructor checks that the two containers, a card LinearLayout and two TextViews all exist, and
 * bundles them into a SharedSevenValueHolder. addBall then adds one inflated ball item per call to
 * either container, using the adapter's shared inflater.
 */
package app.gardavia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSevenValueHolder;

import adapters.BaseViewHolder;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.utils.views.auto_flow_layout.AutoFlowLayout;
import views.ViewFinder;

public final class BallsViewHolder extends BaseViewHolder {
    public final DraveNorDetailAdapter adapter;
    public SharedSevenValueHolder binding;

    public BallsViewHolder(DraveNorDetailAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // id is set to the view about to be looked up before each lookup, so when one returns
        // null, the exception below names exactly that view.
        int id = R.id.afl_results;
        AutoFlowLayout aflResults = (AutoFlowLayout) ViewFinder.findChildViewById(view, R.id.afl_results);
        if (aflResults != null) {
            id = R.id.afl_selected;
            AutoFlowLayout aflSelected = (AutoFlowLayout) ViewFinder.findChildViewById(view, R.id.afl_selected);
            if (aflSelected != null) {
                // The row root itself must be a LinearLayout, and it is passed to the holder
                // twice.
                LinearLayout root = (LinearLayout) view;
                id = R.id.ll_dravenor_card;
                LinearLayout llDravenorCard = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_dravenor_card);
                if (llDravenorCard != null) {
                    id = R.id.tv_results;
                    TextView tvResults = (TextView) ViewFinder.findChildViewById(view, R.id.tv_results);
                    if (tvResults != null) {
                        id = R.id.tv_selected;
                        TextView tvSelected = (TextView) ViewFinder.findChildViewById(view, R.id.tv_selected);
                        if (tvSelected != null) {
                            this.binding = new SharedSevenValueHolder(root, aflResults, aflSelected, root, llDravenorCard, tvResults, tvSelected, 12);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the view's resources turn the remembered id into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void addBall(String number, AutoFlowLayout layout, boolean selected) {
        // Each call adds one new child and nothing here clears the layout, so calling it twice
        // with "7" shows two balls.
        View ball = this.adapter.inflater.inflate(R.layout.adapter_balls_item, null);
        TextView tvNumber = (TextView) ball.findViewById(R.id.tv_number);
        tvNumber.setText(number);
        // setSelected sets the TextView's selected state, which state-list resources in the item
        // layout can react to.
        tvNumber.setSelected(selected);
        layout.addView(ball);
    }
}

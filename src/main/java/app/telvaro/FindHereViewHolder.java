/*
 * Holds the views of one row in a GarroBexAdapter list that has a play-free button and a find-here
 * text. The constructor looks both up, wraps them with the root in a JalveDorErrorBinding, and
 * sets a DispatchClickListener with kind 6 on the binding's button. TermsLinkSpan with kind 0
 * reads this holder's parent when it builds its link.
 */
package app.telvaro;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.evtario.sportpesa.tz.R;

import app.matches.ui.DispatchClickListener;

import jalvedor.JalveDorErrorBinding;

import adapters.BaseViewHolder;

public final class FindHereViewHolder extends BaseViewHolder {

    public final GarroBexAdapter parent;

    public String title;

    public int index;

    public JalveDorErrorBinding binding;

    public FindHereViewHolder(GarroBexAdapter parent, View itemView) {
        super(itemView);
        this.parent = parent;
        // id of the view being looked up, reported if it is missing
        int id = R.id.btn_play_free;
        Button playFree = (Button) ViewFinder.findView(itemView, R.id.btn_play_free);
        if (playFree != null) {
            ConstraintLayout root = (ConstraintLayout) itemView;
            TextView findHere = (TextView) ViewFinder.findView(itemView, R.id.tv_find_here);
            if (findHere != null) {
                this.binding = new JalveDorErrorBinding(root, playFree, root, findHere);
                ((Button) this.binding.button).setOnClickListener(new DispatchClickListener(this, 6));
                return;
            }
            // id is updated only after the tv_find_here lookup fails, so a missing play-free
            // button still reports btn_play_free.
            id = R.id.tv_find_here;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }
}

/*
 * Holds the views of one match row in a GarroBexAdapter list. These are three oval images, a title
 * layout, a date, a league name, and the select, share and win texts, each with a description. The
 * constructor finds them in a fixed order and wraps them with the root in an OddsPanelBinding,
 * with no listener attached. If a view is missing, it throws with that view's resource name.
 */
package app.telvaro;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.OddsPanelBinding;

import views.ViewFinder;

import com.evtario.sportpesa.tz.R;

import adapters.BaseViewHolder;

public final class MatchViewHolder extends BaseViewHolder {

    public final GarroBexAdapter parent;

    public OddsPanelBinding binding;

    public MatchViewHolder(GarroBexAdapter parent, View itemView) {
        super(itemView);
        this.parent = parent;
        // Unlike the other holders, the root is cast before any lookup, so a root that is not a
        // ConstraintLayout fails with ClassCastException before the missing-view check can run.
        ConstraintLayout root = (ConstraintLayout) itemView;
        // id of the view being looked up, reported if it is missing
        int id = R.id.img_oval_1;
        // Each step sets id before its lookup, so the throw below reports the view that was null;
        // for example, R.id.tv_select if only that text is missing.
        ImageView ovalOne = (ImageView) ViewFinder.findView(itemView, R.id.img_oval_1);
        if (ovalOne != null) {
            id = R.id.img_oval_2;
            ImageView ovalTwo = (ImageView) ViewFinder.findView(itemView, R.id.img_oval_2);
            if (ovalTwo != null) {
                id = R.id.img_oval_3;
                ImageView ovalThree = (ImageView) ViewFinder.findView(itemView, R.id.img_oval_3);
                if (ovalThree != null) {
                    id = R.id.ll_title;
                    LinearLayout titleLayout = (LinearLayout) ViewFinder.findView(itemView, R.id.ll_title);
                    if (titleLayout != null) {
                        id = R.id.tv_date;
                        TextView date = (TextView) ViewFinder.findView(itemView, R.id.tv_date);
                        if (date != null) {
                            id = R.id.tv_league_name;
                            TextView leagueName = (TextView) ViewFinder.findView(itemView, R.id.tv_league_name);
                            if (leagueName != null) {
                                id = R.id.tv_select;
                                TextView select = (TextView) ViewFinder.findView(itemView, R.id.tv_select);
                                if (select != null) {
                                    id = R.id.tv_select_desc;
                                    TextView selectDesc = (TextView) ViewFinder.findView(itemView, R.id.tv_select_desc);
                                    if (selectDesc != null) {
                                        id = R.id.tv_share;
                                        TextView share = (TextView) ViewFinder.findView(itemView, R.id.tv_share);
                                        if (share != null) {
                                            id = R.id.tv_share_desc;
                                            TextView shareDesc = (TextView) ViewFinder.findView(itemView, R.id.tv_share_desc);
                                            if (shareDesc != null) {
                                                id = R.id.tv_win;
                                                TextView win = (TextView) ViewFinder.findView(itemView, R.id.tv_win);
                                                if (win != null) {
                                                    id = R.id.tv_win_desc;
                                                    TextView winDesc = (TextView) ViewFinder.findView(itemView, R.id.tv_win_desc);
                                                    if (winDesc != null) {
                                                        // root fills both of the first two arguments; the
                                                        // rest follow the lookup order above, which
                                                        // OddsPanelBinding takes by position.
                                                        this.binding = new OddsPanelBinding(root, root, ovalOne, ovalTwo, ovalThree,
                                                                titleLayout, date, leagueName, select, selectDesc, share, shareDesc,
                                                                win, winDesc);
                                                        // Only this return leaves binding non-null; any
                                                        // failed lookup falls through to the throw.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }
}

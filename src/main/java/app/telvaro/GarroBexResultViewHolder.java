/*
 * Holds the views of one result row in a GarroBexAdapter list. These are the result container, two
 * oval images, the title layout, game date and id, league name, share texts, teams title, the
 * three your-pick texts, two lines and a separator. The constructor finds each one in a fixed
 * order and, once all are present, wraps them with the root in a ConnectionComponents; it attaches
 * no click listener. The binding is the only place the views are kept.
 */
package app.telvaro;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.evtario.sportpesa.data.models.goal_rush.GarroBexEventResult;
import com.evtario.sportpesa.tz.R;

import app.connection.state.ConnectionComponents;

import adapters.BaseViewHolder;

public final class GarroBexResultViewHolder extends BaseViewHolder {

    public final GarroBexAdapter parent;

    public ConnectionComponents binding;

    /**
     * Not assigned in the constructor, so it stays null until other code stores the
     * GarroBexEventResult this row shows.
     */
    public GarroBexEventResult result;

    /**
     * The lookups are nested so that each runs only if every earlier one found its view.
     */
    public GarroBexResultViewHolder(GarroBexAdapter parent, View itemView) {
        super(itemView);
        this.parent = parent;
        // id of the view being looked up, reported if it is missing
        int id = R.id.cl_result_game;
        ConstraintLayout resultGame = (ConstraintLayout) ViewFinder.findView(itemView, R.id.cl_result_game);
        if (resultGame != null) {
            id = R.id.img_oval_1;
            ImageView ovalOne = (ImageView) ViewFinder.findView(itemView, R.id.img_oval_1);
            if (ovalOne != null) {
                id = R.id.img_oval_2;
                ImageView ovalTwo = (ImageView) ViewFinder.findView(itemView, R.id.img_oval_2);
                if (ovalTwo != null) {
                    // The root is cast only after three lookups succeed, so a row missing
                    // cl_result_game reports that view first; a root that is not a
                    // ConstraintLayout throws ClassCastException here.
                    ConstraintLayout root = (ConstraintLayout) itemView;
                    id = R.id.ll_title;
                    LinearLayout titleLayout = (LinearLayout) ViewFinder.findView(itemView, R.id.ll_title);
                    if (titleLayout != null) {
                        id = R.id.tv_game_date;
                        TextView gameDate = (TextView) ViewFinder.findView(itemView, R.id.tv_game_date);
                        if (gameDate != null) {
                            id = R.id.tv_game_id;
                            TextView gameId = (TextView) ViewFinder.findView(itemView, R.id.tv_game_id);
                            if (gameId != null) {
                                id = R.id.tv_league_name;
                                TextView leagueName = (TextView) ViewFinder.findView(itemView, R.id.tv_league_name);
                                if (leagueName != null) {
                                    id = R.id.tv_share;
                                    TextView share = (TextView) ViewFinder.findView(itemView, R.id.tv_share);
                                    if (share != null) {
                                        id = R.id.tv_share_desc;
                                        TextView shareDesc = (TextView) ViewFinder.findView(itemView, R.id.tv_share_desc);
                                        if (shareDesc != null) {
                                            id = R.id.tv_teams_title;
                                            TextView teamsTitle = (TextView) ViewFinder.findView(itemView, R.id.tv_teams_title);
                                            if (teamsTitle != null) {
                                                id = R.id.tv_your_pick_lbl;
                                                TextView yourPickLabel = (TextView) ViewFinder.findView(itemView, R.id.tv_your_pick_lbl);
                                                if (yourPickLabel != null) {
                                                    id = R.id.tv_your_pick_title;
                                                    TextView yourPickTitle = (TextView) ViewFinder.findView(itemView, R.id.tv_your_pick_title);
                                                    if (yourPickTitle != null) {
                                                        id = R.id.tv_your_pick_value;
                                                        TextView yourPickValue = (TextView) ViewFinder.findView(itemView,
                                                                R.id.tv_your_pick_value);
                                                        if (yourPickValue != null) {
                                                            id = R.id.v_line1;
                                                            // The two lines and the separator are taken as plain
                                                            // View, so any widget type with these ids passes the
                                                            // check.
                                                            View lineOne = ViewFinder.findView(itemView, R.id.v_line1);
                                                            if (lineOne != null) {
                                                                id = R.id.v_line2;
                                                                View lineTwo = ViewFinder.findView(itemView, R.id.v_line2);
                                                                if (lineTwo != null) {
                                                                    id = R.id.v_separator;
                                                                    View separator = ViewFinder.findView(itemView, R.id.v_separator);
                                                                    if (separator != null) {
                                                                        // root is passed twice, first and again after
                                                                        // ovalTwo; the other arguments follow the lookup
                                                                        // order and must match the ConnectionComponents
                                                                        // constructor position by position, and the trailing
                                                                        // 6 is passed through unchanged.
                                                                        this.binding = new ConnectionComponents(root, resultGame, ovalOne, ovalTwo,
                                                                                root, titleLayout, gameDate, gameId, leagueName,
                                                                                share, shareDesc, teamsTitle, yourPickLabel, yourPickTitle,
                                                                                yourPickValue, lineOne, lineTwo, separator, 6);
                                                                        // This return is the only path that leaves binding
                                                                        // set; every failed check drops through the closing
                                                                        // braces to the throw.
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
                    }
                }
            }
        }
        // For example, if tv_share_desc is absent, id was last set to R.id.tv_share_desc, so the
        // message ends with that view's full resource name as returned by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }
}

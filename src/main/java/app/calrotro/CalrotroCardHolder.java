/*
 * Binds the promotion card row for the owning adapter: the constructor looks up ten required child
 * views one after another and, once all are found, wraps them with the root in one binding object.
 * It then loads the card image through the image cache with the adapter's context and promo code,
 * reads the learn-more and description strings, and attaches a click dispatcher to the learn-more
 * view. Because it reads presenter.context and presenter.promoCode, the adapter must have both set
 * before a holder is built.
 */
package app.calrotro;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BaseViewHolder;
import app.matches.ui.DispatchClickListener;
import app.registry.ViewIds;
import app.search.DraveNorAdapter;
import app.util3.Logger2;
import views.ViewFinder;
import com.evtario.sportpesa.tz.R;
import bindings.DepositLimitBinding;

/**
 * View holder for the calrotro card; loads the card image
 * */
public final class CalrotroCardHolder extends BaseViewHolder {

    public static final int ZERO_INDEX = 0;
    /**
     * the owning adapter
     * */
    public final DraveNorAdapter presenter;
    /**
     * Set only at the end of a successful constructor; if any lookup fails the constructor throws
     * and no holder exists.
     */
    public DepositLimitBinding binding;
    /**
     * Both strings are read once from resources when the holder is built, not on each bind.
     */
    public String learnMoreText;
    public String calrotroDescription;

    public CalrotroCardHolder(DraveNorAdapter presenter, View view) {
        super(view);
        this.presenter = presenter;
        // id is reassigned before each lookup, so when a lookup returns null the nested ifs fall
        // through with id still holding the missing view's ID. For example, if img_people is
        // absent, the exception names that resource.
        int id = ViewIds.cl_calrotro_card;
        ConstraintLayout clCalrotroCard = (ConstraintLayout) ViewFinder.findView(view, id);
        if (clCalrotroCard != null) {
            id = ViewIds.img_people;
            ImageView imgPeople = (ImageView) ViewFinder.findView(view, id);
            if (imgPeople != null) {
                id = ViewIds.img_calrotro_card;
                ImageView imgCalrotroCard = (ImageView) ViewFinder.findView(view, id);
                if (imgCalrotroCard != null) {
                    // The root is cast directly, so the inflated row's top-level view must be a
                    // LinearLayout or the cast fails.
                    LinearLayout root = (LinearLayout) view;
                    id = ViewIds.ll_rafikis_desc;
                    LinearLayout llRafikisDesc = (LinearLayout) ViewFinder.findView(view, id);
                    if (llRafikisDesc != null) {
                        id = ViewIds.rl_calrotro_card;
                        RelativeLayout rlCalrotroCard = (RelativeLayout) ViewFinder.findView(view, id);
                        if (rlCalrotroCard != null) {
                            id = ViewIds.tv_num_invitation;
                            TextView tvNumInvitation = (TextView) ViewFinder.findView(view, id);
                            if (tvNumInvitation != null) {
                                id = ViewIds.tv_calrotro_code;
                                TextView tvCalrotroCode = (TextView) ViewFinder.findView(view, id);
                                if (tvCalrotroCode != null) {
                                    id = ViewIds.tv_calrotro_desc;
                                    TextView tvCalrotroDesc = (TextView) ViewFinder.findView(view, id);
                                    if (tvCalrotroDesc != null) {
                                        id = ViewIds.tv_calrotro_text;
                                        TextView tvCalrotroText = (TextView) ViewFinder.findView(view, id);
                                        if (tvCalrotroText != null) {
                                            id = ViewIds.tv_calrotro_title;
                                            TextView tvCalrotroTitle = (TextView) ViewFinder.findView(view, id);
                                            if (tvCalrotroTitle != null) {
                                                DepositLimitBinding binding = this.binding = new DepositLimitBinding(root,
                                                        clCalrotroCard,
                                                        imgPeople,
                                                        imgCalrotroCard,
                                                        root,
                                                        llRafikisDesc,
                                                        rlCalrotroCard,
                                                        tvNumInvitation,
                                                        tvCalrotroCode,
                                                        tvCalrotroDesc,
                                                        tvCalrotroText,
                                                        tvCalrotroTitle,
                                                        12
                                                );
                                                int viewType = DraveNorAdapter.viewType;
                                                // The image is loaded by file name under the
                                                // calrotro group together with the adapter's promo
                                                // code, which is passed through as it is, even when
                                                // null.
                                                Logger2.loadCachedImage(presenter.context, (ImageView) binding.imgCalrotroCard,
                                                        "calrotro_card_en.png", "calrotro", (String) presenter.promoCode);
                                                this.learnMoreText = presenter.context.getString(R.string.learn_more);
                                                this.calrotroDescription = presenter.context.getString(R.string.calrotro_description);
                                                ((TextView) this.binding.tvLearnMore).setOnClickListener(new DispatchClickListener(this, 20));
                                                // Returning here skips the throw below, which only
                                                // runs when a lookup came back null.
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
        // getResourceName throws Resources.NotFoundException if id is not a known resource, so an
        // unknown ID fails before the message is built.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

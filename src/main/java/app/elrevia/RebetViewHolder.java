/*
 * Builds the rebet card row. The constructor looks up four required child views, failing with a
 * NullPointerException that names the first absent one. It wraps them in a SharedSixValueHolder
 * and attaches RebetClickListener instances with types 0 and 1 to two of the bound views. The
 * mutable fields are state the listener reads on click: position is the index to remove, jalveDor
 * is the bet to reload, and lastClickTime debounces removal.
 */
package app.elrevia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.tz.R;

import adapters.BaseViewHolder;
import views.ViewFinder;

public final class RebetViewHolder extends BaseViewHolder {

  /**
   * Must be kept equal to the row's index in adapter.items, because the remove listener removes at
   * this index.
   */
  public int position;
  public JalveDorType jalveDor;
  /**
   * Starts at 0 and is updated only when a removal click is accepted.
   */
  public long lastClickTime;
  public final JalveDorAdapter adapter;
  public androidx.appcompat.widget.SharedSixValueHolder binding;

  public RebetViewHolder(JalveDorAdapter adapter, View view) {
    super(view);
    this.adapter = adapter;
    // As in the other view holders, missingId is set to each ID before its lookup, so the
    // exception names the first view that is absent.
    int missingId = R.id.img_close;
    ImageView imgClose = (ImageView) ViewFinder.findChildViewById(view, R.id.img_close);
    if (imgClose != null) {
      missingId = R.id.ll_btn_rebet;
      LinearLayout llBtnRebet = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_btn_rebet);
      if (llBtnRebet != null) {
        LinearLayout root = (LinearLayout) view;
        missingId = R.id.tv_description;
        TextView tvDescription = (TextView) ViewFinder.findChildViewById(view, R.id.tv_description);
        if (tvDescription != null) {
          missingId = R.id.tv_title;
          TextView tvTitle = (TextView) ViewFinder.findChildViewById(view, R.id.tv_title);
          if (tvTitle != null) {
            binding = new androidx.appcompat.widget.SharedSixValueHolder(root, imgClose, llBtnRebet, root,
                    tvDescription, tvTitle, 8);

            ((ImageView) binding.i).setOnClickListener(
                    new RebetClickListener(this, 0));
            ((LinearLayout) binding.j).setOnClickListener(
                    new RebetClickListener(this, 1));
            // Returning here skips the exception below. Reaching it means one of the four lookups
            // returned null.
            return;
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

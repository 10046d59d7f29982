/*
 * Connects the detail page fragment to five views in its inflated layout, and later disconnects
 * them. The constructor looks up each id in the source view and assigns the typed view to the
 * matching fragment field. unbind sets all five fields back to null, so the fragment holds no
 * views after teardown.
 */
package com.evtario.sportpesa.ui.more.how_to_play;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class HowToPlayDetailPageFragment_ViewBinding implements Unbinder {
  private HowToPlayDetailPageFragment target;

  public HowToPlayDetailPageFragment_ViewBinding(HowToPlayDetailPageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, so the
    // layout must contain all five ids with these classes.
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImage'", LinearLayout.class);
    target.llPage = Utils.findRequiredViewAsType(source, R.id.ll_page, "field 'llPage'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imgHTP = Utils.findRequiredViewAsType(source, R.id.img_HTP, "field 'imgHTP'", ImageView.class);
  }

  @Override
  public void unbind() {
    HowToPlayDetailPageFragment target = this.target;
    // Each binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llImage = null;
    target.llPage = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.imgHTP = null;
  }
}

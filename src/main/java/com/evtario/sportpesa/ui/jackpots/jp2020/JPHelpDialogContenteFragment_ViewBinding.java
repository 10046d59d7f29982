/*
 * ButterKnife binding for the help page fragment. The constructor assigns its three views from the
 * inflated layout and throws if one is missing or of another type. unbind clears them again.
 */
package com.evtario.sportpesa.ui.jackpots.jp2020;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class JPHelpDialogContenteFragment_ViewBinding implements Unbinder {
    private JPHelpDialogContenteFragment target;

    public JPHelpDialogContenteFragment_ViewBinding(JPHelpDialogContenteFragment target,
                                                    View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.imgHTP = Utils.findRequiredViewAsType(source, R.id.img_HTP, "field 'imgHTP'", ImageView.class);
    }

    @Override
    public void unbind() {
        JPHelpDialogContenteFragment target = this.target;
        // Calling unbind twice throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.imgHTP = null;
    }
}

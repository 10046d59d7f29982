/*
 * Binds DepositInfoFragment's view fields for Butter Knife. The constructor looks up each R.id in
 * the inflated source view and assigns the result to the fragment's package-private field. unbind
 * drops the fragment reference and nulls every field, so the views can be released with the view
 * hierarchy. Each instance may be unbound only once.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.fundsmodule.R;

public class DepositInfoFragment_ViewBinding implements Unbinder {
    private DepositInfoFragment target;

    public DepositInfoFragment_ViewBinding(DepositInfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
        // another type. The quoted field name appears in that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_deposit_info, "field 'toolbar'", Toolbar.class);
        target.imgDepositMethod = Utils.findRequiredViewAsType(source, R.id.img_deposit_method, "field 'imgDepositMethod'", ImageView.class);
        target.lvUssd = Utils.findRequiredViewAsType(source, R.id.ll_ussd, "field 'lvUssd'", LinearLayout.class);
        target.llCommon = Utils.findRequiredViewAsType(source, R.id.ll_common, "field 'llCommon'", LinearLayout.class);
        target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
        target.tvCommonDesc = Utils.findRequiredViewAsType(source, R.id.tv_common_desc, "field 'tvCommonDesc'", TextView.class);
        target.clDepositInfo = Utils.findRequiredViewAsType(source, R.id.cl_deposit_info, "field 'clDepositInfo'", ConstraintLayout.class);
        target.tvMethodTitle = Utils.findRequiredViewAsType(source, R.id.tv_method_title, "field 'tvMethodTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        DepositInfoFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of silently repeating the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.imgDepositMethod = null;
        target.lvUssd = null;
        target.llCommon = null;
        target.tvCommonTitle = null;
        target.tvCommonDesc = null;
        target.clDepositInfo = null;
        target.tvMethodTitle = null;
    }
}

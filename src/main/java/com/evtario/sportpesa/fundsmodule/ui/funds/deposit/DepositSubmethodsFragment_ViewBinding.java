/*
 * Binds DepositSubmethodsFragment's toolbar for Butter Knife. The constructor finds tb_deposit in
 * the inflated view and assigns it to tbDeposit. unbind clears the target and nulls the field, and
 * it throws if called a second time.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.fundsmodule.R;

public class DepositSubmethodsFragment_ViewBinding implements Unbinder {
    private DepositSubmethodsFragment target;

    public DepositSubmethodsFragment_ViewBinding(DepositSubmethodsFragment target, View source) {
        this.target = target;

        target.tbDeposit = Utils.findRequiredViewAsType(source, R.id.tb_deposit, "field 'tbDeposit'", Toolbar.class);
    }

    @Override
    public void unbind() {
        DepositSubmethodsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbDeposit = null;
    }
}

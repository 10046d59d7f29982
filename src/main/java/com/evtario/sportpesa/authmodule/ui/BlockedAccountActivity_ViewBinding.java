/*
 * Butter Knife view binding for BlockedAccountActivity: the constructor looks up the two
 * blocked-account text views in the given root view and writes them into the activity's fields,
 * and unbind nulls them again. The one-argument constructor uses the window's decor view as the
 * root, so it must run after the activity's content view is set.
 */
package com.evtario.sportpesa.authmodule.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;

public class BlockedAccountActivity_ViewBinding implements Unbinder {
    private BlockedAccountActivity target;

    @UiThread
    public BlockedAccountActivity_ViewBinding(BlockedAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BlockedAccountActivity_ViewBinding(BlockedAccountActivity target, View source) {
        this.target = target;

        target.tvAccountBlocked = Utils.findRequiredViewAsType(source, R.id.tv_account_blocked, "field 'tvAccountBlocked'", TextView.class);
        target.tvAccountBlockedDesc = Utils.findRequiredViewAsType(source, R.id.tv_account_blocked_desc, "field 'tvAccountBlockedDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlockedAccountActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAccountBlocked = null;
        target.tvAccountBlockedDesc = null;
    }
}

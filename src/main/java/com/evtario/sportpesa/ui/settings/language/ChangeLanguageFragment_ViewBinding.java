/*
 * Binds the fragment's toolbar field to the tb_language view using ButterKnife. The constructor
 * looks up the view at once and fails if it is missing. unbind clears the reference and may run
 * only once.
 */
package com.evtario.sportpesa.ui.settings.language;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class ChangeLanguageFragment_ViewBinding implements Unbinder {
    private ChangeLanguageFragment target;

    public ChangeLanguageFragment_ViewBinding(ChangeLanguageFragment target, View source) {
        this.target = target;

        // The lookup throws if tb_language is absent from source or is not a Toolbar.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_language, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        ChangeLanguageFragment target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}

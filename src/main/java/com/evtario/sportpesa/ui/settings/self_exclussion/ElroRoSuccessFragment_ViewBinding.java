/*
 * Connects an ElroRoSuccessFragment to its inflated layout. The constructor looks up five views
 * and the logout button in the source view, installs a debounced click listener that calls
 * onLogoutClick, and loads eight strings from resources. unbind undoes the view and listener work
 * and may be called only once.
 */
package com.evtario.sportpesa.ui.settings.self_exclussion;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class ElroRoSuccessFragment_ViewBinding implements Unbinder {
    private ElroRoSuccessFragment target;

    /**
     * Kept so that unbind can detach the logout listener.
     */
    private View view2131361860;

    public ElroRoSuccessFragment_ViewBinding(final ElroRoSuccessFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has a different type, and the quoted
        // field name goes into the message.
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText'", TextView.class);
        target.tvGambleware = Utils.findRequiredViewAsType(source, R.id.gambleware2, "field 'tvGambleware'", TextView.class);
        target.tvGamCare = Utils.findRequiredViewAsType(source, R.id.tv_gamcare, "field 'tvGamCare'", TextView.class);
        target.flWebView = Utils.findRequiredViewAsType(source, R.id.fl_web_view, "field 'flWebView'", FrameLayout.class);
        target.tvGambleWareTitle = Utils.findRequiredViewAsType(source, R.id.gambleware_title, "field 'tvGambleWareTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onLogoutClick'");
        view2131361860 = view;
        // DebouncingOnClickListener drops a tap that follows right after another, so a quick
        // double tap starts MainActivity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogoutClick();
            }
        });
        // The strings come from the source view's context and are read once; unbind leaves them in
        // place.
        Resources res = source.getContext().getResources();
        target.alreadyExcludedTxt1 = res.getString(R.string.already_excluded_txt1);
        target.alreadyExcludedTxt2 = res.getString(R.string.already_excluded_txt2);
        target.alreadyExcludedTxt3 = res.getString(R.string.already_excluded_txt3);
        target.gamCareTitle = res.getString(R.string.gamcare_title);
        target.gamCareTxt = res.getString(R.string.gamcare_txt);
        target.gambleWareTitle = res.getString(R.string.gambleware);
        target.gambleWareTxt2 = res.getString(R.string.gambleware_txt2);
        target.gambleWareTxt3 = res.getString(R.string.gambleware_txt3);
    }

    @Override
    public void unbind() {
        ElroRoSuccessFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvText = null;
        target.tvGambleware = null;
        target.tvGamCare = null;
        target.flWebView = null;
        target.tvGambleWareTitle = null;

        view2131361860.setOnClickListener(null);
        view2131361860 = null;

    }
}

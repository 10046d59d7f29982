/*
 * Wraps one tappable row of HowToPlayFragment2: it binds the row layout, sets its title from a
 * string resource, attaches a click dispatcher and shows or hides it.
 */
package app.howtoplay;

import android.view.View;
import android.widget.LinearLayout;

import app.binding2.SettingsItemBinding;
import app.matches.ui.DispatchClickListener;

public final class ActionRow {
    public final LinearLayout container;
    public final HowToPlayFragment2 host;
    public SettingsItemBinding binding;
    public Navigator listener;

    public ActionRow(HowToPlayFragment2 howToPlayFragment2, LinearLayout linearLayout) {
        host = howToPlayFragment2;
        binding = SettingsItemBinding.bind(linearLayout);
        container = linearLayout;
    }

    /**
     * Returns early with no change when the host fragment has no context, because the string
     * lookup needs one; otherwise bl false uses GONE so the row takes no space.
     */
    public final void setLabel(int n, boolean bl) {
        if (host.getContext() == null) {
            return;
        }
        binding.titleText.setText(host.getContext().getString(n));
        container.setOnClickListener(new DispatchClickListener(this, 19));
        container.setVisibility(bl ? View.VISIBLE : View.GONE);
    }
}

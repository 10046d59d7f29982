/*
 * Wraps one contact row layout: the constructor binds its arrow-item views, and bind fills the
 * label, icon and status image, adding a click handler only when listener was set first.
 */
package app.legal;

import android.widget.LinearLayout;

import app.binding.ArrowItemBinding;

import ui.actions.ClickHandler;

public final class ContactRowView {
    public ArrowItemBinding binding;
    public LinearLayout root;
    public LiveMatchClickListener listener;

    public ContactRowView(LinearLayout root) {
        binding = ArrowItemBinding.bindType(root);
        this.root = root;
    }

    public final void bind(String label, int iconRes, int statusRes) {
        binding.name.setText(label);
        binding.arrow.setImageResource(iconRes);
        binding.radioButton.setImageResource(statusRes);
        // Set listener before calling bind; a listener assigned afterwards never reaches the row.
        if (listener != null) {
            root.setOnClickListener(new ClickHandler(this, 11));
        }
    }
}

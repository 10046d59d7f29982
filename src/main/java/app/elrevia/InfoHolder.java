/*
 * A holder for the info row. bindInfo shows the container with the adapter's generalMessage when
 * ValueUtils.isNotEmpty accepts it, and otherwise hides it with GONE, so an empty message takes no
 * space in the list.
 */
package app.elrevia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import jalvedor.JalveDorErrorBinding;
import adapters.BaseViewHolder;
import app.ui.ValueUtils;

public final class InfoHolder extends BaseViewHolder {

    public JalveDorErrorBinding binding;
    public final JalveDorAdapter adapter;

    public InfoHolder(JalveDorAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        binding = JalveDorErrorBinding.bind(view);
    }

    public final void bindInfo() {
        if (ValueUtils.isNotEmpty(adapter.generalMessage)) {
            ((LinearLayout) binding.infoContainer).setVisibility(View.VISIBLE);
            ((TextView) binding.infoText).setText(adapter.generalMessage);
        } else {
            ((LinearLayout) binding.infoContainer).setVisibility(View.GONE);
        }
    }
}

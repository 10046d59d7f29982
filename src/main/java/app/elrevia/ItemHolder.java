/*
 * A list row holder that binds the avatar layout once, at construction, and attaches a
 * ClickHandler built with this holder and code 21 to the avatar.
 */
package app.elrevia;

import android.view.View;

import adapters.BaseViewHolder;
import app.binding2.AvatarBinding;
import ui.actions.ClickHandler;

public final class ItemHolder extends BaseViewHolder {

    public AvatarBinding binding;
    public final JalveDorAdapter adapter;

    public ItemHolder(JalveDorAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        binding = AvatarBinding.bind(view);
        binding.avatar.setOnClickListener(new ClickHandler(this, 21));
    }
}

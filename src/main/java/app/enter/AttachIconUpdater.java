/*
 * Restores the owner's attach icon when a close event arrives: it loads the attach drawable, tints
 * it with the clip color, sets it and the collapsed-menu accessibility text on the owner's j, then
 * moves focus back to the owner. The owner is read from host and cast to BaseEnterMessage at each
 * use, so an owner of any other type fails with ClassCastException.
 */
package app.enter;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.evdedex.infra.ui.view.uicomponents.BaseEnterMessage;

import uires.ColorIds;
import app.resources2.DrawableIds;
import app.resources2.StringResources;
import androidx.core.content.ContextCompat;

public final class AttachIconUpdater implements CloseListener {

    public final androidx.appcompat.widget.SharedClickListener host;

    public AttachIconUpdater(androidx.appcompat.widget.SharedClickListener host) {
        this.host = host;
    }

    @Override
    public void onClose() {
        Drawable drawable = ContextCompat.getDrawable(((BaseEnterMessage) host.owner).getContext(), DrawableIds.lpinfra_ui_ic_attach);
        drawable.setColorFilter(((BaseEnterMessage) host.owner).getResources().getColor(ColorIds.lp_file_attach_icon_clip_color), PorterDuff.Mode.MULTIPLY);
        ((BaseEnterMessage) host.owner).j.setImageDrawable(drawable);
        ((BaseEnterMessage) host.owner).j.setContentDescription(((BaseEnterMessage) host.owner).getResources().getString(StringResources.lp_accessibility_attachment_menu_button_collapsed));
        ((BaseEnterMessage) host.owner).requestFocus();
    }
}

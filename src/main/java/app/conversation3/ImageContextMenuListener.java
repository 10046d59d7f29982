/*
 * Builds the context menu for the full-size image. It inflates the copy menu and, when imageUri is
 * not empty, shows share and save with the fragment as their click handler and hides copy. The
 * menu is then stored in fragment.contextMenu.
 */
package app.conversation3;

import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.View;

import app.dimens.MenuResIds;
import app.dimens.ViewIds;

public final class ImageContextMenuListener implements View.OnCreateContextMenuListener {

   public final FullImageFragment fragment;


   public ImageContextMenuListener(FullImageFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
      FullImageFragment fragment = this.fragment;
      fragment.u6().getMenuInflater().inflate(MenuResIds.lpmessaging_ui_item_copy_menu, menu);
      // With an empty or null imageUri, the inflated menu keeps its default visibility and gets no
      // click handler from the fragment.
      if(!TextUtils.isEmpty(fragment.imageUri)) {
         menu.findItem(ViewIds.context_menu_share).setVisible(true);
         menu.findItem(ViewIds.context_menu_share).setOnMenuItemClickListener(fragment);
         menu.findItem(ViewIds.context_menu_save).setVisible(true);
         menu.findItem(ViewIds.context_menu_save).setOnMenuItemClickListener(fragment);
         menu.findItem(ViewIds.context_menu_copy).setVisible(false);
      }

      // Stored on every call so that Q7 can detach the item listeners later.
      fragment.contextMenu = menu;
   }

}

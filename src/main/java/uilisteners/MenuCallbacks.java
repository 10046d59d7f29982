/*
 * Menu contract: add item text at an index, show, hide and set a single click listener.
 */
package uilisteners;

import android.view.View;

public interface MenuCallbacks {
   void addItem(int index, String text);

   void hide();

   void setOnClickListener(View.OnClickListener listener);

   void show();
}

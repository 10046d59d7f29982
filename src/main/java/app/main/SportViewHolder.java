/*
 * Holds the icon and title views of one item in the sport strip and routes taps on the item to a
 * click handler. If either view is missing it throws at construction, naming the missing resource
 * id.
 */
package app.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.tz.R;

import adapters.BaseViewHolder;
import app.binding2.AvatarBinding;
import ui.actions.ClickHandler;
import views.ViewFinder;

public final class SportViewHolder extends BaseViewHolder {
   public Sport sport;
   public int position;
   public final SportsAdapter adapter;
   public AvatarBinding binding;
   public int selectedColor;

   public SportViewHolder(SportsAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      // Records which lookup failed, so that the exception message names the right id: img_icon at
      // first, then tv_title once the icon has been found.
      int missingId = R.id.img_icon;
      ImageView avatar = (ImageView)ViewFinder.findChildViewById(itemView, R.id.img_icon);
      if (avatar != null) {
         // The item's root view must be a LinearLayout, or this cast throws.
         LinearLayout container = (LinearLayout)itemView;
         TextView title = (TextView)ViewFinder.findChildViewById(itemView, R.id.tv_title);
         if (title != null) {
            this.binding = new AvatarBinding(avatar, container, title);
            // White is resolved once per holder; the adapter uses it for the selected sport's icon
            // and title.
            this.selectedColor = adapter.context.getResources().getColor(R.color.white);
            // sport and position start unset; the adapter fills them at bind time, before any tap
            // can refer to them.
            this.binding.container.setOnClickListener(new ClickHandler(this, 15));
            return;
         }
         missingId = R.id.tv_title;
      }
      String resourceName = itemView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}

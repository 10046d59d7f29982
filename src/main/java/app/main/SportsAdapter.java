/*
 * Shows sports as a horizontal strip with a single item layout. setSports replaces the list, and
 * setSelectedSportId marks one sport whose icon and title are painted with the holder's selected
 * colour. Each bind picks a filled or outline icon from iconStyle and looks up a localized title
 * by name.
 */
package app.main;

import android.graphics.PorterDuff;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.tz.R;

import adapters.BaseListAdapter;
import adapters.BaseViewHolder;
import app.ui.ThemeUtils;
import sports.SportType;

public final class SportsAdapter extends BaseListAdapter {
   /**
    * Compared with each sport's id at bind time; when no sport has this id, every item keeps the
    * theme colour.
    */
   public long selectedSportId;
   /**
    * A value of 1 selects filled icons, and any other value selects outline icons.
    */
   public int iconStyle;
   /** Told when a sport in the strip is tapped. */
   public adapters.CountListener listener;

   @Override
   public final int getItemLayoutId() {
      return R.layout.adapter_sports_horizontal;
   }

   @Override
   public final int getLoadingMessageId() {
      return R.string.loading_more_games;
   }

   /**
    * Clears the list and then adds all new items, so the old list is fully replaced; a full
    * refresh follows.
    */
   public final void setSports(java.util.List sports) {
      this.items.clear();
      this.items.addAll(sports);
      this.notifyDataSetChanged();
   }

   public final void setSelectedSportId(long sportId) {
      this.selectedSportId = sportId;
      // A full refresh is needed because both the previously selected item and the newly selected
      // one change colour.
      this.notifyDataSetChanged();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      BaseViewHolder viewHolder = (BaseViewHolder)holder;
      // Only rows of the sport layout type are bound; rows of any other type are skipped here.
      if (viewHolder.getItemViewType() == R.layout.adapter_sports_horizontal) {
         SportViewHolder sportHolder = (SportViewHolder)viewHolder;
         Sport sport = (Sport)this.items.get(position);
         sportHolder.sport = sport;
         sportHolder.position = position;
         // A null item still updates sport and position but leaves the views showing whatever they
         // were last bound to.
         if (sport != null) {
            int iconColor = ThemeUtils.resolveAttrData(sportHolder.adapter.context, R.attr.sportsTitleDefault);
            sportHolder.binding.avatar.setImageResource(sportHolder.adapter.iconStyle == 1 ? SportType.filledIcon(sport.getId()) : SportType.outlineIcon(sport.getId()));
            sportHolder.binding.avatar.setColorFilter(sport.getId() == sportHolder.adapter.selectedSportId ? sportHolder.selectedColor : iconColor, PorterDuff.Mode.SRC_IN);
            String stripedName = sport.getName().toLowerCase();
            // Builds a resource name from the sport name. For example, "Ice Hockey" becomes "ice
            // hockey" and then "sp_icehockey". getIdentifier returns 0 when no such string
            // resource exists.
            int resid = sportHolder.adapter.context.getResources().getIdentifier("sp_" + stripedName.replace(" ", ""), "string", sportHolder.adapter.context.getPackageName());
            // When no resource matches, the raw name from the model is shown.
            sportHolder.binding.title.setText(resid != 0 ? sportHolder.adapter.context.getResources().getString(resid) : sport.getName());
            sportHolder.binding.title.setTextColor(sport.getId() == sportHolder.adapter.selectedSportId ? sportHolder.selectedColor : iconColor);
         }
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (viewType == R.layout.adapter_sports_horizontal) {
         return new SportViewHolder(this, this.inflate(parent, R.layout.adapter_sports_horizontal));
      } else {
         // Any view type other than the sport layout is an error here.
         throw this.createUnknownViewTypeException();
      }
   }
}

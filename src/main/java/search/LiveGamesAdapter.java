package search;

import android.graphics.PorterDuff;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;

import adapters.BaseListAdapter;
import app.search.RefreshListener;
import app.search.SportViewHolder;
import app.ui.ThemeUtils;
import sports.SportType;

import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.tz.R;

/**
 * The sport strip of the search screen: one row per sport group of the results (games maps each
 * group key to its sports, keys holds the keys in display order). The group whose first sport is
 * named sportName is highlighted; a tap goes through DispatchClickListener (kind 5) to the screen
 * that refreshListener belongs to.
 */
public final class LiveGamesAdapter extends BaseListAdapter {
    public final LinkedHashMap games = new LinkedHashMap();
    public String[] keys = new String[0];
    public RefreshListener refreshListener;
    public int selectedPosition = -1;
    public String sportName;
    public final int headerCount;

    public LiveGamesAdapter(int headerCount) {
        this.headerCount = headerCount;
    }

    /** Redraws the strip after games and keys were replaced. */
    public final void updateKeys() {
        notifyDataSetChanged();
    }

    public final void setSportName(String name) {
        this.sportName = name;
        notifyDataSetChanged();
    }

    public final void clearSelections() {
        this.selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return keys.length;
    }

    @Override
    public final int getItemViewType(int position) {
        return R.layout.adapter_sports_horizontal;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SportViewHolder(this, inflate(parent, R.layout.adapter_sports_horizontal));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SportViewHolder sportHolder = (SportViewHolder) holder;
        List<Sport> group = (List<Sport>) games.get(keys[position]);
        sportHolder.items = group;
        sportHolder.sport = group.get(0);
        boolean selected = sportHolder.sport.getName().equals(sportName);
        int color = selected ? context.getResources().getColor(R.color.white) : ThemeUtils.resolveAttrData(context, R.attr.sportsTitleDefault);
        sportHolder.binding.avatar.setImageResource(SportType.outlineIcon(sportHolder.sport.getId()));
        sportHolder.binding.avatar.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        sportHolder.binding.title.setText(sportHolder.sport.getName());
        sportHolder.binding.title.setTextColor(color);
    }
}

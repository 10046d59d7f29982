/*
 * Feeds the language list to a RecyclerView: position 0 is a header, and positions 1 to n are the
 * config languages, so getItemCount is the item count plus one. The view types are the two layout
 * ids. Binding resolves each language's label from string resources and tints and checks the row's
 * radio button. A row is checked when its adapter position equals selectedPosition, which the
 * fragment and CheckedChangeListener set.
 */
package language;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;

import adapters.BaseListAdapter;
import app.conversation3.ClickDispatcher;
import app.resources3.LayoutIds;
import app.resources3.ResourceIds2;
import app.resources3.StringIds;
import compat.ColorResolver;

public final class LanguageAdapter extends BaseListAdapter {

    public LanguageSelectionListener listener;
    public static final int itemLayoutId = LayoutIds.inc_settings_item;
    public static final int dividerLayoutId = app.res.LayoutIds.adapter_divider_language;
    /**
     * -1 matches no adapter position, so no radio is checked until a position is stored.
     */
    public int selectedPosition = -1;

    /**
     * Prefix for the region-specific label lookup in onBindViewHolder.
     */
    public final String country;

    public LanguageAdapter(String country) {
        this.country = country;
    }

    @Override
    public final int getDividerViewType() {
        return itemLayoutId;
    }

    @Override
    public final int getItemCount() {
        // An empty list still yields 1, for the header row alone.
        return items.size() + 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == itemLayoutId)
            return new LanguageViewHolder(this, inflate(parent, itemLayoutId));
        else if (viewType == dividerLayoutId)
            return new HeaderViewHolder(this,
                    inflate(parent, dividerLayoutId));

        // Any view type other than the two layout ids is rejected.
        throw unsupportedViewType();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == itemLayoutId) {
            LanguageViewHolder viewHolder = (LanguageViewHolder) holder;

            // the first row is the header
            Language language = (Language) items.get(position - 1);
            viewHolder.language = language;

            // A null entry skips all binding, so a recycled holder keeps the views it was last
            // bound with.
            if (language != null) {
                // The region-specific key is tried first, then the plain key. For example, country
                // "ke" and language "Sw" try "ke_sw" and then "sw". If neither exists, resId stays
                // 0 and the radio text is empty.
                String stringKey = viewHolder.adapter.country + "_" + language.getLanguage().toLowerCase();
                int resId = viewHolder.adapter.context.getResources()
                        .getIdentifier(stringKey, "string", viewHolder.adapter.context.getPackageName());
                if (resId == 0) {
                    stringKey = language.getLanguage().toLowerCase();
                    resId = viewHolder.adapter.context.getResources().getIdentifier(stringKey, "string", viewHolder.adapter.context.getPackageName());
                }
                if (resId != 0)
                    viewHolder.binding.titleText
                            .setText(resId != 0 ? viewHolder.adapter.context.getString(resId) : "");

                //colorize radio button
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_checked}, // checked
                        new int[]{android.R.attr.state_selected}, // selected
                        new int[]{-android.R.attr.state_selected}  // unselected
                };

                // The checked and selected states share one colour and the unselected state uses
                // another; each colour lines up with the state array entry at the same index.
                int[] colors = new int[]{
                        ColorResolver.getColor(((RadioButton) viewHolder.binding.languageButton)
                                .getContext(), ResourceIds2.dravenor_won_state),
                        ColorResolver.getColor(((RadioButton) viewHolder.binding.languageButton)
                                .getContext(), ResourceIds2.dravenor_won_state),
                        ColorResolver.getColor(((RadioButton) viewHolder.binding.languageButton)
                                .getContext(), ResourceIds2.btn_loading),
                };

                ColorStateList colorStateList = new ColorStateList(states, colors);

                ((RadioButton) viewHolder.binding.languageButton).setButtonTintList(colorStateList);
                ((RadioButton) viewHolder.binding.languageButton).invalidate();

                ((RadioButton) viewHolder.binding.languageButton).setVisibility(View.VISIBLE);
                ((RadioButton) viewHolder.binding.languageButton)
                        .setChecked(viewHolder.getAdapterPosition() == viewHolder.adapter.selectedPosition);
                ((RadioButton) viewHolder.binding.languageButton)
                        .setSelected(viewHolder.getAdapterPosition() == viewHolder.adapter.selectedPosition);
                ((RadioButton) viewHolder.binding.languageButton)
                        .setText(resId != 0 ? viewHolder.adapter.context.getText(resId) : "");
                // The label is shown as the radio button's own text, so the separate title view is
                // hidden.
                viewHolder.binding.titleText.setVisibility(View.GONE);
                viewHolder.binding.preVerifiedIcon.setVisibility(View.INVISIBLE);

                ((RadioButton) viewHolder.binding.languageButton)
                        .setOnCheckedChangeListener(new CheckedChangeListener(viewHolder, 0));
                ((RadioButton) viewHolder.binding.languageButton)
                        .setOnClickListener(new ClickDispatcher(viewHolder, 7));
            }
        } else if (getItemViewType(position) == dividerLayoutId) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;

            ((TextView) viewHolder.binding.second)
                    .setText(viewHolder.adapter.context.getString(StringIds.language_header));
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Only position 0 gets the header type; every other position is a language row.
        return position == 0
                ? dividerLayoutId
                : itemLayoutId;
    }

    @Override
    public final int getLoadingLayoutId() {
        return StringIds.loading_more_items;
    }
}

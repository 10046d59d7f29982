/*
 * One OnCheckedChangeListener class that serves two screens; mode picks how target is cast and
 * used. Mode 0 treats target as a language row: checking it makes that row the adapter's
 * selection, redraws the list so the other radios clear, and reports the row's locale. Any other
 * mode treats target as a DepositLimitFragment and shows or hides its limit views to match the
 * checked state.
 */
package language;

import android.support.v4.media.session.SharedHolder;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import deposit.DepositLimitFragment;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final Object target;

    public CheckedChangeListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {

            case 0: {
                LanguageViewHolder holder = (LanguageViewHolder) target;
                // Unchecking does nothing. Selection moves only when another row is checked, and
                // notifyDataSetChanged rebinds every row against the new selectedPosition.
                if (isChecked) {
                    holder.adapter.selectedPosition = holder.getAdapterPosition();
                    holder.adapter.notifyDataSetChanged();
                    // The position argument is always 0 here; ChangeLanguageFragment ignores it.
                    holder.adapter.listener.onLanguageSelected(holder.language.getLocale(), 0);
                }
                return;
            }

            default: {
                // These views show only while checked.
                DepositLimitFragment fragment = (DepositLimitFragment) target;
                ((TextView) fragment.binding.firstText).setVisibility(isChecked ? View.VISIBLE : View.GONE);
                ((TextView) fragment.binding.secondText).setVisibility(isChecked ? View.VISIBLE : View.GONE);
                ((LinearLayout) fragment.binding.firstLayout).setVisibility(isChecked ? View.VISIBLE : View.GONE);
                ((LinearLayout) fragment.binding.secondLayout).setVisibility(isChecked ? View.VISIBLE : View.GONE);
                ((ImageView) ((SharedHolder) fragment.binding.iconLayout).i).setVisibility(!isChecked ? View.GONE : View.VISIBLE);
                return;
            }
        }
    }
}

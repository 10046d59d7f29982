/*
 * Spinner adapter whose mode marks one row as a non-selectable placeholder: modes 0 and 1 grey out
 * and disable row 15, mode 1 also shrinks dropdown text to 8, mode 2 does the same for row 0, and
 * any other mode shows every row enabled in the normal colour. getDropDownView and isEnabled must
 * agree on which row that is.
 */
package forgotusername;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import views.ViewUtils;

public final class CountryCodeAdapter extends ArrayAdapter<String> {
    public final int variant;
    public final Object owner;

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        int mode = this.variant;
        if (mode == 0) {
            View dropDownView = super.getDropDownView(i, view, viewGroup);
            // Colour is set on every row, not only row 15, because dropdown views are recycled and
            // would otherwise keep a stale grey.
            if (i == 15) {
                ((TextView) dropDownView).setTextColor(-7829368);
            } else {
                ((TextView) dropDownView).setTextColor(-16777216);
            }
            return dropDownView;
        } else if (mode == 1) {
            View dropDownView = super.getDropDownView(i, view, viewGroup);
            ((TextView) dropDownView).setTextSize(8.0f);
            if (i == 15) {
                ((TextView) dropDownView).setTextColor(-7829368);
            } else {
                ((TextView) dropDownView).setTextColor(-16777216);
            }
            return dropDownView;
        } else if (mode == 2) {
            View dropDownView = super.getDropDownView(i, view, viewGroup);
            ((TextView) dropDownView).setTextColor(i == 0 ? -7829368 : -16777216);
            return dropDownView;
        } else {
            View dropDownView = super.getDropDownView(i, view, viewGroup);
            ((TextView) dropDownView).setTextColor(-16777216);
            return dropDownView;
        }
    }

    @Override // android.widget.Adapter, android.widget.BaseAdapter
    public boolean isEnabled(int i) {
        int mode = this.variant;
        // Trace: mode 2 with row 0 gives false, mode 2 with row 3 gives true, mode 5 gives true
        // for any row.
        if (mode != 0) {
            if (mode != 1) {
                return mode != 2 || i != 0;
            } else if (i == 15) {
                return false;
            }
        } else if (i == 15) {
            return false;
        }
        return true;
    }

    public CountryCodeAdapter(Object owner, Context context, int resource, String[] items, int variant) {
        super(context, resource, items);
        this.variant = variant;
        this.owner = owner;
    }
}

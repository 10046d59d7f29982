/*
 * Supplies rows for a search suggestion dropdown from a list of strings. Row 0 is drawn in the
 * title colour, and every other row is drawn in the default colour with the part matching the
 * query shown in bold and the title colour. query must be non-null before rows are drawn, and it
 * is matched against the lower-cased suggestion, so only a lower-case query can match. The
 * constructor's context must be an Activity, because the inflater is taken from it.
 */
package app.search;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.ThemeUtils;
import com.evtario.sportpesa.tz.R;
import compat.ColorResolver;

import java.util.ArrayList;

public final class SuggestionAdapter extends ArrayAdapter {
    /**
     * getCount and getItem read this list rather than ArrayAdapter's own data.
     */
    public ArrayList<String> items = new ArrayList<>();
    public LayoutInflater inflater;
    public int titleColor;
    public int defaultTextColor;
    public ForegroundColorSpan highlightSpan;
    public String query;
    public String quickLinksTitle;

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    public SuggestionAdapter(Context context) {
        super(context, R.layout.adapter_global_search_suggestions);
        this.titleColor = ThemeUtils.resolveAttrData(context, R.attr.team_name);
        this.highlightSpan = new ForegroundColorSpan(this.titleColor);
        this.defaultTextColor = ColorResolver.resolveColor(context, R.color.txt_suggestions);
        this.quickLinksTitle = context.getString(R.string.quick_links);
        this.inflater = ((Activity) context).getLayoutInflater();
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView;
        if (view == null) {
            view = this.inflater.inflate(R.layout.adapter_global_search_suggestions, viewGroup, false);
            textView = (TextView) view.findViewById(R.id.tv_title);
        } else {
            textView = (TextView) view.findViewById(R.id.tv_title);
        }
        ImageView imageView = (ImageView) view.findViewById(R.id.img_sport);
        String item = this.items.get(i);
        textView.setText(item);
        if (i == 0) {
            textView.setTextColor(this.titleColor);
        } else {
            textView.setTextColor(this.defaultTextColor);
            String lowerCase = item.toLowerCase();
            // Highlight the part of the suggestion that matches the query.
            if (lowerCase.contains(this.query)) {
                int lowerIndex = lowerCase.indexOf(this.query);
                // Lower-casing can change a character's length, so both ends are mapped back to
                // offsets in item before the spans are set. For example, with item "İzmir" and
                // query "zm", lowerCase is "i̇zmir", so lowerIndex is 2, which maps to 1 in item.
                int indexOf = originalIndex(item, lowerIndex);
                int length = originalIndex(item, lowerIndex + this.query.length());
                Spannable newSpannable = Spannable.Factory.getInstance().newSpannable(item);
                // StyleSpan(1) is bold; flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                newSpannable.setSpan(new StyleSpan(1), indexOf, length, 0);
                newSpannable.setSpan(this.highlightSpan, indexOf, length, 33);
                textView.setText(newSpannable, TextView.BufferType.SPANNABLE);
            }
        }
        return view;
    }

    // Maps an offset in item.toLowerCase() to the matching offset in item.
    private static int originalIndex(String item, int lowerIndex) {
        int lowerPos = 0;
        int i = 0;
        // This walks item one code point at a time, adding each code point's lower-cased length,
        // until the lower-case position reaches lowerIndex, then returns the item offset reached.
        // Tracing "İzmir" with 2: i=0, n=1, lowerPos becomes 2, i becomes 1, and the loop stops,
        // returning 1. An index past the end returns item.length().
        while (i < item.length() && lowerPos < lowerIndex) {
            int n = Character.charCount(item.codePointAt(i));
            lowerPos += item.substring(i, i + n).toLowerCase().length();
            i += n;
        }
        return i;
    }
}

/*
 * Feeds the search suggestion list: setList places a quick links heading at position 0 and the
 * given suggestions after it, and getView draws the heading in a theme color and every other row
 * in gray. In suggestion rows the first match of the lowercased keyword is made bold and
 * recolored, with offsets mapped back to the original title's letters. Rows come from the
 * adapter's own list, not ArrayAdapter's storage, which is why getCount and getItem are
 * overridden.
 */
package com.evtario.sportpesa.ui.home.global_search;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestionsAdapter
    extends ArrayAdapter<String> {

  /**
   * keyword is stored lowercased by setList and is set only there.
   */
  private String keyword, strQuickLinks;
  private List<String> data = new ArrayList<>();
  private LayoutInflater inflater;

  private ForegroundColorSpan clrSpan;
  private int clrWhite;
  private int clrGray;
  private static final int LAYOUT_ID = R.layout.adapter_global_search_suggestions;

  SearchSuggestionsAdapter(Context ctx) {
    super(ctx, LAYOUT_ID);
    clrWhite = ThemeUtils.getColorAttr(ctx, R.attr.team_name);
    clrSpan = new ForegroundColorSpan(clrWhite);
    clrGray = ContextCompat.getColor(ctx, R.color.txt_suggestions);
    strQuickLinks = ctx.getString(R.string.quick_links);
    // The context must be an Activity; any other context fails this cast.
    inflater = ((Activity) ctx).getLayoutInflater();
  }

  /**
   * Removes the heading as well, so the count drops to zero.
   */
  void clearList() {
    data.clear();
    notifyDataSetChanged();
  }

  /**
   * A null keyword throws NullPointerException at toLowerCase, before the list is touched.
   */
  public void setList(List<String> items, String keyword) {
    this.keyword = keyword.toLowerCase();
    data.clear();
    data.add(strQuickLinks);
    data.addAll(items);
    notifyDataSetChanged();
  }

  /**
   * Includes the heading row: three suggestions give a count of four.
   */
  @Override public int getCount() {
    return data.size();
  }

  @Override public String getItem(int position) {
    return data.get(position);
  }

  @Override
  public View getView(int pos, View v, ViewGroup parent) {
    // A recycled row is reused as is; only its text and color are reset below.
    if (v == null) {
      v = inflater.inflate(R.layout.adapter_global_search_suggestions,
          parent, false);
    }

    TextView tvTitle = v.findViewById(R.id.tv_title);
    ImageView imgIcon = v.findViewById(R.id.img_sport);

    String title = getItem(pos);
    tvTitle.setText(title);

    // Position 0 is always the quick links heading while the list is non-empty.
    if (pos == 0) {
      tvTitle.setTextColor(clrWhite);
    } else {
      tvTitle.setTextColor(clrGray);
      String lowerTitle = title.toLowerCase();

      // Highlight the matched keyword while keeping the original letter case
      if (lowerTitle.contains(keyword)) {
        // Only the first occurrence is highlighted. The offsets come from the lowercased copy and
        // are mapped back to the original title, whose length may differ. For
        // "Arsenal" and "sen", start 2 and end 5 give "Ar**sen**al".
        int lowerStart = lowerTitle.indexOf(keyword);
        int start = toOriginalIndex(title, lowerStart);
        int end = toOriginalIndex(title, lowerStart + keyword.length());
        Spannable spn = Spannable.Factory.getInstance().newSpannable(title);
        spn.setSpan(new StyleSpan(Typeface.BOLD), start, end, 0);
        spn.setSpan(clrSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTitle.setText(spn, TextView.BufferType.SPANNABLE);
      }
    }

    return v;
  }

  /** Maps an offset in title.toLowerCase() to the matching offset in title. */
  private static int toOriginalIndex(String title, int lowerIndex) {
    int lowerPos = 0;
    int i = 0;
    while (i < title.length() && lowerPos < lowerIndex) {
      int n = Character.charCount(title.codePointAt(i));
      lowerPos += title.substring(i, i + n).toLowerCase().length();
      i += n;
    }
    return i;
  }
}

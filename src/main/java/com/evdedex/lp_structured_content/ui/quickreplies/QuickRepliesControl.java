/*
 * A ScrollView that builds quick-reply buttons from a GridElement into rows inside a
 * buttons_row_layout that its inflated layout must already contain. setQuickRepliesElement sizes
 * the rows from itemsPerRow, caps them at three and lets the last row take every remaining item.
 * Each item renders itself through a new QuickRepliesViewBuilder, and the resulting button is
 * added to the current row. All builders share one idGenerator.
 */
package com.evdedex.lp_structured_content.ui.quickreplies;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.SharedAccessibilityDelegate;

import app.layout.GridElement;

import app.listeners.ActionListener;

import app.listeners.QuickReplyListener;

import app.AppHolder;

import app.util2.CacheConfig;

import app.logging.Logger2;

import app.views.QuickRepliesViewBuilder;

import app.clickaction.ActionBase;

import app.richtext.TitledBlock;

import messaging.ui.R;

public class QuickRepliesControl extends ScrollView {
    public ViewGroup rowsContainer;
    public View emptyView;
    public boolean scrollEnabled;
    public boolean horizontalScrollEnabled;
    public HorizontalScrollView buttonsScrollView;
    public CacheConfig idGenerator = new CacheConfig(29);

    public QuickRepliesControl(Context context) {
        super(context);
    }

    public QuickRepliesControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setQuickRepliesElement(GridElement element, int leftOrRightPadding, final ActionListener actionListener, final QuickReplyListener quickReplyListener) {
        String quickRepliesContentDescription = AppHolder.describeElement(getContext(), element);
        setContentDescription(quickRepliesContentDescription);
        // Rows are appended to whatever buttonsRowLayout already holds.
        int numberOfItems = element.items.size();
        int numberOfItemsPerRow = element.itemsPerRow;
        // Rows are rounded up: 7 items at 3 per row give 3 rows.
        int rowCount = (int) Math.ceil(((double) numberOfItems) / numberOfItemsPerRow);
        int topAndBottomButtonMargin = (int) getResources().getDimension(R.dimen.lpui_quick_reply_button_vertical_margin);

        int maxRowCount = Math.min(rowCount, 3);
        Logger2.logDebug("QuickRepliesControl: QUICK_REPLIES", "numberOfRows = " + maxRowCount);
        buttonsScrollView = findViewById(R.id.buttons_horizontal_scroll_view);
        LinearLayout buttonsRowLayout = findViewById(R.id.buttons_row_layout);
        // findViewById returns null if this view lacks the id, so this call would then throw.
        buttonsRowLayout.setPadding(leftOrRightPadding, 0, 0, 0);

        int buttonCount = 0;
        int buttonLeftOrRightPadding = 1;

        // add columns to the rows
        outerloop:
        for (int i = 0; i < maxRowCount; i++) {
            LinearLayout row = new LinearLayout(getContext());
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            rowParams.setMargins(0, 0, 0, topAndBottomButtonMargin);

            row.setLayoutParams(rowParams);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setAccessibilityDelegate(new SharedAccessibilityDelegate(this));

            int numberOfColumnsInRow;
            // The last allowed row's bound is the total count, so it takes all leftovers: with 10
            // items at 3 per row, rows one and two get 3 each and row three gets 4.
            if (i == maxRowCount - 1) {
                numberOfColumnsInRow = numberOfItems;
            } else {
                numberOfColumnsInRow = numberOfItemsPerRow;
            }
            Logger2.logDebug("QuickRepliesControl: QUICK_REPLIES", "Adding buttons to row " + (i + 1));

            for (int j = 0; j < numberOfColumnsInRow; j++) {
                // buttonLeftOrRightPadding is 1 for the first button and grows by one per button
                // across all rows.
                QuickRepliesViewBuilder buttonViewBuilder = new QuickRepliesViewBuilder(getContext(), row, actionListener, quickReplyListener, buttonLeftOrRightPadding++, element.items.size(), idGenerator);
                ActionBase buttonElement = element.items.get(buttonCount++); // add a button to the row
                buttonElement.perform(buttonViewBuilder);
                // Items that are not TitledBlock throw ClassCastException here; it is caught and
                // logged, and the button is still added.
                try {
                    Logger2.logDebug("QuickRepliesControl: QUICK_REPLIES", "Adding button: '" + ((TitledBlock) buttonElement).title + "'");
                } catch (Exception e) {
                    Logger2.logWarning("QuickRepliesControl: QUICK_REPLIES", "setQuickRepliesElement: element is not ButtonElement. Cannot log: " + e);
                }
                row.addView(buttonViewBuilder.button);
                // After the last item the row is added and both loops end, so the addView below
                // never adds this row a second time.
                if (buttonCount == element.items.size()) {
                    buttonsRowLayout.addView(row);
                    break outerloop;
                }
            }
            buttonsRowLayout.addView(row);
        }
    }
}

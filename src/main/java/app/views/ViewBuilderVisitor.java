/*
 * Turns a structured content message into Android views. Each element is cast to ActionBase and
 * given this visitor through perform. Leaf binders build one view and pass it to addView. Group
 * binders call bindGroup, which makes a new container the insertion target while its elements are
 * built, then restores the outer target and adds the container to it. viewGroup is the state
 * shared by every call: it is the current target during the walk and holds the root afterwards.
 */
package app.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import app.clickaction.ActionBase;
import app.layout.ElementGroup;
import app.layout.GridElement;
import app.layout.PaddedElement;
import app.layout.PercentageElement;
import app.listeners.ActionListener;
import app.listeners.QuickReplyListener;
import app.richtext.ImageBlock;
import app.richtext.LocationBlock;
import app.richtext.TextBlock;
import app.richtext.TitledBlock;
import messaging.ui.StructuredContentDescriber;

/**
 * Builds the views of an agent's structured content message: texts, images, map locations and
 * buttons, inside vertical or horizontal layouts (sized by their percentages), grids and padded
 * rows. The outermost element becomes viewGroup, which the caller adds to the message container.
 */
public final class ViewBuilderVisitor extends BaseViewBuilder {
    public final StructuredContentDescriber describer;
    public QuickReplyListener quickReplyListener;
    /**
     * Null until the first view arrives, then the layout that addView puts views into; bindGroup
     * swaps it temporarily, so it always ends as the outermost view.
     */
    public ViewGroup viewGroup;

    public ViewBuilderVisitor(Context context, ActionListener actionHandler, ButtonCallbacks callbacks,
                              StructuredContentDescriber describer) {
        super(context, actionHandler, callbacks, null);
        this.describer = describer;
    }

    @Override
    public final void bindTextElement(ImageBlock imageBlock) {
        ImageView imageView = new ImageView(this.context);
        // Bounds adjustment with FIT_CENTER keeps the image's aspect ratio as it fits the
        // available width.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // An empty url loads nothing, leaving a blank image view that still takes its caption and
        // click handling.
        if (!TextUtils.isEmpty(imageBlock.url)) {
            Picasso.get().load(imageBlock.url).into(imageView);
        }
        imageView.setContentDescription(imageBlock.caption);
        bindClickListener(imageBlock, imageView);
        addView(imageView);
    }

    @Override
    public final void bindImageElement(LocationBlock locationBlock) {
        // Shows the coordinates as plain text, for example latitude 51.5 and longitude -0.12 give
        // "51.5, -0.12".
        TextView locationView = newTextView(locationBlock.latitude + ", " + locationBlock.longitude);
        locationView.setContentDescription(locationBlock.tooltip);
        bindClickListener(locationBlock, locationView);
        addView(locationView);
    }

    @Override
    public final void bindLinkElement(TextBlock textBlock) {
        TextView textView = newTextView(textBlock.text);
        if (textBlock.style != null) {
            applyTextStyle(textView, textBlock.style, false);
        }
        // Falls back to the visible text when there is no tooltip; unlike the other leaves, no
        // click listener is bound.
        textView.setContentDescription(textBlock.tooltip != null ? textBlock.tooltip : textBlock.text);
        addView(textView);
    }

    @Override
    public final void bindButtonElement(TitledBlock titledBlock) {
        Button button = new Button(this.context);
        // Keeps the title's own casing, and the plain GradientDrawable replaces the platform
        // button background.
        button.setAllCaps(false);
        button.setText(titledBlock.title);
        button.setBackground(new GradientDrawable());
        if (titledBlock.style != null) {
            applyTextStyle(button, titledBlock.style, true);
        }
        button.setContentDescription(titledBlock.title);
        bindClickListener(titledBlock, button);
        addView(button);
    }

    /** A row of the elements, padding dp apart. */
    @Override
    public final void bindDividerElement(PaddedElement paddedElement) {
        LinearLayout row = new LinearLayout(this.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // The children are built first so the loop below can set their margins.
        bindGroup(paddedElement, row, null);
        int padding = dpToPx(paddedElement.padding);
        // Starting at index 1 leaves the first child flush and puts the gap before each later one,
        // for example 8 dp at density 2 gives 16 px between neighbours.
        for (int i = 1; i < row.getChildCount(); i++) {
            ViewGroup.LayoutParams params = row.getChildAt(i).getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).leftMargin = padding;
            }
        }
    }

    /** A vertical or horizontal layout; in a horizontal one the percentages share the width. */
    @Override
    public final void bindSpacerElement(PercentageElement percentageElement) {
        LinearLayout layout = new LinearLayout(this.context);
        layout.setOrientation(percentageElement.isVertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        // A border needs both the flag and a non-empty border string; the stroke itself is always
        // 1 px light grey.
        if (percentageElement.borderLine && !TextUtils.isEmpty(percentageElement.border)) {
            GradientDrawable border = new GradientDrawable();
            border.setStroke(1, 0xFFCCCCCC);
            layout.setBackground(border);
        }
        // Only a horizontal layout gets weights, for example percentages 30 and 70 split the width
        // 30 to 70.
        bindGroup(percentageElement, layout, percentageElement.isVertical ? null : percentageElement.percentages);
    }

    /** A grid of itemsPerRow columns. */
    @Override
    public final void bindFooterElement(GridElement gridElement) {
        GridLayout grid = new GridLayout(this.context);
        // Keeps at least one column, so an itemsPerRow of 0 yields a single column.
        grid.setColumnCount(Math.max(gridElement.itemsPerRow, 1));
        bindGroup(gridElement, grid, null);
    }

    /**
     * Builds the group's elements into container, then adds container where the group stands; a
     * horizontal container gives each child the weight of its percentage.
     */
    private void bindGroup(ElementGroup group, ViewGroup container, List percentages) {
        ViewGroup parent = this.viewGroup;
        this.viewGroup = container;
        if (group.elements != null) {
            for (int i = 0; i < group.elements.size(); i++) {
                int before = container.getChildCount();
                ((ActionBase) group.elements.get(i)).perform(this);
                // Weights follow element positions, not child positions, and are set only when the
                // element actually added a view; entries past the list's end are ignored.
                if (percentages != null && i < percentages.size() && container.getChildCount() > before) {
                    // Each percentage entry must be an Integer or this cast throws.
                    float weight = ((Integer) percentages.get(i)).floatValue();
                    container.getChildAt(container.getChildCount() - 1)
                            .setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
                }
            }
        }
        container.setContentDescription(group.tooltip);
        // Restoring before addView puts the container into the outer group, or makes it the root
        // when there was none.
        this.viewGroup = parent;
        addView(container);
    }

    /** Adds a view to the group being built; the first view becomes the root, in a column if it is not a group. */
    private void addView(View view) {
        if (this.viewGroup == null) {
            // A group that arrives first becomes the root itself and is not added anywhere.
            if (view instanceof ViewGroup) {
                this.viewGroup = (ViewGroup) view;
                return;
            }
            LinearLayout root = new LinearLayout(this.context);
            root.setOrientation(LinearLayout.VERTICAL);
            this.viewGroup = root;
        }
        // Existing params are kept; bindGroup replaces these defaults with weighted ones after the
        // call returns.
        if (this.viewGroup instanceof LinearLayout && view.getLayoutParams() == null) {
            boolean column = ((LinearLayout) this.viewGroup).getOrientation() == LinearLayout.VERTICAL;
            view.setLayoutParams(new LinearLayout.LayoutParams(column ? ViewGroup.LayoutParams.MATCH_PARENT
                    : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        this.viewGroup.addView(view);
    }

    private TextView newTextView(String text) {
        TextView textView = new TextView(this.context);
        textView.setText(text);
        textView.setBackground(new GradientDrawable());
        return textView;
    }

    private int dpToPx(int dp) {
        // Truncates toward zero, so 3 dp at density 1.5 gives 4 px.
        return (int) (dp * this.context.getResources().getDisplayMetrics().density);
    }
}

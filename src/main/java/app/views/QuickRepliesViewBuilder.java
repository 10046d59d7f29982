/*
 * Builds one quick-reply Button for each button element, while the bind methods for every other
 * element kind do nothing. bindButtonElement inflates the button against parent without attaching
 * it, shortens the title to textLimit and styles it. It then wires the click actions and sets an
 * accessibility description that includes the reply's position and the total count.
 * activateActions runs the base actions first and then, when a quick-reply listener is present,
 * clears the quick replies through that listener's owner.
 */
package app.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import app.chat.ui.ChatViewHelper;
import app.clickaction.ClickInfo;
import app.contentlog.ContentLogger;
import app.layout.GridElement;
import app.layout.PaddedElement;
import app.layout.PercentageElement;
import app.listeners.ActionListener;
import app.listeners.QuickReplyListener;
import app.handlers.PreviewOwner;
import app.richtext.BeaconServiceController;
import app.richtext.ImageBlock;
import app.richtext.LocationBlock;
import app.richtext.TextBlock;
import app.richtext.TitledBlock;
import app.text.StringUtils;

import app.dimens.BoolResources;
import messaging.ui.ColorResources;
import app.dimens.DimenIds;
import app.dimens.IntegerResIds;
import messaging.ui.LayoutResources;
import messaging.ui.StringResourceIds;

public final class QuickRepliesViewBuilder extends BaseViewBuilder
{
    /**
     * Holds the button made by the most recent bindButtonElement call, and is null before the
     * first call.
     */
    public Button button = null;

    public ViewGroup parent;

    /**
     * Maximum title length, read from an integer resource when the builder is created.
     */
    public int textLimit;

    /**
     * position and totalCount are used only as the first two format arguments of the content
     * description.
     */
    public int position;

    public int totalCount;

    public QuickRepliesViewBuilder(Context context, ViewGroup parent, ActionListener actionHandler, QuickReplyListener actionListener, int position, int totalCount, ButtonCallbacks callbacks)
    {
        // No DelayedTask is passed, so elementHolder stays null for quick replies.
        super(context, actionHandler, callbacks, null);
        this.parent = parent;
        this.actionListener = actionListener;
        this.textLimit = context.getResources().getInteger(IntegerResIds.lp_quick_replies_button_text_limit);
        this.position = position;
        this.totalCount = totalCount;
    }

    public final void bindTextElement(ImageBlock imageBlock)
    {
    }

    public final void bindImageElement(LocationBlock locationBlock)
    {
    }

    public final void bindLinkElement(TextBlock textBlock)
    {
    }

    public final void bindDividerElement(PaddedElement paddedElement)
    {
    }

    public final void bindSpacerElement(PercentageElement percentageElement)
    {
    }

    public final void bindFooterElement(GridElement gridElement)
    {
    }

    /**
     * Formats the description resource with position, totalCount and the title (empty when the
     * title is null), then sets the result on the view. It also appends the result to textBuilder
     * and returns that builder's whole contents, so a second call returns both descriptions joined
     * unless textBuilder was cleared in between.
     */
    public final String describeButton(View view, String title)
    {
        Resources resources = this.context.getResources();
        int formatRes = StringResourceIds.lpmessaging_ui_quick_replies_button_content_description;
        String description = resources.getString(formatRes);
        Object[] formatArgs = new Object[]{Integer.valueOf(this.position), Integer.valueOf(this.totalCount), null};
        String label;
        if (title != null)
        {
            label = title;
        }
        else
        {
            label = "";
        }

        formatArgs[2] = label;
        description = String.format(description, formatArgs);
        view.setContentDescription((CharSequence) description);
        this.textBuilder.append(description);
        return this.textBuilder.toString();
    }

    public final void applyTextStyle(TextView textView, BeaconServiceController style, boolean isButton)
    {
        // The base style runs with isButton forced to true to set typeface, size and first
        // colours; the colours are then set again below with the quick-reply resources and a
        // stroke.
        super.applyTextStyle(textView, style, true);
        // The border width dimension is truncated to whole pixels for setStroke.
        int borderWidth = (int) this.context.getResources().getDimension(DimenIds.lpui_quick_reply_button_border_width);
        boolean darkMode = textView.getResources().getBoolean(BoolResources.isDarkModeOn);


        GradientDrawable background = (GradientDrawable) textView.getBackground();
        background.mutate();
        int color;
        // Dark mode without the override flag uses the quick-reply resource colours for text,
        // background and stroke, and takes no corner radius from the style.
        if (darkMode && !textView.getResources().getBoolean(BoolResources.darkMode_SC_QR_override_colors_from_LE))
        {
            color = textView.getResources().getColor(ColorResources.quick_reply_button_text_color);

            textView.setTextColor(color);
            color = textView.getResources().getColor(ColorResources.quick_reply_button_background_color);

            background.setColor(color);
            color = textView.getResources().getColor(ColorResources.quick_reply_button_stroke_color);

            background.setStroke(borderWidth, color);
        }
        else
        {

            // Each non-null style value overrides its resource default: pendingEvents for text,
            // contextRef for background and handler for stroke colour. pendingTask sets a corner
            // radius only when present; otherwise the drawable keeps its own radius.
            Integer textColor = (Integer) style.pendingEvents;
            Resources resources;
            if (textColor != null)
            {
                color = textColor.intValue();

                textView.setTextColor(color);
            }
            else
            {
                resources = textView.getResources();
                color = ColorResources.quick_reply_button_text_color;
                color = resources.getColor(color);

                textView.setTextColor(color);
            }
            Integer backgroundColor = (Integer) style.contextRef;

            if (backgroundColor != null)
            {
                color = backgroundColor.intValue();

                background.setColor(color);
            }
            else
            {
                resources = textView.getResources();
                color = ColorResources.quick_reply_button_background_color;
                color = resources.getColor(color);

                background.setColor(color);
            }
            Integer strokeColor = (Integer) style.handler;

            if (strokeColor != null)
            {
                color = strokeColor.intValue();

                background.setStroke(borderWidth, color);
            }
            else
            {
                resources = textView.getResources();
                color = ColorResources.quick_reply_button_stroke_color;
                color = resources.getColor(color);

                background.setStroke(borderWidth, color);
            }
            Integer cornerRadius = (Integer) style.pendingTask;

            if (cornerRadius != null)
            {
                color = cornerRadius.intValue();

                background.setCornerRadius(color);
            }
        }

        textView.setBackground(background);
    }
    public final void bindButtonElement(TitledBlock titledBlock)
    {
        Context context = this.context;
        int layoutRes = LayoutResources.lp_structured_content_bubble_quick_reply_button;

        LayoutInflater inflater = LayoutInflater.from(context);

        ViewGroup root = this.parent;
        boolean attachToRoot = false;

        Button quickReplyButton = (Button) inflater.inflate(layoutRes, root, attachToRoot);
        String title = titledBlock.title;
        // A title longer than textLimit keeps limit-3 characters plus three dots, so it ends
        // exactly limit long: with limit 10, "Schedule appointment" becomes "Schedul...". A limit
        // below 3 makes substring throw once truncation is needed.
        int length = title.length();
        int limit = this.textLimit;
        if (length > limit)
        {
            title = title.substring(0, limit-3) + "...";
        }

        quickReplyButton.setText(title);
        BeaconServiceController style = titledBlock.style;
        boolean isButton = true;
        // This calls the override in this class, which ignores isButton and passes true.
        this.applyTextStyle(quickReplyButton, style, isButton);

        // The TitledBlock serves as the ClickInfo, so its actions decide whether the button is
        // clickable.
        this.bindClickListener(titledBlock, (View) quickReplyButton);
        this.context.getString(StringResourceIds.lp_accessibility_sc_button);
        // describeButton has already set a description; this replaces it with the accumulated text
        // that describeButton returns.
        quickReplyButton.setContentDescription(this.describeButton((View) quickReplyButton, titledBlock.title));
        this.button = quickReplyButton;
    }

    public final void activateActions(List list, ClickInfo clickInfo)
    {
        // Link, navigate, publish and picker actions all run before the quick replies are cleared.
        super.activateActions(list, clickInfo);
        Object listener = this.actionListener;
        // Without a quick-reply listener, only the base actions run, and nothing is logged or
        // cleared.
        if (listener == null)
        {
            return;

        }

        try
        {
            // The cast to TitledBlock only feeds this log line; if the element is not a button,
            // the failure is caught and logged as an error, and clearing still happens.
            ContentLogger.debug("QuickRepliesViewBuilderVisitor: QUICK_REPLIES", StringUtils.newBuilder("Button '").append(((TitledBlock) clickInfo).title).append("' was clicked").toString());
        }
        catch (Exception e)
        {
            ContentLogger.error("QuickRepliesViewBuilderVisitor: QUICK_REPLIES", "activateActions: QuickReplies element is not a button. Cannot log: " + e);
        }

        ((ChatViewHelper) ((PreviewOwner) listener).owner).loader.clearQuickRepliesIfNeeded();
    }
}

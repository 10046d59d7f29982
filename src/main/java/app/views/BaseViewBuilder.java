/*
 * Holds the shared behaviour for builders that turn structured-content elements into Android
 * views: subclasses supply the seven bind methods, while this class wires click listeners, runs
 * click actions and styles text. bindClickListener installs a DialogClickListener only when an
 * element has actions, and hands it this builder, the actions and the element. activateActions
 * walks those actions through the ChatSessionTask held as actionHandler, sending metadata, opening
 * links or map locations, publishing text or starting the date picker, and then logs each click.
 * applyTextStyle sets typeface, size and colours from the element's style unless dark mode forces
 * the resource colours.
 */
package app.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;
import com.evdedex.lpdatepicker.CalendarInitInfo;
import com.evdedex.lpdatepicker.DatePickerActivity;

import actions.ActionItem;
import actions.PickerAction;
import actions.LinkAction;
import actions.NavigateAction;
import actions.PublishTextAction;
import callbacks.JsonCallback;
import app.chat.ui.ChatSessionTask;
import app.chat.ui.ChatViewHelper;
import app.clickaction.ClickInfo;
import app.contentlog.ContentLogger;
import app.dialog2.DelayedTask;
import app.conversation3.ConversationFragment;
import app.core.AppContainer;
import app.core.MainComponent;
import app.dimens.StringResources;
import app.layout.GridElement;
import app.layout.PaddedElement;
import app.layout.PercentageElement;
import app.listeners.ActionListener;
import app.listeners.QuickReplyListener;
import app.callbacks.Logger2;
import styling.ResourceUtils;
import app.richtext.BeaconServiceController;
import app.richtext.ImageBlock;
import app.richtext.LocationBlock;
import app.richtext.TextBlock;
import app.richtext.TextSize;
import app.richtext.TitledBlock;
import app.motion.DelayedPost;
import app.text.StringUtils;

import chat.consumer.view.DialogClickListener;

import java.util.Date;
import java.util.List;

import app.dimens.BoolResources;
import messaging.ui.ColorResources;
import app.dimens.DimenIds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseViewBuilder
{
    /**
     * Must be a ChatSessionTask for activateActions, which casts it for every recognised action;
     * when it is null, every click is ignored with an error log.
     */
    public ActionListener actionHandler = null;

    /**
     * Kept for subclasses; the methods of this class do not read it.
     */
    public ButtonCallbacks styleHolder;

    public DelayedTask elementHolder;

    /**
     * Null unless a subclass sets it; QuickRepliesViewBuilder assigns it in its constructor.
     */
    public QuickReplyListener actionListener = null;

    public Context context;

    /**
     * Created empty for each builder; QuickRepliesViewBuilder appends each button description to
     * it and returns its whole contents.
     */
    public StringBuilder textBuilder;

    public BaseViewBuilder(Context context, ActionListener actionHandler, ButtonCallbacks styleHolder, DelayedTask elementHolder)
    {
        this.context = context;
        this.actionHandler = actionHandler;
        this.styleHolder = styleHolder;
        this.elementHolder = elementHolder;
        this.textBuilder = new StringBuilder();
    }

    public abstract void bindTextElement(ImageBlock imageBlock);

    public abstract void bindImageElement(LocationBlock locationBlock);

    public abstract void bindLinkElement(TextBlock textBlock);

    public abstract void bindButtonElement(TitledBlock titledBlock);

    public abstract void bindDividerElement(PaddedElement paddedElement);

    public abstract void bindSpacerElement(PercentageElement percentageElement);

    public abstract void bindFooterElement(GridElement gridElement);

    /**
     * Actions run in list order and are dispatched by their runtime type; an action of any other
     * type is only logged as unknown. Only JSONException from a picker is caught here, so any
     * other exception stops the remaining actions.
     */
    public void activateActions(List list, ClickInfo clickInfo)
    {
        if (this.actionHandler == null)
        {
            ContentLogger.error("BaseViewBuilderVisitor", "Ignore Structured Content Action performed. Null action listener.");
            return;
        }

        // The element's metadata is sent for link and navigate actions, while publish-text actions
        // send their own metadata instead.
        JSONArray metadata = clickInfo.metadata;
        for (ActionItem action : (List<ActionItem>) list)
        {
            if (action instanceof LinkAction)
            {
                ContentLogger.debug("BaseViewBuilderVisitor", "Click instance of LinkAction");
                String uri = ((LinkAction) action).uri;
                ChatSessionTask task = (ChatSessionTask) this.actionHandler;
                // Metadata is sent before the link is opened, even when the uri turns out to be
                // empty.
                if (metadata != null)
                {
                    ChatViewHelper.sendMetadata(task.state, metadata, task.message.originatorId, task.message.dialogId);
                }
                if (!TextUtils.isEmpty(uri))
                {
                    // With this flag set, the uri is posted to the main Observable for the
                    // container's link handler instead of being opened by the conversation
                    // fragment.
                    if (ResourceUtils.getBoolean(BoolResources.structured_content_link_as_callback))
                    {
                        messaging.support.AppContainer linkHandler = MainComponent.getInstance().container.linkHandler;
                        app.database.Observable.MAIN.post(new DelayedPost(linkHandler, uri, 17));
                    }
                    else
                    {
                        ((ConversationFragment) task.state.callback).openLink(uri, 1);
                    }
                }
                // The click is logged whether or not a uri was present.
                ChatViewHelper.logAction(task.state, task.message, "onLinkActionClick");
            }
            else if (action instanceof NavigateAction)
            {
                ContentLogger.debug("BaseViewBuilderVisitor", "Click instance of NavigateAction");
                NavigateAction navigateAction = (NavigateAction) action;
                String latitude = navigateAction.latitude;
                String longitude = navigateAction.longitude;
                ChatSessionTask task = (ChatSessionTask) this.actionHandler;
                if (metadata != null)
                {
                    ChatViewHelper.sendMetadata(task.state, metadata, task.message.originatorId, task.message.dialogId);
                }
                // Both coordinates are required. With latitude 1.5 and longitude 2.5, the builder
                // holds "geo:1.5,2.5?q=" before concat receives the same pair again, and the
                // result goes to openLink with 4.
                if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude))
                {
                    String geoUri = StringUtils.concat(new StringBuilder("geo:").append(latitude).append(",").append(longitude).append("?q="), latitude, ",", longitude);
                    ((ConversationFragment) task.state.callback).openLink(geoUri, 4);
                }
                ChatViewHelper.logAction(task.state, task.message, "onNavigateActionClick");
            }
            else if (action instanceof PublishTextAction)
            {
                ContentLogger.debug("BaseViewBuilderVisitor", "Click instance of PublishTextAction");
                PublishTextAction publishAction = (PublishTextAction) action;
                String text = publishAction.text;
                JSONArray actionMetadata = publishAction.metadata;
                ChatSessionTask task = (ChatSessionTask) this.actionHandler;
                if (actionMetadata != null)
                {
                    ChatViewHelper.sendMetadata(task.state, actionMetadata, task.message.originatorId, task.message.dialogId);
                }
                AppContainer container = MainComponent.getInstance().container;
                String brandId = task.state.brandId;
                // The brand id fills both of the first two arguments; the callback carries the
                // action's metadata, which may be null.
                container.stores.sendMessage(brandId, brandId, text, new JsonCallback(actionMetadata, 22));
                ChatViewHelper.logAction(task.state, task.message, "onPublishTextActionClick");
            }
            else if (action instanceof PickerAction)
            {
                ContentLogger.debug("BaseViewBuilderVisitor", "Click instance of DatePickerAction");
                JSONObject data = ((PickerAction) action).data;
                ChatSessionTask task = (ChatSessionTask) this.actionHandler;
                try
                {
                    // A scheduleSlotList payload goes to the scheduler, and continue skips both
                    // the date picker and the logAction call at the end of this branch.
                    if (data.has("type") && data.getString("type").equals("scheduleSlotList"))
                    {
                        task.state.scheduler.handleAppointmentResponse(data);
                        continue;
                    }

                    // class and title are required; if either is missing, JSONException is thrown
                    // and the general error toast replaces the picker.
                    String className = data.getString("class");
                    String title = data.getString("title");
                    // default range reaches 4730400000000 ms before and after now
                    long minDate = new Date().getTime() - 4730400000000L;
                    long maxDate = new Date().getTime() + 4730400000000L;
                    boolean hasMin = data.has("minDate");
                    boolean hasMax = data.has("maxDate");
                    // Given bounds are multiplied by 1000 to match the millisecond defaults, and a
                    // single bound sets the other at the fixed offset: minDate 1000 alone gives
                    // 1000000 and 4730401000000. With neither bound, the range is now minus and
                    // plus the offset.
                    if (hasMin && !hasMax)
                    {
                        minDate = data.getLong("minDate") * 1000L;
                        maxDate = minDate + 4730400000000L;
                    }
                    else if (!hasMin && hasMax)
                    {
                        maxDate = data.getLong("maxDate") * 1000L;
                        minDate = maxDate - 4730400000000L;
                    }
                    else if (hasMin && hasMax)
                    {
                        minDate = data.getLong("minDate") * 1000L;
                        maxDate = data.getLong("maxDate") * 1000L;
                    }

                    String dateFormat = data.has("dateFormat") ? data.getString("dateFormat") : "";
                    CalendarInitInfo info = new CalendarInitInfo(className, title, minDate, maxDate, dateFormat);
                    ConversationFragment fragment = (ConversationFragment) task.state.callback;
                    fragment.isDatePickerPending = true;
                    Intent intent = new Intent(fragment.o7(), DatePickerActivity.class);
                    intent.putExtra("CALENDAR_INIT_INFO", info);
                    fragment.startActivityForResult(intent, 7);
                }
                catch (JSONException e)
                {
                    // The toast needs a live view for its context; when the recycler view
                    // reference has been cleared, neither the toast nor the log happens.
                    View view = task.state.recyclerViewRef.get();
                    if (view != null)
                    {
                        Toast.makeText(view.getContext(), StringResources.lpmessaging_general_error_message, Toast.LENGTH_SHORT).show();
                        Logger2.instance.error("MessagesAsListAdapter", 351, e.getMessage(), e);
                    }
                }
                // Runs after success and after a caught JSONException, but not after the
                // scheduleSlotList continue.
                ChatViewHelper.logAction(task.state, task.message, "onDatePickerActionClick");
            }
            else
            {
                ContentLogger.warn("BaseViewBuilderVisitor", "Unknown action detected: " + action);
            }
        }
    }

    /**
     * A non-empty action list gets a DialogClickListener built with this builder; a null or empty
     * list leaves the view neither clickable nor long-clickable, so it ignores taps.
     */
    public final void bindClickListener(ClickInfo clickInfo, View view)
    {
        DialogClickListener clickListener;
        if ((List) clickInfo.actions != null)
        {
            List actions = (List) clickInfo.actions;

            if (!actions.isEmpty())
            {
                clickListener = new DialogClickListener(this, actions, clickInfo,1);
                view.setOnClickListener(clickListener);
                return;
            }
        }

        view.setClickable(false);
        view.setLongClickable(false);
    }

    public void applyTextStyle(TextView textView, BeaconServiceController style, boolean isButton)
    {
        boolean darkMode = textView.getResources().getBoolean(BoolResources.isDarkModeOn);
        Typeface typeface = textView.getTypeface();
        boolean bold = style.enabled;
        int typefaceStyle;
        // style.enabled selects bold and style.running selects italic, giving the Typeface values
        // NORMAL 0, BOLD 1, ITALIC 2 and BOLD_ITALIC 3; for example, enabled without running
        // yields 1.
        if (bold && style.running)
        {
            typefaceStyle = 3;
        }
        else
        {
            byte boldStyle;
            if (bold)
            {
                boldStyle = 1;
            }
            else
            {
                boldStyle = 0;
            }

            if (style.running)
            {
                typefaceStyle = 2;
            }
            else
            {
                typefaceStyle = boldStyle;
            }
        }

        // The current typeface is kept as the family, so only its style changes.
        textView.setTypeface(typeface, typefaceStyle);
        int textSizeRes = DimenIds.regular_text_size;

        // Ordinal 1 picks the large size and ordinal 2 the extra-large size; any other ordinal
        // keeps the regular size.
        switch (((TextSize) style.fontSize).ordinal())
        {
            case 1:
                textSizeRes = DimenIds.large_text_size;
                break;
            case 2:
                textSizeRes = DimenIds.xlarge_text_size;
                break;
        }

        // getDimension already returns pixels, so the size is set with COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimension(textSizeRes));
        // The background must be a GradientDrawable or the cast throws; mutate gives this view its
        // own drawable state, so the colour change does not spread to other views that share the
        // drawable.
        GradientDrawable background = (GradientDrawable) textView.getBackground();
        background.mutate();

        int color;
        // In dark mode without the override flag, the resource colours win and the style's colours
        // are ignored; isButton chooses between the button and text-element resources.
        if (darkMode && !textView.getResources().getBoolean(BoolResources.darkMode_SC_QR_override_colors_from_LE))
        {
            if (isButton)
                color = textView.getResources().getColor(ColorResources.sc_buttonElement_text_color);
            else
                color = textView.getResources().getColor(ColorResources.sc_textElement_text_color);

            textView.setTextColor(color);
            if (isButton)
                color = textView.getResources().getColor(ColorResources.sc_buttonElement_background_color);
            else
                color = textView.getResources().getColor(ColorResources.sc_textElement_background_color);

            background.setColor(color);
        }
        else
        {
            // Otherwise style.pendingEvents sets the text colour and style.contextRef the
            // background colour; when either is null, the resource colour for the element kind is
            // used instead.
            Integer textColor = (Integer) style.pendingEvents;
            if (textColor != null)
            {
                color = textColor.intValue();
                textView.setTextColor(color);
            }
            else
            {
                if (isButton)
                    color = textView.getResources().getColor(ColorResources.sc_buttonElement_text_color);
                else
                    color = textView.getResources().getColor(ColorResources.sc_textElement_text_color);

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
                if (isButton)
                    color = textView.getResources().getColor(ColorResources.sc_buttonElement_background_color);
                else
                    color = textView.getResources().getColor(ColorResources.sc_textElement_background_color);

                background.setColor(color);
            }
        }
    }}

/*
 * Routes many small callbacks through one class: the int kind chosen at construction decides what
 * each interface method does, and target and argument hold the two objects that behaviour works
 * on. The odds-selection listeners update a list row's event or match and its adapter's map of
 * chosen odds, ask the list's listener to accept the change, undo it when the listener returns
 * true, and then refresh the row. addMessage, removeMessage, updateRowId and handleMessage form a
 * per-request 40-second timeout queue on a DispatchQueue held in argument. handleResponse and
 * handleFailure turn HTTP results into log cleanup, endpoint maps or monitoring-session updates,
 * and failed monitoring requests are retried with a growing delay. get builds dependencies from a
 * wrapped Provider, and onYes and onNo answer confirmation dialogs.
 */
package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.emoji2.text.TwoArgumentTask;

import views.ViewFinder;

import com.google.android.material.textfield.OneArgumentTask;
import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.params.esports.ESportsDetailParams;
import com.evtario.sportpesa.data.params.esports.ESportsJSParams;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;
import com.evtario.sportpesa.transactionsmodule.network.api.TransactionsUserAPI;
import com.evtario.sportpesa.tz.R;

import app.conversation.FlowCodes;

import app.matches.ui.BaseMatchesFragment;
import app.matches.ui.MatchViewHolder;
import app.matches.ui.MatchesAdapter;

import java.util.concurrent.ConcurrentHashMap;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import app.messages.SubmissionForm;
import app.messages.FormsManager;
import app.messages.ChatStore;

import styling.ResourceUtils;

import app.dispatch.TaskDispatcher;

import otk.OtkResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.live2.LiveEventViewHolder;
import app.live2.LiveMarketsAdapter;
import app.live2.LiveMatchesAdapter;
import app.live2.LiveMatchesAdapter2;
import app.live2.MatchDetailViewHolder;
import app.matches.ui.MatchViewHolder2;

import app.infra.Listener;

import com.google.gson.Gson;
import net.ApiClientBuilder;

import app.linkpreview.MessageHandler;
import app.linkpreview.DispatchQueue;

import app.core.MainComponent;
import messaging.support.AppContainer;

import app.events4.AppComponent;

import app.motion.DelayedPost;

import app.dialog3.YesNoCallback;
import app.webbridge2.SignInWebListener;
import app.market.odds.SelectionListener;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import jackpot.JackpotMatchHolder;
import jackpot.JackpotAdapter;
import app.features.RegionFlags;
import app.context.ComponentState;
import app.session.SessionData;
import app.auth.repository.AuthRepository;
import app.auth.di.AuthModule;
import esports.EsportsWebFragment;
import app.inject.context.AppContextHolder;
import preferences.PreferencesStore;
import transactions.TransactionsRepository;
import monitoring2.BaseMonitoringRequest;
import monitoring2.MonitoringCallbackRequest;
import monitoring2.MonitoringConfig;
import app.monitoring.MonitoringParamsCache;
import engagement.data.EngagementInfo;
import engagement.data.EngagementBatch;
import app.dialogs.DeliveryStatus;
import http.HttpRequest;
import http.HttpGetRequest;
import network.RequestQueue;
import bindings.AboutBetSpinnerBinding;
import checks.Preconditions2;
import app.text.StringUtils;
import app.prefs.AppPreferences;
import upload.UploadCallback;
import app.preferences.LogPreferences;
import app.database.Observable;
import rx.internal.schedulers.EventLoopsScheduler;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.functions.Func2;
import completion.CompletionListener;
import completion.TaskResult;
import app.libraries.DependencyProvider;
import app.auth.callback.AuthErrorCode;
import app.callbacks.Logger2;
import app.callbacks.TaskCallbacks;
import app.text.StringHelpers;
import app.debug.DebugLog;

/**
 * The meaning of a kind value depends on which method is called. For example, kind 2 builds an
 * AuthRepository in get() but parses an endpoint response in handleResponse, and 11 and 0x11 (17)
 * are different row types in onSelectionClick. Every method casts target and argument without
 * checking them, so an instance built with one kind and used through another method's interface
 * throws ClassCastException.
 */
public final class TaskRouter implements Listener, MessageHandler, Provider, YesNoCallback, SignInWebListener, SelectionListener, app.live.odds.SelectionListener, CompletionListener, Func1 {
    // Selects which of the combined behaviours this instance performs.
    public final int kind;
    /**
     * The first captured object. Depending on kind it is a row layout, a dialog callback or
     * SslErrorHandler, the FormsManager of the timeout queue, the market of a selection listener,
     * a monitoring request, or the list of geofences that onComplete counts.
     */
    public Object target;
    /**
     * The second captured object. Depending on kind it is the wrapped Provider for get(), the row
     * holder for the selection listeners, the DispatchQueue of the timeout queue, a request URL or
     * invitation id string, or the HttpRequest that a monitoring retry resends.
     */
    public Object argument;

    /**
     * Kind 0, the socket response map of SocketManager: handles the pushes no request waits for
     * (a controller.GeneralMessagingResponseHandler), or null.
     */
    public Object generalHandler;

    /**
     * The first parameter is stored as target and the second as argument. The provider factories
     * at the end pass the module first, so in get() the Provider is read from argument.
     */
    public TaskRouter(Object arg, Object provider, int mode) {
        super();
        this.kind = mode;
        this.target = arg;
        this.argument = provider;
    }

    /** Kind 9 (an odds cell bound by bind): the cell's root layout. */
    public final LinearLayout getRoot() {
        // The cast holds only for instances created by bind, whose target is the root
        // LinearLayout.
        return (LinearLayout) this.target;
    }

    /**
     * Binds an odds cell. The view must contain an R.id.tv_coefficient child, which becomes
     * argument, and the view itself must be a LinearLayout, or the cast on the return line throws
     * ClassCastException.
     */
    public static TaskRouter bind(View view) {
        TextView target = (TextView) ViewFinder.findChildViewById(view, R.id.tv_coefficient);

        if (target == null) {
            // The full resource name of the missing id goes into the exception message so the
            // failing layout can be found.
            String missingId = view.getResources().getResourceName(R.id.tv_coefficient);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TaskRouter((LinearLayout) view, target, 0x9);
    }

    /**
     * Kinds 5, 6 and 0x15 forward to a YesNoCallback; 0x13 hands a pending withdrawal's id to a
     * StringCallback. Every other kind treats target as an SslErrorHandler and calls proceed.
     */
    @Override
    public void onYes() {
        // Kinds 5, 6 and 0x15 forward to a wrapped yes/no callback.
        switch (this.kind) {
            case 0x5:
                YesNoCallback yesNotifier = (YesNoCallback) this.target;
                yesNotifier.onYes();
                return;
            case 0x6:
                YesNoCallback callbackListener = (YesNoCallback) this.target;
                callbackListener.onYes();
                return;
            // Kinds 0xb, 0xd, 0xf and 0x14 act like the default branch: the WebView load that
            // raised the SSL error goes on.
            case 0xb:
                SslErrorHandler sslHandlerInstance = (SslErrorHandler) this.target;
                sslHandlerInstance.proceed();
                return;
            case 0xd:
                SslErrorHandler errorManager = (SslErrorHandler) this.target;
                errorManager.proceed();
                return;
            case 0xf:
                SslErrorHandler sslScope = (SslErrorHandler) this.target;
                sslScope.proceed();
                return;
            case 0x14:
                SslErrorHandler handlerRef = (SslErrorHandler) this.target;
                handlerRef.proceed();
                return;
            case 0x13:
                // The pending withdrawal's cancel was confirmed: its withdraw id goes to the callback.
                ((app.events3.StringCallback) this.target).accept(
                        ((com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw) this.argument).getWithdrawId());
                return;
            case 0x15:
                YesNoCallback yesHandler = (YesNoCallback) this.target;
                yesHandler.onYes();
                return;
            default:
                SslErrorHandler sslHandler = (SslErrorHandler) this.target;
                sslHandler.proceed();
                return;
        }
    }

    /**
     * Kinds 0, 1, 2 and the default expect the result to be a String and pass it to
     * handleResponse, where each kind has its own handling. Kind 3 instead receives the OtkResult
     * of a form's key request and publishes that form's URL.
     */
    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 0x0:
                handleResponse((String) result);
                return;
            case 0x1:
                handleResponse((String) result);
                return;
            case 0x2:
                handleResponse((String) result);
                return;
            case 0x3: {
                // For kind 3, target is a MainComponent, and argument is the invitation id that
                // keys the form in the manager's map.
                FormsManager formsManager = ((MainComponent) this.target).formsManager;
                String invitationId = (String) this.argument;
                OtkResult otkResult = (OtkResult) result;
                String formOtk = otkResult.formOtk;
                String otk = otkResult.otk;
                Map forms = (Map) formsManager.data;

                // The key pair is written only when the map already holds the form. Otherwise a
                // debug line is logged and the URL is still built from whatever keys findForm's
                // form holds.
                if (forms != null && forms.containsKey(invitationId)) {
                    SubmissionForm storedForm = (SubmissionForm) ((Map) formsManager.data).get(invitationId);
                    storedForm.writeOtk = formOtk;
                    storedForm.readOtk = otk;
                } else {
                    Logger2.instance.debug("FormsManager", "form with id: " + invitationId + " could not be found in map ");
                }

                Logger2 logger = Logger2.instance;
                logger.debug("FormsManager", "form update1 with id: " + invitationId + " map size: " + ((Map) formsManager.data).size());
                // The form is looked up again through findForm. A null result ends this case after
                // a log line, and no broadcast is sent.
                SubmissionForm form = ((MainComponent) this.target).formsManager.findForm((String) this.argument);

                if (form == null) {
                    logger.debug("Messaging", "no form was found ");
                } else {
                    // Builds the CSS parameter as JSON that maps "1" to the form's font. For the
                    // font Arial this gives {"1":{"f":"Arial"}}, which URL-encodes to
                    // %7B%221%22%3A%7B%22f%22%3A%22Arial%22%7D%7D.
                    String cssJson = String.format("{\"1\":{\"f\":\"%1$s\"}}", form.fontName);
                    String encodedCss;

                    try {
                        encodedCss = URLEncoder.encode(cssJson, "UTF-8");
                    } catch (UnsupportedEncodingException encodingError) {
                        Logger2.instance.error("Form", 164, "Unsupported URL encoding format.", encodingError);
                        encodedCss = "";
                    }

                    // The tokenizer field is the host of both the form page and its redirect.
                    // readOtk is sent as otk and writeOtk as formOtk, and otkJson joins the site
                    // id and form id with a colon.
                    String formUrl = "https://" + form.tokenizer + "/pcigw/pci_dynamic_le.jsp?siteid=" + form.siteId
                            + "&redirect=https://" + form.tokenizer + "/pcigw/pci_dynamic_submitted_le.html&otk=" + form.readOtk
                            + "&lang=" + form.language + "&formOtk=" + form.writeOtk + "&otkJson=" + form.siteId
                            + ":" + form.formId + "&hideLogo=" + form.hideLogo + "&css=" + encodedCss;
                    // The URL carries both one-time keys, so only its masked form is logged.
                    logger.debug("Messaging", "url = " + logger.maskValue(formUrl));
                    Bundle bundle = new Bundle();
                    bundle.putString("url", formUrl);
                    bundle.putString("invitation_id", (String) this.argument);
                    bundle.putString("form_title", form.formTitle);
                    logger.debug("Messaging", "Sending PCI update invitationId = " + logger.maskValue((String) this.argument) + " form title : " + logger.maskValue(form.formTitle));
                    // Listeners of BROADCAST_UPDATE_FORM_URL read the keys url, invitation_id and
                    // form_title from this bundle.
                    ResourceUtils.sendBroadcast("BROADCAST_UPDATE_FORM_URL", bundle);
                }

                return;
            }
            default:
                handleResponse((String) result);
                return;
        }
    }

    /** The pre-match listener's live click: the same as onSelect. */
    @Override
    public void onLiveSelectionClick(LiveSelection selection, boolean isClear) {
        onSelect(selection, isClear);
    }

    /**
     * Kind 13 goes to the detail-row variant. For every other kind, argument is the row's
     * LiveEventViewHolder and target is the LiveMarket that owns the clicked selection. Clearing
     * drops the event's chosen selection, title and market and removes its id from the adapter's
     * selectedOdds. Choosing stores all three and puts the event under its id.
     */
    @Override
    public void onSelect(LiveSelection selection, boolean isClear) {
        if (this.kind == 13) {
            selectOnDetailRow(selection, isClear);
            return;
        }
        if (isClear) {
            ((LiveEventViewHolder) this.argument).event.clearChosenOddsSelections();
            ((LiveEventViewHolder) this.argument).event.setChosenMarketTitle(null);
            ((LiveEventViewHolder) this.argument).event.setLiveMarketWithAllSelections(null);
            LiveEventViewHolder clearedHolder = (LiveEventViewHolder) this.argument;
            clearedHolder.adapter.selectedOdds.remove(clearedHolder.event.getId());
        } else {
            // The selection takes the market's sequence before it is stored, so the stored pick
            // carries the sequence of the market it came from.
            selection.setSequence(((LiveMarket) this.target).getSequence());
            ((LiveEventViewHolder) this.argument).event.setChosenOddsSelections(selection, true);
            LiveMarket marketObj = (LiveMarket) this.target;
            String nameWithScores = marketObj.getNameWithSpecVal();
            ((LiveEventViewHolder) this.argument).event.setChosenMarketTitle(nameWithScores);
            LiveMarket chosenMarket = (LiveMarket) this.target;
            ((LiveEventViewHolder) this.argument).event.setLiveMarketWithAllSelections(chosenMarket);
            LiveEventViewHolder chosenHolder = (LiveEventViewHolder) this.argument;
            chosenHolder.adapter.selectedOdds.put(chosenHolder.event.getId(), ((LiveEventViewHolder) this.argument).event);
        }

        LiveEventViewHolder holder = (LiveEventViewHolder) this.argument;
        LiveMarketsAdapter parentAdapterObj = holder.adapter;

        // The listener sees the whole selectedOdds map, including this change. A true result
        // undoes the change for this event only and shows maxReachedText, so the map goes back to
        // its state before the click.
        if (parentAdapterObj.liveListener.onOddsChanged(parentAdapterObj.selectedOdds, isClear, holder.event.getId())) {
            ((LiveEventViewHolder) this.argument).event.clearChosenOddsSelections();
            ((LiveEventViewHolder) this.argument).event.setChosenMarketTitle(null);
            ((LiveEventViewHolder) this.argument).event.setLiveMarketWithAllSelections(null);
            LiveEventViewHolder removedHolder = (LiveEventViewHolder) this.argument;
            removedHolder.adapter.selectedOdds.remove(removedHolder.event.getId());
            LiveMatchesAdapter matchesAdapter = ((LiveEventViewHolder) this.argument).adapter;
            AppComponent.showMessage(matchesAdapter.context, matchesAdapter.maxReachedText);
        }

        LiveEventViewHolder liveHolder = (LiveEventViewHolder) this.argument;
        // The row is rebound in every case, including after an undo, so it shows the selection
        // state that was finally kept.
        liveHolder.adapter.notifyItemChanged(liveHolder.eventIndex);
    }

    /**
     * Kind 13: the same flow as onSelect for a row of the single-market live list
     * (MatchDetailViewHolder), keyed by the event id.
     */
    private void selectOnDetailRow(LiveSelection selection, boolean isClear) {
        MatchDetailViewHolder holder = (MatchDetailViewHolder) this.argument;
        LiveMatchesAdapter2 adapter = holder.adapter;
        if (isClear) {
            holder.event.clearChosenOddsSelections();
            holder.event.setChosenMarketTitle(null);
            holder.event.setLiveMarketWithAllSelections(null);
            adapter.selectedOdds.remove(holder.event.getId());
        } else {
            LiveMarket market = (LiveMarket) this.target;
            selection.setSequence(market.getSequence());
            holder.event.setChosenOddsSelections(selection, true);
            holder.event.setChosenMarketTitle(market.getNameWithSpecVal());
            holder.event.setLiveMarketWithAllSelections(market);
            adapter.selectedOdds.put(holder.event.getId(), holder.event);
        }
        // Unlike onSelect, an undo here shows no message. The adapter's selectedOdds still loses
        // this event's id.
        if (adapter.liveListener.onOddsChanged(adapter.selectedOdds, isClear, holder.event.getId())) {
            holder.event.clearChosenOddsSelections();
            holder.event.setChosenMarketTitle(null);
            holder.event.setLiveMarketWithAllSelections(null);
            adapter.selectedOdds.remove(holder.event.getId());
        }
        adapter.notifyItemChanged(holder.position);
    }

    /**
     * Runs when a message queued by addMessage was not removed before its delay ran out. The
     * request id is in message.what and the SessionData saved by addMessage is in obj.
     */
    @Override
    public void handleMessage(Message message) {
        int requestId = message.what;
        SessionData data = (SessionData) message.obj;
        Logger2 logger = Logger2.instance;
        StringHelpers.appendTextAndLog(new StringBuilder("Timeout expired on messages. Set state to Error. requestId: ")
                .append(requestId).append(" brandId: ").append(data.accessToken).append(" conversationId: "),
                data.userId, logger, "MessageTimeoutQueue");

        // For schema version 2, the stored message with the session's deviceId is loaded from the
        // ChatStore. Its Observable reports to a TaskDispatcher of kind 0xc holding the manager
        // and that id.
        if (data.schemaVersion == 2) {
            FormsManager manager = (FormsManager) this.target;
            String deviceId = data.deviceId;
            Observable repository = ((ChatStore) manager.data).getMessageByEventId(deviceId);
            repository.callback = new TaskDispatcher(manager, deviceId, 0xc);
            repository.start();
        }

        FormsManager formsManager = (FormsManager) this.target;
        String brandId_cc = data.accessToken;
        ((ChatStore) formsManager.data).sdkContext.mainClientProperties.onMessageTimeout(brandId_cc);
        logger.error("AmsMessages", 0x77, "on message timeout received");
    }

    /**
     * Kind 0x18 partially applies a two-argument function: target is always passed as its first
     * argument and data as its second.
     */
    @Override
    public Object call(Object data) {
        switch (this.kind) {
            case 0x18:
                return ((Func2) this.argument).call(this.target, data);
            default:
                Action0 action = (Action0) data;
                // The action goes straight to the next event-loop worker of the scheduler.
                return ((EventLoopsScheduler) this.target).scheduleDirect(action);
        }
    }

    /** A message sent again under the dialog id the server gave: its timeout starts over there. */
    public void updateRowId(int code, String brandId, String dialogId, String eventId) {
        // Removing first leaves at most one pending timeout for the code, and the new one starts a
        // full 40 seconds from now.
        removeMessage(code);
        addMessage(code, brandId, dialogId, eventId);
    }

    /**
     * Queues a timeout for one request. message.what is the request code, so removeMessage(code)
     * can cancel it, and obj carries the SessionData that handleMessage reads.
     */
    public void addMessage(int code, String str1, String str2, String str3) {
        StringBuilder messageLog = new StringBuilder();
        messageLog.append("Adding message. requestId: ");
        messageLog.append(code);
        messageLog.append(" brandId: ");
        messageLog.append(str1);
        messageLog.append(" dialogId: ");
        messageLog.append(str2);
        Logger2.instance.debug("MessageTimeoutQueue", messageLog.toString());

        Message message = Message.obtain();
        message.what = code;
        // The log above labels str1 as the brand id and str2 as the dialog id. str3 is not logged.
        SessionData data = new SessionData(str1, str2, str3);
        message.obj = data;
        ((DispatchQueue) this.argument).sendMessageDelayed(message, 40000);
    }

    /**
     * Case 11 (decimal) handles MatchViewHolder2 rows and case 0x11 (17) handles MatchViewHolder
     * rows. Every other kind is a jackpot row. In every case target is the Market that owns the
     * clicked selection.
     */
    @Override
    public void onSelectionClick(Selection selectionObj, boolean isClear) {
        switch (this.kind) {
            // The same flow for a row of the single-market pre-match list (MatchViewHolder2).
            case 11: {
                MatchViewHolder2 row = (MatchViewHolder2) this.argument;
                if (isClear) {
                    row.match.clearChosenOddsSelections();
                    row.match.setChosenMarketTitle(null);
                    row.match.setMarketWithAllSelections(null);
                    // The id is boxed as a Long, the same boxed type that put stores, so the
                    // removal finds the entry.
                    row.adapter.selectedOdds.remove(Long.valueOf(row.match.getId()));
                } else {
                    Market rowMarket = (Market) this.target;
                    row.match.setChosenOddsSelections(selectionObj, true);
                    row.match.setChosenMarketTitle(rowMarket.getNameWithSpecVal());
                    row.match.setMarketWithAllSelections(rowMarket);
                    row.adapter.selectedOdds.put(row.match.getId(), row.match);
                }
                // A true result from the odds header undoes this match's change and shows the
                // adapter's label. The row is then rebound.
                if (row.adapter.oddsHeader.onOddsChanged(row.adapter.selectedOdds, isClear, row.match.getId())) {
                    row.match.clearChosenOddsSelections();
                    row.match.setChosenMarketTitle(null);
                    row.match.setMarketWithAllSelections(null);
                    row.adapter.selectedOdds.remove(Long.valueOf(row.match.getId()));
                    AppComponent.showMessage(row.adapter.context, row.adapter.label);
                }
                row.adapter.notifyItemChanged(row.position);
                return;
            }
            // Same flow as case 11 for MatchViewHolder rows. The match's chosen selection is set
            // before the market title and market are read from target.
            case 0x11: {
                if (isClear) {
                    ((MatchViewHolder) this.argument).match.clearChosenOddsSelections();
                    ((MatchViewHolder) this.argument).match.setChosenMarketTitle(null);
                    ((MatchViewHolder) this.argument).match.setMarketWithAllSelections(null);
                    MatchViewHolder clearedHolder = (MatchViewHolder) this.argument;
                    clearedHolder.adapter.selectedOdds.remove(Long.valueOf(clearedHolder.match.getId()));
                } else {
                    ((MatchViewHolder) this.argument).match.setChosenOddsSelections(selectionObj, true);
                    Market marketObj = (Market) this.target;
                    String marketTitle = marketObj.getNameWithSpecVal();
                    ((MatchViewHolder) this.argument).match.setChosenMarketTitle(marketTitle);
                    Market currentMarket = (Market) this.target;
                    ((MatchViewHolder) this.argument).match.setMarketWithAllSelections(currentMarket);
                    MatchViewHolder chosenHolder = (MatchViewHolder) this.argument;
                    chosenHolder.adapter.selectedOdds.put(chosenHolder.match.getId(), ((MatchViewHolder) this.argument).match);
                }

                MatchViewHolder holder = (MatchViewHolder) this.argument;
                BaseMatchesFragment targetFrag = holder.adapter;

                if (targetFrag.oddsHeader.onOddsChanged(targetFrag.selectedOdds, isClear, holder.match.getId())) {
                    ((MatchViewHolder) this.argument).match.clearChosenOddsSelections();
                    ((MatchViewHolder) this.argument).match.setChosenMarketTitle(null);
                    ((MatchViewHolder) this.argument).match.setMarketWithAllSelections(null);
                    MatchViewHolder removedHolder = (MatchViewHolder) this.argument;
                    removedHolder.adapter.selectedOdds.remove(Long.valueOf(removedHolder.match.getId()));
                    MatchesAdapter adapt_4 = ((MatchViewHolder) this.argument).adapter;
                    AppComponent.showMessage(adapt_4.context, adapt_4.label);
                }

                MatchViewHolder updatedHolder = (MatchViewHolder) this.argument;
                updatedHolder.adapter.notifyItemChanged(updatedHolder.position);
                return;
            }
            // Jackpot rows allow up to three selections per match. pendingSelections holds the ids
            // of matches with exactly two selections (doubles) and confirmedSelections those with
            // exactly three (triples), and the limit checks compare those set sizes with the
            // jackpot's maximums.
            default:
                if (isClear) {
                    // The count is read before the clicked selection is removed. A match that had
                    // 2 leaves pendingSelections, and one that had 3 leaves confirmedSelections.
                    // For example, a triple that loses one pick drops out of confirmedSelections
                    // here but is not added to pendingSelections until the sets are rebuilt on the
                    // next pick.
                    int predictType = ((JackpotMatchHolder) this.argument).match.getChosenOddsSelections().size();

                    if (predictType != 0x2) {
                        if (predictType == 0x3) {
                            JackpotMatchHolder tripleHolder = (JackpotMatchHolder) this.argument;
                            tripleHolder.adapter.confirmedSelections.remove(tripleHolder.match.getId());
                        }
                    } else {
                        JackpotMatchHolder doubleHolder = (JackpotMatchHolder) this.argument;
                        doubleHolder.adapter.pendingSelections.remove(doubleHolder.match.getId());
                    }

                    ((JackpotMatchHolder) this.argument).match.removeSpecificSelection(selectionObj);

                    // When picks remain, the Match stored in selectedMatches with the same id also
                    // loses the clicked selection, since the stored object is matched by id and
                    // may be a different instance. When none remain, the match leaves the map.
                    if (!((JackpotMatchHolder) this.argument).match.getChosenOddsSelections().isEmpty()) {
                        Iterator iterator = ((JackpotMatchHolder) this.argument).adapter.selectedMatches.values().iterator();

                        while (iterator.hasNext()) {
                            Match match = (Match) iterator.next();

                            if (match.getId() == ((JackpotMatchHolder) this.argument).match.getId()) {
                                match.removeSpecificSelection(selectionObj);
                                break;
                            }
                        }
                    } else {
                        JackpotMatchHolder emptyHolder = (JackpotMatchHolder) this.argument;
                        emptyHolder.adapter.selectedMatches.remove(Long.valueOf(emptyHolder.match.getId()));
                    }

                    JackpotMatchHolder holder = (JackpotMatchHolder) this.argument;
                    JackpotAdapter jackAdapter = holder.adapter;
                    // Unlike the other lists, the callback's result is not checked here, so a
                    // removal is never undone.
                    jackAdapter.betCallback.onOddsChanged(jackAdapter.selectedMatches, isClear, holder.match.getId());
                    JackpotMatchHolder updatedHolder = (JackpotMatchHolder) this.argument;
                    updatedHolder.adapter.notifyItemChanged(updatedHolder.position);
                } else {
                    ((JackpotMatchHolder) this.argument).adapter.pendingSelections.clear();
                    ((JackpotMatchHolder) this.argument).adapter.confirmedSelections.clear();
                    for (Match tmpMatch : (Collection<Match>) ((JackpotMatchHolder) this.argument).adapter.selectedMatches.values()) {
                        int predType = tmpMatch.getChosenOddsSelections().size();

                        if (predType != 0x2) {
                            if (predType != 0x3) {
                                continue;
                            }

                            ((JackpotMatchHolder) this.argument).adapter.confirmedSelections.add(tmpMatch.getId());
                            continue;
                        }

                        ((JackpotMatchHolder) this.argument).adapter.pendingSelections.add(tmpMatch.getId());
                    }

                    // The checks run only when the match already has a pick, because this click
                    // then makes a double or a triple. A first pick on a match is never limited
                    // here. Each rejection shows a message and returns before anything changes.
                    if (!((JackpotMatchHolder) this.argument).match.getChosenOddsSelections().isEmpty()) {
                        JackpotAdapter guardAdapter = ((JackpotMatchHolder) this.argument).adapter;

                        // A double maximum of 0 rejects any second pick. Because this check comes
                        // first, such a jackpot never reaches the triple checks either.
                        if (guardAdapter.jackpot.getMaxDoublePredict(guardAdapter.megaJackpot) == 0x0) {
                            AppComponent.showMessage(((JackpotMatchHolder) this.argument).adapter.context, R.string.doubles_not_allowed);
                            return;
                        }

                        // Two existing picks mean this click would make a triple.
                        if (((JackpotMatchHolder) this.argument).match.getChosenOddsSelections().size() == 0x2) {
                            JackpotAdapter tripleAdapter = ((JackpotMatchHolder) this.argument).adapter;

                            if (tripleAdapter.jackpot.getMaxTriplePredict(tripleAdapter.megaJackpot) == 0x0) {
                                AppComponent.showMessage(((JackpotMatchHolder) this.argument).adapter.context, R.string.triples_not_allowed);
                                return;
                            }

                            JackpotAdapter tripleLimitAdapter = ((JackpotMatchHolder) this.argument).adapter;

                            // The limit is reached when the maximum is no more than the current
                            // count. For example, with a triple maximum of 1 and one match already
                            // in confirmedSelections, 1 <= 1 and the pick is refused.
                            if (tripleLimitAdapter.jackpot.getMaxTriplePredict(tripleLimitAdapter.megaJackpot) <= ((JackpotMatchHolder) this.argument).adapter.confirmedSelections.size()) {
                                AppComponent.showMessage(((JackpotMatchHolder) this.argument).adapter.context, R.string.limit_of_triples);
                                return;
                            }
                        } else {
                            JackpotAdapter doubleAdapter = ((JackpotMatchHolder) this.argument).adapter;

                            // Example: with a double maximum of 2 and two ids in
                            // pendingSelections, a second pick on a third match gives 2 <= 2, and
                            // limit_of_doubles is shown.
                            if (doubleAdapter.jackpot.getMaxDoublePredict(doubleAdapter.megaJackpot) <= ((JackpotMatchHolder) this.argument).adapter.pendingSelections.size()) {
                                AppComponent.showMessage(((JackpotMatchHolder) this.argument).adapter.context, R.string.limit_of_doubles);
                                return;
                            }
                        }

                        // In the TZ region, while a free jackpot is available, any second or third
                        // pick on a match is refused.
                        if (RegionFlags.isTz()) {
                            JackpotAdapter freeJackAdapter = ((JackpotMatchHolder) this.argument).adapter;

                            if (freeJackAdapter.freeJpAvailable) {
                                AppComponent.showMessage(freeJackAdapter.context, R.string.doubles_not_allowed_freejp);
                                return;
                            }
                        }
                    }

                    ((JackpotMatchHolder) this.argument).match.setChosenOddsSelections(selectionObj, false);
                    JackpotMatchHolder jack = (JackpotMatchHolder) this.argument;
                    jack.match.setChosenMarketTitle(jack.threeWayLabel);
                    Market marketVal = (Market) this.target;
                    ((JackpotMatchHolder) this.argument).match.setMarketWithAllSelections(marketVal);
                    JackpotMatchHolder putHolder = (JackpotMatchHolder) this.argument;
                    // The match is stored under its id, replacing the entry for any earlier pick
                    // on the same match, and the callback then sees the full map.
                    putHolder.adapter.selectedMatches.put(putHolder.match.getId(), ((JackpotMatchHolder) this.argument).match);
                    JackpotMatchHolder notifyHolder = (JackpotMatchHolder) this.argument;
                    JackpotAdapter finalAdapter = notifyHolder.adapter;
                    finalAdapter.betCallback.onOddsChanged(finalAdapter.selectedMatches, isClear, notifyHolder.match.getId());
                    JackpotMatchHolder adapHolder = (JackpotMatchHolder) this.argument;
                    adapHolder.adapter.notifyItemChanged(adapHolder.position);
                }

                return;
        }
    }

    /**
     * argument is a Provider whose value is passed to a constructor, so every call builds a new
     * repository or preferences object. Kind 2 comes from createAuthRepositoryProvider and kind 4
     * from createCommonPreferencesProvider. Any kind not listed builds a TransactionsRepository.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 0x2:
                AuthUserAPI api = (AuthUserAPI) ((Provider) this.argument).get();
                return new AuthRepository(api);
            case 0x4:
                Context ctx = (Context) ((Provider) this.argument).get();
                // The full name is needed because app.prefs.AppPreferences, a different class, is
                // imported under the same simple name.
                return new com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences(ctx);
            case 0xa:
                Context nCtx = (Context) ((Provider) this.argument).get();
                return new AppPreferencesImpl(nCtx);
            case 0xc:
                Context pCtx = (Context) ((Provider) this.argument).get();
                return new PreferencesStore(pCtx);
            default:
                TransactionsUserAPI txApi = (TransactionsUserAPI) ((Provider) this.argument).get();
                return new TransactionsRepository(txApi);
        }
    }

    public LinearLayout getLayout() {
        switch (this.kind) {
            case 0x8:
                return (LinearLayout) this.target;
            default:
                return (LinearLayout) this.target;
        }
    }

    /**
     * The try block lets the checked JSONException from parsing an error body leave through
     * sneakyThrow without a throws clause. Kind 0 only logs, kind 2 logs the URL held in argument
     * and reports to the binding's listener, and the default retries a monitoring request.
     */
    public void handleFailure(Exception exception) {
        try {
            switch (this.kind) {
                case 0x0:
                    Logger2.instance.error("EventManagerService", 348, "sendLogsToEventManager: Failed to send logs to event manager. {" + exception + "}");
                    return;
                case 0x2:
                    Logger2.instance.warning("CSDSRequest", "CSDS failed! url = " + (String) this.argument + ". error: ", exception);
                    ((Listener) ((AboutBetSpinnerBinding) this.target).listener).onError(exception);
                    return;
                default: {
                    String message = null;

                    if (exception != null) {
                        message = exception.getMessage();
                    }

                    // A message with internalCode 20 is treated as an account that is not loaded
                    // yet. The JSON after "body:" is parsed, the visitor id following "vid: " in
                    // its message is stored in the session, and the pending request's URL is
                    // rebuilt from the session before the retry below.
                    if (message != null && StringUtils.contains(message, "internalCode\":20")) {
                        BaseMonitoringRequest failedRequest = (BaseMonitoringRequest) this.target;
                        String body = StringUtils.substringAfter(message, "body:");
                        String errorMessage = new JSONObject(body).getString("message");
                        String visitorId = StringUtils.substringAfter(errorMessage, "vid: ");
                        MonitoringParamsCache monitoringParamsCache = failedRequest.session;

                        if (monitoringParamsCache != null) {
                            monitoringParamsCache.setVisitorId(visitorId);
                        }

                        ((HttpRequest) this.argument).url = ((BaseMonitoringRequest) this.target).buildUrl();
                        Logger2.instance.debug("BaseMonitoringRequest", "Account is not loaded yet. Retry...");
                    } else if (exception != null) {
                        Logger2.instance.warning("BaseMonitoringRequest", "Request error.", exception);
                    }

                    BaseMonitoringRequest baseMonitoringRequest = (BaseMonitoringRequest) this.target;
                    HttpRequest httpRequest = (HttpRequest) this.argument;

                    // attempt grows by one per failure, and more than four ends the retries with
                    // REQUEST_ERROR. The post-increment logs the old number, and the delay uses
                    // the new one. From 0 this gives five retries, waiting 1000, 2000, 3000, 4000
                    // and 5000 ms, and the sixth failure (attempt 5) is reported to onFailure.
                    if (baseMonitoringRequest.attempt > 0x4) {
                        Logger2 logger = Logger2.instance;
                        logger.debug("BaseMonitoringRequest", "Done with retries (retry number " + baseMonitoringRequest.attempt + ").");

                        if (exception != null) {
                            logger.error("BaseMonitoringRequest", 0x53, "Error: ", exception);
                        }

                        baseMonitoringRequest.onFailure(AuthErrorCode.REQUEST_ERROR, exception);
                    } else {
                        FlowCodes.appendNumberAndLog(new StringBuilder("Retry No. "), baseMonitoringRequest.attempt++, Logger2.instance, "BaseMonitoringRequest");
                        RequestQueue.sendDelayed(httpRequest, baseMonitoringRequest.attempt * 0x3e8);
                    }

                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws. The throw keyword only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 0 clears the cached event logs after a successful upload, kind 1 only logs, kind 2
     * parses an endpoint response into a map of base URIs, and the default parses a monitoring
     * response and starts the follow-up configuration request. The try block lets JSONException
     * leave through sneakyThrow.
     */
    public void handleResponse(String str) {
        try {
            switch (this.kind) {
                case 0x0: {
                    StringBuilder command = new StringBuilder();
                    command.append("sendLogsToEventManager: Successfully ");
                    command.append(str);
                    command.append(" events by event manager. Clear events from cache");
                    Logger2 logger = Logger2.instance;
                    logger.info("EventManagerService", command.toString());
                    // For kind 0, argument is the brand id whose preference key is removed. The
                    // in-memory pendingLogs are cleared for every brand at once.
                    LogPreferences logPreferences = ((EventManagerService) this.target).logPreferences;
                    String brandId = (String) this.argument;
                    logPreferences.pendingLogs.clear();
                    String key = logPreferences.eventManagerKey(brandId);
                    logger.debug("LogPreferences", "Clear logs from preferences for a key: {" + key + "}");
                    SharedPreferences preferences = logPreferences.prefs;

                    // Each step is null-checked, so a missing SharedPreferences or editor skips
                    // the removal without failing. apply writes asynchronously.
                    if (preferences != null) {
                        SharedPreferences.Editor editor = preferences.edit();

                        if (editor != null) {
                            SharedPreferences.Editor removedEditor = editor.remove(key);

                            if (removedEditor != null) {
                                removedEditor.apply();
                            }
                        }
                    }

                    return;
                }
                case 0x1:
                    Logger2.instance.info("FenratecUploader", "Successfully uploaded report to Fenratec.");
                    return;
                case 0x2:
                    // hasBody is true exactly when str is null or empty, so the parsing branch
                    // runs only for a non-empty body. The else branch reports the empty body as an
                    // error.
                    boolean hasBody;

                    if (str != null && str.length() != 0x0) {
                        hasBody = false;
                    } else {
                        hasBody = true;
                    }

                    if (!hasBody) {
                        try {
                            String key = "baseURIs";
                            JSONObject csdsObject = new JSONObject(str);
                            JSONArray availableUris = null;

                            // A response without a baseURIs key is wrapped as a one-element array,
                            // so a single object is handled like a list holding one entry.
                            if (!csdsObject.has(key)) {
                                availableUris = new JSONArray().put(csdsObject);
                            } else {
                                availableUris = csdsObject.optJSONArray(key);
                            }

                            // An empty list means the brand was not found, and the request URL in
                            // argument is added to the error message.
                            if (availableUris.length() == 0x0) {
                                StringBuilder messageBuilder = new StringBuilder();
                                messageBuilder.append("CSDS response: Brand not found. url = ");
                                messageBuilder.append((String) this.argument);
                                ((Listener) ((AboutBetSpinnerBinding) this.target).listener).onError(new Exception(messageBuilder.toString()));
                            } else {
                                // The binding's parseBaseUris turns the entries into the map
                                // handed to the listener's onSuccess.
                                HashMap endpoints = AboutBetSpinnerBinding.parseBaseUris((AboutBetSpinnerBinding) this.target, availableUris);
                                ((Listener) ((AboutBetSpinnerBinding) this.target).listener).onSuccess(endpoints);
                            }
                        } catch (JSONException parseError) {
                            ((Listener) ((AboutBetSpinnerBinding) this.target).listener).onError(parseError);
                        }
                    } else {
                        ((Listener) ((AboutBetSpinnerBinding) this.target).listener).onError(new Exception("CSDS response: csdsString is empty"));
                    }

                    return;
                default:
                    if (str != null) {
                        try {
                            // This parse only pretty-prints the body with an indent of 4 for a
                            // masked debug log. A body that fails here fails again at the parse
                            // below, whose JSONException leaves through sneakyThrow.
                            JSONObject jsonObj = new JSONObject(str);
                            Logger2 logger = Logger2.instance;
                            logger.debug("BaseMonitoringRequest", "Response: " + logger.maskValue(jsonObj.toString(0x4)));
                        } catch (JSONException parseError) {
                            Logger2 logger = Logger2.instance;
                            logger.warning("BaseMonitoringRequest", "Error parsing response: " + logger.maskValue(str), parseError);
                        }

                        MonitoringCallbackRequest baseMonitoringRequest = (MonitoringCallbackRequest) this.target;
                        JSONObject responseJson = new JSONObject(str);
                        // getString throws when a key is missing, so sessionId, visitorId and
                        // pageId are required. engagementDetails is optional.
                        String sessionKeyName = responseJson.getString("sessionId");
                        String visitorKeyName = responseJson.getString("visitorId");
                        String pageKeyName = responseJson.getString("pageId");
                        JSONArray engagementArray = responseJson.optJSONArray("engagementDetails");
                        ArrayList engagements;

                        // Missing engagementDetails give a null list rather than an empty one.
                        // Inside the array, optString returns an empty string for each absent
                        // field.
                        if (engagementArray != null) {
                            int count = engagementArray.length();
                            engagements = new ArrayList<>(count);
                            int length = engagementArray.length();

                            for (int idx = 0x0; idx < length; ++idx) {
                                JSONObject subscriptionObj = engagementArray.getJSONObject(idx);
                                String campaignId = subscriptionObj.optString("campaignId");
                                String engagementId = subscriptionObj.optString("engagementId");
                                String engagementRevision = subscriptionObj.optString("engagementRevision");
                                String contextId = subscriptionObj.optString("contextId");
                                String conversationId = subscriptionObj.optString("conversationId");
                                String status = subscriptionObj.optString("status");
                                String connectorId = subscriptionObj.optString("connectorId");
                                engagements.add(new EngagementInfo(campaignId, engagementId, engagementRevision, contextId, conversationId, status, connectorId));
                            }
                        } else {
                            engagements = null;
                        }

                        EngagementBatch entryList = new EngagementBatch(sessionKeyName, visitorKeyName, pageKeyName, engagements);
                        MonitoringParamsCache sessionObj = baseMonitoringRequest.session;

                        if (sessionObj != null) {
                            // The session id is kept in the cache and also saved under
                            // sessionIdKey for the cache's brand id, so it survives restarts.
                            sessionObj.sessionId = sessionKeyName;
                            AppPreferences.getInstance().saveValue("sessionIdKey", sessionObj.brandId, sessionKeyName);
                        }

                        MonitoringParamsCache visitorSession = baseMonitoringRequest.session;

                        if (visitorSession != null) {
                            visitorSession.setVisitorId(visitorKeyName);
                        }

                        // The connector id of the first engagement is cached and saved under
                        // connectorIdKey. A null entries list throws NullPointerException, which
                        // becomes a PARAMETER_MISSING failure, while an empty array throws
                        // IndexOutOfBoundsException, which this catch does not take.
                        try {
                            List infoList = entryList.entries;
                            EngagementInfo engagementInfo = (EngagementInfo) infoList.get(0x0);
                            MonitoringParamsCache monitoringParams = baseMonitoringRequest.session;

                            if (monitoringParams != null) {
                                String connectorKeyVal = monitoringParams.connectorId = engagementInfo.connectorId;
                                AppPreferences.getInstance().saveValue("connectorIdKey", monitoringParams.brandId, connectorKeyVal);
                            }
                        } catch (NullPointerException npe) {
                            baseMonitoringRequest.onFailure(AuthErrorCode.PARAMETER_MISSING, new IllegalArgumentException("No connectorId because EngagementDetails is null"));
                            return;
                        }

                        Collection headersCollection = baseMonitoringRequest.headers;
                        boolean isHeaderEmpty = true;

                        if (headersCollection != null && !headersCollection.isEmpty()) {
                            isHeaderEmpty = false;
                        }

                        // Non-empty headers are copied into a new list before the session saves
                        // them as monitoring identities.
                        if (!isHeaderEmpty) {
                            MonitoringParamsCache sessionInstance = baseMonitoringRequest.session;

                            if (sessionInstance != null) {
                                List headerList = baseMonitoringRequest.headers;
                                sessionInstance.saveMonitoringIdentities(new ArrayList<>(headerList));
                            }
                        }

                        ComponentState sdkState = AppComponent.instance;
                        // The parsed batch is passed to a OneArgumentTask of kind 0xa on the
                        // component's main handler. When that handler is null, the task is not
                        // posted.
                        OneArgumentTask r = new OneArgumentTask(baseMonitoringRequest, entryList, 0xa, null);
                        Handler mainHandler = sdkState.handler;

                        if (mainHandler != null) {
                            mainHandler.post(r);
                        }

                        String campaignIdValue;
                        String engagementIdValue;
                        String engIdValue;

                        // The first engagement is read again with getString, so its campaign,
                        // engagement and revision ids are required. Any failure is logged and
                        // stops the method before the configuration request.
                        try {
                            JSONObject subscriptionToken = new JSONObject(str);
                            JSONArray detailArr = subscriptionToken.getJSONArray("engagementDetails");
                            JSONObject detailObj = new JSONObject(detailArr.get(0x0).toString());
                            campaignIdValue = detailObj.getString("campaignId");
                            engagementIdValue = detailObj.getString("engagementId");
                            engIdValue = detailObj.getString("engagementRevision");
                        } catch (Exception err) {
                            Logger2.instance.error("GetEngagementRequest", 0x54, "Failed to parse engagement details.", err);
                            return;
                        }

                        // With a null visitorSession, String.format prints the host and account as
                        // the text null.
                        MonitoringConfig config = new MonitoringConfig(campaignIdValue, engagementIdValue, engIdValue);
                        Object[] formatArgs = new Object[0x5];
                        MonitoringParamsCache cacheObj = config.visitorSession;
                        formatArgs[0x0] = cacheObj != null ? cacheObj.acCdnDomain : null;
                        formatArgs[0x1] = cacheObj != null ? cacheObj.brandId : null;
                        formatArgs[0x2] = campaignIdValue;
                        formatArgs[0x3] = engagementIdValue;
                        formatArgs[0x4] = engIdValue;
                        String builtUrl = String.format("https://%1$s/api/account/%2$s/configuration/le-campaigns/campaigns/%3$s/engagements/%4$s/revision/%5$s/?v=3.0", Arrays.copyOf(formatArgs, 0x5));
                        StringBuilder logUrlMsg = new StringBuilder();
                        logUrlMsg.append("acCdn request url: ");
                        logUrlMsg.append(builtUrl);
                        Logger2.instance.debug("ACCDNRequest", logUrlMsg.toString());

                        HttpRequest request = new HttpGetRequest(builtUrl);
                        // The GET response goes to a TaskCallbacks of kind 0x11 that holds the
                        // config.
                        request.callback = new TaskCallbacks(config, 0x11);
                        RequestQueue.send(request);
                    } else {
                        Logger2.instance.warning("BaseMonitoringRequest", "Error parsing response: value is null.");
                    }

                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Cancels the pending timeout queued under this request code, so handleMessage does not run
     * for it.
     */
    public void removeMessage(int code) {
        FlowCodes.logWithNumber("Remove message from queue. requestId: ", code, Logger2.instance, "MessageTimeoutQueue");
        ((DispatchQueue) this.argument).removeMessages(code);
    }

    /**
     * Waits on the latch because the queue's handler is created on its own thread and can still be
     * missing right after construction. removeCallbacksAndMessages(null) drops every queued
     * message and runnable. An interrupted wait or other failure is only logged.
     */
    public void clearMessages() {
        Logger2.instance.debug("MessageTimeoutQueue", "Remove all messages from queue.");
        DispatchQueue queue = (DispatchQueue) this.argument;

        try {
            queue.handlerReadyLatch.await();
            queue.handler.removeCallbacksAndMessages(null);
        } catch (Exception err) {
            StringBuilder name = new StringBuilder();
            name.append("DispatchQueue");
            name.append(queue.getName());
            String logName = name.toString();
            Logger2.instance.error(logName, 0x7, "Handler is not ready", err);
        }
    }

    /**
     * Kinds 0, 2 and the default share handleFailure. For kind 1, argument is the list of reports
     * that failed to upload and target is an optional UploadCallback.
     */
    @Override
    public void onError(Throwable throwable) {
        switch (this.kind) {
            case 0x0:
                handleFailure((Exception) throwable);
                return;
            case 0x1:
                Logger2.instance.warning("FenratecUploader", "Error uploading report to Fenratec.", throwable);
                UploadCallback fenratecInstance = (UploadCallback) this.target;

                if (fenratecInstance != null) {
                    fenratecInstance.onUploadFailed((List) this.argument, throwable);
                }

                return;
            case 0x2:
                handleFailure((Exception) throwable);
                return;
            // A failed key request marks the form with status 4 and sends it to the chat store
            // with the ERROR delivery status. The form is looked up by the invitation id in
            // argument.
            case 0x3:
                Logger2.instance.warning("Messaging", "an error during generating OTK", throwable);
                ((MainComponent) AppContainer.getInstance().target).formsManager.findForm((String) this.argument).setFormStatus(0x4);
                ((MainComponent) AppContainer.getInstance().target).chatStore.sendFormSubmission(((MainComponent) AppContainer.getInstance().target).formsManager.findForm((String) this.argument), DeliveryStatus.ERROR);
                return;
            default:
                handleFailure((Exception) throwable);
                return;
        }
    }

    @Override
    public void onSuccess() {
        EsportsWebFragment eFrag = (EsportsWebFragment) this.argument;

        ApiClientBuilder jsonBuilderObj = new ApiClientBuilder();
        jsonBuilderObj.escapeHtmlChars = false;
        Gson jsonParser = jsonBuilderObj.create();

        String baseUrl = eFrag.parameters.getBaseUrl();
        String userId = eFrag.parameters.getUserId();
        String passToken = eFrag.parameters.getBrandToken();
        // The token is sent only when anyBool is set. Otherwise an empty string is sent.
        String tokenGen = eFrag.anyBool ? eFrag.parameters.getToken() : "";
        String currency = eFrag.parameters.getCurrencyCode();
        String currencySym = eFrag.parameters.getCurrencySymbol();
        String clientType = eFrag.type;
        String sport = eFrag.sport;

        ESportsDetailParams detailParams = new ESportsDetailParams("createPlayer", baseUrl, userId, passToken, tokenGen, currency, currencySym, clientType, 0x16, sport);
        ESportsJSParams jsParams = new ESportsJSParams(detailParams);
        DebugLog.log("bsjdbjshdjahsbdjasdasd:javascript:window.parent.dispatchEvent(new CustomEvent('message', "
                + Logger2.instance.maskValue(jsonParser.toJson(jsParams)) + "));");
        ((WebView) eFrag.binding.target).post(new TwoArgumentTask(eFrag, jsonParser, jsParams, 25));
    }

    /**
     * Mirrors onYes. The SSL kinds call cancel, so the WebView does not load the page that raised
     * the error.
     */
    @Override
    public void onNo() {
        switch (this.kind) {
            case 0x5:
                YesNoCallback yesNoCallback = (YesNoCallback) this.target;
                yesNoCallback.onNo();
                return;
            case 0x6:
                YesNoCallback yesNoCb = (YesNoCallback) this.target;
                yesNoCb.onNo();
                return;
            case 0xb:
                SslErrorHandler errorHandler = (SslErrorHandler) this.target;
                errorHandler.cancel();
                return;
            case 0xd:
                SslErrorHandler sslHandler = (SslErrorHandler) this.target;
                sslHandler.cancel();
                return;
            case 0xf:
                SslErrorHandler sslHandlerObj = (SslErrorHandler) this.target;
                sslHandlerObj.cancel();
                return;
            case 0x14:
                SslErrorHandler handlerObj = (SslErrorHandler) this.target;
                handlerObj.cancel();
                return;
            case 0x13:
                // Keeping the pending withdrawal needs nothing.
                return;
            case 0x15:
                YesNoCallback callback = (YesNoCallback) this.target;
                callback.onNo();
                return;
            default:
                SslErrorHandler sslErrorHandler = (SslErrorHandler) this.target;
                sslErrorHandler.cancel();
                return;
        }
    }

    /**
     * target is the list of geofences whose removal was requested. Only its size is logged, for
     * success and failure alike, and any exception thrown while logging is caught and logged.
     */
    @Override
    public void onComplete(TaskResult task) {
        try {
            if (task.isSuccessful()) {
                StringBuilder messageSb = new StringBuilder();
                List taskList = (List) this.target;
                messageSb.append(taskList.size());
                messageSb.append(" geofences removed");
                logging.Logger2.debug("LocationsResponseHandler", messageSb.toString());
            } else {
                StringBuilder notRemovedMsg = new StringBuilder();
                List pendingTasks = (List) this.target;
                notRemovedMsg.append(pendingTasks.size());
                notRemovedMsg.append(" geofences not removed");
                logging.Logger2.debug("LocationsResponseHandler", notRemovedMsg.toString());
            }
        } catch (Exception err) {
            logging.Logger2.exception("LocationsResponseHandler", err);
        }
    }

    // Same as the three-argument constructor, but takes argument and target in reverse order.
    public TaskRouter(Object provider, Object arg, int mode, DependencyProvider marker) {
        super();
        this.kind = mode;
        this.argument = provider;
        this.target = arg;
    }

    /**
     * Kind 0 with a ConcurrentHashMap target, which allows reads and updates from several threads
     * without outside locking and rejects null keys and values.
     */
    public TaskRouter() {
        this.kind = 0x0;
        this.target = new ConcurrentHashMap();
        this.argument = null;
    }

    /**
     * Builds the message timeout queue. The FormsManager becomes target and a DispatchQueue named
     * MessageTimeoutQueue becomes argument. The DelayedPost holding this router is posted to the
     * queue itself, so it runs only once the queue processes messages.
     */
    public TaskRouter(FormsManager formsManager) {
        super();
        this.kind = 0x1;
        this.target = formsManager;
        DispatchQueue queue2 = new DispatchQueue("MessageTimeoutQueue", 10, null);
        this.argument = queue2;
        queue2.post(new DelayedPost(queue2, this, 14));
    }

    /**
     * The module is stored as target and is not read by get(). The Provider supplies the Context
     * for the common preferences.
     */
    public static TaskRouter createCommonPreferencesProvider(AppContextHolder module, Provider provider) {
        return new TaskRouter(module, provider, 0x4);
    }

    /**
     * The Provider supplies the AuthUserAPI for each new AuthRepository.
     */
    public static TaskRouter createAuthRepositoryProvider(AuthModule module, Provider provider) {
        return new TaskRouter(module, provider, 0x2);
    }

    @Override
    public void onError2(String rawMessage, String filteredMessage) {
        // The raw message is replaced by the fixed text "Error parsing". Only the filtered message
        // is passed on.
        SignInWebListener errorHandler = (SignInWebListener) this.target;
        errorHandler.onError2("Error parsing", filteredMessage);
    }

    public void onLiveSelectionUpdate(LiveSelection selection, boolean isClear) {}

    @Override
    public void onBetButtonTrigger() {
        SignInWebListener activity = (SignInWebListener) this.target;
        activity.onBetButtonTrigger();
    }

    @Override
    public void onUnauthorized() {
        SignInWebListener activity = (SignInWebListener) this.target;
        activity.onUnauthorized();
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is rethrown unchanged.
        // Callers infer T as RuntimeException, which means they need no throws clause.
        throw (T) thrown;
    }
}

/*
 * Runs one deferred action against one target object, picking the action by an integer id given at
 * construction. run() casts the stored target to the type that id expects, so pairing an id with a
 * target of another type fails with a ClassCastException when run, not when built. The actions
 * cover UI refreshes (menus, toolbars, calendars, list adapters), activity recreation with a
 * reflective relaunch below API 28, a database query pipeline, an OkHttp request, and messaging
 * setup tasks that log timings and report completion to a callback. The instance holds only its
 * two final fields. Any shared state lives in the targets or in static fields of other classes,
 * such as RequestQueue.client, which the HTTP branch reads and replaces.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.kizitonwose.calendar.view.CalendarView;
import com.kizitonwose.calendar.view.WeekCalendarView;
import com.kizitonwose.calendar.view.internal.CalendarLayoutManager;
import com.evdedex.infra.messaging_ui.ConversationActivity;
import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAFragment;

import board.BoardController;

import app.util2.CacheConfig;

import callbacks.TaskCallback;

import app.chat.ui.ChatViewHelper;

import checks.Preconditions2;

import collections.Joiner;

import app.chat.commands.ChangeTtrCommand;
import app.chat.commands.QueryMessagesCommand;

import compat.RecreateCallbacks;
import compat.RecreateHelper;
import compat.RecreateReflection;

import styling.ResourceUtils;

import messaging.support.AppContainer;

import app.database.ChatDatabase;
import app.database.Observable;
import app.ui.ResultCallback;

import defaults.DefaultListeners;

import dispatch.DispatchHolder;

import executors.TaskExecutor;

import feed.FeedController;

import app.conversation3.SecuredFormFragment;

import http.HttpRequest;

import indicators.LabelHider;

import app.callbacks.Logger2;

import app.messages.ChatStore;
import messages.ConversationAction;
import messages.ConversationQuery;
import app.messages.ConversationStore;
import messages.ConversationUpdate;
import messages.ConversationUpdateListener;
import app.messages.DialogStateTask;
import app.messages.DialogStore;
import messages.PendingMessagesAction;
import app.messages.ResponseWrapper;
import app.messages.UserTable;
import app.messages.ConsumerIdTask;

import app.dimens.ImageResIds;
import messaging.NavigationClickListener;
import app.dimens.StringResources;

import network.RequestBodies;
import network.RequestQueue;

import app.handlers.PreviewOwner;

import app.motion.DelayedPost;
import app.helpers.DrawableLoader;

import app.prefs.AppPreferences;

import loading.PreviewLoader;

import app.host.CompleteProfileFragment;

import refresh.Refresher;

import app.resources.BooleanResources;
import messaging.ui.ColorResources;
import app.resources.DimenResources;
import app.resources.IntegerResources;

import sdk.SdkUtils;

import app.conversation.CallbackRouter;
import app.conversation.Event;
import app.conversation.CollectConfigurationDataTask;
import app.conversation.HandlePendingMessagesTask;
import app.conversation.LoadOrIdpTask;
import tasks.RefreshNotUpdatedConversationsTask;
import app.conversation.LptagTaskHost;

import app.text.StringUtils;

import ordinals.EnumOrdinals;

import workers.SerialTaskExecutor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Pairs a target with a task id and, when run, performs the single action that the id selects on
 * that target.
 */
public final class TargetTask implements Runnable {
    /**
     * Target of the action; its required type depends on b, for example an Activity for 4 or an
     * HttpRequest for 18.
     */
    public final Object h;
    /**
     * Task id that selects the branch in run(); ids 0 to 28 have their own case, and every other
     * value, negative ones included, falls to the default branch.
     */
    public final int b;

    /**
     * Stores the pair without checking it, so a target of the wrong type for the id surfaces only
     * as a ClassCastException inside run().
     */
    public TargetTask(Object target, int taskId) {
        this.b = taskId;
        this.h = target;
    }

    /**
     * Dispatches on b once per call; running the same instance again repeats the action, and for
     * id 19 it consumes one more queued step each time.
     */
    @Override
    public final void run() {
        int taskId = this.b;
        switch (taskId) {
            case 0: {
                ((ComponentActivity) h).invalidateOptionsMenu();
                break;
            }
            case 1: {
                // The back dispatcher's fallback: the dialog's own back action (the library's
                // internal static form of it is not public).
                ((android.app.Dialog) h).onBackPressed();
                break;
            }
            case 2: {
                ((Toolbar) h).showOverflowMenu();
                break;
            }
            case 3: {
                Carousel carousel = (Carousel) h;
                // The carousel's posted step toward its target index; the target, delay and states
                // are private to the library, so the public refresh() lays the items out again at
                // the current index (guess at the nearest public form).
                carousel.refresh();
                break;
            }
            case 4: {
                Activity activity = (Activity) h;

                int flag = RecreateHelper.DEFAULT_FLAG;
                // A finishing activity is left alone: neither the reflective relaunch nor
                // recreate() runs.
                if (activity.isFinishing()) {
                    break;
                }

                Class reflectedClass = RecreateReflection.reflectedClass;
                // Falls back to a plain recreate() when the reflective relaunch is unavailable or fails.
                boolean recreated = false;
                // From API level P (28) the platform recreate() is used directly; below it the
                // reflective route is tried only when a relaunch method is present where one is
                // needed and at least one of the two stop methods was found.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    activity.recreate();
                    recreated = true;
                } else if (!(RecreateReflection.needsRelaunchCall() && RecreateReflection.relaunchMethod == null
                        || RecreateReflection.legacyStopMethod == null && RecreateReflection.stopMethod == null)) {
                    try {
                        // Both the token and the thread read by reflection must be non-null; if
                        // either is null nothing runs here, recreated stays false and the plain
                        // recreate() below is used.
                        Object token = RecreateReflection.tokenField.get(activity);
                        if (token != null) {
                            Object thread = RecreateReflection.threadField.get(activity);
                            if (thread != null) {
                                Application application = activity.getApplication();
                                RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                // The lifecycle callbacks are registered before the relaunch, and
                                // the task built from them and the token is posted to the main
                                // handler first, so it is queued ahead of the task posted after
                                // the relaunch.
                                application.registerActivityLifecycleCallbacks(callbacks);
                                Handler mainHandler = RecreateReflection.mainHandler;
                                mainHandler.post(new android.support.v4.media.TwoObjectTask(callbacks, token, 4, null));
                                try {
                                    if (RecreateReflection.needsRelaunchCall()) {
                                        Method relaunchMethod = RecreateReflection.relaunchMethod;
                                        // The nine positional arguments carry the token first,
                                        // then nulls, a zero and three Boolean.FALSE values; they
                                        // must match the reflected method's parameter list or
                                        // invoke throws.
                                        Object[] args = new Object[9];
                                        args[0] = token;
                                        args[1] = null;
                                        args[2] = null;
                                        args[3] = 0;
                                        Boolean no = Boolean.FALSE;
                                        args[4] = no;
                                        args[5] = null;
                                        args[6] = null;
                                        args[7] = no;
                                        args[8] = no;
                                        relaunchMethod.invoke(thread, args);
                                    } else {
                                        // When no reflective relaunch call is needed, the
                                        // registered callbacks are still in place around a plain
                                        // recreate().
                                        activity.recreate();
                                    }
                                } catch (Throwable error) {
                                    // The task built from the application and the callbacks is
                                    // posted on this failure path as well as after success, so it
                                    // is queued on both paths.
                                    RecreateReflection.mainHandler.post(
                                            new android.support.v4.media.TwoObjectTask(application, callbacks, 5, null));
                                    // Rethrowing reaches the outer catch, which swallows the
                                    // error; for example, if invoke throws, the application task
                                    // is queued, recreated stays false and recreate() runs once
                                    // below.
                                    throw error;
                                }
                                mainHandler.post(new android.support.v4.media.TwoObjectTask(application, callbacks, 5, null));
                                recreated = true;
                            }
                        }
                    } catch (Throwable ignored) {
                        // handled by the fallback below
                    }
                }
                // Reached with recreated still false when the reflective route was skipped, when
                // the token or thread was null, or when any throwable came out of it.
                if (!recreated) {
                    activity.recreate();
                }
                break;
            }
            case 5: {
                DispatchHolder holder = (DispatchHolder) h;
                TaskExecutor executor = holder.executor;
                // The holder is wrapped with id 3 and handed to its executor, which must be a
                // SerialTaskExecutor or the cast fails.
                PreviewOwner owner = new PreviewOwner(holder, 3);
                ((SerialTaskExecutor) executor).executeTask(owner);
                break;
            }
            case 6: {
                Refresher refresher = (Refresher) h;
                Object lock = Refresher.LOCK;
                refresher.refresh(false);
                break;
            }
            case 7: {
                ((CalendarView) h).notifyCalendarChanged();
                break;
            }
            case 8: {
                ((WeekCalendarView) h).notifyCalendarChanged();
                break;
            }
            case 9: {
                CalendarLayoutManager layoutManager = (CalendarLayoutManager) h;
                Preconditions2.checkNotNullParameter(layoutManager, "this$0");
                layoutManager.notifyScrollListenerIfNeeded();
                break;
            }
            case 10: {
                FeedController holder = (FeedController) h;
                Preconditions2.checkNotNullParameter(holder, "this$0");
                holder.refresh();
                break;
            }
            case 11: {
                BoardController holder = (BoardController) h;
                Preconditions2.checkNotNullParameter(holder, "this$0");
                holder.refresh();
                break;
            }
            case 12: {
                Observable observable = (Observable) h;
                // The query runs in a fixed order on the current thread: the optional pre-query
                // action, then source.call(), then the optional listener with the result; only the
                // callback is deferred, posted to Observable.MAIN with the same result.
                Objects.requireNonNull(observable);
                try {
                    Runnable preAction = observable.preQueryCallback;
                    if (preAction != null) {
                        preAction.run();
                    }
                    Object result = observable.source.call();
                    ResultCallback listener = observable.listener;
                    if (listener != null) {
                        listener.onResult(result);
                    }
                    if (observable.callback != null) {
                        Observable.MAIN.post(new DelayedPost(observable, result, 6));
                    }
                } catch (Exception e) {
                    // Any Exception from these steps is logged and ends the branch, so a failing
                    // source.call() means neither the listener nor the posted callback sees a
                    // result.
                    Logger2.instance.error("DataBaseCommand", 69, "Error while running DataBaseCommand.", e);
                }
                break;
            }
            case 13: {
                ConversationActivity conversation = (ConversationActivity) h;
                // The two toolbars are hidden and titleToolbar is shown as a preview toolbar with
                // a close icon and an empty title.
                conversation.defaultToolbar.setVisibility(View.GONE);
                conversation.agentToolbar.setVisibility(View.GONE);
                conversation.titleToolbar.setVisibility(View.VISIBLE);
                conversation.titleToolbar.sendAccessibilityEvent(8);
                conversation.titleToolbar.setTitle("");
                conversation.titleToolbar.setNavigationContentDescription(StringResources.lp_accessibility_message_preview_close_description);
                conversation.titleToolbar.setNavigationIcon(conversation.getResources().getDrawable(ImageResIds.lpinfra_close_btn));
                conversation.titleToolbar.setNavigationOnClickListener(
                        new NavigationClickListener(conversation, 4));
                break;
            }
            case 14: {
                SecuredFormFragment form = (SecuredFormFragment) h;
                int flag = SecuredFormFragment.DEFAULT_FLAG;
                Objects.requireNonNull(form);
                Logger2.instance.debug("SecuredFormFragment",
                        StringUtils.builder("restoreOriginalOrientation: oldOrientation = ").append(form.oldOrientation).toString());
                // The orientation saved in oldOrientation is requested again before the form
                // controller is notified.
                form.l8().setRequestedOrientation(form.oldOrientation);
                form.formController.onOrientationRestored();
                break;
            }
            case 15: {
                View view = ((LabelHider) h).labelRef.get();

                // If the reference yields null, the branch does nothing.
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                break;
            }
            case 16:
                ChatMessageListRecyclerView recyclerView = (ChatMessageListRecyclerView) h;
                CacheConfig config = ChatMessageListRecyclerView.W0;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    // notifyDataSetChanged makes the list rebind all its items; a list without an
                    // adapter is skipped.
                    adapter.notifyDataSetChanged();
                }
                break;
            case 17:
                ChatViewHelper helper = (ChatViewHelper) h;
                helper.pending = false;
                break;
            case 18: {
                HttpRequest httpRequest = (HttpRequest) h;

                OkHttpClient initialClient = RequestQueue.client;
                Class<RequestQueue> queueClass = RequestQueue.class;

                //create the request
                Request.Builder builder = new Request.Builder();
                builder.url(httpRequest.url);
                // The method enum's ordinal picks the verb: 0 GET, 1 HEAD, 2 POST and 3 PUT, the
                // last two with a body from RequestBodies.create; any other ordinal sets nothing,
                // leaving OkHttp's default GET.
                int methodIndex = EnumOrdinals.ordinal(httpRequest.method);
                if (methodIndex != 0) {
                    if (methodIndex != 1) {
                        if (methodIndex != 2) {
                            if (methodIndex == 3) {
                                builder.put(RequestBodies.create(httpRequest));
                            }
                        } else {
                            builder.post(RequestBodies.create(httpRequest));
                        }
                    } else {
                        builder.head();
                    }
                } else {
                    builder.get();
                }
                if (!httpRequest.headers.isEmpty()) {
                    for (Pair header : (ArrayList<Pair>) httpRequest.headers) {
                        Logger2 logger = Logger2.instance;
                        // Each header is logged with its value masked before the null check, so a
                        // pair with a null name or value is logged but not added to the request.
                        StringUtils.appendAndLog(StringUtils.builder("header.first ").append((String) header.first).append(" header.second "), String.valueOf(logger.maskValue((String) header.second)), logger, "HttpHandler");
                        if (header.first != null && header.second != null) {
                            builder.addHeader((String) header.first, (String) header.second);
                        }
                    }
                }
                Request request = builder.build();

                //create the client
                OkHttpClient currentClient;
                synchronized (queueClass) {
                    // The shared client is read under the RequestQueue class lock and later
                    // replaced under the same lock, so each request starts from whatever client
                    // the previous one stored.
                    currentClient = RequestQueue.client;
                }
                OkHttpClient.Builder builder2 = currentClient.newBuilder();
                // One timeout value is applied to connect, write and read. For example,
                // timeout 30000 gives each phase up to 30 s.
                builder2.connectTimeout(httpRequest.timeout, TimeUnit.MILLISECONDS);
                builder2.writeTimeout(httpRequest.timeout, TimeUnit.MILLISECONDS);
                builder2.readTimeout(httpRequest.timeout, TimeUnit.MILLISECONDS);
                builder2.followRedirects(true);

                OkHttpClient previousClient = RequestQueue.client;
                Logger2.instance.info("HttpHandler", StringUtils.builder("URL: ").append(request.url().host()).toString());
                // When pinning keys are given, a new pinner replaces the inherited one and pins
                // only keys that SdkUtils.isValidKey accepts, all against this request's host;
                // when the list is null, the shared client's existing pinner carries over through
                // newBuilder().
                if (httpRequest.pinningKeys != null) {
                    CertificatePinner.Builder builder7 = new CertificatePinner.Builder();
                    for (String key : (List<String>) httpRequest.pinningKeys) {
                        Logger2 logger = Logger2.instance;
                        logger.debug("HttpHandler", StringUtils.builder("Pinning Key: ").append(logger.maskValue(key)).toString());
                        if (SdkUtils.isValidKey(key)) {
                            builder7.add(request.url().host(), key);
                        }
                    }
                    builder2.certificatePinner(builder7.build());
                }
                OkHttpClient client = builder2.build();
                synchronized (queueClass) {
                    // The rebuilt client becomes the shared one for later requests, carrying this
                    // request's timeouts and pinner.
                    RequestQueue.client = client;
                }

                Logger2 logger = Logger2.instance;
                // Pinning keys are joined with commas and masked before logging; the log says no
                // keys were given only when the list is null.
                logger.debug("HttpHandler", StringUtils.builder("Sending http request: ").append(request.url()).append(httpRequest.pinningKeys != null ? StringUtils.builder(" with Pinning Keys ").append(logger.maskValue(TextUtils.join(",", httpRequest.pinningKeys))).toString() : " with no Pinning Keys").toString());

                //execute the request
                if (!com.google.android.material.bottomappbar.NetworkAndKeyHelper.m()) {
                    logger.warning("HttpHandler", "No network connection.");
                    // On the branch that logs no network connection, the request is failed at once
                    // with an Exception and no call is created.
                    httpRequest.fail(new Exception("No network connection."));
                } else {
                    // Otherwise the call is enqueued through the Firebase Performance wrapper, so
                    // it runs asynchronously and its outcome goes to the TaskCallback bound to the
                    // request with id 26.
                    FirebasePerfOkHttpClient.enqueue(client.newCall(request), new TaskCallback(httpRequest, 26));
                }

                break;
            }
            case 19: {
                ChangeTtrCommand command = (ChangeTtrCommand) h;
                // Each run takes the next step off the head of the LinkedList and executes it with
                // the account id and a TaskCallback bound to the command with id 29; on an empty
                // list removeFirst throws NoSuchElementException.
                Event task = (Event) ((LinkedList) (command.steps)).removeFirst();
                task.target = command.accountId;
                task.callback = new TaskCallback(command, 29);
                task.execute();
                break;
            }
            case 20:
                QueryMessagesCommand messagesCommand = (QueryMessagesCommand) h;
                messagesCommand.result.onLoadComplete();
                break;
            case 21: {
                CollectConfigurationDataTask task = (CollectConfigurationDataTask) h;
                int kind = CollectConfigurationDataTask.DEFAULT_KIND;
                Objects.requireNonNull(task);
                // Boolean, integer and dimension values are described with kinds 2, 1 and 3 and
                // concatenated in that order into one summary string.
                HashMap map = ResourceUtils.collectValues(BooleanResources.class);
                ResourceUtils.collectValues(ColorResources.class);
                HashMap map2 = ResourceUtils.collectValues(IntegerResources.class);
                HashMap map3 = ResourceUtils.collectValues(DimenResources.class);
                String summary = StringUtils.builder("SDKConfiguration: ").append((Object) task.describeConfigurations(map, 2)).append((Object) task.describeConfigurations(map2, 1)).append((Object) task.describeConfigurations(map3, 3)).toString();
                Logger2 logger = Logger2.instance;
                logger.debug("CollectConfigurationDataTask", "Android configuration is: " + summary);
                // The end time is kept in a static field and logged as its difference from the
                // start time held in DrawableLoader; for example, a start of 1000 and an end of
                // 1250 logs 250 millis.
                DrawableLoader.collectConfigEndTime = System.currentTimeMillis();
                logger.debugFlow("AmsConnectionAnalytics", 2, StringUtils.builder("CollectSDKConfigurationDataTask: task time = ").append(DrawableLoader.collectConfigEndTime - DrawableLoader.collectConfigStartTime).append(" millis").toString());
                // The current time is saved in the app-level preferences as the publish date
                // before the task's callback is told it finished.
                AppPreferences.getInstance().setLongValue("configuration_data_publish_date_preference_key", "appLevelPreferences", System.currentTimeMillis());
                logger.debug("CollectConfigurationDataTask", "Android configuration setLongValue: " + System.currentTimeMillis());
                task.callback.onFinished();
                break;
            }
            case 22: {
                LoadOrIdpTask task = (LoadOrIdpTask) h;

                UserTable userStore = task.messagingStorage;
                String conversationId = task.target;
                Objects.requireNonNull(userStore);
                // The user, conversation and dialog tasks are each passed to
                // ResourceUtils.runOnWorker with the same conversation id taken from task.target.
                ResourceUtils.runOnWorker(new ConsumerIdTask(userStore, conversationId, 1));
                ConversationStore conversationStore = (ConversationStore) task.accountsController;
                Objects.requireNonNull(conversationStore);
                ResourceUtils.runOnWorker(new ConversationAction(conversationStore, conversationId, 1));
                DialogStore dialogStore = (DialogStore) task.brandId;
                Objects.requireNonNull(dialogStore);
                ResourceUtils.runOnWorker(new DialogStateTask(dialogStore, conversationId, 0));
                ResponseWrapper wrapper = ((DialogStore) task.brandId).activeDialog;
                // The agent lookup happens only when the dialog store has an active dialog with a
                // non-empty assigned agent id; the observation's results go to
                // DefaultListeners.IGNORE.
                if (wrapper != null) {
                    UserTable users = task.messagingStorage;
                    String userId = wrapper.assignedAgentId;
                    Objects.requireNonNull(users);
                    if (!TextUtils.isEmpty(userId)) {
                        Observable observable = users.observeUsers(userId);
                        observable.listener = DefaultListeners.IGNORE;
                        observable.start();
                    }
                }
                DrawableLoader.dataBaseEndTime = System.currentTimeMillis();
                Logger2.instance.debugFlow("AmsConnectionAnalytics", 2, StringUtils.builder("DataBaseTask: task time = ").append(DrawableLoader.dataBaseEndTime - DrawableLoader.dataBaseStartTime).append(" millis").toString());
                // onFinished is called right after these tasks are handed off, whether or not an
                // active dialog existed.
                task.callback.onFinished();
                break;
            }
            case 23: {
                HandlePendingMessagesTask settings = (HandlePendingMessagesTask) h;
                ChatStore chatStore = settings.dialogStore;
                String conversationId = settings.target;
                Objects.requireNonNull(chatStore);
                // The timeout comes from an integer resource in minutes and is passed unchanged to
                // PendingMessagesAction; for example, a resource value of 5 passes 5.
                long timeout = ResourceUtils.getInteger(IntegerResources.sendingMessageTimeoutInMinutes);
                ResourceUtils.runOnWorker(new DelayedPost(chatStore, conversationId, 24));
                ResourceUtils.runOnWorker(new PendingMessagesAction(chatStore, conversationId, timeout));
                break;
            }
            case 24:
                CallbackRouter callbackRouter = (CallbackRouter) h;
                ((LptagTaskHost) callbackRouter.target).execute();
                break;
            case 25: {
                RefreshNotUpdatedConversationsTask refresher = (RefreshNotUpdatedConversationsTask) h;

                Objects.requireNonNull(refresher);
                Logger2.instance.debug("RefreshNotUpdatedConversationsTask", "run RefreshNotUpdatedConversationsTask");
                ConversationStore conversations = refresher.repository.conversationStore;
                String conversationId = refresher.conversationId;
                Objects.requireNonNull(conversations);
                // The conversation itself is queried first, with results going to a PreviewOwner
                // bound to the refresher with id 21.
                Observable observable = new Observable(new ConversationQuery(conversations, conversationId, 2));
                observable.listener = new PreviewOwner(refresher, 21);
                observable.start();
                ConversationStore conversationStore = refresher.repository.conversationStore;
                String id = refresher.conversationId;
                Objects.requireNonNull(conversationStore);
                // Ids from queryNotUpdated are copied into a HashSet, which drops duplicates and
                // keeps no order; for example, [a, b, a] becomes {a, b} and is joined as "a, b" or
                // "b, a".
                HashSet set = new HashSet<>(conversationStore.queryNotUpdated(id));
                // No update query is started when the set is empty.
                if (set.size() != 0) {
                    String joined = Joiner.joinToString(set, ", ", null, null, androidx.lifecycle.ItemToString.o, 30);
                    Observable update = new Observable(new ConversationUpdate(conversationStore, id, joined, 1));
                    update.listener = new ConversationUpdateListener(conversationStore);
                    update.start();
                }
                break;
            }
            case 26:
                ChatStore store = (ChatStore) h;
                Objects.requireNonNull(store);
                Logger2.instance.debug("AmsMessages", "removeCoBrowseMessage: Remove cobrowse messages from database");
                // The type value is passed as a selection argument string, bound to the
                // placeholder rather than written into the clause.
                store.database.delete("type=?", new String[]{String.valueOf(25)});
                break;
            case 27:
                PreviewLoader previewLoader = (PreviewLoader) h;
                previewLoader.listener.onDone();
                break;
            case 28: {
                n_2 fragment = (CompleteProfileFragment) h;
                int flag = CompleteProfileFragment.DEFAULT_FLAG;
                fragment.m0.dismiss();
                break;
            }
            default:
                // Every id not matched above lands here, so the target must be an AppContainer
                // whose target field holds a RegistrationZAFragment.
                RegistrationZAFragment fragment = (RegistrationZAFragment) ((AppContainer) h).target;
                int flag = RegistrationZAFragment.DEFAULT_FLAG;
                fragment.showCodeRequestState();
                break;
        }
    }
}

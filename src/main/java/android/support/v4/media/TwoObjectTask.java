/*
 * Bundles many small deferred jobs into one Runnable. Each constructor stores a selector code and
 * two objects, and run() switches on that code, casts the two objects to the types the chosen case
 * expects and does that job. The cases cover showing a menu popup, scrolling tabs, stopping an
 * activity through reflection, messenger connection and request timeouts, API client connection
 * and sign-in results, error resolution dialogs, intent service timeouts, measurement and upload
 * start-up, and task continuation and listener dispatch. Callers must pass objects of exactly the
 * types the case casts to; any other type makes run() throw ClassCastException.
 */
package android.support.v4.media;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.ScrollingTabContainerView;

import app.config2.ConfigFlags;
import app.config2.DynamicHolder;
import app.config2.FeatureToggles;

import com.google.android.gms.cloudmessaging.zzp;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.zac;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.measurement.zzy;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.tasks.RuntimeExecutionException;

import api.call.ChatMessage;
import api.call.ChatStore;
import api.call.GmsClient2;
import api.call.LifecycleFragment;
import api.call.QuickRepliesManager;
import api.call.SignInCallbacks;
import api.call.User;
import api.call.WelcomeMessageHandler;

import h4.AppConfig;
import h4.AppIdStore;
import h4.AppManager;
import h4.ConsentHandler;
import h4.ConsentSettings;
import h4.CounterHolder;
import h4.Dispatcher;
import h4.EventUploader;
import h4.Flags;
import h4.ListenerRegistry;
import h4.Logger;
import h4.LongPreference;
import h4.MeasurementService;
import h4.PackageHelper;
import h4.PreferenceStore;
import h4.ReceiverHandler;
import h4.ScreenEvent;
import h4.ScreenService;
import h4.ScreenViewHandler;
import h4.ServiceConfig;
import h4.ServiceConnectionHandler;
import h4.ServiceStarter;
import h4.ServiceWrapper;
import h4.StateTracker;
import h4.TaskScheduler;
import h4.UploadStarter;
import h4.UploadWorker;
import h4.Validator;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import m4.CompleteListener;
import m4.ContinuationRunner;
import m4.TaskCallback;

import app.text.StringUtils;
import b3.ApiAvailability;
import c3.ConnectionClient;
import k3.PackageInfoHelper;
import n0.ComponentBase;
import o3.MessengerStub;
import a3.MessengerConnection;
import a3.MessengerRequest;
import a3.MessengerRunnable;
import compat.RecreateReflection;
import compat.RecreateCallbacks;
import app.push2.IntentDispatcher;
import app.push2.PendingReceiver;
import app.perf.CompatHelper;
import app.libraries.DependencyProvider;
import v2.ClientFactory;

/** Runnable whose work is selected by the code {@code b} given at construction. */
public final class TwoObjectTask implements Runnable {
  /**
   * Selector code read by run() and fixed at construction. Any value not matched by cases 0 to 28
   * falls to the default branch, which treats h as a task and i as a Callable.
   */
  public final int b;
  /**
   * First payload object. It is not final, but run() only reads it.
   */
  public Object h;

  /**
   * Second payload object; each case in run() casts it to the type that case expects.
   */
  public final Object i;

  /**
   * Puts the first argument in i and the second in h. The four-argument constructor uses the
   * opposite order, so the case code decides which constructor a caller needs.
   */
  public TwoObjectTask(Object activity, Object delegate, int kind) {
    this.b = kind;
    this.i = activity;
    this.h = delegate;
  }
  /**
   * Puts the first argument in h and the second in i, the reverse of the three-argument
   * constructor.
   */
  public TwoObjectTask(Object activity, Object delegate, int kind, DependencyProvider provider) {
    this.b = kind;
    this.h = activity;
    this.i = delegate;
  }
  /**
   * Fixes the code to 20, whose case queues the runnable on the service's pending list and then
   * runs the pending tasks.
   */
  public TwoObjectTask(MeasurementService service, Runnable runnable) {
    this.b = 20;
    this.h = service;
    this.i = runnable;
  }

  @Override
  public final void run() {
    // Each case does its own casts of h and i, so a wrong pairing of code and objects fails only
    // when run() executes, not at construction.
    switch (this.b) {
      case 0:
        if (!j_2.b) {
          StringUtils.unsupported(this.i);
          throw null;
        }
        Objects.toString((ComponentName) this.h);
        StringUtils.unsupported(this.i);
        throw null;
      // Expects the presenter in i and the popup helper in h, and shows the popup once the
      // presenter's view is attached to a window.
      case 1:
      {
        androidx.appcompat.widget.l_2 presenter = (androidx.appcompat.widget.l_2) this.i;
        MenuBuilder menu = presenter.i;
        if (menu != null) {
          // changeMenuMode tells the menu's callback, if any, of the mode change.
          menu.changeMenuMode();
        }
        View menuView = (View) presenter.n;
        // A null window token means the view is not attached yet, so no show is attempted; the
        // presenter's z field is then left as it was.
        if (menuView != null && menuView.getWindowToken() != null) {
          MenuPopupHelper popup = (androidx.appcompat.widget.g_2) this.h;
          // The popup counts as shown unless it isn't showing and there is no anchor. With an
          // anchor, tryShow shows it at offset 0,0.
          boolean shown = true;
          if (!popup.isShowing()) {
            shown = popup.tryShow();
          }
          // Only a popup that is showing after this step is recorded on the presenter.
          if (shown) {
            presenter.z = (androidx.appcompat.widget.g_2) this.h;
          }
        }
        // B is cleared on every path, whether or not the popup was shown.
        presenter.B = null;
        return;
      }
      case 2:
      {
        View view = (View) this.h;
        ScrollingTabContainerView container = (ScrollingTabContainerView) this.i;
        // Centres the tab in the container: x = left - (containerWidth - tabWidth) / 2. For
        // example, a tab at left 500 and 200 wide in a 600-wide container gives 500 - 200 = 300.
        // Integer division drops an odd remainder.
        container.smoothScrollTo((view.getLeft() - (container.getWidth() - view.getWidth()) / 2), 0);
        // The container's pending-selector field (protected in the library) is cleared by the
        // library's own selector runnable, not from here.
        return;
      }
      case 3:
      {
        ((View) this.h).setNestedScrollingEnabled(true);
        return;
      }

      // Records i on the callbacks in h as the activity being recreated.
      case 4:
        ((RecreateCallbacks) this.h).recreatingActivity = this.i;
        return;
      // Removes the callbacks in i from the application in h, so they stop receiving lifecycle
      // events.
      case 5:
        ((Application) this.h).unregisterActivityLifecycleCallbacks((RecreateCallbacks) this.i);
        return;
      // Calls the activity's stop method on h through reflection, passing i as the first argument
      // and false as the second.
      case 6:
        try {
          Object activity = this.h;
          Object obj = this.i;
          Method method;
          method = RecreateReflection.stopMethod;
          // The reflected method that also takes a reason string is used when it was found;
          // otherwise the legacy method without that string is called.
          if (method != null) {
            method.invoke(activity, obj, false, "AppCompat recreation");
          } else {
            RecreateReflection.legacyStopMethod.invoke(activity, obj, false);
          }
        } catch (RuntimeException e2) {
          // Only a plain RuntimeException whose message starts with "Unable to stop" is rethrown.
          // Any other RuntimeException, including subclasses, is swallowed without logging, while
          // checked reflection errors fall to the Throwable handler and are logged.
          if (e2.getClass() == RuntimeException.class && e2.getMessage() != null && e2
                  .getMessage().startsWith("Unable to stop")) {
            throw e2;
          }
        } catch (Throwable th) {
          Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
        }
        return;
      // Handles the binder delivered when the messenger service connects. h is the connection and
      // i the binder.
      case 7:
      {
        MessengerConnection connection = (MessengerConnection) this.h;
        IBinder iBinder = (IBinder) this.i;
        // Holds the connection's lock, so setting the messenger, changing the state and closing
        // cannot interleave with other threads that synchronize on it.
        synchronized (connection) {
          // A null binder closes the connection with code 0 and the given message instead of being
          // wrapped.
          if (iBinder == null) {
            connection.close(0, "Null service connection");
          } else {
            try {
              // keeps the RemoteException handler valid
              if (false) {
                throw (RemoteException) null;
              }
              connection.messenger = new MessengerStub(iBinder);
            } catch (RemoteException e2) {
              connection.close(0, e2.getMessage());
              return;
            }
            // State becomes 2 only after the messenger is in place. Further work is then handed to
            // the owner's executor as a MessengerRunnable with code 1, so it does not run on this
            // thread.
            connection.state = 2;
            connection.owner.executor.execute(new MessengerRunnable(connection, 1));
          }
        }
        return;
      }
      // Timeout for one request. The request id from i is looked up under the connection lock; if
      // a response already removed it, nothing happens.
      case 8:
      {
        MessengerConnection connection2 = (MessengerConnection) this.h;
        int requestId = ((MessengerRequest) this.i).requestId;
        synchronized (connection2) {
          MessengerRequest messengerRequest = connection2.pendingRequests.get(requestId);
          if (messengerRequest != null) {
            // 31 is only the builder's starting capacity; it grows if the id makes the text
            // longer.
            StringBuilder sb = new StringBuilder(31);
            sb.append("Timing out request: ");
            sb.append(requestId);
            Log.w("MessengerIpcClient", sb.toString());
            connection2.pendingRequests.remove(requestId);
            messengerRequest.fail(new zzp("Timed out waiting for response"));
            // Called only right after a request was removed and failed.
            connection2.checkIdle();
          }
        }
        return;
      }
      // Applies a connection result (h) to the store in i.
      case 9:
      {
        ChatStore chatStore = (ChatStore) this.i;
        GmsClient2 clientStore = chatStore.manager.clients.get(chatStore.apiKey);
        // If the manager no longer holds a client for this store's API key, the result is dropped.
        if (clientStore != null) {
          // On success the store is marked connected. When d() is true, the service is asked for
          // access only if an account accessor is already stored (see case 10). Otherwise it is
          // asked at once with a null accessor.
          if (((ConnectionResult) this.h).h0()) {
            ChatStore chatStore2 = (ChatStore) this.i;
            chatStore2.connected = true;
            if (chatStore2.client.d()) {
              ChatStore chatStore3 = (ChatStore) this.i;
              if (chatStore3.connected) {
                IAccountAccessor iAccountAccessor = chatStore3.accountAccessor;
                if (iAccountAccessor != null) {
                  ((BaseGmsClient) chatStore3.client).o(iAccountAccessor, chatStore3.scopes);
                }
              }
            } else {
              try {
                ConnectionClient connectionClient = ((ChatStore) this.i).client;
                GmsClient gmsClient = (GmsClient) connectionClient;
                // Uses the client's K set when d() is true and an empty set otherwise.
                Set set = gmsClient.d() ? gmsClient.K : Collections.emptySet();
                ((BaseGmsClient) connectionClient).o(null, set);
              } catch (SecurityException e2) {
                // A SecurityException disconnects the client with this message through i(). It
                // then reports a result built with code 10 to the client store's failure handler.
                Log.e("GoogleApiManager", "Failed to get service from broker. ", e2);
                ((BaseGmsClient) ((ChatStore) this.i).client).i("Failed to get service from broker.");
                clientStore.onConnectionFailed(new ConnectionResult(10, (PendingIntent) null, (String) null), (Exception) null);
              }
            }
          } else {
            // A failed result goes straight to the client store's failure handler.
            clientStore.onConnectionFailed((ConnectionResult) this.h, (Exception) null);
          }
        }
        return;
      }
      // Processes a sign-in response (h) for the handler in i. Both the outer result and the
      // nested resolve-account result must succeed before an accessor and scopes reach the store.
      case 10:
      {
        WelcomeMessageHandler welcomeMessageHandler = (WelcomeMessageHandler) this.i;
        zak signInResponse = (zak) this.h;
        ClientFactory clientFactory = WelcomeMessageHandler.clientFactory;
        ConnectionResult connectionResult = signInResponse.h;
        if (connectionResult.h0()) {
          zav resolveAccountResponse = signInResponse.i;
          // A successful sign-in must carry a resolve-account response; a null one throws
          // NullPointerException with "null reference".
          Objects.requireNonNull(resolveAccountResponse, "null reference");
          ConnectionResult connectionResult2 = resolveAccountResponse.i;
          // A sign-in success with a failed resolve-account result is logged at the severe level
          // and reported as a sign-in failure. h() is then called on the sign-in client before the
          // early return, as the normal path does at its end.
          if (!connectionResult2.h0()) {
            String valueOf = String.valueOf(connectionResult2);
            StringBuilder sb2 = new StringBuilder(valueOf.length() + 48);
            sb2.append("Sign-in succeeded with resolve account failure: ");
            sb2.append(valueOf);
            Exception exception = new Exception();
            Log.wtf("SignInCoordinator", sb2.toString(), exception);
            ((ChatStore) welcomeMessageHandler.callbacks).onSignInFailed(connectionResult2);
            ((BaseGmsClient) welcomeMessageHandler.signInClient).h();
            return;
          }
          SignInCallbacks callbacks = welcomeMessageHandler.callbacks;
          IAccountAccessor accessor = resolveAccountResponse.g0();
          Set scopes = welcomeMessageHandler.scopes;
          ChatStore chatStore = (ChatStore) callbacks;
          Objects.requireNonNull(chatStore);
          // Both the accessor and the scopes must be non-null. They are stored even when the store
          // is not connected yet, so a later successful connection in case 9 can use them.
          if (accessor != null && scopes != null) {
            chatStore.accountAccessor = accessor;
            chatStore.scopes = scopes;
            if (chatStore.connected) {
              ((BaseGmsClient) chatStore.client).o(accessor, scopes);
            }
          } else {
            // A null accessor or null scopes is reported as a sign-in failure with code 4.
            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
            chatStore.onSignInFailed(new ConnectionResult(4, (PendingIntent) null, (String) null));
          }
        } else {
          ((ChatStore) welcomeMessageHandler.callbacks).onSignInFailed(connectionResult);
        }
        ((BaseGmsClient) welcomeMessageHandler.signInClient).h();
        return;
      }
      // Resolves a connection error for the manager in i using the message in h. The message is
      // ignored while the manager is not started.
      case 11:
        if (((QuickRepliesManager) this.i).started) {
          ConnectionResult connectionResult3 = ((ChatMessage) this.h).result;
          // When g0() is true, the result's pending intent must be non-null. It is wrapped by
          // GoogleApiActivity.a with the message's request code and started on the lifecycle
          // fragment with request code 1.
          if (connectionResult3.g0()) {
            QuickRepliesManager quickRepliesManager2 = (QuickRepliesManager) this.i;
            LifecycleFragment lifecycleFragment = quickRepliesManager2.b;
            Activity activity2 = quickRepliesManager2.b();
            PendingIntent pendingIntent = connectionResult3.i;
            Objects.requireNonNull(pendingIntent, "null reference");
            lifecycleFragment.startActivityForResult(GoogleApiActivity.a(activity2, pendingIntent, ((ChatMessage) this.h).requestCode, false), 1);
          } else {
            QuickRepliesManager quickRepliesManager3 = (QuickRepliesManager) this.i;
            // When no resolution intent exists for the error code, code 18 gets a progress dialog
            // and an update receiver, and any other code goes to onResolutionFailed. When an
            // intent exists, the standard error dialog is shown instead.
            if ((quickRepliesManager3.availability.resolutionIntent(quickRepliesManager3.b(), connectionResult3.h, null) == null)) {
              if (connectionResult3.h == 18) {
                QuickRepliesManager quickRepliesManager4 = (QuickRepliesManager) this.i;
                ApiAvailability availability = quickRepliesManager4.availability;
                Activity activity3 = quickRepliesManager4.b();
                QuickRepliesManager quickRepliesManager5 = (QuickRepliesManager) this.i;
                Objects.requireNonNull(availability);
                ProgressBar progressBar = new ProgressBar(activity3, null, 16842874);
                progressBar.setIndeterminate(true);
                progressBar.setVisibility(View.VISIBLE);
                AlertDialog.Builder title = new AlertDialog.Builder(activity3);
                title.setView(progressBar);
                title.setMessage(zac.c(activity3, 18));
                title.setPositiveButton("", null);
                AlertDialog dialog = title.create();
                // The dialog is shown as a fragment under this tag, with the manager passed as the
                // last argument.
                availability.showDialogFragment(activity3, dialog, "GooglePlayServicesUpdatingDialog", quickRepliesManager5);
                QuickRepliesManager quickRepliesManager6 = (QuickRepliesManager) this.i;
                // The receiver registered on the application context is built from this task and
                // the dialog.
                quickRepliesManager6.availability.registerUpdateReceiver(quickRepliesManager6.b().getApplicationContext(), new User(this, dialog));
              } else {
                ((QuickRepliesManager) this.i).onResolutionFailed(connectionResult3, ((ChatMessage) this.h).requestCode);
              }
            } else {
              QuickRepliesManager quickRepliesManager7 = (QuickRepliesManager) this.i;
              ApiAvailability availability2 = quickRepliesManager7.availability;
              Activity activity4 = quickRepliesManager7.b();
              QuickRepliesManager quickRepliesManager8 = (QuickRepliesManager) this.i;
              availability2.showErrorDialog(activity4, quickRepliesManager8.b, connectionResult3.h, quickRepliesManager8);
            }
          }
        }
        return;
      // Timeout path for an intent. It logs a warning naming the intent's action, then calls
      // finishOnce on the pending receiver in i.
      case 12:
      {
        String action = ((Intent) this.h).getAction();
        // The computed value is only the builder's starting capacity.
        int capacity = StringUtils.sizeHint(action, 61);
        Log.w("EnhancedIntentService", new StringBuilder(capacity).append("Service took too long to process intent: ").append(action).append(" App may get closed.")
                .toString());
        ((PendingReceiver) this.i).finishOnce();
        return;
      }
      // Normal path for an intent: the dispatcher's service handles it, then finishOnce is called
      // on the same receiver that case 12 finishes on timeout. The debug line is written only when
      // the tag is loggable at Log.DEBUG (3).
      case 13:
        if (Log.isLoggable("EnhancedIntentService", 3)) {
          Log.d("EnhancedIntentService", "bg processing of the intent starting now");
        }
        ((IntentDispatcher) this.i).service.handleIntent(((PendingReceiver) this.h).intent);
        ((PendingReceiver) this.h).finishOnce();
        return;
      // Fires a delayed callback on the counter in i, but not on the main thread.
      case 14:
      {
        TaskScheduler taskScheduler = (TaskScheduler) this.h;
        taskScheduler.checkReady();
        // On the main thread this same task is posted to the scheduler and returns, so the firing
        // branch runs only when it is executed off the main thread.
        if (CompatHelper.isMainThread()) {
          taskScheduler.scheduler().post(this);
        } else {
          // scheduledTime is read and then cleared before firing. A second run therefore sees 0
          // and does nothing, and a counter whose time is already 0 never fires.
          boolean pending = ((CounterHolder) this.i).scheduledTime != 0L;
          ((CounterHolder) this.i).scheduledTime = 0L;
          if (pending) {
            ((CounterHolder) this.i).fire();
          }
        }
        return;
      }
      // Two-phase start-up of the measurement app in i. First its components are built and
      // counted; then consent, first-use, first-open, app-id and collection settings are applied
      // from the config in h.
      case 15:
      {
        AppManager app = (AppManager) this.i;
        ServiceConfig serviceConfig = (ServiceConfig) this.h;
        // Must run on the scheduler's worker thread; the check is repeated before the second
        // phase.
        app.scheduler().checkOnWorkerThread();
        Objects.requireNonNull((AppManager) app.config.owner);
        // Each component is set up before it is stored on the app. The id store's onInitialize
        // runs only after the utility and storage components are initialized.
        ServiceStarter starter = new ServiceStarter(app);
        starter.setUp();
        app.starter = starter;
        AppIdStore idStore = new AppIdStore(app, serviceConfig.appIdParam);
        idStore.initialize();
        app.appIdStore = idStore;
        ListenerRegistry registry = new ListenerRegistry(app);
        registry.initialize();
        app.listenerRegistry = registry;
        ScreenViewHandler screenViewHandler = new ScreenViewHandler(app);
        screenViewHandler.initialize();
        app.screenViewHandler = screenViewHandler;
        app.utilityComponent.initializeComponent();
        app.storageComponent.initializeComponent();
        app.stateTracker = new StateTracker(app);
        AppIdStore currentIdStore = app.appIdStore;
        // Initializing the same id store a second time throws IllegalStateException.
        if (currentIdStore.initialized) {
          throw new IllegalStateException("Can't initialize twice");
        }
        currentIdStore.onInitialize();
        ((AppManager) currentIdStore.owner).countInitialized();
        currentIdStore.initialized = true;
        Logger infoLog = app.logger().info;
        app.config.version();
        infoLog.writeValue("App measurement initialized, version", 39000L);
        app.logger().info.write("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String appId = idStore.appId();
        // The debug-mode hints are logged only when no custom app id is set.
        if (TextUtils.isEmpty(app.customAppId)) {
          if (app.packageHelper().isFastDebugEnabled(appId)) {
            app.logger().info.write("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
          } else {
            Logger infoLog2 = app.logger().info;
            String str2 = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ";
            String valueOf2 = String.valueOf(appId);
            infoLog2.write(valueOf2.length() != 0 ? str2.concat(valueOf2) : new String(str2));
          }
        }
        app.logger().debug.write("Debug-level message logging enabled");
        // A mismatch between the expected and initialized component counts is only logged.
        // Start-up continues, and initialized is set regardless.
        if (app.expectedComponentCount != app.initializedComponentCount.get()) {
          app.logger().error.writeValues("Not all components initialized", Integer.valueOf(app.expectedComponentCount), Integer.valueOf(app.initializedComponentCount.get()));
        }
        app.initialized = true;
        AppManager app2 = (AppManager) this.i;
        zzy initParams = ((ServiceConfig) this.h).initParams;
        app2.scheduler().checkOnWorkerThread();
        ConfigFlags.load();
        // Consent is evaluated only when the consent-check flag is on. storedConsent starts as the
        // saved settings and is replaced by any consent applied below.
        if (app2.config.flagEnabled(null, Flags.CONSENT_CHECKS)) {
          ConsentSettings storedConsent = app2.preferences().consentSettings();
          PreferenceStore store = app2.preferences();
          Object storeOwner = store.owner;
          store.checkThread();
          SharedPreferences sharedPreferences = store.sharedPreferences();
          // Both source and consentSource default to 100; consentSource is the value stored under
          // "consent_source", or 100 when none is stored.
          int source = 100;
          int consentSource = sharedPreferences.getInt("consent_source", 100);
          if (app2.config.flagEnabled(null, Flags.DEFAULT_CONSENT)) {
            AppConfig config = app2.config;
            Object configOwner = config.owner;
            ConfigFlags.load();
            Boolean adStorage = config.flagEnabled(null, Flags.DEFAULT_CONSENT) ? config.readBoolean("google_analytics_default_allow_ad_storage") : null;
            AppConfig config2 = app2.config;
            Object configOwner2 = config2.owner;
            ConfigFlags.load();
            Boolean analyticsStorage = config2.flagEnabled(null, Flags.DEFAULT_CONSENT) ? config2.readBoolean("google_analytics_default_allow_analytics_storage") : null;
            ConsentSettings consent;
            // Precedence: manifest default values come first, at source 20, if the preferences
            // allow an override at 20. Otherwise, when there is no GMP app id or the stored source
            // is neither 30 nor 40, the init parameters' m string is used at source 40. Otherwise
            // EMPTY is applied at 20. For example, both defaults null, a GMP app id present and
            // stored source 30 take the last branch.
            if ((adStorage != null || analyticsStorage != null) && app2.preferences().canOverride(20)) {
              consent = new ConsentSettings(adStorage, analyticsStorage);
              source = 20;
            } else if (TextUtils.isEmpty(app2.idStore().gmpAppId()) || (consentSource != 30 && consentSource != 40)) {
              if (initParams != null && initParams.m != null && app2.preferences().canOverride(40)) {
                consent = ConsentSettings.parse(initParams.m);
                // A parsed value equal to EMPTY counts as no consent.
                if (!consent.equals(ConsentSettings.EMPTY)) {
                  source = 40;
                } else {
                  consent = null;
                }
              } else {
                consent = null;
              }
            } else {
              app2.consent().applyConsent(ConsentSettings.EMPTY, 20, app2.startTimestamp);
              consent = null;
            }
            if (consent != null) {
              app2.consent().applyConsent(consent, source, app2.startTimestamp);
              storedConsent = consent;
            }
          } else if (initParams != null && initParams.m != null && app2.preferences().canOverride(40)) {
            ConsentSettings consent = ConsentSettings.parse(initParams.m);
            if (!consent.equals(ConsentSettings.EMPTY)) {
              app2.consent().applyConsent(consent, 40, app2.startTimestamp);
              storedConsent = consent;
            }
          }
          // Receives the applied settings if any were applied above, otherwise the saved ones.
          app2.consent().setInitialConsent(storedConsent);
        }
        // First use is written only while it still reads 0. The clock is null-checked, but the
        // time comes from System.currentTimeMillis().
        if (app2.preferences().firstUse.get() == 0L) {
          LongPreference firstUse = app2.preferences().firstUse;
          Objects.requireNonNull(app2.clock);
          firstUse.set(System.currentTimeMillis());
        }
        // First open is set to this start's timestamp only if unset, so later starts keep the
        // original value.
        if (Long.valueOf(app2.preferences().firstOpen.get()).longValue() == 0) {
          app2.logger().verbose.writeValue("Persisting first open", Long.valueOf(app2.startTimestamp));
          app2.preferences().firstOpen.set(app2.startTimestamp);
        }
        android.support.v4.media.session.j_2 session = app2.consent().session;
        if (session.L() && session.J()) {
          ((AppManager) session.h).preferences().sessionPayload.set(null);
        }
        // When uploading is impossible, missing permissions are logged, and for apps that are
        // neither instant nor standalone so are an unregistered receiver or service. All of this
        // happens only if collection is enabled. The collection flag is still set at the end.
        if (!app2.canUpload()) {
          if (app2.collectionEnabled()) {
            if (!app2.packageHelper().hasPermission("android.permission.INTERNET")) {
              app2.logger().error.write("App is missing INTERNET permission");
            }
            if (!app2.packageHelper().hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
              app2.logger().error.write("App is missing ACCESS_NETWORK_STATE permission");
            }
            if (!PackageInfoHelper.forContext(app2.context).isInstantApp() && !app2.config.isStandalone()) {
              if (!android.support.v4.media.session.j_2.C(app2.context)) {
                app2.logger().error.write("AppMeasurementReceiver not registered/enabled");
              }
              if (!PackageHelper.isServiceEnabled(app2.context)) {
                app2.logger().error.write("AppMeasurementService not registered/enabled");
              }
            }
            app2.logger().error.write("Uploading is not possible. App measurement disabled");
          }
        } else {
          // The labelled block is skipped when both the GMP and AdMob app ids are empty, so
          // nothing is compared or saved.
          appIds: {
            if (TextUtils.isEmpty(app2.idStore().gmpAppId())) {
              AppIdStore ids = app2.idStore();
              ids.checkInitialized();
              if (TextUtils.isEmpty(ids.admobAppId)) {
                break appIds;
              }
            }
            PackageHelper packageHelper = app2.packageHelper();
            String gmpAppId = app2.idStore().gmpAppId();
            PreferenceStore store2 = app2.preferences();
            store2.checkThread();
            String string = store2.sharedPreferences().getString("gmp_app_id", null);
            AppIdStore ids2 = app2.idStore();
            ids2.checkInitialized();
            String admobAppId = ids2.admobAppId;
            PreferenceStore store3 = app2.preferences();
            store3.checkThread();
            String string2 = store3.sharedPreferences().getString("admob_app_id", null);
            // When appIdChanged reports a change between the current and stored ids, preferences
            // are cleared, the database is reset, the screen-view service is reconnected, first
            // open is reset to this start and the instance id is cleared.
            if (packageHelper.appIdChanged(gmpAppId, string, admobAppId, string2)) {
              app2.logger().info.write("Rechecking which service to use due to a GMP App Id change");
              PreferenceStore store4 = app2.preferences();
              store4.checkThread();
              Boolean measurementEnabled = store4.measurementEnabled();
              // The measurement-enabled value is read before clear() and written back afterwards,
              // so it survives the wipe.
              SharedPreferences.Editor edit = store4.sharedPreferences().edit();
              edit.clear();
              edit.apply();
              if (measurementEnabled != null) {
                store4.setMeasurementEnabled(measurementEnabled);
              }
              app2.database().reset();
              app2.screenViewHandler.disconnect();
              app2.screenViewHandler.reconnect();
              app2.preferences().firstOpen.set(app2.startTimestamp);
              app2.preferences().instanceId.set(null);
            }
            // The current ids are saved on every pass, so the next start compares against this
            // run's ids.
            PreferenceStore store5 = app2.preferences();
            String gmpAppId2 = app2.idStore().gmpAppId();
            store5.checkThread();
            SharedPreferences.Editor edit2 = store5.sharedPreferences().edit();
            edit2.putString("gmp_app_id", gmpAppId2);
            edit2.apply();
            PreferenceStore store6 = app2.preferences();
            AppIdStore ids3 = app2.idStore();
            ids3.checkInitialized();
            String admobAppId2 = ids3.admobAppId;
            store6.checkThread();
            SharedPreferences.Editor edit3 = store6.sharedPreferences().edit();
            edit3.putString("admob_app_id", admobAppId2);
            edit3.apply();
          }
          ConfigFlags.load();
          // Without analytics consent, the stored instance id is cleared before it is passed on.
          if (app2.config.flagEnabled(null, Flags.CONSENT_CHECKS) && !app2.preferences().consentSettings().analyticsAllowed()) {
            app2.preferences().instanceId.set(null);
          }
          app2.consent().setInstanceId(app2.preferences().instanceId.get());
          FeatureToggles.load();
          // If the remote config class cannot be loaded, any stored rollouts are dropped with a
          // warning.
          if (app2.config.flagEnabled(null, Flags.ROLLOUT_CLEANUP)) {
            ComponentBase helper = app2.packageHelper();
            try {
              ((AppManager) helper.owner).context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
            } catch (ClassNotFoundException unused) {
              if (!TextUtils.isEmpty(app2.preferences().rollouts.get())) {
                app2.logger().warning.write("Remote config removed with active feature rollouts");
                app2.preferences().rollouts.set(null);
              }
            }
          }
          // With no app ids at all, this sets the collection flag and returns early, skipping the
          // start of collection.
          if (TextUtils.isEmpty(app2.idStore().gmpAppId())) {
            AppIdStore ids4 = app2.idStore();
            ids4.checkInitialized();
            if (TextUtils.isEmpty(ids4.admobAppId)) {
              app2.preferences().collectionFlag.set(app2.config.flagEnabled(null, Flags.COLLECTION_FLAG));
              return;
            }
          }
          boolean enabled = app2.collectionEnabled();
          SharedPreferences sharedPreferences2 = app2.preferences().prefs;
          // The deferred-collection value is written only when none is stored (or prefs is null)
          // and the config has no collection default. It is the inverse of enabled.
          if ((sharedPreferences2 != null ? !sharedPreferences2.contains("deferred_analytics_collection") : true) && !app2.config.hasCollectionDefault()) {
            app2.preferences().setDeferredCollection(!enabled);
          }
          if (enabled) {
            app2.consent().startCollection();
          }
          // Starts the lifecycle timer, requests the instance id into a fresh reference, and
          // applies the stored default parameters.
          app2.lifecycleTracker().timer.begin();
          app2.serviceClient().fetchInstanceId(new AtomicReference<>());
          app2.serviceClient().applyDefaults(app2.preferences().defaultParams.read());
        }
        // Reached on every path except the early return above, which sets the same flag itself.
        app2.preferences().collectionFlag.set(app2.config.flagEnabled(null, Flags.COLLECTION_FLAG));
        return;
      }
      // Applies a property change (h) through the service in the wrapper (i), after ensuring the
      // service is initialized.
      case 16:
      {
        ((ServiceWrapper) this.i).service.ensureInitialized();
        // A null g0() value removes the property, and any other value saves it. Either way nothing
        // happens when findApp returns null for the property's b value.
        if (((zzaa) this.h).i.g0() == null) {
          MeasurementService service = ((ServiceWrapper) this.i).service;
          zzaa property = (zzaa) this.h;
          Objects.requireNonNull(service);
          com.google.android.gms.measurement.internal.zzp appInfo = service.findApp(property.b);
          if (appInfo != null) {
            service.removeProperty(property, appInfo);
          }
        } else {
          MeasurementService service = ((ServiceWrapper) this.i).service;
          zzaa property = (zzaa) this.h;
          Objects.requireNonNull(service);
          com.google.android.gms.measurement.internal.zzp appInfo = service.findApp(property.b);
          if (appInfo != null) {
            service.saveProperty(property, appInfo);
          }
        }
        return;
      }
      case 17:
        ((ConsentHandler) this.i).updateMeasurementEnabled((Boolean) this.h, true);
        return;
      // Sends the current screen to the bound service. A null event sends id 0 with a null name
      // and class.
      case 18:
      {
        ScreenViewHandler screenViewHandler = (ScreenViewHandler) this.i;
        ScreenService screenService = screenViewHandler.service;
        // Without a bound service, the screen is only logged as unsent.
        if (screenService == null) {
          ((AppManager) screenViewHandler.owner).logger().error.write("Failed to send current screen to service");
        } else {
          try {
            // keeps the RemoteException handler valid
            if (false) {
              throw (RemoteException) null;
            }
            // onServiceUsed runs only when setCurrentScreen did not throw; a RemoteException is
            // logged instead.
            ScreenEvent screenEvent = (ScreenEvent) this.h;
            if (screenEvent == null) {
              screenService.setCurrentScreen(0L, null, null, ((AppManager) screenViewHandler.owner).context.getPackageName());
            } else {
              screenService.setCurrentScreen(screenEvent.screenId, screenEvent.screenName, screenEvent.screenClass, ((AppManager) screenViewHandler.owner).context.getPackageName());
            }
            ((ScreenViewHandler) this.i).onServiceUsed();
          } catch (RemoteException e) {
            ((AppManager) ((ScreenViewHandler) this.i).owner).logger().error.writeValue("Failed to send current screen to the service", e);
          }
        }
        return;
      }
      // Passes the disconnected component name (h) and the handler's client to the static
      // disconnect callback.
      case 19:
        ScreenViewHandler.onServiceDisconnected(((ServiceConnectionHandler) this.i).client, (ComponentName) this.h);
        return;
      // Appends the runnable in i to the service's pending list, creating the list on first use,
      // and then runs the pending tasks.
      case 20:
      {
        ((MeasurementService) this.h).ensureInitialized();
        MeasurementService service = (MeasurementService) this.h;
        Runnable task = (Runnable) this.i;
        // The worker-thread check comes before pendingTasks is touched, since this case changes
        // the list without a lock.
        service.app.scheduler().checkOnWorkerThread();
        if (service.pendingTasks == null) {
          service.pendingTasks = new ArrayList<>();
        }
        service.pendingTasks.add(task);
        ((MeasurementService) this.h).runPendingTasks();
        return;
      }
      // Builds the upload components of the service in i in order, marks it ready, prepares
      // storage, sets the first-use time if unset, then schedules an upload.
      case 21:
      {
        MeasurementService service2 = (MeasurementService) this.i;
        service2.app.scheduler().checkOnWorkerThread();
        UploadStarter uploadStarter = new UploadStarter(service2);
        uploadStarter.initialize();
        service2.uploadStarter = uploadStarter;
        // The app config receives the service's settings before the validator and the later
        // components are built.
        service2.app.config.settings = service2.settings;
        Validator validator = new Validator(service2);
        validator.initialize();
        service2.validator = validator;
        Dispatcher dispatcher = new Dispatcher(service2);
        dispatcher.initialize();
        service2.dispatcher = dispatcher;
        EventUploader eventUploader = new EventUploader(service2);
        eventUploader.initialize();
        service2.eventUploader = eventUploader;
        UploadWorker uploadWorker = new UploadWorker(service2);
        uploadWorker.initialize();
        service2.uploadWorker = uploadWorker;
        service2.receiverHandler = new ReceiverHandler(service2);
        // A count mismatch is logged, but ready is still set.
        if (service2.registeredCount != service2.expectedCount) {
          service2.app.logger().error.writeValues("Not all upload components initialized", Integer.valueOf(service2.registeredCount), Integer.valueOf(service2.expectedCount));
        }
        service2.ready = true;
        MeasurementService service3 = (MeasurementService) this.i;
        service3.app.scheduler().checkOnWorkerThread();
        service3.storage().prepare();
        if (service3.app.preferences().firstUse.get() == 0L) {
          LongPreference firstUse = service3.app.preferences().firstUse;
          Objects.requireNonNull(service3.app.clock);
          firstUse.set(System.currentTimeMillis());
        }
        service3.scheduleUpload();
        return;
      }
      // Hands the holder in h to the consent component as its event handler.
      case 22:
        ((AppMeasurementDynamiteService) this.i).b.consent().setEventHandler((DynamicHolder) this.h);
        return;
      // Runs a continuation on the finished task in h. A canceled source cancels the result task.
      // Otherwise the continuation's return value goes to resultTask.s, and exceptions go to
      // resultTask.r.
      case 23:
      {
        ContinuationRunner runner = (ContinuationRunner) this.i;
        if (((m4.q_2) this.h).isCanceled()) {
          runner.resultTask.cancel();
          return;
        }
        Object then2;
        try {
          then2 = runner.continuation.then((m4.g_2) this.h);
        } catch (RuntimeExecutionException e6) {
          // A RuntimeExecutionException is unwrapped to its cause when that cause is an Exception;
          // a non-Exception cause keeps the wrapper.
          if (e6.getCause() instanceof Exception) {
            runner.resultTask.r((Exception) e6.getCause());
          } else {
            runner.resultTask.r((Exception) e6);
          }
          return;
        } catch (Exception e7) {
          runner.resultTask.r(e7);
          return;
        }
        runner.resultTask.s(then2);
        return;
      }
      // Unlike case 23, there is no cancel check and the continuation returns another task. The
      // runner is registered as that task's success, failure and cancel listener, so the result
      // task follows it.
      case 24:
      {
        ContinuationRunner runner = (ContinuationRunner) this.i;
        m4.g_2 then;
        try {
          then = (m4.g_2) runner.continuation.then((m4.g_2) this.h);
        } catch (RuntimeExecutionException e3) {
          if (e3.getCause() instanceof Exception) {
            runner.resultTask.r((Exception) e3.getCause());
          } else {
            runner.resultTask.r((Exception) e3);
          }
          return;
        } catch (Exception e4) {
          runner.resultTask.r(e4);
          return;
        }
        // A null returned task is passed to r as a NullPointerException.
        if (then == null) {
          Exception nullResult = new NullPointerException("Continuation returned null");
          runner.resultTask.r(nullResult);
          return;
        }
        // Listeners are attached with the immediate executor, so they run on whichever thread
        // completes the returned task.
        java.util.concurrent.Executor executor = m4.i_2.immediate;
        then.addSuccessListener(executor, runner);
        then.addFailureListener(executor, runner);
        then.addCanceledListener(executor, runner);
        return;
      }
      // Calls the completion listener under the callback's lock. A null listener skips the call.
      case 25:
        synchronized (((TaskCallback) this.i).lockOrContinuation) {
          CompleteListener completeListener = (CompleteListener) ((TaskCallback) this.i).listenerOrTask;
          if (completeListener != null) {
            completeListener.handleComplete((m4.g_2) this.h);
          }
        }
        return;
      // Calls the failure listener under the callback's lock with the source task's exception.
      case 26:
        synchronized (((TaskCallback) this.i).lockOrContinuation) {
          m4.d_2 onFailureListener = (m4.d_2) ((TaskCallback) this.i).listenerOrTask;
          if (onFailureListener != null) {
            Exception error = ((m4.g_2) this.h).g();
            // The task must hold an exception; a null one throws NullPointerException with "null
            // reference".
            Objects.requireNonNull(error, "null reference");
            onFailureListener.n(error);
          }
        }
        return;
      // Calls the success listener under the callback's lock with the source task's h() value. A
      // null listener skips the call.
      case 27:
        synchronized (((TaskCallback) this.i).lockOrContinuation) {
          m4.e_2 successListener = (m4.e_2) ((TaskCallback) this.i).listenerOrTask;
          if (successListener != null) {
            successListener.a(((m4.g_2) this.h).h());
          }
        }
        return;
      // Success continuation: i() is applied to the source task's h() value, and the returned task
      // is listened to as in case 24.
      case 28:
      {
        TaskCallback callback = (TaskCallback) this.i;
        m4.g_2 then3;
        try {
          then3 = ((m4.f_2) callback.lockOrContinuation).i(((m4.g_2) this.h).h());
        } catch (RuntimeExecutionException e9) {
          if (e9.getCause() instanceof Exception) {
            callback.reportFailure((Exception) e9.getCause());
          } else {
            callback.reportFailure((Exception) e9);
          }
          return;
        } catch (CancellationException e10) {
          ((m4.q_2) callback.listenerOrTask).cancel();
          // A CancellationException cancels the result task instead of reporting a failure.
          return;
        } catch (Exception e11) {
          callback.reportFailure(e11);
          return;
        }
        // A null returned task is reported as a NullPointerException failure.
        if (then3 == null) {
          callback.reportFailure(new NullPointerException("Continuation returned null"));
          return;
        }
        java.util.concurrent.Executor executor2 = m4.i_2.immediate;
        then3.addSuccessListener(executor2, callback);
        then3.addFailureListener(executor2, callback);
        then3.addCanceledListener(executor2, callback);
        return;
      }
      // For any other code, h is the result task and i a Callable. The call's value goes to s, an
      // Exception goes to r, and any other Throwable is wrapped in RuntimeException before r.
      default:
        try {
          ((m4.q_2) this.h).s(((Callable) this.i).call());
        } catch (Exception e12) {
          ((m4.q_2) this.h).r(e12);
        } catch (Throwable th2) {
          ((m4.q_2) this.h).r(new RuntimeException(th2));
        }
    }
  }
}

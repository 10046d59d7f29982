/*
 * One task class whose kind picks among four jobs, with payload holding what each job needs. Kind
 * 0 closes the target's socket, 1 fetches configuration from the leCdnDomain service, 2 checks the
 * unauthenticated engagement flow, and any other kind deletes older stored files for a brand.
 * Kinds 0 to 2 read an AccountsController from payload, and the last job reads a brand id String.
 * getName returns a matching name for each kind.
 */
package app.conversation;

import android.text.TextUtils;

import app.account.AccountsController;
import auth.AuthenticationType;
import app.callbacks.Logger2;
import messaging.support.AppContainer;
import app.core.MainComponent;
import app.sdk.SdkErrorCode;
import app.sdk.SdkErrorType;
import app.engagement.Monitoring;
import upload.FileCategory;
import app.helpers.DrawableLoader;
import app.prefs.AppPreferences;
import app.linkpreview.FormatVersion;
import app.messages.AccountEntry;
import app.monitoring.MonitoringParamsCache;
import app.infra.SdkInfra;
import app.socket.SocketStateSetter;
import app.socket.SocketManager;
import app.socket.SocketState;
import app.text.StringUtils;
import app.context.ComponentState;
import app.events4.AppComponent;
import com.evdedex.infra.auth.LPAuthenticationParams;
import engagement.data.ConsumerIdentity;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class VariantTask
  extends Event
{
  /**
   * Holds an AccountsController for kinds 0 to 2 and a brand id String for any other kind; each
   * branch casts it accordingly.
   */
  public Object payload;
  public final int kind;
  
  /**
   * Stores the enablePhotoSharing flag under an app-level preference key. When the key is missing,
   * or getBoolean cannot read it as a boolean, true is stored instead.
   */
  public static void savePhotoSharingConfiguration(VariantTask task, JSONObject configuration)
  {
    JSONObject jsonConfigurationObject = configuration;
    boolean bLoadFileRes = true;
    try
    {
        boolean bEnablePhotoSharingConfiguration = jsonConfigurationObject.getBoolean(
                "enablePhotoSharing");
        bLoadFileRes = bEnablePhotoSharingConfiguration;
      Logger2.instance.debug("ConfigurationFetcherTask", "onSuccess: configuration enablePhotoSharing is: " + bLoadFileRes);
    }
    catch (JSONException localJSONException)
    {
      Logger2.instance.warning("ConfigurationFetcherTask", "getPhotoSharingEnabledConfiguration: photo sharing enabled parameter does not exist in configuration json", localJSONException);
      bLoadFileRes = true;
    }
    AppPreferences.getInstance().putBoolean("kill_switch_photo_sharing_enabled_preference_key","appLevelPreferences", bLoadFileRes);
  }
  
  @Override
  public final void execute()
  {
    switch (kind)
    {
      default: 
      {
        DrawableLoader.removeOlderImagesStartTime = System.currentTimeMillis();
        // Uses the global AppContainer target, not payload, to reach the file manager and the
        // per-type limits.
        MainComponent controller = (MainComponent) AppContainer.getInstance().target;
        String brandId = (String) payload;
        Logger2 logger = Logger2.instance;
        logger.debug("Messaging", "removeMultipleOlderFiles without service");
        // Images, voice files and documents are pruned in that order, each against its own maximum
        // stored count.
        controller.fileManager.removeOlderFiles(brandId, controller.maxStoredImages, FileCategory.fileTypeName(FileCategory.IMAGE));
        controller.fileManager.removeOlderFiles(brandId, controller.maxStoredVoiceFiles, FileCategory.fileTypeName(FileCategory.VOICE));
        controller.fileManager.removeOlderFiles(brandId, controller.maxStoredDocuments, FileCategory.fileTypeName(FileCategory.DOCUMENT));
        DrawableLoader.removeOlderImagesEndTime = System.currentTimeMillis();
        logger.debugFlow("AmsConnectionAnalytics",2,StringUtils.builder("RemoveOlderImagesTask: task time = ").append(DrawableLoader.removeOlderImagesEndTime - DrawableLoader.removeOlderImagesStartTime).append(" millis").toString());
        callback.onFinished();
        break;
      }
      case 2: 
      {
        SdkErrorCode errorCode = SdkErrorCode.IDP;
        SdkErrorType errorType = SdkErrorType.IDP;
        LPAuthenticationParams params = ((AccountsController) payload).getLPAuthenticationParams(target);
        // Null auth params end the task with an IDP error and a bare NullPointerException.
        if (params != null) {
          Logger2 logger = Logger2.instance;
          logger.debug("UnAuthGetEngagementTask",
                  StringUtils.builder("Running GetEngagement task, relevant only if auth type is UnAuth. current type: ")
                  .append(params.authType).toString());
          // Any auth type other than UN_AUTH needs no engagement, so the task finishes at once.
          if (params.authType != AuthenticationType.UN_AUTH) {
            callback.onFinished();
          } else {
            ComponentState factory = AppComponent.instance;
            // An inactive AppComponent ends the task with an IDP error instead of fetching.
            if (!factory.active) {
              Exception notInitialized = new Exception(StringUtils.appendTo(new StringBuilder(), target,
                      ": UnAuth flow, monitoring isn't initialized. Are you missing 'app install id' in EvdeDex.init? "));
              logger.error("UnAuthGetEngagementTask", 217, "MonitoringFactory is not initialized.", notInitialized);
              callback.onError(errorType, errorCode, notInitialized);
            } else {
              MonitoringParamsCache paramsCache = factory.callbacks;
              String connectorId;
              if (paramsCache != null) {
                connectorId = paramsCache.connectorId;
              } else {
                connectorId = null;
              }
              // The engagement is fetched only while no connector id is known
              boolean needsConnectorId = true;
              AccountEntry account = ((AccountsController) payload).getAccount(target);
              // A cached connector id takes precedence: it is copied to the account and stored
              // encrypted under account_connector_id_enc. Without one, the account's own id
              // decides, and with no account the fetch always runs. E.g. a null cache with an
              // account id of "" fetches, while a cache of "c1" finishes.
              if (account != null) {
                if (connectorId == null) {
                  needsConnectorId = TextUtils.isEmpty(account.connectorId);
                } else {
                  account.connectorId = connectorId;
                  String encryptedConnectorId = DrawableLoader.encode(FormatVersion.VERSION_1, connectorId);
                  account.storage.putString("account_connector_id_enc", account.brandId, encryptedConnectorId);
                  needsConnectorId = false;
                }
              }
              if (!needsConnectorId) {
                logger.debug("UnAuthGetEngagementTask", "Type is UnAuth and we already have connector id");
                callback.onFinished();
              } else {
                // A single new ConsumerIdentity is sent, and EngagementCallback(this) is passed as
                // the callback.
                Monitoring.getEngagement(SdkInfra.instance.context, Collections.singletonList(new ConsumerIdentity()), null,
                        new EngagementCallback(this));
              }
            }
          }
        } else {
          Logger2 logger = Logger2.instance;
          StringUtils.appendAndLog(StringUtils.builder("getLPAuthenticationParams: getLPAuthenticationParams returns null for brand with id: "),
                  target, logger, "UnAuthGetEngagementTask");
          callback.onError(errorType, errorCode, new NullPointerException());
        }
        break;
      }
      case 1: 
      {
        Logger2.instance.debug("ConfigurationFetcherTask", "Running configuration check task...");
        DrawableLoader.configCheckStartTime = System.currentTimeMillis();
        // The pinning keys and the leCdnDomain URL come from the target's account data. The
        // fetcher reports through CallbackRouter(this, 2), and this branch does not call the
        // callback.
        List pinningKeys = ((AccountsController) payload).getCertificatePinningKeys(target);
        String value = ((AccountsController) payload).getServiceUrl(target, "leCdnDomain");
        new android.support.v4.media.session.SharedHolder(value, pinningKeys, new CallbackRouter(this, 2), 23, null).execute();
        break;
      }
      case 0: 
      {
        Logger2 logger = Logger2.instance;
        logger.debug("CloseConnectionTask", "Running close socket task...");
        DrawableLoader.closeConnectionStartTime = System.currentTimeMillis();
        String connectionUrl = ((AccountsController) payload).getConnectionUrl(target);
        SocketState socketState = SocketManager.getInstance().getConnectionState(connectionUrl);
        logger.info("CloseConnectionTask", "Current socket state: " + socketState);
        int ordinal = socketState.ordinal();
        // Only socket state ordinals 1, 2 and 3 lead to a disconnect. For any other state, e.g.
        // ordinal 0 or 4, the task finishes at once.
        if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
          callback.onFinished();
        } else {
          // The close listener is registered before disconnect is requested, and this branch
          // itself does not call the callback.
          SocketManager.getInstance().registerStateListener(connectionUrl, new SocketCloseListener(this, connectionUrl));
          SocketManager socketManager = SocketManager.getInstance();
          FlowCodes.concatAndLog("disconnect ", connectionUrl, logger, "SocketManager");
          // Disconnect the socket registered for this url
          synchronized (socketManager.lock) {
            // If no connection is registered for the url, nothing is disconnected.
            SocketStateSetter connection = (SocketStateSetter) socketManager.socketsByUrl.get(connectionUrl);
            if (connection != null) {
              connection.disconnect();
            }
          }
        }
        break;
      }
    }
  }
  
  /**
   * kind is not range-checked, so any value outside 0 to 2 selects file cleanup.
   */
  public VariantTask(Object paramObject, int kind)
  {
    this.kind = kind;
    payload = paramObject;
  }
  
  @Override
  public final String getName()
  {
    switch (kind)
    {
      default: 
        return "RemoveOlderImagesTask";
      case 2: 
        return "UnAuthGetEngagementTask";
      case 1: 
        return "ConfigurationFetcherTask";
      case 0: 
        return "CloseConnectionTask";
    }
  }

}

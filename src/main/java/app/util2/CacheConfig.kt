package app.util2

import android.content.Context
import android.content.res.Resources
import android.os.Message
import android.util.Log
import android.widget.ImageView

import app.breadcrumbs.JsonCallback
import app.callbacks.ResultListenerHolder
import app.chat.ChatComponent
import app.chat.ui.ChatListAttachListener
import app.clickaction.TooltipAction
import app.config4.FeatureFlags
import app.config4.RequestConfig
import app.config4.ScheduledRequest
import app.crypto.EngineFactory
import app.elements.ElementLogger
import rx.functions.Action0
import app.functions.Func
import app.functions.Parcelable2
import app.infra.R
import app.layout.GridElement
import app.layout.PaddedElement
import app.layout.PercentageElement
import app.libraries.DependencyProvider
import app.linkpreview.DispatchQueue
import app.linkpreview.EncryptionVersion
import app.linkpreview.MessageHandler
import app.logging.Logger2
import app.live2.MarketUtils
import app.plugins.AppSettingsParser
import app.reactive.Single
import app.reactive.Stream
import app.reactive.Task
import styling.ResourceUtils
import app.richtext.ImageBlock
import app.richtext.LocationBlock
import app.richtext.TextBlock
import app.richtext.TitledBlock
import app.session.SessionData
import app.settings.ActivityCallbacks
import app.settings.CurrentTimeProvider
import app.views.ButtonCallbacks

import callback2.ResultListener

import com.evdedex.infra.preferences.AuthPreferences

import esports.widget.ContextDataStore

import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import java.util.Objects

import javax.crypto.Mac

import org.json.JSONException
import org.json.JSONObject

/**
 * The kind selects the branch in createEngine, call, transform and validateSettings; the secondary
 * constructors fix it.
 */
class CacheConfig(@JvmField var kind: Int) : Func, Action, ActivityCallbacks, ResultListener, ResultListenerHolder,
        EngineFactory, ChatListAttachListener, MessageHandler, ButtonCallbacks {

    // Kinds without an own variant fall back to 12
    constructor(store: ContextDataStore, kind: Int) : this(
            when (kind) {
                13, 14, 15, 16, 17, 18, 19, 21, 22, 25, 26, 28 -> kind
                else -> 12
            })

    /**
     * Kind 5 takes the Single branch in transform and the executionHook check in validateSettings.
     */
    constructor(marketUtils: MarketUtils, dependencyProvider: DependencyProvider) : this(5)

    /**
     * Kind 20 falls through to the default branches: Signature in createEngine and Task in
     * transform.
     */
    constructor(component: ChatComponent) : this(20)

    @Throws(NoSuchAlgorithmException::class)
    override fun createEngine(algorithm: String, provider: Provider?): Any {
        // Kind 0 gives a KeyFactory, 1 gives a Mac, and any other kind gives a Signature. A null
        // provider uses the default provider lookup, and an unknown algorithm throws
        // NoSuchAlgorithmException.
        return when (kind) {
            0 -> if (provider == null) KeyFactory.getInstance(algorithm) else KeyFactory.getInstance(algorithm, provider)
            1 -> if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(algorithm, provider)
            else -> if (provider == null) Signature.getInstance(algorithm) else Signature.getInstance(algorithm, provider)
        }
    }

    override fun call(value: Any?) {
        // A null or non-Throwable value throws here.
        value as Throwable
        Objects.requireNonNull(AppSettingsParser.instance.errorHook())
    }

    @Throws(JSONException::class)
    override fun parseSettings(host: CurrentTimeProvider, remoteConfig: JSONObject): ScheduledRequest {
        remoteConfig.optInt("settings_version", 0)
        // Without cache_duration, settings stay valid for 3600 seconds.
        val cacheDuration = remoteConfig.optInt("cache_duration", 3600)
        // The app, session and features objects and the four app strings are mandatory, so a
        // missing one throws JSONException; only the opt fields have defaults.
        val app = remoteConfig.getJSONObject("app")
        val appInfo = RequestConfig(
                app.getString("status"),
                app.getString("url"),
                app.getString("reports_url"),
                app.getString("ndk_reports_url"),
                app.optBoolean("update_required", false))
        val session = remoteConfig.getJSONObject("session")
        val sessionData = SessionData(session.optInt("max_custom_exception_events", 8))
        val features = remoteConfig.getJSONObject("features")
        val featureFlags = FeatureFlags(features.optBoolean("collect_reports", true))
        val expiresAtMillis = parseExpiry(host, cacheDuration.toLong(), remoteConfig)
        return ScheduledRequest(expiresAtMillis, appInfo, sessionData, featureFlags)
    }

    fun validateSettings(configData: Single<*>): Single<*> {
        when (kind) {
            5 -> Objects.requireNonNull(AppSettingsParser.instance.executionHook())
            else -> Objects.requireNonNull(AppSettingsParser.instance.observableHook())
        }
        return configData
    }

    override fun onBreadcrumbRegistrationError(handler: JsonCallback) {
        // Logs only when debug logging is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null)
        }
    }

    fun getEncryptionVersion(): EncryptionVersion {
        return try {
            // A missing resource falls back to VERSION_1 instead of failing.
            val encVersion = ResourceUtils.getInteger(R.integer.encryptionVersion)
            EncryptionVersion.fromInt(encVersion)

        } catch (e: Resources.NotFoundException) {
            Logger2.instance.error("DBEncryptionService", 61, "Exception while getting app encryption version.", e)
            EncryptionVersion.VERSION_1
        }
    }

    fun getAuthPreferences(context: Context): AuthPreferences {
        // The first context passed creates the shared instance, and later contexts are ignored.
        if (AuthPreferences.instance == null) {
            AuthPreferences.instance = AuthPreferences(context)
        }
        return AuthPreferences.instance as AuthPreferences
    }

    fun parseElement(jsonObject: JSONObject?): TooltipAction? {
        try {
            // A null object returns null, and a missing "type" is logged and also returns null.
            // "vertical" and "horizontal" map to the same class.
            when (jsonObject?.getString("type")) {
                "text" -> return TextBlock(jsonObject)
                "button" -> return TitledBlock(jsonObject)
                "image" -> return ImageBlock(jsonObject)
                "carousel" -> return PaddedElement(jsonObject)
                "quickReplies" -> return GridElement(jsonObject)
                "map" -> return LocationBlock(jsonObject)
                "vertical" -> return PercentageElement(jsonObject)
                "horizontal" -> return PercentageElement(jsonObject)
                else -> return null
            }
        } catch (jsonException: JSONException) {
            ElementLogger.log("ElementParser", "parse: Error parsing json. Either missing mandatory element or incorrect json. jsonObject: $jsonException")
        }
        return null
    }

    override fun transform(value: Any?): Any? {
        // Kind 3 expects a Stream, 5 a Single, 7 a Parcelable2 and any other kind a Task. The
        // value is returned unchanged, and a wrong type throws ClassCastException.
        return when (kind) {
            3 -> {
                val stream = value as Stream<*>
                Objects.requireNonNull(AppSettingsParser.instance.observableHook())
                stream
            }
            5 -> {
                val single = value as Single<*>
                validateSettings(single)
                single
            }
            7 -> {
                val operator = value as Parcelable2
                Objects.requireNonNull(AppSettingsParser.instance.operatorHook())
                operator
            }
            else -> {
                val task = value as Task<*>
                Objects.requireNonNull(AppSettingsParser.instance.executionHook())
                task
            }
        }
    }

    override fun announce(sequence: CharSequence?) {
        Logger2.instance.debug("ChatMessageListRecyclerView", "Empty announcer: $sequence")
    }

    override fun start() {}

    override fun handleMessage(message: Message?) {}

    override fun stop() {}

    override fun getName(): String? {
        return null
    }

    override fun pause() {}

    override fun loadImage(imageView: ImageView, imageUrl: String) {}

    override fun resume() {}

    override fun onEvent(time: Long, name: String?) {}

    fun createRequestQueue(): DispatchQueue {
        return DispatchQueue("SocketHandler_Requests")
    }

    companion object {

        @JvmField
        var instance: CacheConfig? = null

        @JvmStatic
        fun parseExpiry(host: CurrentTimeProvider, cacheDuration: Long, appSettings: JSONObject): Long {
            // An expires_at value is taken as is; a non-numeric one reads as 0.
            return if (appSettings.has("expires_at")) appSettings.optLong("expires_at") else {
                Objects.requireNonNull(host)
                // The duration is in seconds, so 3600 gives an expiry 3,600,000 ms after now.
                cacheDuration * 1000 + System.currentTimeMillis()
            }
        }
    }
}

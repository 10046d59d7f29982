/*
 * Bundles unrelated helpers on one object whose integer kind selects the engine type createEngine
 * returns. Other methods read an encryption format version from an integer resource, lazily create
 * the shared AuthPreferences, and map a JSON object's "type" string to a block class. They also
 * build a named dispatch queue. The MessageHandler and ButtonCallbacks callbacks do nothing, and
 * the companion holds a mutable nullable shared instance.
 */
package app.util2

import android.content.Context
import android.content.res.Resources
import android.os.Message
import android.widget.ImageView

import app.callbacks.Logger2
import app.clickaction.TooltipAction
import app.contentlog.ContentLogger
import app.layout.GridElement
import app.layout.PaddedElement
import app.layout.PercentageElement
import app.linkpreview.DispatchQueue
import app.linkpreview.FormatVersion
import app.linkpreview.MessageHandler
import app.preferences.AuthPreferences
import app.resources.IntegerResources
import styling.ResourceUtils
import app.richtext.ImageBlock
import app.richtext.LocationBlock
import app.richtext.TextBlock
import app.richtext.TitledBlock
import app.views.ButtonCallbacks

import datastore.ContextDataStore

import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature

import javax.crypto.Mac

import org.json.JSONException
import org.json.JSONObject

/**
 * The kind selects the branch in createEngine; the secondary constructor fixes it.
 */
class CacheConfig(@JvmField var kind: Int) : MessageHandler, ButtonCallbacks {

    // Kinds without an own variant fall back to 12
    constructor(store: ContextDataStore?, kind: Int) : this(
            when (kind) {
                // For example, kind 20 becomes 12 and kind 13 stays 13; the store argument is
                // unused, and objects built this way never get kind 0 or 1, so createEngine gives
                // them a Signature.
                13, 14, 15, 16, 17, 18, 19, 21, 22, 25, 26, 28 -> kind
                else -> 12
            })

    @Throws(NoSuchAlgorithmException::class)
    fun createEngine(algorithm: String, provider: Provider?): Any {
        // Kind 0 gives a KeyFactory, kind 1 a Mac, and any other kind a Signature; a null provider
        // means the default provider lookup, and an unsupported algorithm throws
        // NoSuchAlgorithmException.
        return when (kind) {
            0 -> if (provider == null) KeyFactory.getInstance(algorithm) else KeyFactory.getInstance(algorithm, provider)
            1 -> if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(algorithm, provider)
            else -> if (provider == null) Signature.getInstance(algorithm) else Signature.getInstance(algorithm, provider)
        }
    }

    fun getEncryptionVersion(): FormatVersion {
        return try {
            val encVersion = ResourceUtils.getInteger(IntegerResources.encryptionVersion)
            // The resource integer is taken as the ordinal of a FormatVersion.
            FormatVersion.fromOrdinal(encVersion)

        } catch (e: Resources.NotFoundException) {
            // Only a missing resource is caught here, and the method then falls back to VERSION_1.
            Logger2.instance.error("DBEncryptionService", 61, "Exception while getting app encryption version.", e)
            FormatVersion.VERSION_1
        }
    }

    fun getAuthPreferences(context: Context): AuthPreferences {
        // Created on the first call with that call's context; later calls return the same instance
        // and ignore their context.
        if (AuthPreferences.instance == null) {
            AuthPreferences.instance = AuthPreferences(context)
        }
        return AuthPreferences.instance as AuthPreferences
    }

    fun parseElement(jsonObject: JSONObject?): TooltipAction? {
        try {
            // A null jsonObject yields a null type and returns null, while a missing "type" key
            // makes getString throw a JSONException that is caught below; "vertical" and
            // "horizontal" both map to PercentageElement.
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
            // After logging, control reaches the final return, so callers get null for bad JSON
            // just as for an unknown type.
            ContentLogger.warning("ElementParser", "parse: Error parsing json. Either missing mandatory element or incorrect json. jsonObject: $jsonException")
        }
        return null
    }

    fun announce(sequence: CharSequence?) {
        Logger2.instance.debug("ChatMessageListRecyclerView", "Empty announcer: $sequence")
    }

    override fun handleMessage(message: Message?) {}

    override fun loadImage(imageView: ImageView, imageUrl: String) {}

    override fun onRefresh() {}

    override fun onDismiss() {}

    override fun onClear() {}

    /**
     * Each call builds a new queue with the same name.
     */
    fun createRequestQueue(): DispatchQueue {
        return DispatchQueue("SocketHandler_Requests")
    }

    companion object {

        @JvmField
        var instance: CacheConfig? = null
    }
}

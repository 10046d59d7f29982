/*
 * Loads the welcome message stored for a brand. The brand's JSON string is read from preferences
 * and parsed into content, a display mode chosen by the frequency index, and quick-reply options
 * from the actions array. A missing or blank string, or blank content, yields fallbackFactory's
 * message instead. Too many options, or a label that is too long or blank, throws. Every failure,
 * including malformed JSON, is rethrown unchanged from loadWelcomeMessage.
 */
package app.welcome;

import android.content.SharedPreferences;


import com.evdedex.infra.model.LPWelcomeMessage;
import com.evdedex.infra.model.MessageOption;

import app.callbacks.Logger2;

import kotlin.collections.CollectionsKt;

import companions.Companion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import checks.Preconditions2;

import functions.Initializer;
import functions.ValueLoader;

import org.json.JSONArray;
import org.json.JSONObject;

import mappers.JsonArrayMapper;

import types.CalendarTypeUtils;

import kotlin.ranges.RangesKt;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import app.text.StringUtils;

public final class WelcomeMessageRepository {
    public static final Companion DEFAULTS = new Companion(null, 8);
    public final ScheduledExecutorService scheduler;
    public final SharedPreferences preferences;
    public final Initializer fallbackFactory;
    public final ArrayList pendingQueue;
    public final ValueLoader messageFactory;

    public WelcomeMessageRepository(SharedPreferences sharedPreferences, ValueLoader valueLoader, Initializer initializer) {
        this.preferences = sharedPreferences;
        this.messageFactory = valueLoader;
        this.fallbackFactory = initializer;
        // Each repository starts its own single-thread scheduled executor.
        ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        Preconditions2.checkNotNullValue(newSingleThreadScheduledExecutor, "Executors.newSingleThreadScheduledExecutor()");
        this.scheduler = newSingleThreadScheduledExecutor;
        this.pendingQueue = new ArrayList();
    }

    public final LPWelcomeMessage loadWelcomeMessage(String str) {
        try {
            List<MessageOption> list;
            LPWelcomeMessage lPWelcomeMessage;
            char c = 0;
            Preconditions2.checkNotNullParameter(str, "brandId");
            // The key is the prefix with the brand id appended directly, e.g. brand abc reads
            // welcome.messageabc; a missing key gives the blank default and so the fallback.
            String string = this.preferences.getString("welcome.message" + str, "");
            boolean z = true;
            if (string == null || StringUtils.isBlank(string)) {
                lPWelcomeMessage = (LPWelcomeMessage) this.fallbackFactory.create();
            } else {
                JSONObject jSONObject = new JSONObject(string);
                // optString returns an empty string when content is absent, which later sends the
                // load to the fallback.
                lPWelcomeMessage = new LPWelcomeMessage(jSONObject.optString("content"));
                int optInt = jSONObject.optInt("frequency", 0);
                // The frequency is an array index that defaults to 0; a value outside the array
                // throws and aborts the load.
                lPWelcomeMessage.displayMode = CalendarTypeUtils.values(2)[optInt];
                JSONArray optJSONArray = jSONObject.optJSONArray("actions");
                if (optJSONArray != null) {
                    Sequence indices = CollectionsKt.asSequence(RangesKt.until(0, optJSONArray.length()));
                    JsonArrayMapper mapper = new JsonArrayMapper(optJSONArray, 4);
                    // Each index from 0 to length-1 is mapped by JsonArrayMapper and null results
                    // are dropped, so entries the mapper rejects vanish instead of failing.
                    list = SequencesKt.toList(SequencesKt.filterNotNull(SequencesKt.map(indices, mapper)));
                } else {
                    list = CollectionsKt.emptyList();
                }
                // The count is taken after nulls are dropped: 24 options pass, 25 throw.
                if (list.size() > 24) {
                    Logger2.instance.error("LPWelcomeMessage", 64, "Maximum number of quick replies is 24");
                    throw new Exception("Maximum number of quick replies is 24");
                }
                // A label longer than 25 characters, or empty after trimming, aborts the whole
                // load; options already added are discarded with the message.
                for (MessageOption messageOption : list) {
                    if (messageOption.label.length() > 25) {
                        Logger2.instance.error("LPWelcomeMessage", 65, "Maximum number of characters is 25");
                        throw new Exception("Maximum number of characters is 25");
                    } else if (messageOption.label.trim().length() < 1) {
                        Logger2.instance.error("LPWelcomeMessage", 66, "Minimum number of characters is 1");
                        throw new Exception("Minimum number of characters is 1");
                    } else {
                        lPWelcomeMessage.options.add(messageOption);
                        // Adding stops once 24 options are held.
                        if (lPWelcomeMessage.options.size() == 24) {
                            break;
                        }
                    }
                }
                // z ends true when the text is null or blank; c becomes the backspace char only
                // when text is present, and any other c discards the message, so blank content
                // falls back.
                String str2 = lPWelcomeMessage.text;
                if (str2 != null && !StringUtils.isBlank(str2)) {
                    z = false;
                }
                if (!z) {
                    c = '\b';
                }
                if (c != '\b') {
                    lPWelcomeMessage = null;
                }
                if (lPWelcomeMessage == null) {
                    lPWelcomeMessage = (LPWelcomeMessage) this.fallbackFactory.create();
                }
            }
            return lPWelcomeMessage;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so the original throwable is thrown unwrapped even when it is
        // checked; the return type only lets callers write throw.
        throw (T) throwable;
    }
}

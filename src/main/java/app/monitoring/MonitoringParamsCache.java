/*
 * Keeps one brand's monitoring settings in memory, mirrored in AppPreferences under keys built
 * from a name plus brandId. The constructor loads four domains, several ids, a flag and a set of
 * consumer identities, writing some of them straight back. It then looks up a CSDS URL resource
 * chosen by brand prefix. Later, updateCsdsDomains applies a domain map through updateDomain,
 * which keeps fields and preferences in step, while setVisitorId and saveMonitoringIdentities do
 * the same for their values.
 */
package app.monitoring;

import android.content.Context;
import android.content.res.Resources;

import app.callbacks.Logger2;
import checks.Preconditions2;
import app.collections.CollectionUtils;
import app.events4.AppComponent;
import app.prefs.AppPreferences;
import stringids.CsdsResources;
import app.text.StringUtils;

import engagement.data.ConsumerIdentity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class MonitoringParamsCache {
    public String acCdnDomain;
    public String appInstallId;
    public final String brandId;
    public String connectorId;
    public String idpDomain;
    /**
     * Holds ConsumerIdentity objects; saveMonitoringIdentities replaces the whole list rather than
     * adding to it.
     */
    public ArrayList identities;
    public String fenratecDomain;
    public String sessionId;
    public String smtDomain;
    public String visitorId;

    public MonitoringParamsCache(String str) {
        this.brandId = str;
        this.identities = new ArrayList();
        String smt = AppPreferences.getInstance().getString("smt", str, null);
        this.smtDomain = smt;
        String fenratec = AppPreferences.getInstance().getString("fenratec", str, null);
        this.fenratecDomain = fenratec;
        String idp = AppPreferences.getInstance().getString("idp", str, null);
        this.idpDomain = idp;
        String acCdn = AppPreferences.getInstance().getString("acCdnDomain", str, null);
        this.acCdnDomain = acCdn;
        long lastCsdsUpdateTimestamp = AppPreferences.getInstance().getLong("lastCsdsUpdateTimestampKey", str, 0L);
        // Writes back the value just read with default 0; the same read-then-write pattern follows
        // for the session, connector and app install ids and the sdkInfoSendKey flag.
        AppPreferences.getInstance().setLong("lastCsdsUpdateTimestampKey", str, lastCsdsUpdateTimestamp);
        String storedSessionId = AppPreferences.getInstance().getString("sessionIdKey", str, null);
        this.sessionId = storedSessionId;
        AppPreferences.getInstance().setString("sessionIdKey", str, storedSessionId);
        setVisitorId(AppPreferences.getInstance().getString("visitorIdKey", str, null));
        String storedConnectorId = AppPreferences.getInstance().getString("connectorIdKey", str, null);
        this.connectorId = storedConnectorId;
        AppPreferences.getInstance().setString("connectorIdKey", str, storedConnectorId);
        String storedAppInstallId = AppPreferences.getInstance().getString("appInstallIdKey", str, null);
        this.appInstallId = storedAppInstallId;
        AppPreferences.getInstance().setString("appInstallIdKey", str, storedAppInstallId);
        boolean sdkInfoSent = AppPreferences.getInstance().getBoolean("sdkInfoSendKey", str, false);
        AppPreferences.getInstance().setBoolean("sdkInfoSendKey", str, sdkInfoSent);
        AppPreferences appPreferences = AppPreferences.getInstance();
        LinkedHashSet<String> defaultIdentities = new LinkedHashSet<>();
        // A missing key yields the empty default set, so a brand with no saved identities parses
        // to an empty list.
        Set<String> strings = AppPreferences.preferences.getStringSet(appPreferences.buildKey("monitoringIdentitiesKey", str), defaultIdentities);
        Preconditions2.checkNotNullExpression(strings, "PreferenceManager.getIns\u2026 mutableSetOf()\n        )");
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(strings));
        for (String str2 : strings) {
            Preconditions2.checkNotNullExpression(str2, "identity");
            // Only the first ":" splits an entry. A stored "abc : idp" gives consumerId "abc" and
            // issuer "idp", with the surrounding spaces trimmed. An
            // entry with no ":" uses the whole string as consumerId.
            int separatorIndex = StringUtils.indexOf(str2, ":", 0, false, 6);
            String consumerId;
            if (separatorIndex == -1) {
                consumerId = str2;
            } else {
                consumerId = str2.substring(0, separatorIndex).trim();
                Preconditions2.checkNotNullExpressionValue(consumerId, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            }
            arrayList.add(new ConsumerIdentity(consumerId, StringUtils.substringAfter(str2, ":").trim()));
        }
        // Re-saving rewrites each entry as "consumerId : issuer", so a stored "abc:idp" comes back
        // as "abc : idp"; an empty list skips the write.
        saveMonitoringIdentities(new ArrayList(arrayList));
        // Brand ids beginning with "qa" or "le" look up csds_qa_url and all others csds_url; the
        // lookup is skipped when the application context or its Resources is null.
        if (StringUtils.startsWith(this.brandId, "qa", false) || StringUtils.startsWith(this.brandId, "le", false)) {
            Context context = AppComponent.instance.context;
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    resources.getString(CsdsResources.csds_qa_url);
                }
            }
        } else {
            Context context2 = AppComponent.instance.context;
            if (context2 != null) {
                Resources resources2 = context2.getResources();
                if (resources2 != null) {
                    resources2.getString(CsdsResources.csds_url);
                }
            }
        }
    }

    /**
     * The field is replaced even by an empty list, but preferences are written only for a
     * non-empty one, so clearing the list in memory leaves the previously stored set in place.
     */
    public final void saveMonitoringIdentities(ArrayList arrayList) {
        this.identities = arrayList;
        if (!(!arrayList.isEmpty())) {
            return;
        }
        AppPreferences appPreferences = AppPreferences.getInstance();
        String str = this.brandId;
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ConsumerIdentity consumerIdentity = (ConsumerIdentity) it.next();
            // Same "consumerId : issuer" format the constructor parses back.
            arrayList2.add(consumerIdentity.consumerId + " : " + consumerIdentity.issuer);
        }
        // The set drops identical strings, so two identities with equal consumerId and issuer are
        // stored once.
        LinkedHashSet identitySet = new LinkedHashSet(arrayList2);
        Objects.requireNonNull(appPreferences);
        AppPreferences.preferences.edit().putStringSet(appPreferences.buildKey("monitoringIdentitiesKey", str), identitySet).apply();
    }

    public final void setVisitorId(String str) {
        this.visitorId = str;
        AppPreferences.getInstance().setString("visitorIdKey", this.brandId, str);
    }

    /**
     * Returns true when at least one of the four domains changed from a known earlier value. An
     * empty map logs, returns false and leaves the timestamp alone; any non-empty map refreshes
     * the timestamp, even if it holds none of the four keys.
     */
    public final boolean updateCsdsDomains(HashMap hashMap) {
        Preconditions2.checkNotNullParameter(hashMap, "csdsDomains");
        if (hashMap.isEmpty()) {
            Logger2 logger = Logger2.instance;
            logger.error("MonitoringParamsCache", 2, "updateCsdsDomains: no domains received");
            return false;
        }
        // The non-short-circuit | makes all four updateDomain calls run, so every present domain
        // is saved even after one reports a change. Example: cached smt "a" and idp null with a
        // map {smt: "b", idp: "x"} gives true for smt and false for idp, so the result is true.
        boolean updateDomain = updateDomain(hashMap, "smt", this.smtDomain) | false;
        boolean updateDomain2 = updateDomain | updateDomain(hashMap, "fenratec", this.fenratecDomain);
        boolean updateDomain3 = updateDomain2 | updateDomain(hashMap, "idp", this.idpDomain);
        boolean updateDomain4 = updateDomain3 | updateDomain(hashMap, "acCdnDomain", this.acCdnDomain);
        long currentTimeMillis = System.currentTimeMillis();
        AppPreferences.getInstance().setLong("lastCsdsUpdateTimestampKey", this.brandId, currentTimeMillis);
        return updateDomain4;
    }

    /**
     * Saves the map's value for key str and copies it into the matching field; a key absent from
     * the map changes nothing. A value counts as a change only when the old value was non-null and
     * different, so the first domain ever received returns false. A key outside the four cases is
     * stored, but no field is updated.
     */
    public final boolean updateDomain(HashMap hashMap, String str, String str2) {
        boolean z;
        String str3 = (String) hashMap.get(str);
        if (str3 != null) {
            AppPreferences.getInstance().setString(str, this.brandId, str3);
            if (str2 == null || Preconditions2.areEqual(str3, str2)) {
                z = false;
            } else {
                z = true;
            }
            switch (str) {
                case "idp":
                    this.idpDomain = str3;
                    break;
                case "smt":
                    this.smtDomain = str3;
                    break;
                case "fenratec":
                    this.fenratecDomain = str3;
                    break;
                case "acCdnDomain":
                    this.acCdnDomain = str3;
                    break;
            }
        } else {
            z = false;
        }
        return z;
    }
}

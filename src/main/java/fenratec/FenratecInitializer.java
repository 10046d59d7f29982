/*
 * Stores a brand id, domain and certificate list, filling in missing dependencies and falling back
 * to saved preferences when the domain or brand id is empty. initialize sets the three values,
 * creates the HTTP client, preferences and brand config if absent, replaces empty values with
 * those last saved, then writes domain and brand id back to preferences.
 */
package fenratec;

import java.util.Collections;
import java.util.List;

import brand.BrandConfig;
import app.callbacks.Logger2;
import checks.Preconditions2;
import app.text.StringUtils;
import http.HttpClient;
import app.prefs.AppPreferences;

public final class FenratecInitializer {
    /**
     * An empty string means not yet known; validateDomainAndBrand then loads the value from
     * preferences.
     */
    public String brandId = "";
    public BrandConfig brandConfig;
    public List certificates;
    public String domain = "";
    public HttpClient client;
    public AppPreferences prefsManager;

    /**
     * Starts with an empty certificate list, so the field is not null before initialize.
     */
    public FenratecInitializer() {
        List list = Collections.emptyList();
        Preconditions2.checkExpressionNotNull(list, "Collections.emptyList()");
        this.certificates = list;
    }

    /**
     * Order matters: ensureDependencies runs first because validateDomainAndBrand and the saving
     * below read prefsManager. Example: initialize("", "d", list) keeps domain "d", loads brandId
     * from preferences and saves both back. Null arguments fail the parameter checks before
     * anything is assigned.
     */
    public final void initialize(String str, String str2, List list) {
        AppPreferences preferenceManager;
        AppPreferences preferenceManager2;
        Preconditions2.checkParameterNotNull(str, "brandId");
        Preconditions2.checkParameterNotNull(str2, "domain");
        Preconditions2.checkParameterNotNull(list, "certificates");
        this.brandId = str;
        this.domain = str2;
        this.certificates = list;
        ensureDependencies();
        validateDomainAndBrand();
        Logger2.instance.debug("Fenratec", "Saving Fenratec domain (" + this.domain + ") and brandId (" + this.brandId + ") to Prefs.");
        preferenceManager = this.prefsManager;
        // If prefsManager is null, throwUninitialized is called and, should it return, throw null
        // raises a NullPointerException, so nothing is written.
        if (preferenceManager == null) {
            Preconditions2.throwUninitialized("prefsMgr");
            throw null;
        }
        preferenceManager.putString("prefs_key_fenratec_domain", "default_brand", this.domain);
        preferenceManager2 = this.prefsManager;
        if (preferenceManager2 == null) {
            Preconditions2.throwUninitialized("prefsMgr");
            throw null;
        }
        preferenceManager2.putString("prefs_key_fenratec_targetid", "default_brand", this.brandId);
        Logger2.instance.info("Fenratec", "Fenratec initialized successfully.");
    }

    /**
     * Fills only fields that are null, so values set earlier are kept.
     */
    public final void ensureDependencies() {
        if (this.client == null) {
            this.client = new HttpClient();
        }
        if (this.prefsManager == null) {
            AppPreferences preferenceManager = AppPreferences.getInstance();
            Preconditions2.checkExpressionNotNull(preferenceManager, "AppPreferences.getInstance()");
            this.prefsManager = preferenceManager;
        }
        if (this.brandConfig == null) {
            this.brandConfig = BrandConfig.INSTANCE;
        }
    }

    /**
     * Domain and brandId are each loaded from preferences only when empty; the "" default means a
     * value stays empty if nothing was saved.
     */
    public final void validateDomainAndBrand() {
        if (this.domain.length() == 0) {
            AppPreferences preferenceManager = this.prefsManager;
            if (preferenceManager == null) {
                Preconditions2.throwUninitialized("prefsMgr");
                throw null;
            }
            String str = preferenceManager.getString("prefs_key_fenratec_domain", "default_brand", "");
            Preconditions2.checkExpressionNotNull(str, "prefsMgr.getStringValue(\u2026T_BRAND_ID_FOR_PREFS, \"\")");
            this.domain = str;
            Logger2.instance.verbose("Fenratec",
                    StringUtils.startBuilder("validateDomainAndBrand: Got domain from preferences: ").append(this.domain).toString());
        }
        if (this.brandId.length() == 0) {
            AppPreferences preferenceManager = this.prefsManager;
            if (preferenceManager == null) {
                Preconditions2.throwUninitialized("prefsMgr");
                throw null;
            }
            String str = preferenceManager.getString("prefs_key_fenratec_targetid", "default_brand", "");
            Preconditions2.checkExpressionNotNull(str, "prefsMgr.getStringValue(\u2026T_BRAND_ID_FOR_PREFS, \"\")");
            this.brandId = str;
            Logger2.instance.verbose("Fenratec",
                    StringUtils.startBuilder("validateDomainAndBrand: Got targetId from preferences: ").append(this.brandId).toString());
        }
    }
}

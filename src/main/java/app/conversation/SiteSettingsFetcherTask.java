package app.conversation;

import java.util.ArrayList;

import app.account.AccountsController;
import app.callbacks.Logger2;
import app.helpers.DrawableLoader;
import app.requests.ConfigRequest;

/**
 * The site-settings step of the connection flow: reads the account properties from the brand's
 * AC-CDN domain. CallbackRouter kind 4 parses them into the fields below (photo/voice sharing,
 * analytics, event manager domain, transcendent messages, thumbnail blur, minimum SDK version) and
 * stores them in the app-level preferences.
 */
public final class SiteSettingsFetcherTask extends Event {
    public final AccountsController accountsController;
    public String minSdkVersion;
    public boolean photoSharingEnabled = true;
    public boolean audioSharingEnabled;
    public boolean analyticsEnabled = true;
    public String eventManagerDomain;
    public boolean transcendentMessagesEnabled;
    public boolean thumbnailBlurEnabled;

    public SiteSettingsFetcherTask(AccountsController accountsController) {
        this.accountsController = accountsController;
    }

    @Override
    public void execute() {
        Logger2.instance.debug("SiteSettingsFetcherTask", "Running site settings task...");
        DrawableLoader.siteSettingsStartTime = System.currentTimeMillis();
        String domain = accountsController.getServiceUrl(target, "acCdnDomain");
        new ConfigRequest(domain, target, new ArrayList(), new CallbackRouter(this, 4), 2).execute();
    }

    @Override
    public String getName() {
        return "SiteSettingsFetcherTask";
    }
}

/*
 * Fetches CSDS data for the task's target with an OkHttpFetcher that uses the target's certificate
 * pinning keys and reports through CallbackRouter(this, 3). The URL is chosen once, at
 * construction.
 */
package app.conversation;

import android.content.Context;

import app.account.AccountsController;
import app.callbacks.Logger2;
import app.csds.OkHttpFetcher;
import app.helpers.DrawableLoader;
import app.resources.StringResources;
import kotlin.text.StringsKt;

import java.util.List;

public final class CsdsTask
        extends Event {

    public String csdsUrl;
    public final AccountsController accountsController;

    @Override
    public final void execute() {
        Logger2.instance.debug("CsdsTask", "Running CSDS task...");
        DrawableLoader.csdsStartTime = System.currentTimeMillis();
        List pinningKeys = accountsController.getCertificatePinningKeys(target);
        OkHttpFetcher fetcher = new OkHttpFetcher(csdsUrl, target, pinningKeys, new CallbackRouter(this, 3));
        fetcher.execute();
    }

    @Override
    public final String getName() {
        return "CsdsTask";
    }

    /**
     * startsWith is case-sensitive here, so "qa1" gets the QA URL but "QA1" gets the regular one.
     * Only this constructor argument picks the URL; execute uses the target field instead.
     */
    public CsdsTask(Context context, AccountsController accountsController, String target) {
        super();
        // Brands starting with "qa" or "le" use the QA CSDS url
        csdsUrl = !StringsKt.startsWith(target, "qa", false) && !StringsKt.startsWith(target, "le", false) ? context.getResources().getString(StringResources.csds_url) : context.getResources().getString(StringResources.csds_qa_url);

        this.accountsController = accountsController;
    }

}

package app.conversation;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import app.account.AccountsController;
import app.callbacks.Logger2;
import app.helpers.DrawableLoader;
import app.requests.ConfigRequest;
import app.resources.StringResources;
import styling.ResourceUtils;

/**
 * The LPTag step of the connection flow: asks the brand's LPTag taglets whether AutoMessages is on.
 * CallbackRouter kind 0 takes the answer, re-runs this task after the server's retry timeout while
 * retries remain, and stores the flag on the brand's connection params.
 */
public final class LptagTaskHost extends Event {
    public final AccountsController accountsController;
    /** Runs the delayed retries. */
    public final Handler scheduler = new Handler(Looper.getMainLooper());
    public int retryCount;

    public LptagTaskHost(AccountsController accountsController) {
        this.accountsController = accountsController;
    }

    @Override
    public void execute() {
        Logger2.instance.debug("LptagTask", "Running LPTag task...");
        DrawableLoader.lptagStartTime = System.currentTimeMillis();
        // QA and alpha brands ("qa..."/"le...") use the QA domain, as the CSDS task does.
        boolean qa = target != null && (target.startsWith("qa") || target.startsWith("le"));
        String domain = ResourceUtils.getString(qa ? StringResources.lptag_qa_domain : StringResources.lptag_domain);
        new ConfigRequest(domain, target, new ArrayList(), new CallbackRouter(this, 0)).execute();
    }

    @Override
    public String getName() {
        return "LptagTask";
    }
}

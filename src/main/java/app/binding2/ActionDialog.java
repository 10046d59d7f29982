package app.binding2;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.data.preferences.EncryptedCredentialsStore;
import com.evtario.sportpesa.gamesmodule.data.network.CasinoAPI;

import app.casino.CasinoSession;
import app.di.DownloadProgressInterceptor;

import javax.inject.Provider;

/**
 * One class shared by several small ones, told apart by kind: kind 0 holds a header row's root
 * and title; as a provider of the graphs it builds, from the module in first and the provider in
 * second, the remembered-credentials store (kind 2, from the context), the APK download progress
 * interceptor (kind 3, from the attachment listener) or the casino session (kind 5, from the
 * casino API).
 */
public final class ActionDialog implements Provider, app.webbridge2.PlainWebListener, app.webbridge2.BalanceWebListener,
        app.dialog3.YesNoCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionDialog(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** As a callback: third is the extra value some kinds carry (may be null). */
    public Object third;

    public ActionDialog(Object first, Object second, int kind, Object third) {
        this(first, second, kind);
        this.third = third;
    }

    // As the answer to a web page's certificate warning (kind 6 casino lobby, kind 7 T&C page;
    // second = the page's SslErrorHandler): yes loads the page anyway, no stops it.

    @Override
    public void onYes() {
        switch (kind) {
            case 6:
            case 7:
                ((android.webkit.SslErrorHandler) second).proceed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onNo() {
        switch (kind) {
            case 6:
            case 7:
                ((android.webkit.SslErrorHandler) second).cancel();
                break;
            default:
                break;
        }
    }

    // As the listener of a games web page's bridge (kind 8 Velrimex, kind 15 Lucky Numbers, first =
    // the web page): each signal goes to the screen in second.

    @Override
    public void onSuccess() {
        switch (kind) {
            case 8:
                ((app.webbridge2.BalanceWebListener) second).onSuccess();
                break;
            case 15:
                ((app.webbridge2.PlainWebListener) second).onSuccess();
                break;
            default:
                break;
        }
    }

    @Override
    public void onUnauthorized() {
        switch (kind) {
            case 8:
                ((app.webbridge2.BalanceWebListener) second).onUnauthorized();
                break;
            case 15:
                ((app.webbridge2.PlainWebListener) second).onUnauthorized();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBetButtonTrigger() {
        switch (kind) {
            case 8:
                ((app.webbridge2.BalanceWebListener) second).onBetButtonTrigger();
                break;
            case 15:
                ((app.webbridge2.PlainWebListener) second).onBetButtonTrigger();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBalanceCheck() {
        if (kind == 8) {
            ((app.webbridge2.BalanceWebListener) second).onBalanceCheck();
        }
    }

    @Override
    public void onError(String message, String response) {
        switch (kind) {
            case 8:
                ((app.webbridge2.BalanceWebListener) second).onError(message, response);
                break;
            case 15:
                ((app.webbridge2.PlainWebListener) second).onError(message, response);
                break;
            default:
                break;
        }
    }

    public static ActionDialog create(Object module, Provider attachmentProvider) {
        return new ActionDialog(module, attachmentProvider, 3);
    }

    public static ActionDialog forAttachmentClient(Object module, Provider attachmentProvider) {
        return create(module, attachmentProvider);
    }

    public static ActionDialog forHttpClient(Object module, Provider attachmentProvider) {
        return create(module, attachmentProvider);
    }

    @Override
    public Object get() {
        Object value = ((Provider) second).get();
        switch (kind) {
            case 2:
                try {
                    return new EncryptedCredentialsStore((Context) value);
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot create the credentials store", e);
                }
            case 3:
                return new DownloadProgressInterceptor((AttachmentDownloadListener) value);
            default:
                return new CasinoSession((CasinoAPI) value);
        }
    }
}

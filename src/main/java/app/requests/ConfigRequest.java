/*
 * Builds one of three configuration GET requests, picked by kind, and enqueues it on RequestQueue
 * with a 30000 timeout. Each request gets a TaskCallbacks built from this task and a per-kind
 * code: 1, 4 or 6. The fields are only read inside execute, so they must be set before it runs.
 */
package app.requests;

import java.util.List;

import app.infra.Listener;

import app.infra.Task;

import app.callbacks.Logger2;

import app.callbacks.TaskCallbacks;

import http.HttpRequest;

import http.HttpGetRequest;

import network.RequestQueue;

public final class ConfigRequest implements Task {
    /**
     * Kind 0 sends a bearer-authorized GET straight to address; kind 1 and every other value build
     * the URL from token and address.
     */
    public final int kind;
    public String address;
    public String token;
    public List body;
    public Listener callback;

    /**
     * Always builds kind 1. request is stored as token and url as address, and kind 1 puts these
     * into the host and account slots of its URL.
     */
    public ConfigRequest(String request, String url, List list, Listener listener) {
        kind = 1;
        callback = listener;
        address = url;
        token = request;
        body = list;
    }

    /**
     * Lets the caller choose kind; lpAccount becomes token and jsonInfo becomes the header list.
     */
    public ConfigRequest(String address,
                         String lpAccount,
                         List jsonInfo,
                         Listener callback,int kind) {
        this.kind = kind;
        this.address = address;
        this.token = lpAccount;
        this.body = jsonInfo;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0:
                // Kind 0 uses address as the whole URL and token as the bearer credential.
                HttpRequest httpTags = new HttpGetRequest(this.address);
                httpTags.timeout = 30000;
                httpTags.addHeader("authorization", "bearer " + this.token);
                httpTags.headers = this.body;
                Logger2.instance.info("BadgeCounterRequest", "Pusher url " + this.address);
                httpTags.callback = new TaskCallbacks(this, 1);
                RequestQueue.enqueue(httpTags);
                return;
            case 1:
                String url = String.format("https://%1$s/lptag/api/account/%2$s/configuration/applications/taglets/?v=2.0&scp=mb", this.token, this.address);
                HttpRequest pushRequest = new HttpGetRequest(url);
                pushRequest.timeout = 30000;
                pushRequest.headers = this.body;
                pushRequest.callback = new TaskCallbacks(this, 4);
                RequestQueue.enqueue(pushRequest);
                return;
            default:
                // Any other kind uses the opposite order: address is the host and token is the
                // account.
                String pushUrl = String.format("https://%s/api/account/%s/configuration/setting/accountproperties", address, token);
                HttpRequest push = new HttpGetRequest(pushUrl);
                push.timeout = 30000;
                push.headers = body;
                push.callback = new TaskCallbacks(this, 6);
                RequestQueue.enqueue(push);
        }
    }
}

package network;

import androidx.activity.TargetTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import http.HttpRequest;

import okhttp3.OkHttpClient;

/**
 * Sends the SDK's HTTP requests on one worker thread (androidx.activity.TargetTask kind 18 builds and
 * enqueues the OkHttp call). client is the shared OkHttp client that each send derives its own from.
 */
public final class RequestQueue {
    public static OkHttpClient client = new OkHttpClient();
    private static final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor();

    private RequestQueue() {
    }

    public static void enqueue(HttpRequest request) {
        worker.execute(new TargetTask(request, 18));
    }

    public static void add(HttpRequest request) {
        enqueue(request);
    }

    public static void send(HttpRequest request) {
        enqueue(request);
    }

    public static void sendDelayed(HttpRequest request, long delayMillis) {
        worker.schedule(new TargetTask(request, 18), delayMillis, TimeUnit.MILLISECONDS);
    }
}

/*
 * Gets the last known location synchronously by sending an asynchronous request and blocking the
 * caller on a latch for up to 30 seconds. It also queues location update requests on the API
 * client. The completion listener is given the shared reference and the latch. The location is
 * read from the reference only if the latch opens in time; otherwise null is returned.
 */
package app.location;

import android.app.PendingIntent;
import android.location.Location;

import app.config2.DynamicHolder;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationRequest;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import googleapi.ApiClient;
import googleapi.ClientKey;
import pending.AppConstants;
import tasks.TaskCompletion;

public final class FusedLocationApiImpl implements FusedLocationProviderApi {

    public final Location getLastLocation(ApiClient apiClient) {
        boolean interrupted1 = false;
        Preconditions.b(apiClient != null, "GoogleApiClient parameter is required.");
        ClientKey clientKey = FusedLocationClientImpl.CLIENT_KEY;
        LocationServiceClient client = (LocationServiceClient)apiClient.getClient();
        AtomicReference result = new AtomicReference();
        CountDownLatch latch = new CountDownLatch(1);
        TaskCompletion taskCompletionSource = new TaskCompletion();
        try {
            LastLocationRequest.Builder builder = new LastLocationRequest.Builder();
            // Any failure while sending the request returns null without waiting.
            client.getLastLocation(new LastLocationRequest(builder.a, 0, false, null, null), taskCompletionSource);
        }
        catch(Exception e) {
        	return null;
        }
        
        taskCompletionSource.task.addCompleteListener(new DynamicHolder(result, latch, 10));
        TimeUnit unit = TimeUnit.SECONDS;
        long timeout = unit.toNanos(30);
        int i = 0;
        // Wait up to 30 seconds, restoring the interrupt flag afterwards.
        try {
        	long end = System.nanoTime() + timeout;
            while(true) {
                try {
                    i = latch.await(timeout, TimeUnit.NANOSECONDS) ? 1 : 0;
                    break;
                }
                catch(InterruptedException e) {
                    interrupted1 = true;
                    // An interrupt does not end the wait; it retries with only the time left. A
                    // non-positive remainder makes await return at once with the latch's current
                    // state.
                    timeout = end - System.nanoTime();
                }
            }

            if(interrupted1) {
                Thread.currentThread().interrupt();
            }
            // A timeout yields null even if a location arrives later.
            return i != 0 ? (Location)result.get() : null;
        }
        catch(Throwable e) {
            if(interrupted1) {
                Thread.currentThread().interrupt();
            }
                            
            throw e;
        }
    }

    public final AppConstants requestLocationUpdates(ApiClient apiClient, LocationRequest request, PendingIntent intent) {
        // Wraps the intent and request in an operation and hands it to the client's queue; the
        // return value is whatever enqueue gives back.
        return apiClient.enqueue(new RequestUpdatesOperation(apiClient, intent, request));
    }
}

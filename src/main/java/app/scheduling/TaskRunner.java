package app.scheduling;

import com.evdedex.lpdatepicker.calendar.views.LPDateRangeCalendarView;

import android.content.Context;
import android.os.Build;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.zenlevio.ZenlevioCodeDialog;
import app.auth.callback.AuthErrorCode;
import app.beacon.BeaconKey;
import app.richtext.BeaconServiceController;
import app.elrevia.JalveDorShareDialog;
import jalvedor.JalveDorErrorBinding;
import app.callbacks.TaskCallbacks;
import network.ConnectionManager;
import task.connector.CsdsTask;
import logging.Logger2;
import app.push.ApiRequestTask;
import app.push.ContextTask;
import app.push.DeviceUpdateHandler;
import app.push.ListCallback;
import app.push.PushApi;
import app.push.RegisterOnServerHandler;
import app.push.TagStore;
import app.resources3.DrawableRes;
import app.resources3.StringIds;
import scheduler.ScheduledTask;
import scheduler.TaskQueue;

import com.evtario.sportpesa.tz.R;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;

import ie.nordavex.extremepush.beacons.BeaconLocationReceiver;
import ie.nordavex.extremepush.beacons.BeaconLocationService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Performs one of many small jobs picked by taskId on a payload whose type depends on that id; run
 * casts payload accordingly, so each id must be paired with its expected type or a
 * ClassCastException follows. Jobs refresh a date-range calendar, report a CSDS failure,
 * invalidate RecyclerView decorations, switch share dialogs to their copied look, throw a built
 * message, drain beacon and connection queues, deliver push tags, start push device update or
 * registration, and run due scheduled tasks.
 */
public final class TaskRunner implements Runnable {
  public final int taskId;
  public final Object payload;

  @Override
  public final void run() {
    switch(this.taskId) {
      case 0:
        ((LPDateRangeCalendarView)this.payload).updateView();
        return;
      // Reports AuthErrorCode.CSDS_ERROR with a null second argument to the store of the CsdsTask
      // held as the callbacks' target.
      case 1:
        ((CsdsTask)((TaskCallbacks)this.payload).target).store.onFailure(AuthErrorCode.CSDS_ERROR, null);
        return;
      case 2:
        // invalidateItemDecorations rejects calls made during a layout or scroll with
        // IllegalStateException, which the guard below avoids for the layout case.
        JalveDorErrorBinding binding = (JalveDorErrorBinding)this.payload;
        // Only invalidates the item decorations when the bound RecyclerView is not computing a layout.
        if(!((RecyclerView)binding.recyclerView).isComputingLayout()) {
          ((RecyclerView)binding.recyclerView).invalidateItemDecorations();
        }
        return;
      case 3:
        try {
          ZenlevioCodeDialog dialog = (ZenlevioCodeDialog)this.payload;
          // copied is set before restyling so any exception can reset it to false; the icon, text,
          // colour and background then switch to the copied styling.
          dialog.copied = true;
          ((ZenlevioCodeDialog)this.payload).binding.copyIcon.setVisibility(View.VISIBLE);
          ((ZenlevioCodeDialog)this.payload).binding.copyText.setText(StringIds.share_jalvedor_copy);
          ((ZenlevioCodeDialog)this.payload).binding.copyText.setTextColor(dialog.copyColor);
          ((ZenlevioCodeDialog)this.payload).binding.copyLayout.setBackgroundResource(DrawableRes.bg_jalvedor_share_copy);
        }
        catch(Exception e) {
          ((ZenlevioCodeDialog)this.payload).copied = false;
        }
        return;
      case 4:
        try {
          JalveDorShareDialog shareDialog = (JalveDorShareDialog)this.payload;
          // Same pattern as case 3 for both copy rows of the share dialog, with hasPendingReset as
          // the flag cleared on failure.
          shareDialog.hasPendingReset = true;
          ((ImageView)((JalveDorShareDialog)this.payload).binding.copyIcon).setVisibility(View.VISIBLE);
          ((JalveDorShareDialog)this.payload).binding.copyText.setText(R.string.share_jalvedor_copy);
          ((JalveDorShareDialog)this.payload).binding.copyText.setTextColor(shareDialog.shareLinkCopyColor);
          ((LinearLayout)((JalveDorShareDialog)this.payload).binding.copyLayout).setBackgroundResource(R.drawable.bg_jalvedor_share_copy);
          ((JalveDorShareDialog)this.payload).binding.secondaryIcon.setVisibility(View.VISIBLE);
          ((JalveDorShareDialog)this.payload).binding.secondaryText.setText(R.string.share_jalvedor_copy);
          ((JalveDorShareDialog)this.payload).binding.secondaryText.setTextColor(shareDialog.shareLinkCopyColor);
          ((JalveDorShareDialog)this.payload).binding.secondaryLayout.setBackgroundResource(R.drawable.bg_jalvedor_share_copy);
        }
        catch(Exception e) {
          ((JalveDorShareDialog)this.payload).hasPendingReset = false;
        }
        return;
      case 5:
        // Always throws, on whichever thread runs this, a NullPointerException whose message is
        // the builder's text.
        throw new NullPointerException(((StringBuilder)this.payload).toString());
      case 7:
        {
          // The event queue is read from the singleton, while the running check and pendingTask
          // come from payload.
          BeaconServiceController controller = BeaconServiceController.getInstance();
          if(((BeaconServiceController)this.payload).running) {
            // Polls until the queue is empty, skipping null pairs; each pair holds an Integer
            // event type first and, for types 0 and 1, a BeaconKey second.
            while(!((LinkedList)controller.pendingEvents).isEmpty()) {
              Pair pair = (Pair)((LinkedList)controller.pendingEvents).poll();
              if(pair != null) {
                int eventType = (int)(((Integer)pair.first));
                // Type 0: on Android O and later the upper-cased UUID is added to the static set n
                // once and b is refreshed from receiver.b(); below O the BeaconKey goes to
                // pendingTask.a. Exceptions on the O path are swallowed.
                if(eventType == 0) {
                  if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    BeaconLocationReceiver receiver = BeaconLocationReceiver.a();
                    String uuid = ((BeaconKey)pair.second).uuid;
                    Objects.requireNonNull(receiver);
                    try {
                      if(!BeaconLocationReceiver.n.contains(uuid.toUpperCase())) {
                        BeaconLocationReceiver.n.add(uuid.toUpperCase());
                        BeaconLocationReceiver.b = (ArrayList)receiver.b();
                      }
                    }
                    catch(Exception e) {
                    }
                  }
                  else {
                    ((BeaconLocationService)((BeaconServiceController)this.payload).pendingTask).a(((BeaconKey)pair.second));
                  }
                }
                else if(eventType == 1) {
                  // Type 1 mirrors type 0 for removal; on O and later n is checked with the
                  // upper-cased UUID, while entries in a and q are matched against the UUID as
                  // given, and a null a becomes an empty list so its loop runs zero times.
                  if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    BeaconLocationReceiver receiver = BeaconLocationReceiver.a();
                    String uuid = ((BeaconKey)pair.second).uuid;
                    Objects.requireNonNull(receiver);
                    try {
                      if(BeaconLocationReceiver.n.contains(uuid.toUpperCase())) {
                        BeaconLocationReceiver.n.remove(uuid.toUpperCase());
                        BeaconLocationReceiver.b = (ArrayList)receiver.b();
                      }
                      Collection beacons = receiver.a;
                      if(beacons == null) {
                        beacons = new ArrayList();
                      }
                      for(Object item: beacons) {
                        BeaconKey beacon = (BeaconKey)item;
                        if(beacon.uuid.equals(uuid)) {
                          receiver.a.remove(beacon);
                        }
                      }
                      for(Object item: (Set)BeaconLocationReceiver.q.keySet()) {
                        BeaconKey beacon = (BeaconKey)item;
                        if(beacon.uuid.equals(uuid)) {
                          BeaconLocationReceiver.q.remove(beacon);
                        }
                      }
                    }
                    catch(Exception e) {
                    }
                  }
                  else {
                    ((BeaconLocationService)((BeaconServiceController)this.payload).pendingTask).d(((BeaconKey)pair.second));
                  }
                }
                else if(eventType != 2) {
                  // Types 2 and 3 act only below Android O, calling b() and c() on pendingTask; on
                  // O and later, and for any other type, the event is dropped.
                  if(eventType == 3 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    ((BeaconLocationService)((BeaconServiceController)this.payload).pendingTask).c();
                  }
                }
                else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                  ((BeaconLocationService)((BeaconServiceController)this.payload).pendingTask).b();
                }
              }
            }
          }
          else {
            // When not running nothing is polled, so queued events stay for a later run.
            Logger2.debug("BeaconServiceController", "Beacon Service is not bound");
          }
          return;
        }
      case 8:
        // Runs each queued ContextTask on this thread while the queue is non-empty and the
        // payload's running flag stays true; clearing the flag stops the loop after the current
        // task.
        while(!((BlockingQueue)ConnectionManager.getInstance().requestQueue).isEmpty() && ((ConnectionManager)this.payload).running) {
          try {
            ((ContextTask)((BlockingQueue)ConnectionManager.getInstance().requestQueue).take()).execute();
          }
          catch(InterruptedException e) {
            // An interrupted take is logged, the interrupt status is kept and draining stops.
            Logger2.debug("ConnectionManager", "Error retrieving task in mQueue");
            Thread.currentThread().interrupt();
            return;
          }
        }
        return;
      case 9:
        // Only when extra is false does the payload list go to the listener's callback, after
        // which TagStore.tagsRestored is reset to false.
        if(!((Boolean)((ApiRequestTask)this.payload).extra)) {
          ApiRequestTask apiRequestTask = (ApiRequestTask)this.payload;
          apiRequestTask.listener.callback.deliver(((List)apiRequestTask.payload));
          TagStore.tagsRestored = false;
        }
        return;
      case 10:
        {
          Context context = ((DeviceUpdateHandler)this.payload).contextRef.get();
          // If the context reference no longer yields a context, the update is silently skipped.
          if(context != null) {
            DeviceUpdateHandler handler = (DeviceUpdateHandler)this.payload;
            PushApi.updateDevice(context, handler, handler.params);
          }
          return;
        }
      case 11:
        {
          Context context = ((RegisterOnServerHandler)this.payload).contextRef.get();
          // Same guard as case 10, here for server registration.
          if(context != null) {
            PushApi.registerOnServer(context, (RegisterOnServerHandler)this.payload);
          }
          return;
        }
      // taskId 6 has no case, so it also lands here with payload treated as a TaskQueue.
      default:
        TaskQueue taskQueue = (TaskQueue)this.payload;
        if(!taskQueue.tasks.isEmpty()) {
          // The loop stops at the first task not yet due, so later tasks are not checked this
          // pass; with now = 1000 and due times 900, 950, 1200, 980, the first two run and 980
          // waits.
          long now = System.nanoTime();
          for(Object item: taskQueue.tasks) {
            ScheduledTask scheduledTask = (ScheduledTask)item;
            if(scheduledTask.dueTime > now) {
              break;
            }
            // remove returns false if the task is already gone, so a task taken elsewhere
            // meanwhile is not executed here.
            if(taskQueue.tasks.remove(scheduledTask)) {
              taskQueue.executor.execute(scheduledTask);
            }
          }
        }
    }
  }

  /**
   * Payload comes first and taskId second; both stay fixed for the runner's life.
   */
  public TaskRunner(Object payload, int taskId) {
    super();
    this.taskId = taskId;
    this.payload = payload;
  }
}

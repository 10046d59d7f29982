// Stand-in for the push SDK's notification image job (the SDK is not served): downloads a queued notification's images.
package ie.nordavex.extremepush.util;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class ImageHandlerJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        // logging.PushNotifier keeps the notification waiting for this job under the job id.
        Object jobs = AppBridge.staticField("logging.PushNotifier", "pendingJobs");
        Object notification = jobs instanceof Map ? ((Map<?, ?>) jobs).remove(params.getJobId()) : null;
        if (notification == null) {
            return false;
        }
        try {
            Class<?> paramsType = Class.forName("logging.NotificationParams");
            Object task = AppBridge.create("logging.NotificationImageTask", new Class<?>[]{paramsType, Context.class},
                    notification, getApplicationContext());
            if (task != null) {
                task.getClass().getMethod("execute", Object[].class).invoke(task, (Object) new Void[0]);
            }
        } catch (ReflectiveOperationException e) {
            Log.w("XPush", "notification images not loaded", e);
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}

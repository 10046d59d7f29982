// Stand-in for Firebase datatransport's upload job (Firebase does not run on the host): finishes each job at once, as nothing is queued for upload.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    /** The number of jobs run. */
    public static int b;

    @Override
    public boolean onStartJob(JobParameters params) {
        b++;
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}

// Stand-in for Firebase Crashlytics' core controller (Firebase does not run on the host): a reporting service, so there is no server to send reports to.
package crashreports;

import java.util.concurrent.Executor;

import tasks.TaskCompletion;

public final class CrashController {
    public final ReportingCoordinator reportingCoordinator = new ReportingCoordinator();
    /** Completed once the reports left from earlier runs are dealt with. */
    public final TaskCompletion unsentReportsHandled = new TaskCompletion();
    public boolean prepared;

    /** Readies the controller for sending. */
    public static void prepare(CrashController controller) {
        controller.prepared = true;
    }

    /** Sends the stored reports; without a report server there is nothing to send them to. */
    public static final class ReportingCoordinator {
        public int sends;

        public void sendReports(Executor executor) {
            executor.execute(() -> sends++);
        }
    }
}

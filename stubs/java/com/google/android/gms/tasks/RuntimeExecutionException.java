// Stand-in for Play services Tasks' RuntimeExecutionException (Play services do not run on the host): a task's failure rethrown unchecked.
package com.google.android.gms.tasks;

public final class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}

/*
 * An abstract result callback that only adds a public FailureCallback field for subclasses to set
 * and use.
 */
package task.connector;

import app.auth.callback.FailureCallback;
import callback.ResultCallback;

public abstract class ConfigHolderTask implements ResultCallback {

    public FailureCallback config;

}

// Stand-in for the Play services messaging RPC client: Play services do not run on the host, so each send fails as it does on a device without them.
package messaging;

import android.os.Bundle;

import java.io.IOException;

import taskutil.TaskResults;
import tasks.TaskHandle;

public class RpcClient {
    public TaskHandle send(Bundle data) {
        return TaskResults.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
    }
}

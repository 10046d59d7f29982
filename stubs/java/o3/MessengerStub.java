// Stand-in for Play services' messenger wrapper (R8-renamed in the app; Play services do not run on the host): sends messages to a bound service's binder.
package o3;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public final class MessengerStub {
    private final Messenger messenger;

    public MessengerStub(IBinder binder) throws RemoteException {
        this.messenger = new Messenger(binder);
    }

    public void send(Message message) throws RemoteException {
        messenger.send(message);
    }
}

// Stand-in for Firebase measurement's service interface (R8-renamed in the app; measurement is not in the build): the bound service the current screen is sent to.
package h4;

import android.os.RemoteException;

public interface ScreenService {
    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}

// Stand-in for the push SDK's context holder (R8-renamed in the app; the push SDK is not served): the application context the location requests use.
package vl;

import java.lang.ref.WeakReference;

public final class k_2 {
    public static WeakReference y;

    private k_2() {
    }
}

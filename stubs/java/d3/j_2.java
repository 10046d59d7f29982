// Stand-in for Play services' LifecycleActivity (R8-renamed in the app): the activity whose lifecycle callbacks follow.
package d3;

import android.app.Activity;

public final class j_2 {
    public final Activity a;

    public j_2(Activity activity) {
        this.a = activity;
    }
}

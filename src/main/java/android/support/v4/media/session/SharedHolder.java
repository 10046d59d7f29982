package android.support.v4.media.session;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.evtario.sportpesa.tz.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding shared by two small included layouts: the live-chat bubble (i = the floating action
 * button, j = its message label) and the screen toolbar (i = the action icon, j = the toolbar,
 * which is the included root). Other code also keeps a listener in i, hence the Object fields.
 */
public final class SharedHolder {
    public final View root;
    public final Object i;
    public final Object j;

    public SharedHolder(View root, Object i, Object j) {
        this.root = root;
        this.i = i;
        this.j = j;
    }

    /** State-machine session: h = machine name, i = the machine, j = its own dispatch thread. */
    public Object h;

    public SharedHolder(String name, Object machine) {
        this(null, machine, new app.linkpreview.DispatchQueue(name));
        this.h = name;
    }

    /** True once the session's dispatch thread is gone, so nothing more is queued on it. */
    public final boolean O() {
        return !(j instanceof android.os.HandlerThread) || !((android.os.HandlerThread) j).isAlive();
    }

    /**
     * Kind 23: the SDK configuration request of the brand's LE-CDN (h = the domain, j = the
     * certificate pins, i = the listener of the answer; app.callbacks.TaskCallbacks kind 2).
     */
    public SharedHolder(String domain, java.util.List pinningKeys, app.infra.Listener listener, int kind, Object unused) {
        this(null, listener, pinningKeys);
        this.h = domain;
    }

    public final void execute() {
        http.HttpRequest request = new http.HttpGetRequest(String.format("https://%s/mobile/sdk/android/configuration.json", h));
        request.pinningKeys = (java.util.List) j;
        request.callback = new app.callbacks.TaskCallbacks(this, 2);
        network.RequestQueue.enqueue(request);
    }

    public final View getRoot() {
        return root;
    }

    /** Binds the live-chat bubble (layout v_live_chat_bubble_button). */
    public static SharedHolder k(View rootView) {
        int id = R.id.fab_live_chat;
        FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
        if (fab != null) {
            id = R.id.tv_lp_msg;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message != null) {
                return new SharedHolder(rootView, fab, message);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    /** Same as {@link #k(View)}. */
    public static SharedHolder bind(View rootView) {
        return k(rootView);
    }

    /** Binds an included toolbar: the toolbar is the root, with its action icon inside. */
    public static SharedHolder j(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        int id = R.id.img_save;
        ImageView action = ViewBindings.findChildViewById(rootView, id);
        if (action != null) {
            return new SharedHolder(rootView, action, (Toolbar) rootView);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}

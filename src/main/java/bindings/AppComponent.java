package bindings;

import android.view.LayoutInflater;
import android.view.View;

import app.funds.ids.LayoutIds;
import app.funds.ids.ViewIds;

/**
 * View binding of the funds method lists (fragment_funds_list, inflated) and of the payment
 * methods screen (built from its views): the root and the toolbar; kind says which screen built
 * it.
 */
public final class AppComponent {
    public final View root;
    public final Object content;
    public final Object toolbar;
    public final Object notAvailable;
    public final int kind;

    public AppComponent(View root, Object content, Object toolbar, Object notAvailable, int kind) {
        this.root = root;
        this.content = content;
        this.toolbar = toolbar;
        this.notAvailable = notAvailable;
        this.kind = kind;
    }

    public static AppComponent inflate(LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.fragment_funds_list, null, false);
        return new AppComponent(root, root, root.findViewById(ViewIds.toolbar),
                root.findViewById(ViewIds.v_not_available), 0);
    }

    public View getRoot() {
        return root;
    }
}

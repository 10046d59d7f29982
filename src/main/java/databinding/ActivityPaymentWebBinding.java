/*
 * Inflates or binds the payment web screen and returns its toolbar and web view in one object.
 * Both inflate methods go through bind, which looks up each required child by id and throws,
 * naming the id, on the first one that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.evtario.sportpesa.tz.R;

/**
 * Binding of activity_payment_web, the screen that every web payment provider opens: a toolbar
 * above a web view.
 */
public final class ActivityPaymentWebBinding {
    private final ConstraintLayout rootView;
    public final Toolbar toolbar;
    public final WebView webView;

    private ActivityPaymentWebBinding(ConstraintLayout rootView, Toolbar toolbar, WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityPaymentWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPaymentWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own root
        // instead of the parent, which bind needs. Attaching is then done by hand, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_payment_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPaymentWebBinding bind(View rootView) {
        // id is reassigned before each lookup, so on failure it still holds the id that was not
        // found, and the exception message names that view.
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
                return new ActivityPaymentWebBinding((ConstraintLayout) rootView, toolbar, webView);
            }
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}

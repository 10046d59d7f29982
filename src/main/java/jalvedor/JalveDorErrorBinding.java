package jalvedor;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.evtario.sportpesa.tz.R;

/**
 * One binding class shared by several small layouts of a root and three views: the error box
 * (inc_jalvedor_error: its container, title and message), and rows and pages whose screens pass
 * their own three views (play-free row, jackpot pager and tabs, country row, language row, league
 * filter row). The three views keep their place whatever the layout, so each is reachable under
 * every name the callers use for that place; callers cast them to the type they know.
 */
public final class JalveDorErrorBinding {
    public final View root;
    public final View rowLayout;

    // first view: the error container, or the row's button / tick
    public final Object errorLayout;
    public final Object errorContainer;
    public final Object container;
    public final Object infoContainer;
    public final Object llError;
    public final Object button;
    public final Object playButton;
    public final Object tickImage;
    public final Object headerLayout;

    // second view: the error title, or the pager, the country name, the language radio button
    public final Object titleText;
    public final Object errorTitle;
    public final Object tvErrorTitle;
    public final Object tvTitle;
    public final Object pager;
    public final Object name;
    public final Object radioButton;

    // third view: the error message, or the tabs, the separator, the label
    public final Object errorText;
    public final Object messageText;
    public final Object errorMessage;
    public final Object infoText;
    public final Object descriptionText;
    public final Object tvError;
    public final Object tvErrorMessage;
    public final Object tvMessage;
    public final Object tabs;
    public final Object separator;
    public final Object label;
    public final Object termsText;
    public final Object leagueName;

    public JalveDorErrorBinding(View root, Object first, Object second, Object third) {
        this.root = root;
        this.rowLayout = root;
        this.errorLayout = first;
        this.errorContainer = first;
        this.container = first;
        this.infoContainer = first;
        this.llError = first;
        this.button = first;
        this.playButton = first;
        this.tickImage = first;
        this.headerLayout = first;
        this.titleText = second;
        this.errorTitle = second;
        this.tvErrorTitle = second;
        this.tvTitle = second;
        this.pager = second;
        this.name = second;
        this.radioButton = second;
        this.errorText = third;
        this.messageText = third;
        this.errorMessage = third;
        this.infoText = third;
        this.descriptionText = third;
        this.tvError = third;
        this.tvErrorMessage = third;
        this.tvMessage = third;
        this.tabs = third;
        this.separator = third;
        this.label = third;
        this.termsText = third;
        this.leagueName = third;
    }

    /** As the auth provider graph's module holder (injection.ProviderModule): its four modules. */
    public Object module;
    public Object context;
    public Object config;
    public Object authModule;

    public JalveDorErrorBinding(Object module, Object context, Object config, Object authModule) {
        this((View) null, null, null, null);
        this.module = module;
        this.context = context;
        this.config = config;
        this.authModule = authModule;
    }

    /**
     * As the list helper of a header above a RecyclerView (RecyclerViewHeader): the list and the
     * decoration, scroll listener and child-attach listener the header added to it.
     */
    public Object recyclerView;
    public Object itemDecoration;
    public Object scrollListener;
    public Object childAttachListener;

    public JalveDorErrorBinding(RecyclerView recyclerView) {
        this((View) null, null, null, null);
        this.recyclerView = recyclerView;
    }

    /** Removes the child-attach listener the header added, if any. */
    public void clearChildAttachListener() {
        if (childAttachListener != null) {
            ((RecyclerView) recyclerView).removeOnChildAttachStateChangeListener(
                    (RecyclerView.OnChildAttachStateChangeListener) childAttachListener);
            childAttachListener = null;
        }
    }

    public View getRoot() {
        return root;
    }

    /** Binds the error box: ll_error holding tv_error_title and tv_error. */
    public static JalveDorErrorBinding bind(View rootView) {
        int id = R.id.ll_error;
        LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
        if (llError != null) {
            id = R.id.tv_error_title;
            TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorTitle != null) {
                id = R.id.tv_error;
                TextView tvError = ViewBindings.findChildViewById(rootView, id);
                if (tvError != null) {
                    return new JalveDorErrorBinding(rootView, llError, tvErrorTitle, tvError);
                }
            }
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static JalveDorErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static JalveDorErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.inc_jalvedor_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.messaging.TaskRouter;

import http.HttpGetRequest;
import http.HttpRequest;

import java.util.HashMap;
import java.util.List;

import network.RequestQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.evtario.sportpesa.tz.R;

/**
 * One binding class shared by several small layouts. Screens that look their views up themselves
 * pass them to the constructor with a kind; bind(View) binds the "not available" placeholder
 * (kind 14) or, for an included row without required children, just its root; inflate binds the
 * widget header (icon, title, subtitle). The fields are Objects because each kind fills its own
 * and callers cast them to the view type they know.
 */
public final class AboutBetSpinnerBinding {

    public static final int KIND_NOT_AVAILABLE = 14;
    public static final int KIND_WIDGET_HEADER = 23;
    public static final int KIND_ROW = 24;
    /** The CSDS lookup of task.connector.CsdsTask: where the brand's services are. */
    public static final int KIND_CSDS = 30;
    /** The one-time keys of a secure form (SendGenUploadTokenCmd), asked for on the socket. */
    public static final int KIND_UPLOAD_TOKEN = 31;

    /** KIND_CSDS: the CSDS domain, the brand, the certificate pins of the request. */
    public String csdsDomain;
    public String brandId;
    public List pinningKeys;
    /** KIND_UPLOAD_TOKEN: the form's title, its dialog and its invitation id. */
    public String formTitle;
    public String dialogId;
    public String invitationId;
    /**
     * The app.infra.Listener told the result: the CSDS service domains (TaskRouter kind 2), or an
     * upload token (TaskCallbacks kind 9).
     */
    public Object listener;

    public final View rootView;
    /** Which of the layouts sharing this class the fields come from. */
    public final int kind;

    // kind 14, also from bind(View)
    public final LinearLayout root;
    public final LinearLayout container;
    public final Object ivIcon;
    public final Object tvClickable;
    public final Object tvErrDesc;
    public final Object tvErrTitle;
    public final Object titleText;
    public final Object detailText;

    // the same views of the placeholder under the field names some callers read: i the icon, j the
    // message container, k the clickable text, l the description
    public Object i;
    public Object j;
    public Object k;
    public Object l;

    // widget header, from inflate(LayoutInflater)
    public final Object icon;
    public final Object iconView;
    public final Object logo;
    public final Object title;
    public final Object titleView;
    public final Object tvTitle;
    public final Object label;
    public final Object subtitle;
    public final Object subtitleView;
    public final Object tvDescription;
    public final Object hint;

    // kinds the screens build themselves
    public final Object cancelButton;
    public final Object webView;
    public final Object closeButton;
    public final Object descriptionView;
    public final Object recyclerView;
    public final Object tabLayout;
    public final Object viewPager;
    public final Object tabs;
    public final Object toastView;
    public final Object pager;
    public final Object resetOddsFilter;
    public final Object rvLiveSports;
    public final Object downloadButton;
    public final Object dontShowAgain;
    public final Object toolbar;
    public final Object acceptButton;
    public final Object declineButton;
    public final Object hintView;
    public final Object overlay;
    public final Object layout;
    public final Object nameView;
    public final Object oddsView;

    /**
     * Takes the root and the four views of the layout given by kind, in the order that layout's
     * screen looks them up (8 terms dialog, 14 not-available view, 15 market row, 16 bet spinner
     * dialog, 18 home tabs, 19 jackpot tabs, 20 live list, 21 casino download dialog, 22 promotions).
     */
    public AboutBetSpinnerBinding(View a0, Object a1, Object a2, Object a3, Object a4, int kind) {
        this.rootView = a0;
        this.kind = kind;
        boolean notAvailable = kind == KIND_NOT_AVAILABLE;
        boolean widget = kind == KIND_WIDGET_HEADER;
        this.root = notAvailable ? (LinearLayout) a0 : null;
        this.container = this.root;
        this.ivIcon = notAvailable || widget ? a1 : null;
        this.tvClickable = notAvailable ? a2 : null;
        this.tvErrDesc = notAvailable ? a3 : null;
        this.tvErrTitle = notAvailable ? a4 : null;
        this.titleText = notAvailable ? a4 : null;
        this.detailText = notAvailable ? a3 : null;

        this.icon = widget ? a1 : null;
        this.iconView = this.icon;
        this.logo = this.icon;
        this.title = widget || kind == KIND_ROW ? a2 : null;
        this.titleView = widget ? a2 : kind == 16 ? a4 : null;
        this.tvTitle = this.title;
        this.label = this.title;
        this.subtitle = widget ? a3 : null;
        this.subtitleView = this.subtitle;
        this.tvDescription = this.subtitle;
        this.hint = this.subtitle;

        this.cancelButton = kind == 8 ? a1 : null;
        this.webView = kind == 8 ? a4 : null;
        this.closeButton = kind == 16 ? a1 : null;
        this.descriptionView = kind == 16 ? a3 : null;
        this.recyclerView = kind == 18 ? a2 : null;
        this.tabLayout = kind == 18 ? a3 : null;
        this.viewPager = kind == 18 ? a4 : null;
        this.tabs = kind == 19 ? a2 : null;
        this.toastView = kind == 19 ? a3 : null;
        this.pager = kind == 19 ? a4 : null;
        this.resetOddsFilter = kind == 20 ? a2 : null;
        this.rvLiveSports = kind == 20 ? a3 : null;
        this.downloadButton = kind == 21 ? a1 : null;
        this.dontShowAgain = kind == 21 ? a3 : null;
        this.toolbar = kind == 22 ? a3 : null;
        this.acceptButton = kind == 8 ? a2 : null;
        this.declineButton = kind == 8 ? a1 : null;
        this.hintView = this.toastView;
        this.overlay = this.toastView;
        this.layout = kind == 15 ? a0 : null;
        this.nameView = kind == 15 ? a3 : null;
        this.oddsView = kind == 15 ? a4 : null;
    }

    public View getRoot() {
        return rootView;
    }

    public View getLayout() {
        return rootView;
    }

    /**
     * Binds the "not available" placeholder (img_icon, tv_clickable, tv_err_desc, tv_err_title and
     * the ll_not_available container under a LinearLayout). A row included without required children binds to its root alone.
     */
    public static AboutBetSpinnerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        if (ViewBindings.findChildViewById(rootView, R.id.tv_err_title) == null
                && ViewBindings.findChildViewById(rootView, R.id.img_icon) == null) {
            return new AboutBetSpinnerBinding(rootView, null, ViewBindings.findChildViewById(rootView, R.id.tv_title), null, null, KIND_ROW);
        }
        int id = R.id.img_icon;
        ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
        if (imgIcon != null) {
            id = R.id.tv_clickable;
            TextView tvClickable = ViewBindings.findChildViewById(rootView, id);
            if (tvClickable != null) {
                id = R.id.tv_err_desc;
                TextView tvErrDesc = ViewBindings.findChildViewById(rootView, id);
                if (tvErrDesc != null) {
                    id = R.id.tv_err_title;
                    TextView tvErrTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvErrTitle != null) {
                        id = R.id.ll_not_available;
                        // inc_not_available's root is ll_not_available, unless its include gives it another id
                        LinearLayout llNotAvailable = rootView.findViewById(id) != null ? rootView.findViewById(id) : (LinearLayout) rootView;
                        if (llNotAvailable != null) {
                            AboutBetSpinnerBinding binding = new AboutBetSpinnerBinding((LinearLayout) rootView,
                                    imgIcon, tvClickable, tvErrDesc, tvErrTitle, KIND_NOT_AVAILABLE);
                            binding.i = imgIcon;
                            binding.j = llNotAvailable;
                            binding.k = tvClickable;
                            binding.l = tvErrDesc;
                            return binding;
                        }
                    }
                }
            }
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /** Binds the view and hands the binding back; the view is the one a screen keeps hidden. */
    public static AboutBetSpinnerBinding hide(View rootView) {
        return bind(rootView);
    }

    /** Inflates the widget header (v_widget_toolbar): icon, title and subtitle. */
    public static AboutBetSpinnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AboutBetSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.v_widget_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id = R.id.img_widget_icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.tv_widget_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.tv_widget_subtitle;
                TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    return new AboutBetSpinnerBinding((LinearLayout) rootView, icon, title, subtitle, null,
                            KIND_WIDGET_HEADER);
                }
            }
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /** A CSDS lookup of brandId's service domains, reported to listener. */
    public AboutBetSpinnerBinding(String csdsDomain, String brandId, List pinningKeys, Object listener) {
        this(null, null, null, null, null, KIND_CSDS);
        this.csdsDomain = csdsDomain;
        this.brandId = brandId;
        this.pinningKeys = pinningKeys;
        this.listener = listener;
    }

    /** The one-time keys of the secure form invitationId of the brand's dialog, reported to listener. */
    public AboutBetSpinnerBinding(String brandId, String formTitle, String dialogId, String invitationId, Object listener) {
        this(null, null, null, null, null, KIND_UPLOAD_TOKEN);
        this.brandId = brandId;
        this.formTitle = formTitle;
        this.dialogId = dialogId;
        this.invitationId = invitationId;
        this.listener = listener;
    }

    /**
     * Sends the CSDS lookup (TaskRouter kind 2 parses the answer for the listener), or for
     * KIND_UPLOAD_TOKEN the one-time keys request (TaskCallbacks kind 9 hands the answer on).
     */
    public final void execute() {
        if (kind == KIND_UPLOAD_TOKEN) {
            app.socket.SocketManager.getInstance().sendRequest(new requests.UploadTokenRequest(
                    app.core.MainComponent.getInstance(), brandId, dialogId, invitationId,
                    new app.callbacks.TaskCallbacks(this, 9)));
            return;
        }
        String url = "https://" + csdsDomain + "/api/account/" + brandId + "/service/baseURI.json?version=1.0";
        HttpRequest request = new HttpGetRequest(url);
        request.pinningKeys = pinningKeys;
        request.callback = new TaskRouter(this, url, 2);
        RequestQueue.send(request);
    }

    /** The service name to domain map of a CSDS answer's baseURIs entries. */
    public static HashMap<String, String> parseBaseUris(AboutBetSpinnerBinding request, JSONArray baseUris) throws JSONException {
        HashMap<String, String> domains = new HashMap<>();
        for (int i = 0; i < baseUris.length(); i++) {
            JSONObject entry = baseUris.getJSONObject(i);
            domains.put(entry.getString("service"), entry.getString("baseURI"));
        }
        return domains;
    }
}

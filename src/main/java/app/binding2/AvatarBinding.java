/*
 * Binds three small row layouts (an avatar row, an odds-filter bar and a warning row) to one
 * holder made of an image, a LinearLayout root and a text view. bind probes the view for
 * distinguishing IDs and hands it to the matching bindX method. That method looks up both children
 * and throws when either is missing.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.ViewIds;

import views.ViewFinder;

import com.evtario.sportpesa.tz.R;

public final class AvatarBinding {
    public final ImageView avatar;
    public final LinearLayout container;
    public final TextView title;
    // The same three views under the names the warning row and the odds-filter bar use.
    public final TextView tvWarning;
    public final LinearLayout llWarning;
    public final TextView label;
    public final ImageView removeButton;

    /**
     * avatar and removeButton hold the same view, as do container and llWarning, and title,
     * tvWarning and label. Both constructors fill these fields identically and differ only in
     * parameter order.
     */
    public AvatarBinding(ImageView avatar, LinearLayout container, TextView title) {
        this.avatar = avatar;
        this.removeButton = avatar;
        this.container = container;
        this.llWarning = container;
        this.title = title;
        this.tvWarning = title;
        this.label = title;
    }

    public static AvatarBinding bindAvatar(View view) {
        // i always holds the ID looked up last, so the exception names the first missing child.
        // The root itself must be a LinearLayout, or the cast throws ClassCastException.
        int i = ViewIds.img_avatar;
        ImageView imageView = (ImageView) ViewFinder.w(view, i);
        if (imageView != null) {
            i = ViewIds.tv_create_edit_avatar;
            TextView textView = (TextView) ViewFinder.w(view, i);
            if (textView != null) {
                // This argument order (image, text, layout) selects the second constructor.
                return new AvatarBinding(imageView, textView, (LinearLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static AvatarBinding bindFilter(View view) {
        int i = app.resources3.ViewIds.img_close_filter;
        ImageView imageView = (ImageView) ViewFinder.w(view, i);
        if (imageView != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            i = app.resources3.ViewIds.tv_odds_filter_value;
            TextView textView = (TextView) ViewFinder.w(view, i);
            if (textView != null) {
                return new AvatarBinding(imageView, linearLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static AvatarBinding bindWarning(View view) {
        int i = R.id.img_close;
        ImageView imageView = (ImageView) ViewFinder.w(view, i);
        if (imageView != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.tv_warning;
            TextView textView = (TextView) ViewFinder.w(view, i);
            if (textView != null) {
                return new AvatarBinding(imageView, linearLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Binds whichever of the three layouts the view is: the odds-filter bar, the bet-slip warning
     * or the avatar row.
     */
    public static AvatarBinding bind(View view) {
        // Order matters. A view holding both img_close_filter and tv_warning binds as the filter
        // bar. Anything matching neither falls through to bindAvatar, which throws
        // NullPointerException naming img_avatar if that view is absent too.
        if (ViewFinder.w(view, app.resources3.ViewIds.img_close_filter) != null) {
            return bindFilter(view);
        }
        if (ViewFinder.w(view, R.id.tv_warning) != null) {
            return bindWarning(view);
        }
        return bindAvatar(view);
    }

    public AvatarBinding(ImageView avatar, TextView title, LinearLayout container) {
        this.avatar = avatar;
        this.removeButton = avatar;
        this.title = title;
        this.tvWarning = title;
        this.label = title;
        this.container = container;
        this.llWarning = container;
    }
}

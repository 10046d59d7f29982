/*
 * Holds the header row of the language list. It looks up the title view and fails fast with the
 * missing view's resource name. The root view must be a RelativeLayout because of the cast in the
 * binding call.
 */
package language;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adapters.BaseViewHolder;
import app.binding2.ActionDialog;
import app.res.ViewIds;
import views.ViewFinder;

public final class HeaderViewHolder extends BaseViewHolder {

    public final LanguageAdapter adapter;

    public ActionDialog binding;

    public HeaderViewHolder(LanguageAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        int titleId = ViewIds.tv_lang_title;
        TextView title = (TextView) ViewFinder.find(view, titleId);
        if (title == null) {
            String resourceName = view.getResources().getResourceName(titleId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new ActionDialog((RelativeLayout) view, title, 0);
    }
}

/*
 * Applies link preview results to BaseEnterMessage by making message.v visible and filling its
 * image, title and description views, then copying the result's fields into w, x, z, y and A. A
 * result is applied only while the trimmed text still equals the B saved by MessageTextWatcher and
 * its final URL matches the one extracted from B. Titles and descriptions are parsed as HTML, and
 * the image is handed to a background task.
 */
package app.enter;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.emoji2.text.TwoArgumentTask;

import com.evdedex.infra.ui.view.uicomponents.BaseEnterMessage;

import app.AppHolder;
import app.conversation3.ClickDispatcher;
import app.linkpreview.LinkPreview;
import app.linkpreview.PreviewCallback;
import app.linkpreview.TextCrawler;
import app.resources2.IdIds;
import app.resources2.LayoutIds;

public final class PreviewLoadCallback implements PreviewCallback {
    public final BaseEnterMessage message;

    public PreviewLoadCallback(BaseEnterMessage message) {
        this.message = message;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onPreviewResult(LinkPreview lp, boolean pH) {
        // Only pH being true, a null lp or an empty finalUrl reaches the else branch; the nested
        // checks have no else, so a stale result changes nothing at all.
        if (!pH && lp != null && !TextUtils.isEmpty(lp.finalUrl)) {
            if (!message.b.getText().toString().trim().isEmpty()) {
                if (message.B.equals(message.b.getText().toString().trim())) {
                    if (lp.finalUrl.equalsIgnoreCase(TextCrawler.extractUrl(message.B))) {

                        // Each of the four fields adds 1 when filled and subtracts 1 when empty,
                        // so E is true when at least two are filled: title and image only gives
                        // 1+1-1-1 = 0, true; title only gives -2, false.
                        int rule = 0;
                        rule += lp.siteName.isEmpty() ? -1 : 1;
                        rule += lp.description.isEmpty() ? -1 : 1;
                        rule += lp.title.isEmpty() ? -1 : 1;
                        rule += lp.imageUrl.isEmpty() ? -1 : 1;
                        message.E = rule >= 0;

                        // The card is filled only when E and D both hold, but the fields at the
                        // end are copied either way.
                        if (message.E && message.D) {

                            ImageView articleImage = message.v.findViewById(IdIds.image_post_set);
                            TextView articleTitle = message.v.findViewById(IdIds.title);
                            TextView articleDescription = message.v.findViewById(IdIds.description);
                            ImageButton imageButton = message.v.findViewById(IdIds.close_btn);

                            // Clears the previous image so it does not show while the new one is
                            // loaded.
                            articleImage.setImageDrawable(null);
                            message.v.setVisibility(View.VISIBLE);

                            imageButton.setOnClickListener(new ClickDispatcher(this, 5));

                            // The resolved image URL replaces imageUrl before the load starts, so
                            // y receives the resolved value too.
                            lp.imageUrl = AppHolder.resolveImageUrl(lp.finalUrl, lp.imageUrl);

                            // AsyncTask.execute runs TwoArgumentTask with lp and the image view on
                            // a background thread instead of the main thread.
                            AsyncTask.execute(new TwoArgumentTask(this, lp, articleImage, 4));

                            // FROM_HTML_MODE_COMPACT needs API 24 (N); older versions use the
                            // one-argument fromHtml.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                articleTitle.setText(Html.fromHtml(lp.title, Html.FROM_HTML_MODE_COMPACT));
                                articleDescription.setText(Html.fromHtml(lp.description, Html.FROM_HTML_MODE_COMPACT));
                            } else {
                                articleTitle.setText(Html.fromHtml(lp.title));
                                articleDescription.setText(Html.fromHtml(lp.description));
                            }

                        }

                        message.w = lp.title;
                        message.x = lp.description;
                        message.z = lp.finalUrl;
                        message.y = lp.imageUrl;
                        message.A = lp.siteName;
                    }
                }
            }
        }
        else
        {
            // Hides v, calls a() and clears z, so a failed or empty result leaves no preview link
            // behind.
            message.v.setVisibility(View.GONE);
            message.a();
            message.z = "";
        }
    }

    public void hidePreview() {
        LayoutInflater mInflater = (LayoutInflater) message.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View ltPV = mInflater.inflate(LayoutIds.lpinfra_ui_enter_message_preview_content_layout, null);
        ImageView articlePostImage = ltPV.findViewById(IdIds.image_post_set);
        articlePostImage.setImageDrawable(null);
        articlePostImage.setVisibility(View.GONE);
    }
}

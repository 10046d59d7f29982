package async;

import android.os.AsyncTask;

import app.linkpreview.TextCrawler;

/**
 * Builds a link preview in the background (kind 1): the crawler fetches the page of the url in
 * the text, then its callback gets the preview, or is told the request was dropped.
 */
public final class PreviewAsyncTask extends AsyncTask<String, Void, Void> {
    public final TextCrawler crawler;
    public final int kind;

    public PreviewAsyncTask(TextCrawler crawler, int kind) {
        this.crawler = crawler;
        this.kind = kind;
    }

    @Override
    protected Void doInBackground(String... params) {
        crawler.fetchPreview(params);
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        if (crawler.callback != null) {
            crawler.callback.onPreviewResult(crawler.previewData, true);
        }
    }

    @Override
    protected void onCancelled() {
        if (crawler.callback != null) {
            crawler.callback.onCancel();
        }
    }
}

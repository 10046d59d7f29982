/*
 * View contract for the archive screen: error views that can also load a URL.
 */
package jackpot2;

import app.errors.ErrorView;

public interface ArchiveView extends ErrorView {

    void loadUrl2(String url);
}

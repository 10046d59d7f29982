package messaging;

import android.app.Activity;
import android.view.View;

/**
 * Click on a toolbar's navigation icon. Kind 4: the conversation screen's preview toolbar (close
 * icon) closes the preview, as the back key does.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public NavigationClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((Activity) target).onBackPressed();
    }
}

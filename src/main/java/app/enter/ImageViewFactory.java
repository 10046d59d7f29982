/*
 * Builds child views for a ViewSwitcher: each makeView call returns a new ImageView on the
 * message's context, centred without scaling and filling its parent.
 */
package app.enter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.evdedex.infra.ui.view.uicomponents.BaseEnterMessage;

public final class ImageViewFactory implements ViewSwitcher.ViewFactory {
    public final BaseEnterMessage message;

    public ImageViewFactory(BaseEnterMessage message) {
        this.message = message;
    }

    @Override
    public View makeView() {
        ImageView view = new ImageView(message.getContext());
        view.setScaleType(ImageView.ScaleType.CENTER);
        // ViewSwitcher extends FrameLayout, so its children take FrameLayout params.
        view.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return view;
    }
}

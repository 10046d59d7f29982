/*
 * Routes clicks from several of the search fragment's views to the GlobalSearchFragment that owns
 * them, choosing the handler by the type code fixed at construction. Type 0 hides the overlay, 1
 * to 3 go to onIconClick, 4 and 5 to onFilterLayoutClick, and 6 or any other value to
 * onButtonClick. Each handler casts the clicked view, so the listener must be set on the kind of
 * view its type expects.
 */
package app.search;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final GlobalSearchFragment owner;

    public ClickDispatcher(GlobalSearchFragment globalSearchFragment, int i) {
        this.type = i;
        this.owner = globalSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.owner.binding.overlayLayout.setVisibility(View.GONE);
                return;
            case 1:
                this.owner.onIconClick((ImageView) view);
                return;
            case 2:
                this.owner.onIconClick((ImageView) view);
                return;
            case 3:
                this.owner.onIconClick((ImageView) view);
                return;
            case 4:
                this.owner.onFilterLayoutClick((RelativeLayout) view);
                return;
            case 5:
                this.owner.onFilterLayoutClick((RelativeLayout) view);
                return;
            case 6:
                this.owner.onButtonClick((Button) view);
                return;
            // Any code outside 0 to 6 lands here too, so it also needs a Button or the cast throws
            // at click time.
            default:
                this.owner.onButtonClick((Button) view);
                return;
        }
    }
}

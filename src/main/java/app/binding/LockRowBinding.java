/*
 * Holds a LinearLayout row and an int kind. bind only confirms that an img_lock child exists,
 * without keeping it, and sets kind to 0.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import views.ViewFinder;

import com.evtario.sportpesa.tz.R;

public final class LockRowBinding {
  public final int kind;
  public final LinearLayout root;

  public LockRowBinding(LinearLayout root, int kind) {
    this.kind = kind;
    this.root = root;
  }

  public static LockRowBinding bind(View view) {
    ImageView lock = ViewFinder.find(view, R.id.img_lock);
    if (lock == null) { String name = view.getResources().getResourceName(R.id.img_lock); throw new NullPointerException("Missing required view with ID: " + name); }
    return new LockRowBinding((LinearLayout) view, 0);
  }

  /**
   * Both branches return root, so any kind value gives the same view.
   */
  public LinearLayout getRoot() {
    switch (kind) {
      case 0:  return root;
      default: return root;
    }
  }
}

/*
 * Wraps a list row whose root is a LinearLayout holding two images and a text label, and exposes
 * them as final fields. Two factories fill the same four fields from different id sets. bind uses
 * img_arrow, img_rb and tv_name. bindType puts img_type_data into arrow, img_type_link into
 * radioButton and tv_title into name, so the field names do not describe what bindType stores.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.registry.ViewIds;
import views.ViewFinder;

import com.evtario.sportpesa.tz.R;

public final class ArrowItemBinding {
  public final ImageView arrow;
  public final ImageView radioButton;
  public final LinearLayout root;
  public final TextView name;

  public ArrowItemBinding(ImageView arrow,
      ImageView radioButton,
      LinearLayout root,
      TextView name) {
    this.arrow = arrow;
    this.radioButton = radioButton;
    this.root = root;
    this.name = name;
  }

  /**
   * Children are looked up in a fixed order, and the first missing one aborts with a
   * NullPointerException naming its resource entry, so a layout lacking several ids reports only
   * the first. The root cast runs after both image checks and throws ClassCastException if the
   * view is not a LinearLayout.
   */
  public static ArrowItemBinding bind(View view) {
    ImageView arrow = ViewFinder.find(view, R.id.img_arrow);
    if (arrow == null) { String name = view.getResources().getResourceName(R.id.img_arrow); throw new NullPointerException("Missing required view with ID: " + name); }
    ImageView rb = ViewFinder.find(view, R.id.img_rb);
    if (rb == null) { String name = view.getResources().getResourceName(R.id.img_rb); throw new NullPointerException("Missing required view with ID: " + name); }
    LinearLayout root = (LinearLayout) view;
    TextView name = ViewFinder.find(view, R.id.tv_name);
    if (name == null) { String n = view.getResources().getResourceName(R.id.tv_name); throw new NullPointerException("Missing required view with ID: " + n); }
    return new ArrowItemBinding(arrow, rb, root, name);
  }

  /**
   * Same checks and order as bind, but the ids come from ViewIds instead of R.id.
   */
  public static ArrowItemBinding bindType(View view) {
    ImageView arrow = ViewFinder.find(view, ViewIds.img_type_data);
    if (arrow == null) { String name = view.getResources().getResourceName(ViewIds.img_type_data); throw new NullPointerException("Missing required view with ID: " + name); }
    ImageView rb = ViewFinder.find(view, ViewIds.img_type_link);
    if (rb == null) { String name = view.getResources().getResourceName(ViewIds.img_type_link); throw new NullPointerException("Missing required view with ID: " + name); }
    LinearLayout root = (LinearLayout) view;
    TextView name = ViewFinder.find(view, ViewIds.tv_title);
    if (name == null) { String n = view.getResources().getResourceName(ViewIds.tv_title); throw new NullPointerException("Missing required view with ID: " + n); }
    return new ArrowItemBinding(arrow, rb, root, name);
  }
}

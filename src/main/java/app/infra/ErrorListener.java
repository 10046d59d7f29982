package app.infra;

import android.view.View;
import android.view.ViewGroup;

/** Told when a view was added to a view group. */
public interface ErrorListener {
    void onViewAdded(ViewGroup viewGroup, View view);
}

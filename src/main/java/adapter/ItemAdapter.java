package adapter;

import android.view.View;
import android.view.ViewGroup;

/** Supplies the item views that a wheel shows, one per index. */
public interface ItemAdapter {

    int getCount();

    /** Returns the view for index, reusing convertView when it is not null. */
    View getItem(int index, View convertView, ViewGroup parent);
}

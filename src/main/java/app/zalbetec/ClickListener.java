/*
 * Click handler that forwards a view click to FentaLorDetailFragment.openPellaDex(); the index
 * given at construction does not change the action, because both switch branches make the same
 * call.
 */
package app.zalbetec;

import android.view.View;

public final class ClickListener implements android.view.View.OnClickListener {

    public final int index;
    public final app.zalbetec.FentaLorDetailFragment fragment;

    public ClickListener(app.zalbetec.FentaLorDetailFragment fragment, int index)
    {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        switch (index) {
            case 0:
                fragment.openPellaDex();
                break;
            default:
                fragment.openPellaDex();
                break;
        }
    }


}

/*
 * Keeps the stream pane and the markets web view apart when tabs change. Selecting position 0
 * restores the stream controller's views from its state number and then hides the fragment's
 * markets web view. Selecting position 1 hides every stream view and shows the markets web view
 * only when the fragment's webVisible flag is set. fragment.streamHolder is read on each
 * selection, so it must exist before a tab is selected.
 */
package app.live.markets;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

public final class LiveStreamTabListener implements TabLayout.OnTabSelectedListener {

    public final LiveMarketsFragment fragment;

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Positions follow the order in which LiveStreamController added the tabs: 0 is stream, 1
        // is live, and any other position is ignored.
        int position = tab.getPosition();
        if (position == 0) {
            LiveStreamController controller = fragment.streamHolder;
            // restore the stream views for the controller's current state
            switch (controller.state) {
                // State 1: only the message area shows, with the action button hidden.
                case 1:
                    ((ImageView) controller.binding.pauseIcon).setVisibility(View.GONE);
                    ((WebView) controller.binding.webView).setVisibility(View.GONE);
                    controller.binding.streamLayout.setVisibility(View.GONE);
                    controller.binding.messageLayout.setVisibility(View.VISIBLE);
                    ((Button) controller.binding.centerDivider).setVisibility(View.GONE);
                    break;
                // State 2: only the stream image shows, as the tap target that starts the stream;
                // centerDivider keeps whatever visibility it had.
                case 2:
                    ((ImageView) controller.binding.pauseIcon).setVisibility(View.VISIBLE);
                    ((WebView) controller.binding.webView).setVisibility(View.GONE);
                    controller.binding.streamLayout.setVisibility(View.GONE);
                    controller.binding.messageLayout.setVisibility(View.GONE);
                    break;
                // State 3 shows streamLayout and the web view; it is the state set when the
                // stream is tapped and the web view shown.
                case 3:
                    ((ImageView) controller.binding.pauseIcon).setVisibility(View.GONE);
                    ((WebView) controller.binding.webView).setVisibility(View.VISIBLE);
                    controller.binding.streamLayout.setVisibility(View.VISIBLE);
                    controller.binding.messageLayout.setVisibility(View.GONE);
                    break;
                // State 4: message plus action button; in handleClick this button re-clicks the
                // stream image.
                case 4:
                    ((ImageView) controller.binding.pauseIcon).setVisibility(View.GONE);
                    ((WebView) controller.binding.webView).setVisibility(View.GONE);
                    controller.binding.streamLayout.setVisibility(View.GONE);
                    ((Button) controller.binding.centerDivider).setVisibility(View.VISIBLE);
                    controller.binding.messageLayout.setVisibility(View.VISIBLE);
                    break;
                // State 5 ends with the same visible views as state 1: message only, no button.
                case 5:
                    ((ImageView) controller.binding.pauseIcon).setVisibility(View.GONE);
                    ((WebView) controller.binding.webView).setVisibility(View.GONE);
                    controller.binding.streamLayout.setVisibility(View.GONE);
                    ((Button) controller.binding.centerDivider).setVisibility(View.GONE);
                    controller.binding.messageLayout.setVisibility(View.VISIBLE);
                    break;
                // State 6: message plus action button; in handleClick this button opens the funds
                // screen.
                case 6:
                    ((ImageView) controller.binding.pauseIcon).setVisibility(View.GONE);
                    ((WebView) controller.binding.webView).setVisibility(View.GONE);
                    controller.binding.streamLayout.setVisibility(View.GONE);
                    controller.binding.messageLayout.setVisibility(View.VISIBLE);
                    ((Button) controller.binding.centerDivider).setVisibility(View.VISIBLE);
                    break;
                // State 7: message title without its subtitle; the other states leave title and
                // subtitle visibility as it was.
                case 7:
                    ((ImageView) controller.binding.pauseIcon).setVisibility(View.GONE);
                    ((WebView) controller.binding.webView).setVisibility(View.GONE);
                    controller.binding.streamLayout.setVisibility(View.GONE);
                    ((Button) controller.binding.centerDivider).setVisibility(View.GONE);
                    controller.binding.messageLayout.setVisibility(View.VISIBLE);
                    controller.binding.messageTitle.setVisibility(View.VISIBLE);
                    controller.binding.messageSubtitle.setVisibility(View.GONE);
                    break;
                // Unknown states, including the field's initial 0, leave the stream views
                // unchanged, though the markets web view is still hidden afterwards.
                default:
                    break;
            }
            ((WebView) fragment.views.webView).setVisibility(View.GONE);

        } else if (position == 1) {
            LiveStreamController controller = fragment.streamHolder;
            ((WebView) controller.binding.webView).setVisibility(View.GONE);
            controller.binding.streamLayout.setVisibility(View.GONE);
            ((ImageView) controller.binding.pauseIcon).setVisibility(View.GONE);
            controller.binding.messageLayout.setVisibility(View.GONE);
            // When webVisible is false the markets web view is left as it is, so it stays hidden
            // if tab 0 hid it.
            if (fragment.webVisible)
                ((WebView) fragment.views.webView).setVisibility(View.VISIBLE);
        }
    }

    public LiveStreamTabListener(LiveMarketsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only selection matters; unselect and reselect are no-ops, so tapping the current tab does
     * not refresh the views.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}

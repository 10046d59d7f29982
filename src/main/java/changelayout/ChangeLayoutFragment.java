/*
 * A screen that lets the user choose between a multiple layout ("more markets") and a single
 * layout ("more events"). onCreateView inflates the layout and looks up seven required child views
 * into one binding. onViewCreated then attaches click listeners to those views, so binding must be
 * set first. Clicks on either option go through onLayoutOptionClick to the presenter. The
 * MultiLayoutView callbacks setMultiLayout and onThemeConfigured update the radios and images, or
 * restart the app.
 */
package changelayout;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import views.ViewFinder;

import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;

import layout.MultiLayoutPresenter;
import layout.MultiLayoutView;

import app.velderio.fragments.BaseFragment;

import layouts.ItemPendingWithdrawBinding;

@SuppressLint("NonConstantResourceId")
public class ChangeLayoutFragment extends BaseFragment implements MultiLayoutView
{

    /**
     * Action code for the toolbar navigation button; ChangeLayoutClickListener treats 0 as
     * navigate back.
     */
    public static final int NAV_CLICK = 0;
    /**
     * Not assigned in this class; it must be set before any layout option is clicked.
     */
    public MultiLayoutPresenter presenter;

    /**
     * Null until onCreateView runs, so setMultiLayout called before then throws.
     */
    public ItemPendingWithdrawBinding binding;

    @Override
    public final int getLayoutResId()
    {
        return R.layout.fragment_change_layout;
    }

    @Override
    public final boolean[] getInitialToggles()
    {
        return new boolean[] {false, false, false, false, false};
    }

    @Override
    public final void setMultiLayout(final boolean isMulti)
    {
        // Only the unselected option's image is dimmed, to 40% opacity, and no alpha is reset
        // here. An image dimmed by an earlier call stays dimmed after the choice flips.
        if (isMulti)
        {
            ((RadioButton) binding.moreMarketsRadio).setChecked(true);
            ((RadioButton) binding.moreEventsRadio).setChecked(false);
            ((ImageView) binding.moreEventsImage).setAlpha(0.4f);
        }
        else
        {
            ((RadioButton) binding.moreMarketsRadio).setChecked(false);
            ((RadioButton) binding.moreEventsRadio).setChecked(true);
            ((ImageView) binding.moreMarketsImage).setAlpha(0.4f);
        }
    }

    @Override
    public final void onThemeConfigured()
    {
        // Opens MainActivity through its restart intent so the newly chosen layout takes effect.
        startActivity(MainActivity.createRestartIntent(getContext()));
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                   final Bundle savedInstanceState)
    {
        // Inflated with a null parent and not attached; the fragment framework attaches the
        // returned view.
        View view = getLayoutInflater().inflate(R.layout.fragment_change_layout, null, false);
        // The layout's root must be a FrameLayout, or this cast throws.
        FrameLayout root = (FrameLayout) view;
        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.img_more_events;
        // Each lookup first stores its id in missingId, so a null at any step falls through to the
        // throw and names that view.
        ImageView moreEventsImage = (ImageView) ViewFinder.findChildViewById(view, R.id.img_more_events);
        if (moreEventsImage != null)
        {
            missingId = R.id.img_more_markets;
            ImageView moreMarketsImage = (ImageView) ViewFinder.findChildViewById(view, R.id.img_more_markets);
            if (moreMarketsImage != null)
            {
                missingId = R.id.ll_layouts;
                LinearLayout layouts = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_layouts);
                if (layouts != null)
                {
                    missingId = R.id.rb_more_events;
                    RadioButton moreEventsRadio = (RadioButton) ViewFinder.findChildViewById(view, R.id.rb_more_events);
                    if (moreEventsRadio != null)
                    {
                        missingId = R.id.rb_more_markets;
                        RadioButton moreMarketsRadio = (RadioButton) ViewFinder.findChildViewById(view, R.id.rb_more_markets);
                        if (moreMarketsRadio != null)
                        {
                            missingId = R.id.tb_change_layout;
                            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.tb_change_layout);
                            if (toolbar != null)
                            {
                                missingId = R.id.tv_change_layout_title;
                                TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.tv_change_layout_title);
                                if (title != null)
                                {
                                    // Reached only when all seven views were found.
                                    binding = new ItemPendingWithdrawBinding(root, root, moreEventsImage, moreMarketsImage,
                                            layouts, moreEventsRadio, moreMarketsRadio, toolbar, title, 5);
                                    return binding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        // The name has the form package:id/entry; for example, a missing ll_layouts ends the
        // message with "id/ll_layouts".
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState)
    {
        // Codes 1–4 cover both radios and both images; all of them route to onLayoutOptionClick.
        super.onViewCreated(view, savedInstanceState);
        ((Toolbar) binding.toolbar).setNavigationOnClickListener(new ChangeLayoutClickListener(this, NAV_CLICK));
        ((RadioButton) binding.moreMarketsRadio).setOnClickListener(new ChangeLayoutClickListener(this, 1));
        ((ImageView) binding.moreMarketsImage).setOnClickListener(new ChangeLayoutClickListener(this, 2));
        ((RadioButton) binding.moreEventsRadio).setOnClickListener(new ChangeLayoutClickListener(this, 3));
        ((ImageView) binding.moreEventsImage).setOnClickListener(new ChangeLayoutClickListener(this, 4));
    }

    public final void onLayoutOptionClick(final View v)
    {
        // Both the radio and the image of an option give the same result; the markets option sends
        // true for multi and the events option sends false. The first argument here is true,
        // whereas the dialog's confirm passes false. Any other id, such as the toolbar, does
        // nothing.
        if (v.getId() == R.id.rb_more_markets || v.getId() == R.id.img_more_markets)
        {
            presenter.updateMultiLayout(true, true, "Multiple layout");
        }
        else if (v.getId() == R.id.rb_more_events || v.getId() == R.id.img_more_events)
        {
            presenter.updateMultiLayout(true, false, "Single layout");
        }
    }
}

/*
 * A dialog form of the layout picker. Clicking an option only changes the local selection through
 * setMultiLayout; the presenter receives the stored choice only when confirm is pressed. onCreate
 * reads an optional "type" argument, and onThemeConfigured uses it as the action of an intent that
 * reopens MainActivity. Every dismissal clears the presenter's changed flag.
 */
package changelayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import views.ViewFinder;

import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;

import app.ui.ValueUtils;

import app.binding2.PickerRowBinding;

import layout.MultiLayoutPresenter;
import layout.MultiLayoutView;

import app.velderio.fragments.BaseDialogFragment;

@SuppressLint("NonConstantResourceId")
public class ChooseLayoutDialog extends BaseDialogFragment implements MultiLayoutView
{
    /**
     * False, and layoutLabel null, until setMultiLayout runs; a confirm before any option is
     * picked sends false with a null label.
     */
    public boolean multipleLayout;
    public String layoutLabel;

    /**
     * Read from the "type" argument in onCreate; it stays null when that argument is absent.
     */
    public String actionType;

    /**
     * Assigned outside this class; onDismiss calls it, so it must be set before the dialog can be
     * dismissed.
     */
    public MultiLayoutPresenter presenter;

    /**
     * Set in onCreateView; null before that.
     */
    public PickerRowBinding binding;

    @Override
    public final int getLayoutResId()
    {
        return R.layout.dialog_choose_layout;
    }

    @Override
    public final void setMultiLayout(final boolean isMulti)
    {
        // Serves both the presenter callback and local option clicks; unlike the fragment, it
        // leaves the image alpha unchanged.
        if (isMulti)
        {
            binding.moreMarketsRadio.setChecked(true);
            binding.moreEventsRadio.setChecked(false);
            multipleLayout = true;
            layoutLabel = "Multiple layout";
        }
        else
        {
            binding.moreMarketsRadio.setChecked(false);
            binding.moreEventsRadio.setChecked(true);
            multipleLayout = false;
            layoutLabel = "Single layout";
        }
    }

    @Override
    public final void onThemeConfigured()
    {
        Context context = getContext();
        // This result becomes the "SC_OPEN" extra, so MainActivity can tell whether an action type
        // came with the intent.
        boolean hasType = ValueUtils.isNotBlank(actionType);
        Intent intent = new Intent(context, MainActivity.class).setFlags(268533760);
        intent.putExtra("SC_OPEN", hasType);
        // With no "type" argument the action is null.
        startActivity(intent.setAction(actionType));
        // Dismissing here also runs onDismiss, which clears the presenter's changed flag.
        dismiss();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        BaseBundle args = getArguments();
        // Arguments may be absent; without the "type" key, actionType keeps its earlier value.
        if (args != null && args.containsKey("type"))
        {
            this.actionType = args.getString("type");
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                   final Bundle savedInstanceState)
    {
        View view = getLayoutInflater().inflate(R.layout.dialog_choose_layout, null, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.btn_confirm;
        Button confirmButton = (Button) ViewFinder.findChildViewById(view, R.id.btn_confirm);
        if (confirmButton != null)
        {
            // The root is cast only after the confirm button is found, and it must be a
            // FrameLayout.
            FrameLayout root = (FrameLayout) view;
            missingId = R.id.img_close;
            ImageView closeImage = (ImageView) ViewFinder.findChildViewById(view, R.id.img_close);
            if (closeImage != null)
            {
                missingId = R.id.img_more_events;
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
                            RadioButton moreEventsRadio = (RadioButton) ViewFinder.findChildViewById(view,
                                    R.id.rb_more_events);
                            if (moreEventsRadio != null)
                            {
                                missingId = R.id.rb_more_markets;
                                RadioButton moreMarketsRadio = (RadioButton) ViewFinder.findChildViewById(view,
                                        R.id.rb_more_markets);
                                if (moreMarketsRadio != null)
                                {
                                    missingId = R.id.tv_description;
                                    TextView description = (TextView) ViewFinder.findChildViewById(view,
                                            R.id.tv_description);
                                    if (description != null)
                                    {
                                        missingId = R.id.tv_title;
                                        TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.tv_title);
                                        if (title != null)
                                        {
                                            binding = new PickerRowBinding(root, confirmButton, root, closeImage,
                                                    moreEventsImage, moreMarketsImage, layouts, moreEventsRadio,
                                                    moreMarketsRadio, description, title);
                                            // Listener codes are 0 for confirm, 1 for close, and
                                            // 2–5 for the option radios and images.
                                            confirmButton.setOnClickListener(new ChooseLayoutClickListener(this, 0));
                                            binding.closeImage.setOnClickListener(new ChooseLayoutClickListener(this, 1));
                                            binding.moreMarketsRadio.setOnClickListener(new ChooseLayoutClickListener(this, 2));
                                            binding.moreMarketsImage.setOnClickListener(new ChooseLayoutClickListener(this, 3));
                                            binding.moreEventsRadio.setOnClickListener(new ChooseLayoutClickListener(this, 4));
                                            binding.moreEventsImage.setOnClickListener(new ChooseLayoutClickListener(this, 5));
                                            return binding.getRoot();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a missing tv_title produces a message ending in "id/tv_title".
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDismiss(final DialogInterface dialog)
    {
        // This runs on every dismissal, including the close button and dismiss() in
        // onThemeConfigured.
        super.onDismiss(dialog);
        presenter.clearChangedFlag();
    }

    public final void onDialogButtonClick(final View v)
    {
        // Sends the stored selection; any other id reaching this method, such as the close image,
        // dismisses the dialog.
        if (v.getId() == R.id.btn_confirm)
        {
            presenter.updateMultiLayout(false, multipleLayout, layoutLabel);
        }
        else
            dismiss();
    }

    public final void onMoreOptionClick(final View v)
    {
        // Updates only the local selection; nothing reaches the presenter until confirm.
        if (v.getId() == R.id.rb_more_markets || v.getId() == R.id.img_more_markets)
        {
            setMultiLayout(true);
        }
        else if (v.getId() == R.id.rb_more_events || v.getId() == R.id.img_more_events)
        {
            setMultiLayout(false);
        }
    }

}

/*
 * Lets the user choose between the more-markets option, which selects the multiple layout, and the
 * more-events option, which selects the single layout, and saves that choice through
 * ChangeLayoutViewModel. onCreateView checks nine required views and gathers them into a
 * RegaPhoneBinding. It routes confirm and close to onButtonClicked and both option radio buttons
 * and images to onOptionClicked, then observes the view model's two live-data fields.
 * setLayoutSelection keeps the radio buttons exclusive and keeps the flag and label in step.
 * Confirming saves, the layoutChanged value closes the dialog, and every dismissal clears the
 * change flag.
 */
package com.evtario.sportpesa.ui.settings.change_layout;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;
import com.evtario.sportpesa.tz.R;

import viewmodel.FragmentViewModelFactory;

import n3.e_2;

import bindings.RegaPhoneBinding;

@SuppressLint("NonConstantResourceId")
public class ChooseLayoutDialog extends CommonBaseDialogFragmentMVVM<ChangeLayoutViewModel> {

    public static final int DEFAULT_VALUE = 0;

    public RegaPhoneBinding binding;
    /**
     * Holds the current choice that is sent to saveLayout. It stays false, and selectedLayoutLabel
     * stays null, until setLayoutSelection first runs.
     */
    public boolean multipleLayoutSelected;
    public String layoutType;
    public String selectedLayoutLabel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type argument is optional; without arguments or without that key, layoutType stays
        // null.
        if (getArguments() != null && getArguments().containsKey("type")) {
            layoutType = getArguments().getString("type");
        }
    }

    /**
     * Each option has a radio button and an image, and both map to the same choice, so tapping the
     * picture also selects it. Any other id is ignored.
     */
    public final void onOptionClicked(View view) {
        if (view.getId() == R.id.rb_more_markets || view.getId() == R.id.img_more_markets) {
            setLayoutSelection(true);
        } else if (view.getId() == R.id.rb_more_events || view.getId() == R.id.img_more_events) {
            setLayoutSelection(false);
        }
    }

    /**
     * Both radio buttons are set explicitly, so exactly one is checked whichever was tapped. The
     * multipleLayoutState observer also calls this, so the stored layout picks the starting
     * option: a stored multiple layout gives true, checks rbMoreMarkets and sets the label to
     * Multiple layout.
     */
    public final void setLayoutSelection(boolean multipleLayoutSelected) {
        if (multipleLayoutSelected) {
            ((RadioButton) binding.rbMoreMarkets).setChecked(true);
            ((RadioButton) binding.rbMoreEvents).setChecked(false);
            this.multipleLayoutSelected = true;
            this.selectedLayoutLabel = "Multiple layout";
        } else {
            ((RadioButton) binding.rbMoreMarkets).setChecked(false);
            ((RadioButton) binding.rbMoreEvents).setChecked(true);
            this.multipleLayoutSelected = false;
            this.selectedLayoutLabel = "Single layout";
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // missingId is reassigned before each check so the exception names the first view that
        // came back null. The root must be a FrameLayout for the cast below.
        View view = getLayoutInflater().inflate(R.layout.dialog_choose_layout, null, false);
        // Id of the view being looked up, reported when it is missing from the layout
        int missingId = R.id.btn_confirm;
        Button btnConfirm = (Button) e_2.m(view, R.id.btn_confirm);
        if (btnConfirm != null) {
            FrameLayout root = (FrameLayout) view;
            missingId = R.id.img_close;
            ImageView imgClose = (ImageView) e_2.m(view, R.id.img_close);
            if (imgClose != null) {
                missingId = R.id.img_more_events;
                ImageView imgMoreEvents = (ImageView) e_2.m(view, R.id.img_more_events);
                if (imgMoreEvents != null) {
                    missingId = R.id.img_more_markets;
                    ImageView imgMoreMarkets = (ImageView) e_2.m(view, R.id.img_more_markets);
                    if (imgMoreMarkets != null) {
                        missingId = R.id.ll_layouts;
                        LinearLayout llLayouts = (LinearLayout) e_2.m(view, R.id.ll_layouts);
                        if (llLayouts != null) {
                            missingId = R.id.rb_more_events;
                            RadioButton rbMoreEvents = (RadioButton) e_2.m(view, R.id.rb_more_events);
                            if (rbMoreEvents != null) {
                                missingId = R.id.rb_more_markets;
                                RadioButton rbMoreMarkets = (RadioButton) e_2.m(view, R.id.rb_more_markets);
                                if (rbMoreMarkets != null) {
                                    missingId = R.id.tv_description;
                                    TextView tvDescription = (TextView) e_2.m(view, R.id.tv_description);
                                    if (tvDescription != null) {
                                        missingId = R.id.tv_title;
                                        TextView tvTitle = (TextView) e_2.m(view, R.id.tv_title);
                                        if (tvTitle != null) {
                                            binding = new RegaPhoneBinding(root, btnConfirm, root, imgClose,
                                                    imgMoreEvents, imgMoreMarkets, llLayouts, rbMoreEvents,
                                                    rbMoreMarkets, tvDescription, tvTitle);

                                            // Confirm and close share onButtonClicked, which tells
                                            // them apart by view id.
                                            btnConfirm.setOnClickListener(this::onButtonClicked);
                                            ((ImageView) binding.imgClose).setOnClickListener(this::onButtonClicked);
                                            ((RadioButton) binding.rbMoreMarkets).setOnClickListener(this::onOptionClicked);
                                            ((ImageView) binding.imgMoreMarkets).setOnClickListener(this::onOptionClicked);
                                            ((RadioButton) binding.rbMoreEvents).setOnClickListener(this::onOptionClicked);
                                            ((ImageView) binding.imgMoreEvents).setOnClickListener(this::onOptionClicked);

                                            // Boolean.TRUE.equals maps null as well as FALSE to
                                            // the single layout. The observers are bound to
                                            // getViewLifecycleOwner, which follows the dialog's
                                            // view rather than the fragment.
                                            viewModel.multipleLayoutState.l(getViewLifecycleOwner(), selected
                                                    -> setLayoutSelection(Boolean.TRUE.equals(selected)));

                                            // Only TRUE closes the dialog. A confirm calls
                                            // saveLayout with closeOnSave false, which always
                                            // reaches the post of TRUE, so each confirm ends here
                                            // in a dismissal.
                                            viewModel.layoutChanged.l(getViewLifecycleOwner(), changed -> {
                                                if (Boolean.TRUE.equals(changed)) {
                                                    dismissSelf();
                                                }
                                            });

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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Any id other than btn_confirm (here only img_close) closes the dialog without saving.
     * Confirm does not dismiss directly; the dialog closes once layoutChanged is posted.
     */
    public final void onButtonClicked(View view) {
        if (view.getId() == R.id.btn_confirm) {
            viewModel.saveLayout(false, multipleLayoutSelected, selectedLayoutLabel);
        } else {
            dismissSelf();
        }
    }

    /**
     * This runs on every way the dialog closes, so the change flag is cleared even when the user
     * taps close. After a confirm, saveLayout has already cleared it.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        viewModel.clearChangeFlag();
    }

    @Override
    public final BaseViewModel createViewModel() {
        // ChangeLayoutViewModel is requested because it is the class's type parameter, so
        // viewModel offers saveLayout, clearChangeFlag and the two live-data fields.
        return (ChangeLayoutViewModel) new j_2(this, new FragmentViewModelFactory(this)).v(ChangeLayoutViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_choose_layout;
    }
}

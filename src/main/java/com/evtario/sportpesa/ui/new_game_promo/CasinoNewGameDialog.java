/*
 * Inflates the dialog_casino_new_game layout, confirms that six required child views are present,
 * gathers them into a SharedEightViewBinding and makes three of the bound views close the dialog.
 * The views are checked one after another, and the first one that is absent stops inflation with
 * an exception naming its resource id. The view model is the plain BaseViewModel type, so the
 * dialog keeps no state beyond its binding.
 */
package com.evtario.sportpesa.ui.new_game_promo;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.media.SharedEightViewBinding;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;
import com.evtario.sportpesa.tz.R;

import viewmodel.FragmentViewModelFactory;

import n3.e_2;

@SuppressLint("NonConstantResourceId")
public class CasinoNewGameDialog extends CommonBaseDialogFragmentMVVM<BaseViewModel> {

    public static final int DEFAULT_VALUE = 0;

    public SharedEightViewBinding binding;

    /**
     * The layout is inflated without a parent, so container is not used. missingId is reassigned
     * just before each check, so the exception below names the first view that came back null. For
     * example, if the layout lacks img_close, the two button checks pass, missingId holds
     * R.id.img_close and the message ends with its resource name.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.dialog_casino_new_game, null, false);
        // Id of the view being looked up, reported when it is missing from the layout
        int missingId = R.id.btn_maybe_later;
        AppCompatButton btnMaybeLater = (AppCompatButton) e_2.m(view, R.id.btn_maybe_later);
        if (btnMaybeLater != null) {
            missingId = R.id.btn_play_now;
            AppCompatButton btnPlayNow = (AppCompatButton) e_2.m(view, R.id.btn_play_now);
            if (btnPlayNow != null) {
                // The layout's root element must be a FrameLayout, or this cast throws a
                // ClassCastException before the image and text views are checked.
                FrameLayout root = (FrameLayout) view;
                missingId = R.id.img_close;
                ImageView imgClose = (ImageView) e_2.m(view, R.id.img_close);
                if (imgClose != null) {
                    missingId = R.id.img_new_game;
                    ImageView imgNewGame = (ImageView) e_2.m(view, R.id.img_new_game);
                    if (imgNewGame != null) {
                        missingId = R.id.tv_description;
                        TextView tvDescription = (TextView) e_2.m(view, R.id.tv_description);
                        if (tvDescription != null) {
                            missingId = R.id.tv_title;
                            TextView tvTitle = (TextView) e_2.m(view, R.id.tv_title);
                            if (tvTitle != null) {
                                // Each of the three listeners only calls dismissSelf, so none of
                                // these views does anything besides closing the dialog.
                                binding = new SharedEightViewBinding(root, btnMaybeLater, btnPlayNow, root, imgClose, imgNewGame,
                                        tvDescription, tvTitle, 9);

                                ((ImageView) binding.f).setOnClickListener(v -> dismissSelf());
                                ((AppCompatButton) binding.c).setOnClickListener(v -> dismissSelf());
                                ((AppCompatButton) binding.d).setOnClickListener(v -> dismissSelf());

                                return binding.a();
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a check above found null; getResourceName gives the full
        // package:type/name form of the id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (BaseViewModel) new j_2(this, new FragmentViewModelFactory(this)).v(BaseViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_casino_new_game;
    }
}

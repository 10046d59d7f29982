/*
 * Bottom-sheet prompt offering a casino app download. A0 fetches a DownloadCasinoAppViewModel and
 * reads an optional "link" from the bundle in m. onCreateView inflates the layout, verifies the
 * four required views, binds them, sets the window background and wires the clicks. onClick either
 * logs, turns the prompt off and opens the link, or only turns the prompt off.
 */
package com.evtario.sportpesa.gamesmodule.ui.download_casino;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.biometric.t_2;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BottomSheetDialogFragmentMVVM;

import app.resources3.ResourceIds2;

import gamesres.GamesIds;
import gamesres.GamesLayouts;

import handlers.DownloadClickListener;

import links.AppInjector;

import utils.ColorUtils;

import viewbinding.ViewBindings;

@SuppressLint({"NonConstantResourceId", "InflateParams"})
public class DownloadCasinoAppDialogFragment extends BottomSheetDialogFragmentMVVM {

    public t_2 binding;

    public DownloadCasinoAppViewModel viewModel;

    // Stays null when the bundle lacks a "link" key; the download button passes it on unchanged.
    public String link;

    @Override
    public final void A0(Bundle bundle) {
        super.A0(bundle);
        Bundle arguments = this.m;
        viewModel = new j_2(a1()).v(DownloadCasinoAppViewModel.class);

        if(arguments != null && arguments.containsKey("link")) {
            link = arguments.getString("link");
        }
    }

    @Override
    public final void E0() {
        super.E0();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = e0().inflate(GamesLayouts.download_bottom_dialog, null, false);
        // Lookups run in order, with viewId tracking the current one, so the exception names the
        // first view that is missing.
        int viewId = GamesIds.btn_download;
        Button btnDownload = ViewBindings.findChildViewById(root, viewId);
        if (btnDownload != null) {
            viewId = GamesIds.img_download_casino;
            ImageView imgDownloadCasino = ViewBindings.findChildViewById(root, viewId);
            if (imgDownloadCasino != null) {
                viewId = GamesIds.tv_dont_show_again;
                TextView tvDontShowAgain = ViewBindings.findChildViewById(root, viewId);
                if (tvDontShowAgain != null) {
                    viewId = GamesIds.tv_download_casino;
                    TextView tvDownloadCasino = ViewBindings.findChildViewById(root, viewId);
                    if (tvDownloadCasino != null) {
                        binding = new t_2((RelativeLayout) root, btnDownload, imgDownloadCasino,
                                tvDontShowAgain, tvDownloadCasino, 23);

                        // The window background becomes a ColorDrawable of the bg_shadow_dialog
                        // colour, and this is repeated on every onCreateView call.
                        o0.getWindow().setBackgroundDrawable(new ColorDrawable(ColorUtils.getColor(b0(), ResourceIds2.bg_shadow_dialog)));

                        ((Button) binding.i).setOnClickListener(new DownloadClickListener(this, 0));
                        ((TextView) binding.k).setOnClickListener(new DownloadClickListener(this, 1));

                        return binding.g();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(viewId)));
    }

    public final void onClick(View v) {

        // The download path logs an analytics event and turns the prompt off before opening the
        // link. Don't-show-again only turns the prompt off, without logging or opening anything;
        // both paths then call p1.
        if(v.getId() == GamesIds.btn_download) {
            viewModel.analytics.logEvent("download_casino_app_from_sportbooks");
            viewModel.preferences.disableCasinoAppPrompt();
            AppInjector.openUrl(b0(), link);
            p1();
        } else if (v.getId() == GamesIds.tv_dont_show_again) {
            viewModel.preferences.disableCasinoAppPrompt();
            p1();
        }
    }
}

/*
 * Shows one help page made of a title, body text and an optional image. newInstance stores four
 * strings in an arguments bundle. A0 reads them back, and C0 inflates and binds the layout, sets
 * both texts and loads the image only when objectKey passes k_2.i.
 */
package com.evtario.sportpesa.ui.jackpots.jp2020;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSixValueHolder;
import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.tz.R;

import n3.e_2;

import xf.k_2;
import imageloading.ImageLoader;

@SuppressLint("NonConstantResourceId")
public class JPHelpDialogContentFragment extends Fragment {

    public String title, content, objectKey, link;
    public SharedSixValueHolder binding;


    /**
     * The keys written here must match those read in A0. Note that objectKey is stored under
     * "object".
     */
    public static JPHelpDialogContentFragment newInstance(String title, String content, String objectKey, String link){

        Bundle args = new Bundle();
        JPHelpDialogContentFragment fragment = new JPHelpDialogContentFragment();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("object", objectKey);
        args.putString("link", link);
        fragment.i1(args);

        return fragment;
    }


    @Override
    public final void A0(Bundle savedInstanceState) {
        super.A0(savedInstanceState);
        // With no arguments all four fields stay null, and a TextView given null text shows
        // nothing.
        Bundle arguments = m;
        if (arguments != null) {
            title = arguments.getString("title");
            content = arguments.getString("content");
            objectKey = arguments.getString("object");
            link = arguments.getString("link");
        }
    }

    @Override
    public final View C0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root is later cast to RelativeLayout, so the layout's root element must be one.
        View root = e0().inflate(R.layout.fragment_jp_help_content, null, false);
        // each required child view is looked up; the id of the first missing one is reported
        int missingId = R.id.img_HTP;
        ImageView helpImage = (ImageView) e_2.m(root, R.id.img_HTP);
        if (helpImage != null) {
            missingId = R.id.ll_img;
            LinearLayout imageContainer = (LinearLayout) e_2.m(root, R.id.ll_img);
            if (imageContainer != null) {
                missingId = R.id.tv_content;
                TextView contentView = (TextView) e_2.m(root, R.id.tv_content);
                if (contentView != null) {
                    missingId = R.id.tv_htp_title;
                    TextView htpTitleView = (TextView) e_2.m(root, R.id.tv_htp_title);
                    if (htpTitleView != null) {
                        missingId = R.id.tv_title;
                        TextView titleView = (TextView) e_2.m(root, R.id.tv_title);
                        if (titleView != null) {
                            // Reached only when all five views are found. The title and content
                            // are set immediately after binding, before the view is returned.
                            binding = new SharedSixValueHolder((RelativeLayout) root, helpImage, imageContainer, contentView,
                                    htpTitleView, titleView, 17);
                            ((TextView) binding.m).setText(title);
                            ((TextView) binding.k).setText(content);

                            // The image is requested only when k_2.i accepts objectKey, with "htp"
                            // and link passed along; otherwise the ImageView is left as the layout
                            // defines it.
                            if(k_2.i(objectKey))
                                ImageLoader.loadImage(b0(), (ImageView) binding.i, objectKey, "htp", link);

                            return (RelativeLayout) binding.h;
                        }
                    }
                }
            }
        }
        // For example, if tv_content is absent, missingId is still R.id.tv_content, and that
        // resource name goes into the exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

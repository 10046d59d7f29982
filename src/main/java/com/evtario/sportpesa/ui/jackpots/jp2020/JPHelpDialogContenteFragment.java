/*
 * Shows one help page made of a title and a body taken from string resource ids, plus an optional
 * image. newInstance packs the ids, the image name and the CDN base into the arguments bundle.
 * onCreate unpacks them into fields, and onCreateView inflates the layout, binds the views and
 * fills them.
 */
package com.evtario.sportpesa.ui.jackpots.jp2020;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.utils.ImageLoader;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;

public class JPHelpDialogContenteFragment extends Fragment {

    private int title;
    private int content;
    private String imageName;
    private String cdnUrl;

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_content) TextView tvContent;
    @BindView(R.id.img_HTP) ImageView imgHTP;

    /**
     * The url parameter is stored under "object" and read back as the image name; these keys must
     * match the ones read in onCreate.
     */
    public static JPHelpDialogContenteFragment newInstance(int title, int content, String url, String cdnUrl) {
        Bundle args = new Bundle();
        JPHelpDialogContenteFragment fragment = new JPHelpDialogContenteFragment();
        args.putInt("title", title);
        args.putInt("content", content);
        args.putString("object", url);
        args.putString("link", cdnUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the fields keep their defaults: resource ids of 0 and null strings.
        if (bundle != null) {
            title = bundle.getInt("title");
            content = bundle.getInt("content");
            imageName = bundle.getString("object");
            cdnUrl = bundle.getString("link");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jp_help_content, container, false);
        ButterKnife.bind(this, view);
        tvTitle.setText(title);
        tvContent.setText(content);
        // The image loads only when PrimitiveTypeUtils.isStringOk accepts the name; otherwise
        // imgHTP keeps what the layout gives it. ImageLoader receives the "htp" label and cdnUrl
        // along with the name.
        if (PrimitiveTypeUtils.isStringOk(imageName))
            ImageLoader.load(getContext(), imgHTP, imageName, "htp", cdnUrl);

        return view;
    }
}

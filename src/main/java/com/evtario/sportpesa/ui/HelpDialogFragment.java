/*
 * Shows a dialog whose body is HTML text passed in at creation, with two images that a flag shows
 * or hides, and an OK button that closes it. newInstance stores both values in the argument
 * bundle, onCreate reads them back into fields, and onViewCreated applies them to the bound views.
 * The click on the OK button reaches onBtnClicked through the binding class that follows.
 */
package com.evtario.sportpesa.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragment;

public class HelpDialogFragment extends CommonBaseDialogFragment implements BaseMvpView {

    /**
     * Despite its key name, the value stored under ARG_TITLE becomes the dialog body, not a title.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_ANY_BOOL = "any_bool";

    private String content;
    private boolean showImage;

    @BindView(R.id.tv_dialog_content)
    TextView tvContent;
    @BindView(R.id.img_dialog)
    ImageView imgDialog;
    @BindView(R.id.img_dialog_title)
    ImageView imgDialogTitle;

    /**
     * Values travel in the argument bundle rather than in constructor fields so they survive the
     * system recreating the fragment.
     */
    public static HelpDialogFragment newInstance(String title, boolean anyBool) {
        HelpDialogFragment fragment = new HelpDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        bundle.putBoolean(ARG_ANY_BOOL, anyBool);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            content = getArguments().getString(ARG_TITLE);
            showImage = getArguments().getBoolean(ARG_ANY_BOOL);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both images follow the same flag. GONE rather than INVISIBLE lets the layout reclaim
        // their space when they are hidden.
        imgDialog.setVisibility(showImage ? View.VISIBLE : View.GONE);
        imgDialogTitle.setVisibility(showImage ? View.VISIBLE : View.GONE);

        // content is parsed as HTML, so markup in the string, such as bold tags, is rendered as
        // styling.
        tvContent.setText(Html.fromHtml(content));
    }

    @OnClick(R.id.btn_ok)
    public void onBtnClicked() {
        // The isVisible check keeps a click from dismissing a dialog that is no longer showing.
        if (isVisible()) dismiss();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.dialog_fragment_help;
    }
}

/*
 * Shows one page of help text, with a title and body taken from string resource ids and an
 * optional image given by name. newInstance packs these values into the argument Bundle. onCreate
 * reads them back into fields and asks the presenter for the CDN URL. prepareView later fills the
 * bound views, first replacing the layout params when the JP2020 flag is set. onCreate calls the
 * presenter without a null check, so the presenter binder must have injected it before then.
 */
package com.evtario.sportpesa.ui.more.how_to_play;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.ImageLoader;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayDetailPresenter;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayDetailView;

public class HowToPlayDetailPageFragment extends CommonBaseFragment
        implements HowToPlayDetailView {

    HowToPlayDetailPresenter presenter;
    @BindView(R.id.ll_img) LinearLayout llImage;
    @BindView(R.id.ll_page) LinearLayout llPage;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_content) TextView tvContent;
    @BindView(R.id.img_HTP) ImageView imgHTP;

    /**
     * title and content hold string resource ids, not text. prepareView passes them to getString,
     * so they must be valid ids when that runs.
     */
    private int title;
    private int content;
    private String imageName;
    private boolean isJp2020;

    public static HowToPlayDetailPageFragment newInstance(
            int title, int content, String imageName, boolean isJp2020) {

        Bundle args = new Bundle();
        HowToPlayDetailPageFragment fragment = new HowToPlayDetailPageFragment();
        args.putInt("title", title);
        args.putInt("content", content);
        // These keys must match the ones read back in onCreate. The image name is stored under
        // "object" and the flag under "any_bool".
        args.putString("object", imageName);
        args.putBoolean("any_bool", isJp2020);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_how_to_play_detail_page;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the fields keep their defaults: ids of 0, a null image name and a
        // false flag. In that case the layout is not restyled and no image is loaded.
        if (getArguments() != null) {
            title = getArguments().getInt("title");
            content = getArguments().getInt("content");
            imageName = getArguments().getString("object");
            isJp2020 = getArguments().getBoolean("any_bool");
        }

        presenter.getCdnURL();
    }

    @Override
    public void setLanguage(String language) {

    }

    @Override
    public void prepareView(String language) {
        // JP2020 pages swap out the XML layout params. The title gets a 102dp top margin, the
        // content loses its margins, and the image row fills the parent with a 40dp top margin.
        // All three are centred horizontally.
        if (isJp2020) {
            LinearLayout.LayoutParams tvTitleLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            tvTitleLp.setMargins(0, ContextUtils.dp2pixels(getContext(), 102.0F), 0, 0);
            tvTitle.setGravity(Gravity.CENTER_HORIZONTAL);
            tvTitle.setLayoutParams(tvTitleLp);

            LinearLayout.LayoutParams tvContentLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // New LayoutParams replace the view's old ones entirely, so the explicit zero margins
            // discard whatever margins the XML gave the content view.
            tvContentLp.setMargins(0, 0, 0, 0);
            tvContent.setLayoutParams(tvContentLp);
            tvContent.setGravity(Gravity.CENTER_HORIZONTAL);

            LinearLayout.LayoutParams llImgLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            llImgLp.setMargins(0, ContextUtils.dp2pixels(getContext(), 40.0F), 0, 0);
            llImage.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
            llImage.setLayoutParams(llImgLp);
        }
        tvTitle.setText(getContext().getString(title));
        tvContent.setText(getContext().getString(content));

        // An image is loaded only for a name that isStringOk accepts; otherwise imgHTP keeps what
        // the layout gave it. The "htp" argument and the language are passed to ImageLoader as
        // they are.
        if (PrimitiveTypeUtils.isStringOk(imageName)) {
            ImageLoader.load(getContext(), imgHTP, imageName, "htp", language);
        }
    }
}

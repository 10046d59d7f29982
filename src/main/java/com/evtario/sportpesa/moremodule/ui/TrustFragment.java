/*
 * Shows a trust screen whose content arrives through TrustView. configureTrustViews shows or hides
 * two link rows and loads a payments logo, all within the root view saved by onViewCreated.
 * onViewCreated must therefore run before configureTrustViews. The toolbar's back arrow pops this
 * fragment through fragmentPushListener instead of going through the activity.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.data.models.app_config.CustomUrl;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.ImageLoader;
import com.evtario.sportpesa.moremodule.R;
import com.evtario.sportpesa.moremodule.mvp.TrustPresenter;
import com.evtario.sportpesa.moremodule.mvp.TrustView;

public class TrustFragment extends CommonBaseFragment implements TrustView {

    /**
     * Assigned by TrustFragment$$PresentersBinder through bind.
     */
    TrustPresenter presenter;

    @BindView(R.id.tb_support)
    Toolbar toolbar;
    @BindView(R.id.img_payments)
    ImageView imgPayments;

    private View v;

    public static TrustFragment newInstance() {
        return new TrustFragment();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_trust;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        toolbar.setNavigationOnClickListener(view -> this.fragmentPushListener.popFragment());

        // Kept for configureTrustViews, which finds its rows by id within this view.
        this.v = v;
    }

    @Override
    public void configureTrustViews(CustomUrl natinalGabUrl, CustomUrl finantialIntUrl,
                                    String imgUrl, CommonPreferences preferences) {
        ItemHolder itemHolder = new ItemHolder((LinearLayout) v.findViewById(R.id.v_national_gambling));
        itemHolder.bind(R.string.label_national_gambling);
        // A row is shown only when its CustomUrl is non-null and enabled, so a null natinalGabUrl
        // gives GONE.
        itemHolder.setVisibility(natinalGabUrl != null && natinalGabUrl.isEnabled()
                ? View.VISIBLE : View.GONE);
        // The callback reads getLink only when it runs, so it opens whatever link the CustomUrl
        // holds at click time.
        itemHolder.setCallback(() -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(natinalGabUrl.getLink()))));

        itemHolder = new ItemHolder((LinearLayout) v.findViewById(R.id.v_financial_intelligence));
        itemHolder.bind(R.string.label_financial_intelligence);
        itemHolder.setVisibility(finantialIntUrl != null && finantialIntUrl.isEnabled()
                ? View.VISIBLE : View.GONE);
        itemHolder.setCallback(() -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(finantialIntUrl.getLink()))));

        // The base URL is joined without checking for a trailing slash, so a base of cdn gives
        // cdn/assets/common/payments_logo.png. The stored cache duration and its setter are also
        // passed to ImageLoader.
        ImageLoader.imgLoad(imgPayments, imgUrl + "/assets/common/payments_logo.png",
                preferences.getImgCacheDuration(), preferences::setImgCacheDuration);
    }
}

/*
 * Fills an inflated placeholder view with a title, a description and a tinted icon, and passes
 * taps on its optional clickable label to a Callback. The constructor binds the views and keeps
 * the view's context. The three-argument bindHolder must run before refreshTitleView, because it
 * is the only place that stores the title resource which refreshTitleView formats.
 */
package com.evtario.sportpesa.commonmodule.ui.base;

import android.content.Context;
import android.graphics.PorterDuff;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.evtario.sportpesa.common.R2;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;

/*
 * View holder ->
 * This view will be inflated and added to the caller's layout with appropriate texts
 * and images
 */
public class NotAvailableHolder {

    @BindView(R2.id.img_icon) ImageView imgIcon;
    @BindView(R2.id.tv_err_title) TextView tvTitle;
    @BindView(R2.id.tv_err_desc) TextView tvDesc;
    /**
     * The layout may lack this view. It is then left null, and the click handler below, marked
     * optional, is not wired.
     */
    @Nullable @BindView(R2.id.tv_clickable) TextView tvClickable;
    @BindColor(R2.color.not_available_img) int imgColor;


    /**
     * Title resource saved by the three-argument bindHolder when the title is non-zero. It stays 0
     * until then, and the five-argument variant never updates it.
     */
    private int titleRes;
    private Callback callback;

    private Context ctx;

    public NotAvailableHolder(View view) {
        ButterKnife.bind(this, view);
        this.ctx = view.getContext();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * A zero title or description hides its view rather than leaving it blank; a given one shows
     * its view again.
     */
    public void bindHolder(int title, int desc, int resImg) {
        if(title != 0) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
            this.titleRes = title;
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        if(desc != 0) {
            tvDesc.setText(desc);
            tvDesc.setVisibility(View.VISIBLE);
        } else {
            tvDesc.setVisibility(View.GONE);
        }

        imgIcon.setImageResource(resImg);
        imgIcon.setColorFilter(imgColor, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Unlike the three-argument version, a zero title leaves the title view as it was instead of
     * hiding it, and the title is not saved for refreshTitleView. The imgColor parameter, not the
     * bound field, tints the icon.
     */
    public void bindHolder(int title, int desc, int resImg, int textColor, int imgColor) {
        if(title != 0) {
            tvTitle.setText(title);
            tvTitle.setTextColor(textColor);
            tvTitle.setAlpha(0.8f);
        }
        if(desc != 0) {
            tvDesc.setText(desc);
            tvDesc.setTextColor(textColor);
            tvDesc.setAlpha(0.6f);
            tvDesc.setVisibility(View.VISIBLE);
        } else {
            tvDesc.setVisibility(View.GONE);
        }
        imgIcon.setImageResource(resImg);
        imgIcon.setColorFilter(imgColor, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Formats the saved title resource with the argument as its format argument and shows the
     * result in bold, so that resource is expected to hold a placeholder.
     */
    public void refreshTitleView(String bunny) {
        tvTitle.setText(StringUtils.getBoldText(ctx.getString(titleRes, bunny)));
    }

    @Optional
    @OnClick(R2.id.tv_clickable)
    void onResetDatesClick() {
        if(callback != null)
            callback.onViewClicked();
    }

     public void setButtonText(int buttonText) {
        tvClickable.setText(buttonText);
    }

    /*
     * View to self call back ->
     * this interface binds the acted on event back to the acting view
     */
    public interface Callback {
        void onViewClicked();
    }
}

/*
 * Restyles the registration header's step indicators whenever the pager changes page. Page 0 shows
 * a close icon and leaves every indicator in its plain colour and oval background. Page 1 shows a
 * back icon and switches on the first group: scrollLayout, overlayView and listLayout. Page 2
 * switches on both groups, adding footerText, emptyView and sp2.
 */
package app.registration;

import android.widget.ImageView;

import app.res.DrawableIds;
import app.resources3.DrawableRes;
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity;

public final class RegistrationTabStyler extends androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener {
	public final RegistrationActivity activity;
	public final int selectedTextColor;
	public final int textColor;
	public final int selectedBgColor;
	public final int bgColor;
	public final int selectedIcon;

	@Override
	public final void onPageSelected(int position) {
		((ImageView) activity.binding.navIcon).setImageResource(position == 0 ? DrawableRes.ic_close : DrawableRes.ic_back_white);
		// Example: position 1 gives selectedTextColor here but textColor for emptyView, so only
		// the first step looks selected.
		activity.binding.scrollLayout.setTextColor(position != 1 && position != 2 ? textColor : selectedTextColor);
		activity.binding.overlayView.setBackgroundColor(position != 1 && position != 2 ? bgColor : selectedBgColor);
		((ImageView) activity.binding.listLayout).setImageResource(position != 1 && position != 2 ? DrawableIds.bg_shape_oval_register : selectedIcon);
		((ImageView) activity.binding.footerText).setImageResource(position == 2 ? selectedIcon : DrawableIds.bg_shape_oval_register);
		activity.binding.emptyView.setTextColor(position == 2 ? selectedTextColor : textColor);
		activity.binding.sp2.setBackgroundColor(position == 2 ? selectedBgColor : bgColor);
	}

	public RegistrationTabStyler(RegistrationActivity activity, int selectedTextColor, int textColor, int selectedBgColor, int bgColor, int selectedIcon) {
		this.activity = activity;
		this.selectedTextColor = selectedTextColor;
		this.textColor = textColor;
		this.selectedBgColor = selectedBgColor;
		this.bgColor = bgColor;
		this.selectedIcon = selectedIcon;
	}
}

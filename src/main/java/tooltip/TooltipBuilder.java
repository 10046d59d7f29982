/*
 * Collects tooltip settings and views in public fields. show then builds a Tooltip from this
 * builder and adds it to root. Each show first dismisses the tooltip made by the previous call, so
 * one builder keeps at most one live tooltip.
 */
package tooltip;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import app.push2.PushManager;
import app.registration.ActionRunnable;

import callbacks.OnDismissListener;

import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;

import java.util.Objects;

import listeners.DatePickerListener;

import app.util3.Logger2;

public final class TooltipBuilder {

	public final Context context;
	public final Handler handler;
	public final ActionRunnable dismissRunnable = new ActionRunnable(this, 4);
	public final DatePickerListener touchListener = new DatePickerListener(this, 8);

	public TooltipBuilder(Context context) {
		this.context = context;
		// The no-argument Handler binds to the looper of the constructing thread, so the builder
		// must be created on a thread that has a Looper.
		handler = new Handler();
	}

	//region data
	public int gravity = 1;
	public boolean dismissOnTouch = true;
	public boolean dismissOnOutside = true;
	public int offset = 0;
	public View content;
	public View anchor;
	public ViewGroup root;
	public boolean debug = false;
	public Tooltip tooltip;

	public PushManager binding;

	public boolean showing;

	public OnDismissListener dismissListener;

	/** Drawn behind the content when set. */
	public android.graphics.drawable.Drawable background;

	/** Played when the tooltip appears, when set. */
	public animation.TooltipAnimation animation;
	//endregion

	public Tooltip show() {
		if (tooltip != null) {
			// Runs before the null checks, so a failing check still leaves the old tooltip
			// dismissed.
			tooltip.dismiss();
		}
		Objects.requireNonNull(anchor, "anchor view is null");
		Objects.requireNonNull(root, "Root view is null");
		Objects.requireNonNull(content, "content view is null");
		tooltip = new Tooltip(this);

		// The anchor's window position is read before and after adding; the values are only
		// logged, and only when debug is true.
		int[] location = new int[2];
		anchor.getLocationInWindow(location);
		if (debug) {
			Logger2.log("anchor location before adding: " + location[0] + ", " + location[1]);
		}
		// -2 is ViewGroup.LayoutParams.WRAP_CONTENT, for both width and height.
		root.addView(tooltip, new ViewGroup.LayoutParams(-2, -2));
		anchor.getLocationInWindow(location);
		if (debug) {
			Logger2.log("anchor location after adding: " + location[0] + ", " + location[1]);
		}
		return tooltip;
	}
}

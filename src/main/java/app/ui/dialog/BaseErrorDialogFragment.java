/*
 * Abstract sheet-dialog fragment that also serves as an ErrorView. onCreateDialog picks a
 * full-height or wrap-content show listener based on isBottomSheet. setupDialog inflates the
 * subclass layout, a progress wheel and a not-available view, sizes a bottom sheet to the screen,
 * and fills the not-available view from the subclass's title, description and icon ids. Error,
 * session and shutdown requests go to AppComponent helpers or to an activity. showLoading and
 * showMessageIndex read state that setupDialog creates, so they need it to have run first.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import actions.TokenExpiredAction;
import base.BaseSheetDialogFragment;
import bindings.AboutBetSpinnerBinding;
import app.errors.ErrorView;
import app.events4.AppComponent;
import compat.ColorResolver;
import app.matches.ui.HomeTabPage;
import app.messaging.TaskRouter;
import app.resources2.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import sheet.SheetCallback;
import sheet.SheetDialog;
import views.ViewUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;
import com.evtario.sportpesa.tz.R;

import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public abstract class BaseErrorDialogFragment extends BaseSheetDialogFragment
        implements ErrorView {

    /**
     * An id of 0 for title or description means none: the title keeps its layout text, and the
     * description is hidden.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Set only when the host context is a HomeTabPage; otherwise null.
     */
    public HomeTabPage listener;

    public AboutBetSpinnerBinding errorBinding;
    /**
     * Message strings looked up by index in showMessageIndex.
     */
    public String[] errorCodes;

    /**
     * Holds the progress wheel, which showLoading casts back from its target.
     */
    public TaskRouter progressBinding;

    /**
     * A single callback instance, added to the sheet behavior both in setupDialog and by the show
     * listener.
     */
    public final SheetCallback bottomSheetCallback = new SheetCallback(this, 2);

    /**
     * The subclass supplies its content layout, the sheet mode, and the three resource ids that
     * fill the not-available view.
     */
    public abstract int getContentLayoutId();
    public abstract boolean isBottomSheet();
    public abstract int getTitleResId();
    public abstract int getDescriptionResId();
    public abstract int getIconResId();

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Show-listener variant 0 forces full height; variant 1 wraps content and clears the
        // backdrop.
        final Dialog dialog = new SheetDialog(getActivity(), theme);
        if (isBottomSheet()) {
            dialog.setOnShowListener(new BottomSheetShowListener(this, 0));
        } else {
            dialog.setOnShowListener(new BottomSheetShowListener(this, 1));
        }
        return dialog;
    }

    @Override
    public void setupDialog(final Dialog dialog, final int style) {
        //inflate the body of dialog
        final View contentView =
                View.inflate(requireContext(), this.getContentLayoutId(), null);

        //setup the loading view
        final View pbv = getLayoutInflater()
                .inflate(LayoutIds.inc_pb_transparent, null, false);
        // Throws if inflation produced no root view.
        Objects.requireNonNull(pbv, "rootView");
        // The inflated root must be a ProgressWheel, or this cast throws; it is passed as both
        // TaskRouter arguments.
        final ProgressWheel wheel = (ProgressWheel) pbv;
        progressBinding = new TaskRouter(wheel, wheel, 3);

        //setup the error view
        errorBinding = AboutBetSpinnerBinding.bind(getLayoutInflater()
                .inflate(LayoutIds.inc_not_available,
                        null, false));

        //error codes array
        errorCodes = getResources().getStringArray(R.array.error_codes);

        //set the content view
        dialog.setContentView(contentView);

        // The parent exists only after setContentView has placed the content, which is why this
        // step comes after it.
        if (isBottomSheet()) {
            final View parent = (View) contentView.getParent();

            //set bottom sheet behaviours
            final BottomSheetBehavior bottomSheetBehaviour =
                    BottomSheetBehavior.from(parent);

            // Skipped when the fragment has no Activity, since the screen size is read from that
            // Activity.
            if (bottomSheetBehaviour != null
                    && this.getActivity() != null) {
                bottomSheetBehaviour.addBottomSheetCallback(bottomSheetCallback);

                final CoordinatorLayout.LayoutParams lp =
                        (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                parent.setBackground(null);

                contentView.measure(View.MeasureSpec.UNSPECIFIED,
                        View.MeasureSpec.UNSPECIFIED);

                final DisplayMetrics metrics = new DisplayMetrics();
                this.getActivity().getWindowManager()
                        .getDefaultDisplay().getMetrics(metrics);

                // If 20dp converts to 60 px on a 2000 px tall screen, both the peek height and the
                // layout height become 1940 px.
                final int desiredHeight = metrics.heightPixels
                        - ViewUtils.dpToPx(getActivity(), 20.0F);
                bottomSheetBehaviour.setPeekHeight(desiredHeight);
                lp.height = desiredHeight;

                parent.setLayoutParams(lp);
            }
        }

        //fill in the not-available view
        if (errorBinding.container != null) {
            // The not-available view is filled only when its binding has a container.
            final LinearLayout err = errorBinding.root;
            final ImageView img = err
                    .findViewById(ViewIds.img_icon);
            final TextView title = err
                    .findViewById(ViewIds.tv_err_title);
            final TextView description = err
                    .findViewById(ViewIds.tv_err_desc);
            final TextView clickable = err
                    .findViewById(ViewIds.tv_clickable);
            final ConstraintLayout clRoot = err
                    .findViewById(ViewIds.cl_message_except_casino);

            /*
            set desired attributes of elements in binding we have
            received above.
             */
            final Context ctx = err.getContext();
            // One resolved color is used for the title, the description and the icon tint.
            final int tvRes = ColorResolver.resolve(ctx,
                    DrawableIds.not_available_img);
            int titleRes = getTitleResId();
            int desRes = getDescriptionResId();
            final int imgRes = getIconResId();

            int greyRes = tvRes;

            // A zero title id leaves the layout's own title text and color.
            if (titleRes != DEFAULT_FLAG) {
                title.setText(titleRes);
                title.setTextColor(tvRes);
                title.setAlpha(0.8f);
            }

            if (desRes != DEFAULT_FLAG) {
                description.setText(desRes);
                description.setTextColor(tvRes);
                description.setAlpha(0.6f);
            } else {
                // A missing description is hidden rather than left blank.
                description.setVisibility(View.GONE);
            }

            // The icon is set even when getIconResId returns 0; SRC_IN gives the icon's shape the
            // tint color.
            img.setImageResource(imgRes);
            img.setColorFilter(greyRes, PorterDuff.Mode.SRC_IN);
        }
    }

    public final void dismissIfShowing() {
        // Only a dialog that is currently showing is dismissed, so a repeat call does nothing.
        if (currentDialog.isShowing())
            dismissInternal(false, false);
    }

    @Override
    public final void logError(String d) {
    }

    @Override
    public final void onAttach(final Context ctx) {
        super.onAttach(ctx);
        if (ctx instanceof HomeTabPage)
            listener = (HomeTabPage) ctx;
    }

    //region VIEW

    /**
     * Shows or hides the progress wheel.
     *
     * @param enable whether the progress wheel is shown
     */
    @Override
    public final void showLoading(final boolean enable) {
        // Requires setupDialog to have created progressBinding first.
        final ProgressWheel view = (ProgressWheel) progressBinding.target;
        view.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showSkeleton(final boolean visible) {

    }

    @Override
    public final void showErrorDialog(String message, int code) {
        AppComponent.showErrorMessage(requireContext(), message);
    }

    @Override
    public final void showGenericError(int message) {
        AppComponent.showErrorRes(requireContext(), message);
    }

    @Override
    public final void showStringRes(int message) {
        AppComponent.showErrorRes(requireContext(), message);
    }

    @Override
    public void setEnabled2(boolean enabled) {
    }

    @Override
    public final void showPasswordError(String message, int code) {
    }

    @Override
    public final void showMessageIndex(final int index) {
        // Index 0 is skipped along with out-of-range values; for example, with 5 codes only
        // indexes 1 to 4 show a message.
        if (index > 0 && index < errorCodes.length)
            AppComponent.showErrorMessage(requireContext(), errorCodes[index]);
    }

    @Override
    public final void showTokenExpired(final boolean force, final String title, final String message) {
        // The TokenExpiredAction is built from this fragment and the same three arguments.
        AppComponent.showSessionDialog(requireContext(), force, title,
                new TokenExpiredAction(this, force, title, message, 3));
    }

    @Override
    public final void showDormant(boolean messainDb) {
    }

    @Override
    public final void showShutdown() {
        // Opens the shutdown screen as a separate activity.
        startActivity(TemporalyShutdownActivity.createIntent(requireContext()));
    }

    @Override
    public final void showSelfExcluded() {
    }

    @Override
    public final void showUserBlocked() {
    }

    //endregion
}

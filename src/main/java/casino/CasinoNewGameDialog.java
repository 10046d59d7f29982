/*
 * Builds the casino new-game dialog's view by hand. O7 inflates dialog_casino_new_game, looks up
 * six required children and wraps them with the root in a SharedEightViewBinding. It then attaches
 * CasinoDialogClickListener kinds 0, 1 and 2 to the binding's fields f, c and d. The lookups are
 * nested, so the first missing view stops the chain and is reported by its resource name.
 * getLayoutRes names the same layout that O7 inflates.
 */
package casino;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.media.SharedEightViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import views.ViewFinder;

import com.evtario.sportpesa.tz.R;

import app.velderio.fragments.BaseDialogFragment;

@SuppressLint(value = {"NonConstantResourceId"})
public class CasinoNewGameDialog extends BaseDialogFragment {

    // Constant 0, read by each branch of CasinoDialogClickListener.
    public static final int DEFAULT_KIND = 0;
    // Stays null until O7 has found all six views. The three click listeners are attached through
    // its fields right after it is created.
    public SharedEightViewBinding binding;

    @Override
    public View O7(LayoutInflater layoutInflater, ViewGroup viewGroup,
                           Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so the root gets no layout
        // parameters from a container.
        View view = r7().inflate(R.layout.dialog_casino_new_game, null, false);
        // n always holds the ID currently being looked up, so the exception at the end names the
        // first view that was not found. For example, if img_close is missing, n is R.id.img_close
        // when the chain falls through.
        int n = R.id.btn_maybe_later;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.w(view,
                R.id.btn_maybe_later);
        if (appCompatButton != null) {
            n = R.id.btn_play_now;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewFinder
                    .w(view, R.id.btn_play_now);
            if (appCompatButton2 != null) {
                // The root is cast to FrameLayout and passed to the binding twice: as its root and
                // as a separate child argument.
                FrameLayout frameLayout = (FrameLayout) view;
                n = R.id.img_close;
                ImageView imageView = (ImageView) ViewFinder.w(view, R.id.img_close);
                if (imageView != null) {
                    n = R.id.img_new_game;
                    ImageView imageView2 = (ImageView) ViewFinder
                            .w(view, R.id.img_new_game);
                    if (imageView2 != null) {
                        n = R.id.tv_description;
                        TextView textView = (TextView) ViewFinder
                                .w(view, R.id.tv_description);
                        if (textView != null) {
                            n = R.id.tv_title;
                            TextView textView2 = (TextView) ViewFinder
                                    .w(view, R.id.tv_title);
                            if (textView2 != null) {
                                this.binding = new SharedEightViewBinding((FrameLayout) view, appCompatButton, appCompatButton2,
                                        frameLayout, imageView, imageView2, textView, textView2, 7);
                                ((ImageView) this.binding.f).setOnClickListener(new CasinoDialogClickListener(this, 0));
                                ((AppCompatButton) this.binding.c).setOnClickListener(new CasinoDialogClickListener(this, 1));
                                ((AppCompatButton) this.binding.d).setOnClickListener(new CasinoDialogClickListener(this, 2));
                                return this.binding.a();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. The message ends with that view's
        // full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_casino_new_game;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Only delegates to the superclass; nothing specific to this dialog happens on dismiss.
        super.onDismiss(dialogInterface);
    }
}

package app.conversation3;

import android.view.View;

import com.squareup.picasso.Callback;
import app.dimens.ViewIds;

/**
 * One callback class serving several targets; the meaning of target depends on callbackType.
 */
public final class ImageLoadCallback implements Callback {

   public final Object target;
   // selects the behaviour; 0 reveals the full image once loaded
   public final int callbackType;

   public ImageLoadCallback(Object target, int callbackType) {
      this.callbackType = callbackType;
      this.target = target;
   }

   @Override
   public final void onSuccess() {
      switch (this.callbackType) {
         case 0:
            FullImageFragment fragment = (FullImageFragment)target;
            View rootView = fragment.e0_3;
            // The view may already be destroyed when loading finishes, so the UI is only updated
            // if it still exists.
            if(rootView != null) {
               rootView.findViewById(ViewIds.lpui_full_image_progress_bar).setVisibility(View.GONE);
               View imageView = rootView.findViewById(ViewIds.lpui_full_image_view);
               imageView.setVisibility(View.VISIBLE);
            }
            break;
         default:
            break;
      }

   }

   /**
    * On error the progress bar is hidden and the image view is shown, as on success.
    */
   @Override
   public final void onError(Exception e) {
      onSuccess();
   }

}

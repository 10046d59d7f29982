/*
 * Adapts pinch gestures to the touch view. Scale begin marks the view as ZOOM. Each scale step
 * passes the detector's factor and focus to l and notifies the listener in K. Scale end returns
 * the state to NONE; if j lies outside the n to o range, it then posts a ZoomAnimator toward the
 * nearer bound about the point (y/2, z/2).
 */
package app.ui.touch;

import android.view.ScaleGestureDetector;

import com.evdedex.infra.ui.view.ui.TouchImageView;

public final class TouchScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
   public final TouchImageView view;

   public TouchScaleListener(TouchImageView view) {
      this.view = view;
   }

   @Override
   public final boolean onScale(ScaleGestureDetector detector) {
      this.view.l((double)detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);
      ClickListener listener;
      if((listener = this.view.K) != null) {
         listener.onChanged();
      }

      // Returning true tells the detector the factor was consumed, so the next step's factor is
      // measured from this one.
      return true;
   }

   @Override
   public final boolean onScaleBegin(ScaleGestureDetector detector) {
      TouchImageView.c(this.view, TouchState.ZOOM);
      return true;
   }

   @Override
   public final void onScaleEnd(ScaleGestureDetector detector) {
      super.onScaleEnd(detector);
      TouchImageView.c(this.view, TouchState.NONE);
      // Animate back into the allowed zoom range if needed
      boolean outOfBounds = false;
      float targetZoom;
      float currentZoom;
      // A zoom above o snaps down to o and one below n snaps up to n; for example, with n 1, o 3
      // and j 3.4 the target is 3, while j 2 posts nothing.
      if((currentZoom = this.view.j) > (targetZoom = this.view.o)) {
         targetZoom = this.view.o;
         outOfBounds = true;
      } else if(currentZoom < (targetZoom = this.view.n)) {
         outOfBounds = true;
      } else {
         targetZoom = currentZoom;
      }

      if(outOfBounds) {
         this.view.postOnAnimation(new ZoomAnimator(this.view, targetZoom, (float)(this.view.y / 2), (float)(this.view.z / 2), true));
      }

   }
}

/*
 * Gesture callbacks shared by two kinds of target, chosen by mode. Mode 0 treats the target as a
 * TouchImageView: double tap toggles zoom with an animation, fling starts a FlingRunnable, and
 * long press and single tap go to the view's click handling. Any other mode treats the target as a
 * ScrollingState and changes only fling, which becomes a vertical scroller fling, and scroll,
 * which mode 1 consumes. The target is cast on each call, so it must match the mode given at
 * construction.
 */
package app.ui.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.evdedex.infra.ui.view.ui.TouchImageView;

import wheel.ScrollingState;

public final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
   public int mode;
   public final Object target;

   public TouchGestureListener(Object target, int mode) {
      super();
      this.mode = mode;
      this.target = target;
   }

   /**
    * Single-argument form for the image view, fixing mode 0.
    */
   public TouchGestureListener(TouchImageView view) {
      this(view, 0);
   }

   @Override
   public final boolean onDoubleTap(MotionEvent event) {
      boolean handled;
      switch(this.mode) {
      case 0:
         boolean listenerHandled = false;
         if(((TouchImageView)this.target).I != null) {
            listenerHandled = ((TouchImageView)this.target).I.onDoubleTap(event);
         }

         handled = listenerHandled;
         // Zoom toggles only while m is TouchState.NONE. If j equals n exactly the target becomes
         // o; otherwise it is n, so any zoom other than n snaps back to n.
         if(((TouchImageView)this.target).m == TouchState.NONE) {
            TouchImageView imageView = (TouchImageView)this.target;
            float currentZoom = imageView.j;
            float targetZoom;
            if(currentZoom == imageView.n) {
               targetZoom = ((TouchImageView)this.target).o;
            } else {
               targetZoom = ((TouchImageView)this.target).n;
            }

            ((TouchImageView)this.target).postOnAnimation(new ZoomAnimator((TouchImageView)this.target, targetZoom, event.getX(), event.getY(), false));
            // Starting the animation reports the tap as handled, whatever the delegate returned.
            handled = true;
         }

         return handled;
      default:
         return super.onDoubleTap(event);
      }
   }

   @Override
   public final boolean onDoubleTapEvent(MotionEvent event) {
      boolean handled;
      switch(this.mode) {
      case 0:
         handled = ((TouchImageView)this.target).I != null && ((TouchImageView)this.target).I.onDoubleTapEvent(event);
         break;
      default:
         handled = super.onDoubleTapEvent(event);
      }

      return handled;
   }

   @Override
   public final boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
      boolean handled;
      switch(this.mode) {
      case 0:
         // A fling already stored in t is cancelled before a new one replaces it, so the old
         // runnable stops at its next frame.
         if(((TouchImageView)this.target).t != null) {
            ((TouchImageView)this.target).t.cancel();
         }

         ((TouchImageView)this.target).t = new FlingRunnable((TouchImageView)this.target, (int)velocityX, (int)velocityY);
         ((TouchImageView)this.target).postOnAnimation(((TouchImageView)this.target).t);
         // The result is whatever the base class returns, not a fixed true.
         handled = super.onFling(start, end, velocityX, velocityY);
         break;
      default:
         ScrollingState state = (ScrollingState)this.target;
         // lastY is reset to 0 because the fling starts at 0. x is fixed at 0, and the vertical
         // range is nearly unbounded (-2147483647 to Integer.MAX_VALUE). Velocity is negated, so
         // the scroller moves opposite to the finger's direction.
         state.lastY = 0;
         state.scroller.fling(0, 0, 0, (int)(-velocityY), 0, 0, -2147483647, Integer.MAX_VALUE);
         ((ScrollingState)this.target).scheduleMessage(0);
         handled = true;
      }

      return handled;
   }

   @Override
   public final void onLongPress(MotionEvent e) {
      switch(this.mode) {
      case 0:
         ((TouchImageView)this.target).performLongClick();
         break;
      default:
         super.onLongPress(e);
      }

   }

   @Override
   public final boolean onScroll(MotionEvent start, MotionEvent end, float distanceX, float distanceY) {
      boolean handled;
      switch(this.mode) {
      case 1:
         handled = true;
         break;
      default:
         handled = super.onScroll(start, end, distanceX, distanceY);
      }

      return handled;
   }

   @Override
   public final boolean onSingleTapConfirmed(MotionEvent event) {
      boolean handled;
      switch(this.mode) {
      case 0:
         TouchImageView imageView = (TouchImageView)this.target;
         GestureDetector.OnDoubleTapListener listener = imageView.I;
         // With no delegate set, a confirmed single tap becomes a normal click on the view.
         handled = listener != null ? listener.onSingleTapConfirmed(event) : imageView.performClick();
         break;
      default:
         handled = super.onSingleTapConfirmed(event);
      }

      return handled;
   }
}

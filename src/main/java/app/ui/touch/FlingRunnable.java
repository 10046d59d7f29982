/*
 * Drives a fling on the touch view, one animation frame at a time. The constructor reads the
 * view's current offset, works out bounds for each axis and starts a fling on a platform scroller.
 * run() is then posted on each frame: it applies the change in scroller position since the last
 * frame as a translation and reapplies the matrix. lastX and lastY hold the previous frame's
 * position so that only deltas are applied. cancel() force-finishes the scroller, so a pending
 * frame finds it finished and drops it.
 */
package app.ui.touch;

import android.widget.OverScroller;
import android.widget.Scroller;

import com.evdedex.infra.ui.view.ui.TouchImageView;

import scrolling.ScrollerWrapper;

public final class FlingRunnable implements Runnable {
   public final TouchImageView view;
   public ScrollerWrapper scroller;
   public int lastX;
   public int lastY;

   public FlingRunnable(TouchImageView view, int velocityX, int velocityY) {
      this.view = view;
      TouchImageView.c(view, TouchState.FLING);
      this.scroller = new ScrollerWrapper(view, view.s);
      view.k.getValues(view.r);
      int startX = (int)view.r[2];
      int startY = (int)view.r[5];
      int minX;
      int maxX;
      // When the value from d(view) exceeds view.y, the horizontal range runs from view.y minus
      // that value up to 0. For example, 1500 against 1000 allows offsets from -500 to 0.
      // Otherwise min and max both equal the start, so the fling cannot move along x.
      if((float)TouchImageView.d(view) > (float)view.y) {
         minX = view.y - (int)TouchImageView.d(view);
         maxX = 0;
      } else {
         minX = startX;
         maxX = startX;
      }

      int minY;
      int maxY;
      // This is the same rule for the vertical axis, using e(view) against view.z.
      if((float)TouchImageView.e(view) > (float)view.z) {
         minY = view.z - (int)TouchImageView.e(view);
         maxY = 0;
      } else {
         minY = startY;
         maxY = startY;
      }

      // The wrapper holds either a Scroller or an OverScroller, and useScroller picks which one,
      // so every scroller call in this class branches the same way.
      if(this.scroller.useScroller) {
         ((Scroller)(Object)this.scroller.scroller).fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
      } else {
         ((OverScroller)this.scroller.overScroller).fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
      }

      // Seeding lastX and lastY with the start means the first frame's delta is measured from
      // where the fling began rather than from zero.
      this.lastX = startX;
      this.lastY = startY;
   }

   @Override
   public final void run() {
      ClickListener listener;
      if((listener = this.view.K) != null) {
         listener.onChanged();
      }

      // A finished scroller is dropped and the runnable is not reposted, which ends the frame
      // loop.
      if(this.scroller.useScroller?((Scroller)(Object)this.scroller.scroller).isFinished():((OverScroller)this.scroller.overScroller).isFinished()) {
         this.scroller = null;
      } else {
         boolean scrolling;
         if(this.scroller.useScroller) {
            scrolling = ((Scroller)(Object)this.scroller.scroller).computeScrollOffset();
         } else {
            scrolling = ((OverScroller)this.scroller.overScroller).computeScrollOffset();
         }

         if(scrolling) {
            int currX;
            if(this.scroller.useScroller) {
               currX = ((Scroller)(Object)this.scroller.scroller).getCurrX();
            } else {
               currX = ((OverScroller)this.scroller.overScroller).getCurrX();
            }

            int currY;
            if(this.scroller.useScroller) {
               currY = ((Scroller)(Object)this.scroller.scroller).getCurrY();
            } else {
               currY = ((OverScroller)this.scroller.overScroller).getCurrY();
            }

            // Only the distance moved since the previous frame is applied, because postTranslate
            // accumulates; for example, going from 40 to 55 posts a translation of 15 rather than
            // 55.
            int deltaX = currX - this.lastX;
            int deltaY = currY - this.lastY;
            this.lastX = currX;
            this.lastY = currY;
            this.view.k.postTranslate((float)deltaX, (float)deltaY);
            this.view.i();
            TouchImageView imageView = this.view;
            imageView.setImageMatrix(imageView.k);
            // Reposting on the next animation frame continues the fling; once computeScrollOffset
            // reports false, nothing is posted.
            this.view.postOnAnimation(this);
         }
      }

   }

   /**
    * Puts the view back to TouchState.NONE and stops the scroller where it is; a pending run()
    * then sees it finished and clears it.
    */
   public final void cancel() {
      if(this.scroller != null) {
         TouchImageView.c(this.view, TouchState.NONE);
         if(this.scroller.useScroller) {
            ((Scroller)(Object)this.scroller.scroller).forceFinished(true);
         } else {
            ((OverScroller)this.scroller.overScroller).forceFinished(true);
         }
      }

   }
}

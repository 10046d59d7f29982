/*
 * Animates zoom over 500 ms, one animation frame at a time. The constructor records the start time
 * and zoom and converts the focus through n into a point that is tracked throughout. Each run()
 * eases progress and moves zoom from the start toward the target by handing l a ratio against the
 * current j. It then translates so the tracked point travels from its starting screen spot toward
 * (y/2, z/2), reposting until progress reaches 1.
 */
package app.ui.touch;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.evdedex.infra.ui.view.ui.TouchImageView;

import app.util.EnumText;

public final class ZoomAnimator implements Runnable {
   public final TouchImageView view;
   public AccelerateDecelerateInterpolator interpolator;
   public long startTime;
   public float startZoom;
   public float targetScale;
   public float bitmapX;
   public boolean stretch;
   public float bitmapY;
   public PointF startPoint;
   public PointF endPoint;

   public ZoomAnimator(TouchImageView view, float targetScale, float focusX, float focusY, boolean stretch) {
      this.view = view;
      this.interpolator = new AccelerateDecelerateInterpolator();
      TouchImageView.c(view, TouchState.ANIMATE_ZOOM);
      this.startTime = System.currentTimeMillis();
      this.startZoom = view.j;
      this.targetScale = targetScale;
      this.stretch = stretch;
      PointF bitmapPoint = view.n(focusX, focusY, false);
      this.bitmapX = bitmapPoint.x;
      this.bitmapY = bitmapPoint.y;
      // startPoint is where f places the tracked point now, and endPoint is (y/2, z/2), the spot
      // it ends on.
      this.startPoint = TouchImageView.f(view, this.bitmapX, this.bitmapY);
      this.endPoint = new PointF((float)(view.y / 2), (float)(view.z / 2));
   }

   @Override
   public final void run() {
      // Animation lasts 500 ms
      float progress = Math.min(1.0F, (float)(System.currentTimeMillis() - this.startTime) / 500.0F);
      // Progress comes from wall-clock time, so late frames jump ahead instead of stretching the
      // animation; the interpolator then eases its start and end.
      progress = this.interpolator.getInterpolation(progress);
      double zoom = EnumText.interpolate(this.targetScale, this.startZoom, progress, this.startZoom);
      // l takes a factor relative to the current zoom, so the wanted absolute zoom is divided by
      // j; for example, a wanted 1.5 with j at 1.2 gives 1.25.
      this.view.l(zoom / (double)this.view.j, this.bitmapX, this.bitmapY, this.stretch);
      PointF start = this.startPoint;
      float currentX = EnumText.interpolate(this.endPoint.x, start.x, progress, start.x);
      float currentY = EnumText.interpolate(this.endPoint.y, start.y, progress, start.y);
      PointF touchPoint = TouchImageView.f(this.view, this.bitmapX, this.bitmapY);
      // Scaling moves the tracked point, so the translation is the gap between where f now places
      // it and where this frame wants it.
      this.view.k.postTranslate(currentX - touchPoint.x, currentY - touchPoint.y);
      this.view.h();
      TouchImageView imageView = this.view;
      imageView.setImageMatrix(imageView.k);
      ClickListener listener;
      if((listener = imageView.K) != null) {
         listener.onChanged();
      }

      if(progress < 1.0F) {
         this.view.postOnAnimation(this);
      } else {
         TouchImageView.c(this.view, TouchState.NONE);
      }

   }
}

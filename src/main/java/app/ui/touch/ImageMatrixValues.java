/*
 * Plain holder for a zoom range (minimum and maximum), the current zoom and an ImageView scale
 * type; the constructor stores all four as given, with no checks.
 */
package app.ui.touch;

import android.widget.ImageView;

public final class ImageMatrixValues {
   public float minZoom;
   public float maxZoom;
   public float currentZoom;
   public ImageView.ScaleType scaleType;

   public ImageMatrixValues(float minZoom, float maxZoom, float currentZoom, ImageView.ScaleType scaleType) {
      this.minZoom = minZoom;
      this.maxZoom = maxZoom;
      this.currentZoom = currentZoom;
      this.scaleType = scaleType;
   }
}

/*
 * States of the touch view; the classes here set NONE, ZOOM, FLING and ANIMATE_ZOOM.
 */
package app.ui.touch;

public enum TouchState {
   NONE,
   DRAG,
   ZOOM,
   FLING,
   ANIMATE_ZOOM;

   private TouchState() {
   }
}

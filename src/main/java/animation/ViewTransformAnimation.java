/*
 * Emulates view transforms (alpha, translation, scale, rotation around a pivot) by attaching a
 * zero-duration, fill-after Animation to a view, so the framework asks applyTransformation for
 * alpha and a matrix on each draw. getOrCreate keeps one instance per view in a weak map.
 * computeBounds runs the view rectangle through the same matrix that applyTransform builds, giving
 * parent coordinates. bounds holds whatever rectangle updateBounds last computed, so for the
 * parent to repaint the area the view leaves, updateBounds has to run before a property changes
 * and invalidateBounds after it, which unions old and new areas.
 */
package animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Animation which calculates and updates bounds for applied transformations.
 */
public final class ViewTransformAnimation extends Animation {

    /**
     * Keyed weakly by view, so an entry here does not by itself keep a view alive.
     */
    public static final WeakHashMap<View, ViewTransformAnimation> animations = new WeakHashMap<>();
    /**
     * Build.VERSION.SDK is a string, so it is parsed here; true on API levels below 11.
     */
    public static final boolean legacySdk = Integer.valueOf(Build.VERSION.SDK) < 11;

    /**
     * Used only for rotations in applyTransform; save and restore around each use return it to its
     * previous state for the next call.
     */
    public final Camera camera = new Camera();
    /**
     * Weak, so each method quietly does nothing once the view has been collected.
     */
    public final WeakReference<View> viewRef;

    public float alpha = 1;

    public float translationX;
    public float translationY;

    public float scaleX = 1;
    public float scaleY = 1;

    public float rotationX;
    public float rotationY;
    public float rotationZ;

    /**
     * pivotX and pivotY are used only when pivotSet is true; otherwise applyTransform pivots on
     * the view's centre.
     */
    public float pivotX;
    public float pivotY;
    public boolean pivotSet;

    /**
     * Parent-coordinate rectangle from the last updateBounds call.
     */
    public final RectF bounds = new RectF();
    /**
     * We use 2 bounds both when invalidating, that way we avoid to lose the already updated
     * invalidation area.
     */
    public final RectF dirtyRect = new RectF();
    /**
     * Scratch matrix for computeBounds, reset before each use.
     */
    public final Matrix matrix = new Matrix();

    /**
     * Zero duration with fill-after keeps the final transformation applied, so field changes keep
     * taking effect on later draws.
     */
    public ViewTransformAnimation(View view) {
        setDuration(0);
        setFillAfter(true);
        view.setAnimation(this);
        viewRef = new WeakReference<>(view);
    }

    /**
     * Return the trasformation animation associated with this view, creates one if
     * it does not exists.
     */
    public static ViewTransformAnimation getOrCreate(View view) {
        ViewTransformAnimation animation = animations.get(view);

        // A view whose animation was replaced by someone else gets a fresh instance with default
        // values; the old field values are not carried over.
        if (animation == null || animation != view.getAnimation()) {
            animation = new ViewTransformAnimation(view);
            animations.put(view, animation);
        }

        return animation;
    }

    /**
     * Example: a 100x50 view at left 10, top 20 with scaleX 2 and the default pivot maps x to
     * 2x-50, so 0..100 becomes -50..150, then -40..160 after the offset, while top and bottom stay
     * 20..70.
     */
    public final void computeBounds(RectF ref, View view) {
        ref.set(0, 0, view.getWidth(), view.getHeight());
        matrix.reset();
        applyTransform(matrix, view);
        matrix.mapRect(ref);
        ref.offset(view.getLeft(), view.getTop());

        // Keeps left <= right; the next block does the same for top and bottom.
        if (ref.right < ref.left) {
            final float f = ref.left;
            ref.left = ref.right;
            ref.right = f;
        }

        if (ref.bottom < ref.top) {
            final float f = ref.top;
            ref.top = ref.bottom;
            ref.bottom = f;
        }
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        final View view = viewRef.get();

        if (view != null) {
            t.setAlpha(alpha);
            applyTransform(t.getMatrix(), view);
        }
    }

    /**
     * Floor and ceil round outward so partly covered pixels are redrawn, e.g. -40.5..160.2 becomes
     * -41..161.
     */
    public final void invalidateBounds() {
        final View view = viewRef.get();

        if (view == null) {
            return;
        }

        final ViewParent parent = view.getParent();
        if (parent == null) {
            return;
        }

        // The union goes into dirtyRect so bounds keeps the old area for the next call.
        final RectF rect = dirtyRect;
        computeBounds(rect, view);
        rect.union(bounds);

        ((View) parent).invalidate((int) Math.floor(rect.left), (int) Math.floor(rect.top),
                                   (int) Math.ceil(rect.right), (int) Math.ceil(rect.bottom));
    }

    public final void updateBounds() {
        final View view = viewRef.get();

        if (view != null) {
            computeBounds(bounds, view);
        }
    }

    /**
     * Order is rotation about the pivot, then scale about the pivot, then translation. When a
     * rotation is set, the camera overwrites the matrix; otherwise it is only post-multiplied, so
     * callers pass a reset matrix.
     */
    public final void applyTransform(Matrix matrix, View view) {
        final float w = view.getWidth();
        final float h = view.getHeight();
        final float px = pivotSet ? pivotX : w / 2;
        final float py = pivotSet ? pivotY : h / 2;

        final float rotationX = this.rotationX;
        final float rotationY = this.rotationY;
        final float rotationZ = this.rotationZ;

        if (rotationX != 0 || rotationY != 0 || rotationZ != 0) {
            final Camera camera = this.camera;
            camera.save();
            camera.rotateX(rotationX);
            camera.rotateY(rotationY);
            // rotationZ is negated before it reaches the camera, so its sign convention is the
            // opposite of Camera.rotateZ.
            camera.rotateZ(-rotationZ);
            camera.getMatrix(matrix);
            camera.restore();
            // Moves the pivot to the origin before the camera rotation and back after it.
            matrix.preTranslate(-px, -py);
            matrix.postTranslate(px, py);
        }

        final float scaleX = this.scaleX;
        final float scaleY = this.scaleY;

        if (scaleX != 1 || scaleY != 1) {
            matrix.postScale(scaleX, scaleY);
            final float ox = -(px / w);
            final float oy = -(py / h);
            // postScale scales about the origin, moving the pivot from px to scaleX*px; this shift
            // of -(scaleX-1)*px moves it back, e.g. px 50 with scaleX 2 gives -50.
            matrix.postTranslate(scaleX * w * ox - w * ox, scaleY * h * oy - h * oy);
        }

        // Applied last, so translation is never scaled or rotated.
        matrix.postTranslate(translationX, translationY);
    }

}

/*
 * Holds the swipe settings for a MotionLayout. They are read once from the OnSwipe attributes at
 * the XML parser's current element, and fields stay at their defaults for any attribute that is
 * not present. The anchor side and drag direction are turned into a unit anchor point
 * (touchAnchorX/Y) and a direction vector (dragDirX/Y) by looking them up in two static tables.
 * setRtl rewrites entries 4 and 5 of the direction table and entries 5 and 6 of the anchor table.
 * Those tables are shared by every instance, so each handler then has to recompute its own cached
 * values. The two rect helpers resolve optional view ids against a given parent.
 */
package app.motion;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.appointment.Styleable;

import org.xmlpull.v1.XmlPullParser;

public final class SwipeHandler {
    public float maxAcceleration;
    public float maxVelocity;
    public final MotionLayout motionLayout;
    public int rotationCenterId;
    public boolean moveWhenScrollAtTop = true;
    public int touchAnchorSide = 0;
    public int dragDirection = 0;
    public float dragScale = 1.0f;
    public float dragThreshold = 10.0f;
    public int onTouchUp = 0;
    public int touchAnchorId = -1;
    public int touchRegionId = -1;
    public int limitBoundsId = -1;
    public float touchAnchorY = 0.5f;
    public float touchAnchorX = 0.5f;
    public boolean noDrag = false;
    public float dragDirX = 0.0f;
    public float dragDirY = 1.0f;
    public boolean started = false;
    public float downX = 0.0f;
    public float downY = 0.0f;
    public float[] touchPosition = new float[2];
    public int[] location = new int[2];
    public int nestedScrollFlags = 0;
    public float springDamping = 10.0f;
    public float springMass = 1.0f;
    /**
     * NaN marks the spring stiffness and stop threshold as not set by the XML.
     */
    public float springStiffness = Float.NaN;
    public float springStopThreshold = Float.NaN;
    public int springBoundary = 0;
    public int autoCompleteMode = 0;
    /**
     * Each entry is an {x, y} pair of fractions of the anchor view. Entries 5 and 6 are rebound by
     * setRtl to entry 1 or entry 2, depending on direction.
     */
    public static final float[][] TOUCH_ANCHOR_SIDES = {new float[]{0.5f, 0.0f}, new float[]{0.0f, 0.5f}, new float[]{1.0f, 0.5f}, new float[]{0.5f, 1.0f}, new float[]{0.5f, 0.5f}, new float[]{0.0f, 0.5f}, new float[]{1.0f, 0.5f}};
    /**
     * Each entry is an {x, y} unit drag vector. Entries 4 and 5 are rebound by setRtl to entry 2
     * or entry 3, depending on direction.
     */
    public static final float[][] DRAG_DIRECTIONS = {new float[]{0.0f, -1.0f}, new float[]{0.0f, 1.0f}, new float[]{-1.0f, 0.0f}, new float[]{1.0f, 0.0f}, new float[]{-1.0f, 0.0f}, new float[]{1.0f, 0.0f}};

    public SwipeHandler(Context context, MotionLayout motionLayout, XmlPullParser xmlPullParser) {
        this.rotationCenterId = -1;
        this.maxVelocity = 4.0f;
        this.maxAcceleration = 1.2f;
        this.motionLayout = motionLayout;
        // Only the attributes actually present are visited, so the loop order follows the
        // TypedArray indexes, not the order of this chain.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlPullParser), Styleable.OnSwipe);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == Styleable.OnSwipe_touchAnchorId) {
                this.touchAnchorId = obtainStyledAttributes.getResourceId(index, this.touchAnchorId);
            } else if (index == Styleable.OnSwipe_touchAnchorSide) {
                // The anchor point is copied from the table as soon as the side is read. Example:
                // side 3 gives touchAnchorX 0.5 and touchAnchorY 1.0.
                int side = obtainStyledAttributes.getInt(index, this.touchAnchorSide);
                this.touchAnchorSide = side;
                float[][] anchorSides = TOUCH_ANCHOR_SIDES;
                this.touchAnchorX = anchorSides[side][0];
                this.touchAnchorY = anchorSides[side][1];
            } else if (index == Styleable.OnSwipe_dragDirection) {
                int direction = obtainStyledAttributes.getInt(index, this.dragDirection);
                this.dragDirection = direction;
                float[][] directions = DRAG_DIRECTIONS;
                // A direction past the end of the table sets both vector parts to NaN and noDrag
                // to true. toString then reports "rotation".
                if (direction < directions.length) {
                    this.dragDirX = directions[direction][0];
                    this.dragDirY = directions[direction][1];
                } else {
                    this.dragDirY = Float.NaN;
                    this.dragDirX = Float.NaN;
                    this.noDrag = true;
                }
            } else if (index == Styleable.OnSwipe_maxVelocity) {
                this.maxVelocity = obtainStyledAttributes.getFloat(index, this.maxVelocity);
            } else if (index == Styleable.OnSwipe_maxAcceleration) {
                this.maxAcceleration = obtainStyledAttributes.getFloat(index, this.maxAcceleration);
            } else if (index == Styleable.OnSwipe_moveWhenScrollAtTop) {
                this.moveWhenScrollAtTop = obtainStyledAttributes.getBoolean(index, this.moveWhenScrollAtTop);
            } else if (index == Styleable.OnSwipe_dragScale) {
                this.dragScale = obtainStyledAttributes.getFloat(index, this.dragScale);
            } else if (index == Styleable.OnSwipe_dragThreshold) {
                this.dragThreshold = obtainStyledAttributes.getFloat(index, this.dragThreshold);
            } else if (index == Styleable.OnSwipe_touchRegionId) {
                this.touchRegionId = obtainStyledAttributes.getResourceId(index, this.touchRegionId);
            } else if (index == Styleable.OnSwipe_onTouchUp) {
                this.onTouchUp = obtainStyledAttributes.getInt(index, this.onTouchUp);
            } else if (index == Styleable.OnSwipe_nestedScrollFlags) {
                this.nestedScrollFlags = obtainStyledAttributes.getInteger(index, 0);
            } else if (index == Styleable.OnSwipe_limitBoundsTo) {
                this.limitBoundsId = obtainStyledAttributes.getResourceId(index, 0);
            } else if (index == Styleable.OnSwipe_rotationCenterId) {
                this.rotationCenterId = obtainStyledAttributes.getResourceId(index, this.rotationCenterId);
            } else if (index == Styleable.OnSwipe_springDamping) {
                this.springDamping = obtainStyledAttributes.getFloat(index, this.springDamping);
            } else if (index == Styleable.OnSwipe_springMass) {
                this.springMass = obtainStyledAttributes.getFloat(index, this.springMass);
            } else if (index == Styleable.OnSwipe_springStiffness) {
                this.springStiffness = obtainStyledAttributes.getFloat(index, this.springStiffness);
            } else if (index == Styleable.OnSwipe_springStopThreshold) {
                this.springStopThreshold = obtainStyledAttributes.getFloat(index, this.springStopThreshold);
            } else if (index == Styleable.OnSwipe_springBoundary) {
                this.springBoundary = obtainStyledAttributes.getInt(index, this.springBoundary);
            } else if (index == Styleable.OnSwipe_autoCompleteMode) {
                this.autoCompleteMode = obtainStyledAttributes.getInt(index, this.autoCompleteMode);
            }
        }
        // Recycling releases the TypedArray, so it must come after the last read.
        obtainStyledAttributes.recycle();
    }

    /**
     * Returns null when no bounds id is set or the view is not a descendant of the given group.
     * Otherwise it fills the caller's rect with the view's left, top, right and bottom in its
     * parent's coordinates and returns that same rect.
     */
    public final RectF getLimitBounds(ViewGroup viewGroup, RectF rectF) {
        int id = this.limitBoundsId;
        if (id == -1) {
            return null;
        }
        View view = viewGroup.findViewById(id);
        if (view == null) {
            return null;
        }
        rectF.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        return rectF;
    }

    /**
     * Same lookup as getLimitBounds, but for touchRegionId: null when unset or not found,
     * otherwise the caller's rect filled with the view's bounds.
     */
    public final RectF getTouchRegionRect(ViewGroup viewGroup, RectF rectF) {
        int id = this.touchRegionId;
        if (id == -1) {
            return null;
        }
        View view = viewGroup.findViewById(id);
        if (view == null) {
            return null;
        }
        rectF.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        return rectF;
    }

    /**
     * Writes into the static tables, so the change reaches every SwipeHandler. Other instances
     * keep their cached anchor and direction until their own setRtl runs. Example: with rtl true,
     * direction 4 becomes {1, 0} and side 5 becomes {1.0, 0.5}; with rtl false they are {-1, 0}
     * and {0.0, 0.5}.
     */
    public final void setRtl(boolean rtl) {
        if (rtl) {
            float[][] directions = DRAG_DIRECTIONS;
            directions[4] = directions[3];
            directions[5] = directions[2];
            float[][] anchorSides = TOUCH_ANCHOR_SIDES;
            anchorSides[5] = anchorSides[2];
            anchorSides[6] = anchorSides[1];
        } else {
            float[][] directions = DRAG_DIRECTIONS;
            directions[4] = directions[2];
            directions[5] = directions[3];
            float[][] anchorSides = TOUCH_ANCHOR_SIDES;
            anchorSides[5] = anchorSides[1];
            anchorSides[6] = anchorSides[2];
        }
        float[][] anchorSides = TOUCH_ANCHOR_SIDES;
        int side = this.touchAnchorSide;
        this.touchAnchorX = anchorSides[side][0];
        this.touchAnchorY = anchorSides[side][1];
        int direction = this.dragDirection;
        float[][] directions = DRAG_DIRECTIONS;
        // A direction outside the table keeps its NaN vector, which preserves the noDrag state set
        // in the constructor.
        if (direction >= directions.length) {
            return;
        }
        this.dragDirX = directions[direction][0];
        this.dragDirY = directions[direction][1];
    }

    @Override
    public final String toString() {
        // A NaN x component is the marker for a direction beyond the table, which is reported as
        // "rotation".
        if (Float.isNaN(this.dragDirX)) {
            return "rotation";
        }
        return this.dragDirX + " , " + this.dragDirY;
    }
}

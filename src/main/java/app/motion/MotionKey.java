/*
 * Base for one motion keyframe: a frame position, a target view id and an attribute name.
 * Subclasses fill it from XML in inflate, report through addAttributeNames and addValues, and
 * clone themselves via makeCopy.
 */
package app.motion;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class MotionKey {
    public String attributeName;
    public HashMap customAttributes;
    public int frameId = -1;
    public int targetId = -1;

    public void addCustomValues(HashMap map) {
    }

    public abstract void addValues(HashMap map);

    public abstract MotionKey makeCopy();

    /**
     * customAttributes ends up as the same map object as the source's, not a copy.
     */
    public MotionKey copyFrom(MotionKey motionKey) {
        this.frameId = motionKey.frameId;
        this.targetId = motionKey.targetId;
        this.attributeName = motionKey.attributeName;
        this.customAttributes = motionKey.customAttributes;
        return this;
    }

    public abstract void addAttributeNames(HashSet hashSet);

    public abstract void inflate(Context context, AttributeSet attributeSet);

    /**
     * Anything other than a Float is parsed from toString(), so a non-numeric value throws
     * NumberFormatException.
     */
    public final float toFloat(Object obj) {
        if (obj instanceof Float) {
            return ((Float) obj).floatValue();
        }
        return Float.parseFloat(obj.toString());
    }
}

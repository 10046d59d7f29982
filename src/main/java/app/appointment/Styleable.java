/*
 * Gathers styleable arrays for AppCompatTextView, CustomTextView and OnSwipe, with index constants
 * naming positions in them. Each index is read from a TypedArray obtained with the array of the
 * same prefix. The TypedArray must come from that array for the index to land on the right
 * attribute.
 */
package app.appointment;

import com.evtario.sportpesa.tz.R;

/**
 * Attribute arrays for styled views and the indexes into them.
 */
public abstract class Styleable {
    /**
     * This array is built here with a single attribute instead of coming from R, so its index
     * constant must stay 0 and must change together with it if attributes are added.
     */
    public static final int[] AppCompatTextView = new int[]{R.attr.emojiCompatEnabled};
    public static final int AppCompatTextView_emojiCompatEnabled = 0;
    /**
     * These arrays and indexes come straight from the generated R class, so their order and values
     * are set by the resource build, not by this file.
     */
    public static final int[] CustomTextView = R.styleable.CustomTextView;
    public static final int CustomTextView_font_name = R.styleable.CustomTextView_font_name;
    /**
     * The OnSwipe indexes are valid only against a TypedArray obtained with this OnSwipe array;
     * read against another array they return the wrong attribute.
     */
    public static final int[] OnSwipe = R.styleable.OnSwipe;
    public static final int OnSwipe_autoCompleteMode = R.styleable.OnSwipe_autoCompleteMode;
    public static final int OnSwipe_dragDirection = R.styleable.OnSwipe_dragDirection;
    public static final int OnSwipe_dragScale = R.styleable.OnSwipe_dragScale;
    public static final int OnSwipe_dragThreshold = R.styleable.OnSwipe_dragThreshold;
    public static final int OnSwipe_limitBoundsTo = R.styleable.OnSwipe_limitBoundsTo;
    public static final int OnSwipe_maxAcceleration = R.styleable.OnSwipe_maxAcceleration;
    public static final int OnSwipe_maxVelocity = R.styleable.OnSwipe_maxVelocity;
    public static final int OnSwipe_moveWhenScrollAtTop = R.styleable.OnSwipe_moveWhenScrollAtTop;
    public static final int OnSwipe_nestedScrollFlags = R.styleable.OnSwipe_nestedScrollFlags;
    public static final int OnSwipe_onTouchUp = R.styleable.OnSwipe_onTouchUp;
    public static final int OnSwipe_rotationCenterId = R.styleable.OnSwipe_rotationCenterId;
    public static final int OnSwipe_springBoundary = R.styleable.OnSwipe_springBoundary;
    public static final int OnSwipe_springDamping = R.styleable.OnSwipe_springDamping;
    public static final int OnSwipe_springMass = R.styleable.OnSwipe_springMass;
    public static final int OnSwipe_springStiffness = R.styleable.OnSwipe_springStiffness;
    public static final int OnSwipe_springStopThreshold = R.styleable.OnSwipe_springStopThreshold;
    public static final int OnSwipe_touchAnchorId = R.styleable.OnSwipe_touchAnchorId;
    public static final int OnSwipe_touchAnchorSide = R.styleable.OnSwipe_touchAnchorSide;
    public static final int OnSwipe_touchRegionId = R.styleable.OnSwipe_touchRegionId;
}

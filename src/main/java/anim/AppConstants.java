package anim;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

/**
 * The animator-inflation helpers under the name the app uses: path data parsing hands on to
 * androidx's PathParser, and the attribute arrays are the ones the animator XML is read with (the
 * index of each attribute in its array is the index the readers pass).
 */
public final class AppConstants {

    /** interpolator, duration, startOffset, repeatCount, repeatMode, valueFrom, valueTo, valueType. */
    public static final int[] ANIMATOR_ATTRS = {android.R.attr.interpolator, android.R.attr.duration,
            android.R.attr.startOffset, android.R.attr.repeatCount, android.R.attr.repeatMode,
            android.R.attr.valueFrom, android.R.attr.valueTo, android.R.attr.valueType};

    /** ordering. */
    public static final int[] ANIMATOR_SET_ATTRS = {android.R.attr.ordering};

    /** valueFrom, valueTo, valueType, propertyName. */
    public static final int[] PROPERTY_VALUES_HOLDER_ATTRS = {android.R.attr.valueFrom, android.R.attr.valueTo,
            android.R.attr.valueType, android.R.attr.propertyName};

    /** value, interpolator, valueType, fraction. */
    public static final int[] KEYFRAME_ATTRS = {android.R.attr.value, android.R.attr.interpolator,
            android.R.attr.valueType, android.R.attr.fraction};

    /** propertyName, pathData, propertyXName, propertyYName. */
    public static final int[] PROPERTY_ANIMATOR_ATTRS = {android.R.attr.propertyName, android.R.attr.pathData,
            android.R.attr.propertyXName, android.R.attr.propertyYName};

    private AppConstants() {
    }

    public static PathParser.PathDataNode[] createNodes(String pathData) {
        return PathParser.createNodesFromPathData(pathData);
    }

    public static boolean canMorph(PathParser.PathDataNode[] from, PathParser.PathDataNode[] to) {
        return PathParser.canMorph(from, to);
    }

    public static Path createPath(String pathData) {
        return PathParser.createPathFromPathData(pathData);
    }
}

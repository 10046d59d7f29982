package transitions;

import android.animation.TypeEvaluator;

import androidx.core.graphics.PathParser;

/**
 * Morphs path data between two node arrays of the same shape. The merged class took a kind; 2, the
 * only one used, is this path evaluator.
 */
public final class PathDataEvaluator implements TypeEvaluator<PathParser.PathDataNode[]> {
    public final int kind;
    private PathParser.PathDataNode[] nodes;

    public PathDataEvaluator(int kind) {
        this.kind = kind;
    }

    @Override
    public PathParser.PathDataNode[] evaluate(float fraction, PathParser.PathDataNode[] start, PathParser.PathDataNode[] end) {
        if (!PathParser.canMorph(start, end)) {
            throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
        }
        // One result array is kept and refilled for each frame.
        if (nodes == null || !PathParser.canMorph(nodes, start)) {
            nodes = PathParser.deepCopyNodes(start);
        }
        PathParser.interpolatePathDataNodes(nodes, start, end, fraction);
        return nodes;
    }
}

package segments;

/** Told which segment of a SegmentedBtnGroup was tapped (the position, as an Integer). */
public interface SegmentListener {
    void onResult(Object position);
}

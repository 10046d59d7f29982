package flowlayout;

/**
 * Told when a child of an AutoFlowLayout was tapped, after its selection state changed.
 */
public interface ClickCallback {
    void onSelected();
}

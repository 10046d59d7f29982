/*
 * Four sides with numeric values; LEFT and RIGHT count as horizontal.
 */
package ui.segment;

public enum Side {

    LEFT(0),
    TOP(1),
    RIGHT(2),
    BOTTOM(3);

    public int value;

    Side(int value) {
        this.value = value;
    }

    public final boolean isHorizontal() {
        return value == 0 || value == 2;
    }
}

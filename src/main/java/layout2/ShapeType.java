/*
 * Four shape kinds; isRectangle is true only for Rectangle.
 */
package layout2;

public enum ShapeType {
    Square,
    Rectangle,
    SeventhWidth,
    FreeForm;

    public final boolean isRectangle() {
        return this == Rectangle;
    }

    ShapeType() {
    }
}

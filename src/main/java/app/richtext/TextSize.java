/*
 * Text sizes for styles. The names are lower case so that lower-cased JSON values match valueOf.
 */
package app.richtext;

public enum TextSize {
    small,
    medium,
    large;

    private TextSize() {
    }
}

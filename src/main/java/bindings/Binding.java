/*
 * Abstract named accessor that reads and writes one value on a row object.
 */
package bindings;

public abstract class Binding {
    public final String key;

    public abstract Object resolve(Object row);
    public abstract void assign(Object row, Object value);

    public Binding(String key) {
        this.key = key;
    }
}

/*
 * Float binding: assign casts the value to Float, unboxes it and forwards it to the abstract
 * setFloat.
 */
package bindings;

public abstract class FloatBinding extends Binding {
    @Override public final void assign(Object row, Object value) {
        setFloat(row, (Float)value);
    }

    public FloatBinding(String key) {
        super(key);
    }

    public abstract void setFloat(Object row, float value);
}

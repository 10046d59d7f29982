/*
 * Int binding: assign and the Integer overload of setInt both unbox and forward to the abstract
 * primitive setInt, so a null value throws on unboxing.
 */
package bindings;

public abstract class IntBinding extends Binding {
    @Override public final void assign(Object row, Object value) {
        setInt(row, ((Integer)value).intValue());
    }

    public IntBinding(String key) {
        super(key);
    }

    public final void setInt(Object row, Integer value) {
        setInt(row, (int)value);
    }

    public abstract void setInt(Object row, int value);
}

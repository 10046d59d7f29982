// Stand-in for a Firebase callback holder (Firebase does not run on the host): keeps the object it reports to.
package measurement;

public final class CallbackHolder {
    public final Object owner;

    public CallbackHolder(Object owner) {
        this.owner = owner;
    }
}

// Stand-in for Firebase measurement's delayed job (R8-renamed in the app; measurement is not in the build): the time it was scheduled for and the work it does then.
package h4;

public abstract class CounterHolder {
    /** 0 when nothing is scheduled. */
    public long scheduledTime;

    public abstract void fire();
}

// Stand-in for the Firebase measurement flag supplier interface (R8-renamed in the app; measurement is not in the build): gives one value.
package h4;

public interface i2_2 {
    /** get */
    Object a();
}

// Stand-in for the Firebase measurement flag source holder (R8-renamed in the app; measurement is not in the build).
package h4;

public final class k2_2 {
    public static final j2_2 b = new j2_2();
}

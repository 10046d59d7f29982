// Stand-in for Play services' Api token (R8-renamed in the app): names one Play services API.
package c3;

public final class f_2 {
    public final String name;

    public f_2(String name) {
        this.name = name;
    }
}

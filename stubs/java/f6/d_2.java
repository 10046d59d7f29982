// Stand-in for Firebase components' ComponentContainer (R8-renamed in the app; Firebase components are not in the build): what a component factory is given.
package f6;

public interface d_2 {
}

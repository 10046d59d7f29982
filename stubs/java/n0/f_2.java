// Stand-in for androidx.core's text direction algorithm (private in the served library, R8-renamed in the app): gives 0 for right-to-left, 1 for left-to-right, 2 when unknown.
package n0;

public interface f_2 {
    /** checkRtl */
    int c(CharSequence text, int length);
}

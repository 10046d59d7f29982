/*
 * Static build constants: three application identity strings (id, version name, version code) and
 * a fixed set of six boolean flags.
 */
package app.config5;

public abstract class AppConfig {

    // application id, version name and version code
    public static final String[] appInfo = new String[]{
            "com.example.app",
            "3.18.0.6",
            String.valueOf(46)
    };

    public static final boolean[] flags = new boolean[]{
            true,
            true,
            true,
            true,
            true,
            false
    };
}

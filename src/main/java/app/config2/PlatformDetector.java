/*
 * Checks once at class load whether libcore.io.Memory can be loaded and whether Robolectric is
 * absent, and keeps both results in static fields.
 */
package app.config2;

public abstract class PlatformDetector
{
	public static final Class MEMORY_CLASS;
	public static final boolean ROBOLECTRIC_PRESENT;

	static {
		Class memory = null;
		// Any Throwable, including a linkage error, leaves the class null instead of failing class
		// initialization.
		try {
			memory = Class.forName("libcore.io.Memory");
		} catch(Throwable ignore) {
		}
		MEMORY_CLASS = memory;
		Class robolectric = null;
		try {
			robolectric = Class.forName("org.robolectric.Robolectric");
		} catch(Throwable ignore) {}
		ROBOLECTRIC_PRESENT = robolectric != null;
	}

	public static boolean isAndroidRuntime() {
		return MEMORY_CLASS != null && !ROBOLECTRIC_PRESENT;
	}
}

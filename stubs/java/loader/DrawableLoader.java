// Stand-in for Tink's KeyTemplates (R8-renamed under this name): a key template is named by its algorithm.
package loader;

public final class DrawableLoader {

    private DrawableLoader() {
    }

    /** "AES256_SIV" (deterministic, 64-byte key) or "AES256_GCM" (32-byte key). */
    public static String templateFor(String name) {
        if (!"AES256_SIV".equals(name) && !"AES256_GCM".equals(name)) {
            throw new IllegalArgumentException("Unknown key template " + name);
        }
        return name;
    }
}

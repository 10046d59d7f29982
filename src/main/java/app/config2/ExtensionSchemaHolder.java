/*
 * Holds two extension schemas: a lite one built directly, and a full one built by reflection from
 * a protobuf class name. The full one is null when that class cannot be loaded or constructed.
 */
package app.config2;

public abstract class ExtensionSchemaHolder {
    public static final ExtensionSchema liteSchema = new ExtensionSchema();
    public static final ExtensionSchema fullSchema;

    static {
        ExtensionSchema extensionSchemaFull = null;
        try {
            extensionSchemaFull = (ExtensionSchema) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception unusedException) {
            // Stays null when the full schema class cannot be loaded.
        }

        fullSchema = extensionSchemaFull;
    }
}

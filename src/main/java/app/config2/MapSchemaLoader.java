/*
 * Holds two map-field helpers: a lite MapMerger built directly, and a full one loaded by
 * reflection from a protobuf class name. The full one stays null when loading fails.
 */
package app.config2;

public abstract class MapSchemaLoader {
    public static final MapMerger fullSchema;
    public static final MapMerger liteSchema;

    static {
        MapMerger mapFieldSchemaFull = null;
        try {
            mapFieldSchemaFull = (MapMerger) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception exception) {
            // Stays null when the full schema class cannot be loaded.
        }

        fullSchema = mapFieldSchemaFull;
        liteSchema = new MapMerger();
    }
}

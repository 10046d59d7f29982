// Stand-in for Firebase measurement's PhenotypeFlag (R8-merged in the app; measurement is not in the build): a named flag with its default value, made by ConfigBuilder.
package app.config2;

public abstract class Flag {
    public final ConfigBuilder builder;
    public final String name;
    public final Object defaultValue;

    protected Flag(ConfigBuilder builder, String name, Object defaultValue) {
        this.builder = builder;
        this.name = name;
        this.defaultValue = defaultValue;
    }
}

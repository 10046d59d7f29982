// Stand-in for Firebase measurement's typed PhenotypeFlag (R8-merged in the app): the flag with the kind of its value (0 long, 1 boolean, 3 string).
package app.config2;

public final class FlagValue extends Flag {
    public final int kind;

    public FlagValue(ConfigBuilder builder, String name, Object defaultValue, int kind) {
        super(builder, name, defaultValue);
        this.kind = kind;
    }
}

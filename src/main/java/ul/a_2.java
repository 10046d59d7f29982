package ul;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/** Dagger's DoubleCheck under its shrunk name: a() makes a provider that builds its value once. */
public final class a_2 {
    private a_2() {
    }

    public static Provider a(Provider delegate) {
        return DoubleCheck.provider(delegate);
    }
}

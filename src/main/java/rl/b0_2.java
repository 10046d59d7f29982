/*
 * Wraps one Picasso instance in a lazily built singleton. h and g start a load from a path or a
 * file and hand it to an h0_2, which applies the options later.
 */
package rl;

import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Picasso under its obfuscated name: e() = get(), h(url) and g(file) = load.
 */
public final class b0_2 {
    private static b0_2 instance;
    public final Picasso picasso;

    private b0_2(Picasso picasso) {
        this.picasso = picasso;
    }

    /**
     * Synchronized so that concurrent first calls build only one wrapper.
     */
    public static synchronized b0_2 e() {
        if (instance == null) {
            instance = new b0_2(Picasso.get());
        }
        return instance;
    }

    public h0_2 h(String path) {
        return new h0_2(picasso.load(path));
    }

    public h0_2 g(File file) {
        return new h0_2(picasso.load(file));
    }
}

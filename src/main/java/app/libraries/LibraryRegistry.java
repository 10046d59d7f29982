package app.libraries;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class LibraryRegistry {

    // stores all the dynamically registered libs
    public final Set<LibraryVersion> libraries;

    /**
     * A shared instance, written and read through a volatile field; nothing shown here sets it.
     */
    public static volatile LibraryRegistry instance;


    // mode 1 holds the registered entries weakly
    public LibraryRegistry(int mode) {
        // Any mode other than 1 keeps strong references in a HashSet; mode 1 lets entries drop
        // once nothing else refers to them.
        if (mode != 1) {
            this.libraries = new HashSet<>();
        }
        else {
            this.libraries = Collections.newSetFromMap(new WeakHashMap<LibraryVersion, Boolean>());
        }
    }
}

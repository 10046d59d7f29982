package app.libraries;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A class which returns the library versions which have been registered with the
 * {@link LibraryRegistry}
 */
public final class LibraryVersionDescriptor {

    // stores the full library string from when the constructor was called
    public final String myDescription;

    // registry of the dynamically registered libraries
    public final LibraryRegistry registry;

    /**
     * The description is fixed from the set at construction; libraries registered later are added
     * only by getFullDescription.
     */
    public LibraryVersionDescriptor(Set<LibraryVersion> set, LibraryRegistry libraryRegistry) {
        myDescription = formatLibraries(set);
        registry = libraryRegistry;
    }

    /**
     * Entries are joined as "name/version" with one space between them and no trailing space. For
     * example {a/1, b/2} gives "a/1 b/2", and an empty set gives "".
     */
    public static String formatLibraries(Set<LibraryVersion> set) {
        StringBuilder builder = new StringBuilder();

        Iterator<LibraryVersion> iterator = set.iterator();
        while (iterator.hasNext()) {
            LibraryVersion next = iterator.next();
            builder.append(next.libraryName).append('/').append(next.version);

            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }

        return builder.toString();
    }

    /**
     * @return a full description of all registered libraries and their versions
     */
    public final String getFullDescription() {
        // returns the initial description + any new additional libraries
        LibraryRegistry libraryRegistry = registry;
        Set<LibraryVersion> libraryVersionSet;
        synchronized (libraryRegistry.libraries) {
            // The lock covers only wrapping the live set, not the later iteration; formatting
            // reads a copy of the registry's set taken under its lock.
            libraryVersionSet = Collections.unmodifiableSet(libraryRegistry.libraries);
        }
        // When nothing is registered, the constructor-time description is returned unchanged, with
        // no trailing space.
        if (libraryVersionSet.isEmpty()) {
            return this.myDescription;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.myDescription).append(' ');

        LibraryRegistry currentRegistry = registry;
        Set<LibraryVersion> currentLibraries;
        synchronized (currentRegistry.libraries) {
            currentLibraries = Collections.unmodifiableSet(new LinkedHashSet<>(currentRegistry.libraries));
        }
        // The registry is read a second time here, so an entry added between the two reads can
        // still appear.
        sb.append(formatLibraries(currentLibraries));
        return sb.toString();
    }
}

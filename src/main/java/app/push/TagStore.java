/*
 * Keeps a list of tags as one JSON array in a single file. appendTags puts new tags after the
 * stored ones, trims the oldest down to maxTags and rewrites the file. restoreTags and
 * restorePendingTags read the file, empty it and add the parsed list to AppConstants. The static
 * flags stop a restore from repeating after it has started on stored data, until
 * TaskResponseHandler resets them on a tagsHit or impressionsHit response. File read and write
 * failures are logged and absorbed.
 */
package app.push;

import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import app.common.AppConstants;
import logging.Logger2;
import com.google.gson.Gson;

public final class TagStore {

    static {
        new ArrayDeque<>();
        new ArrayDeque<>();
    }

    /**
     * Static, so shared by every TagStore; set before stored tags are parsed, and cleared on a
     * parse failure or by TaskResponseHandler.
     */
    public static boolean tagsRestored = false;
    public static boolean pendingRestored = false;
    public File storeFile;

    /**
     * Upper bound on the tags appendTags keeps; older entries beyond it are dropped.
     */
    public int maxTags;
    public String cachedPendingJson;
    public String cachedTagsJson;

    /**
     * The file is created empty if missing; if that fails, later reads log the error and return an
     * empty string.
     */
    public TagStore(File tagStore, int maxTags) {
        this.maxTags = maxTags;
        this.storeFile = tagStore;
        if (!tagStore.exists()) {
            try {
                tagStore.createNewFile();
            } catch (IOException e) {
                Logger2.exception("a", e);
            }
        }
    }


    /**
     * Line breaks are dropped while joining lines; closing the BufferedReader also closes the
     * FileReader passed in.
     */
    public static String readAll(FileReader reader) throws IOException {
        BufferedReader in = new BufferedReader(reader);
        String line;
        StringBuilder buffer = new StringBuilder();
        while ((line = in.readLine()) != null)
            buffer.append(line);
        in.close();
        return buffer.toString();
    }

    public final void restoreTags(AppConstants settings) {
        if (!tagsRestored) {
            cachedTagsJson = readStore();
            // the stored tags have been read, so the store is cleared
            clearStore();
            // An empty store leaves tagsRestored false, so a later call reads the file again.
            if (!cachedTagsJson.equals("") && cachedTagsJson != null) {
                tagsRestored = true;

                Gson parser = new Gson();
                List savedTagsList;
                try {
                    // Parsing into ArrayList.class yields Gson's default types (strings, doubles,
                    // maps), not typed tag objects.
                    savedTagsList = (List) parser.fromJson(cachedTagsJson, ArrayList.class);
                } catch (JsonSyntaxException e) {
                    Logger2.debug("a", "Tag store corrupted, clearing cached tags");
                    // The file was already cleared above, so corrupt content is discarded, and
                    // resetting the flag lets a later call read the now empty store.
                    tagsRestored = false;
                    return;
                }

                settings.addTags(savedTagsList);
            }
        }
    }

    public final void restorePendingTags(AppConstants settings) {
        if (!pendingRestored) {
            // Reads and clears the same storeFile as restoreTags, so within one instance whichever
            // restore runs first takes the stored list.
            cachedPendingJson = readStore();
            clearStore();
            if (!cachedPendingJson.equals("") && cachedPendingJson != null) {
                pendingRestored = true;

                Gson parser = new Gson();
                List savedPendingTagsList;
                try {
                    savedPendingTagsList = (List) parser.fromJson(cachedPendingJson, ArrayList.class);
                } catch (JsonSyntaxException e) {
                    Logger2.debug("a", "Tag store corrupted, clearing cached tags");
                    pendingRestored = false;
                    return;
                }

                settings.addTags(savedPendingTagsList);
            }
        }
    }

    public final String readStore() {
        FileReader reader = null;
        String storedTags = "";
        try {
            reader = new FileReader(storeFile);
            storedTags = readAll(reader);
        } catch (Exception e) {
            Logger2.exception("a", e);
        } finally {
            if (reader != null)
                try {
                    reader.close();
                } catch (IOException e) {
                    Logger2.exception("a", e);
                }
        }
        return storedTags;
    }

    /**
     * The caller's list is changed in place: stored tags are inserted at its front and the oldest
     * are trimmed from it.
     */
    public final void appendTags(List savedTagsList) {
        String savedTagsJson = readStore();

        // parse saved tags
        Gson parser = new Gson();
        List cachedTagsList = null;
        try {
            cachedTagsList = (List) parser.fromJson(savedTagsJson, ArrayList.class);
        } catch (JsonSyntaxException e) {
            Logger2.debug("a", "Tag store corrupted, clearing cached tags");
            clearStore();
        }

        // A null from Gson, as for an empty file, starts from an empty list.
        if (cachedTagsList == null)
            cachedTagsList = new ArrayList<>();

        // Stored tags come first and new tags after, so trimming from the front drops the oldest
        // stored tags first. Example: maxTags 5, 4 stored plus 3 new gives 7, and the first 2
        // stored are removed.
        savedTagsList.addAll(0, cachedTagsList);
        //keep only the last @maxTags items
        if (savedTagsList.size() > this.maxTags) {
            int overflow = savedTagsList.size() - maxTags;
            for (int i = 0; i < overflow; i++) {
                savedTagsList.remove(0);
            }
        }

        // create updated json and store it
        Gson parser1 = new Gson();
        String storedTags = parser1.toJson(savedTagsList);

        writeStore(storedTags);
    }

    public final void writeStore(String storedTags) {
        OutputStreamWriter out;
        try {
            // FileOutputStream without append truncates the file, so each write replaces the whole
            // store; the text uses the platform default charset.
            out = new OutputStreamWriter(new FileOutputStream(storeFile));
            out.write(storedTags);
            out.close();
        } catch (IOException e) {
            Logger2.exception("a", e);
        }
    }

    public final void clearStore() {
        writeStore("");
    }

}

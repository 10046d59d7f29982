/*
 * Reads one typed preference through a ContentResolver. The class of the default value picks a
 * type tag, the store function turns the key and tag into a query Uri, and the first column of the
 * first row is converted back to the default's class. Boolean, Integer, Long and Float read that
 * column directly and fall back to the default on an empty cursor. Strings and Sets go through
 * DrawableLoader.readString, a Set being kept as a JSON array string. A null cursor returns the
 * default, and any exception leaves unchanged through sneakyThrow.
 */
package app.prefs2;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;

import app.AppHolder;
import app.collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function2;
import checks.Preconditions2;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import app.result.JsonParseError;
import app.helpers.DrawableLoader;

public final class PreferenceStore {

    public final ContentResolver resolver;
    /**
     * Called with the key and the type tag; its result is cast to Uri, so it must return one.
     */
    public final Function2 store;

    public PreferenceStore(ContentResolver resolver, Function2 store) {
        this.resolver = resolver;
        this.store = store;
    }

    /**
     * defaultValue fixes both the queried type and T: getPreference("k", 5) queries with "integer"
     * and returns an Integer, while an empty Set queries with "string".
     */
    public <T> T getPreference(String key, T defaultValue) {
        try {
            String type = "type";
            // A null default keeps the type "type" yet fails later at the unsupported branch.
            if (defaultValue != null) {
                if (defaultValue instanceof String) {
                    type = "string";
                } else if (defaultValue instanceof Integer) {
                    type = "integer";
                } else if (defaultValue instanceof Long) {
                    type = "long";
                } else if (defaultValue instanceof Boolean) {
                    type = "boolean";
                } else if (defaultValue instanceof Float) {
                    type = "float";
                } else if (defaultValue instanceof Set) {
                    // A set is stored as the string of its JSON array.
                    type = "string";
                } else {
                    AppHolder.throwUnsupported(defaultValue);
                    throw null;
                }
            }

            // Fallback handed to readString in the Set branch; it parses as an empty JSON array.
            String defaultString = "[]";

            Uri uri = (Uri) store.invoke(key, type);

            // Starts as the default so that a null cursor returns it untouched.
            T retrievedPreference = defaultValue;

            // Null projection, selection and sort order ask for the provider's default result;
            // only column 0 is read below.
            Cursor cursor = resolver.query(uri, null, null, null, null);

            if (cursor != null) {
                Object value;

                // These branches test the classes in the same order as the type tag checks, so the
                // cast to T at the end holds for every branch that returns.
                if (defaultValue instanceof Boolean) {
                    Boolean stored;
                    try {
                        // An empty cursor yields null here, and the fallback below returns the
                        // default.
                        Cursor first = cursor.moveToFirst() ? cursor : null;
                        if (first != null) {
                            // Any positive stored int counts as true: 1 gives true, 0 and -1 give
                            // false.
                            stored = first.getInt(0) > 0;
                        } else {
                            stored = null;
                        }
                    } catch (Throwable e) {
                        // On failure the cursor and the exception go to
                        // Preconditions2.closeFinally before the rethrow; on success it is called
                        // with null, and the Integer, Long and Float branches repeat this pattern.
                        Preconditions2.closeFinally(cursor, e);
                        throw e;
                    }
                    Preconditions2.closeFinally(cursor, null);

                    value = stored != null ? stored : defaultValue;

                } else if (defaultValue instanceof Integer) {
                    Integer stored;
                    try {
                        Cursor first = cursor.moveToFirst() ? cursor : null;
                        if (first != null) {
                            // Reads column 0 of the first row as an int.
                            stored = first.getInt(0);
                        } else {
                            stored = null;
                        }
                    } catch (Throwable e) {
                        Preconditions2.closeFinally(cursor, e);
                        throw e;
                    }
                    Preconditions2.closeFinally(cursor, null);

                    value = stored != null ? stored : defaultValue;

                } else if (defaultValue instanceof Long) {
                    Long stored;
                    try {
                        Cursor first = cursor.moveToFirst() ? cursor : null;
                        if (first != null) {
                            // Reads column 0 of the first row as a long.
                            stored = first.getLong(0);
                        } else {
                            stored = null;
                        }
                    } catch (Throwable e) {
                        Preconditions2.closeFinally(cursor, e);
                        throw e;
                    }
                    Preconditions2.closeFinally(cursor, null);

                    value = stored != null ? stored : defaultValue;

                } else if (defaultValue instanceof Float) {
                    Float stored;
                    try {
                        Cursor first = cursor.moveToFirst() ? cursor : null;
                        if (first != null) {
                            // Reads column 0 of the first row as a float.
                            stored = first.getFloat(0);
                        } else {
                            stored = null;
                        }
                    } catch (Throwable e) {
                        Preconditions2.closeFinally(cursor, e);
                        throw e;
                    }
                    Preconditions2.closeFinally(cursor, null);

                    value = stored != null ? stored : defaultValue;

                } else if (defaultValue instanceof String) {
                    value = DrawableLoader.readString(cursor, (String) defaultValue);
                } else if (defaultValue instanceof Set) {
                    // In case of a set of strings...
                    Object parsed;
                    try {
                        // Text that is not a JSON array, such as "abc", makes the constructor
                        // throw; the catch turns that into a JsonParseError, which the next lines
                        // replace with an empty array.
                        parsed = new JSONArray(DrawableLoader.readString(cursor, defaultString));
                    } catch (Throwable e) {
                        parsed = new JsonParseError(e);
                    }
                    JSONArray empty = new JSONArray();
                    JSONArray jsonArray = (JSONArray) (parsed instanceof JsonParseError ? empty : parsed);
                    // until(0, n) yields indices 0 to n-1; for n = 0 it is empty and the result is
                    // an empty set.
                    IntProgression range = RangesKt.until(0, jsonArray.length());
                    ArrayList items = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(range));
                    Iterator iterator = range.iterator();
                    while (((IntIterator) iterator).hasNext()) {
                        items.add(jsonArray.get(((IntIterator) iterator).nextInt()));
                    }
                    ArrayList strings = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(items));
                    for (Object item : items) {
                        // Each element becomes its string form, so ["a", 2, true] yields "a", "2"
                        // and "true".
                        strings.add(item.toString());
                    }
                    // toSet drops duplicates: ["a", "a"] yields a one-element set.
                    value = CollectionsKt.toSet(strings);
                } else {
                    AppHolder.throwUnsupported(defaultValue);
                    throw null;
                }
                T res = (T) value;
                // Only the String branch can yield null here, and a null keeps the default.
                if (res != null) {
                    retrievedPreference = res;
                }
            }

            return retrievedPreference;
        } catch (Throwable undeclared) {
            // Every Throwable, checked JSONException included, is rethrown as it is; writing throw
            // before the call lets the compiler see that the method ends here.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONArray) without declaring them
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}

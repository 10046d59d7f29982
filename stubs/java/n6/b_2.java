// Stand-in for Firebase Crashlytics' report JSON transform helpers (R8-renamed in the app; Crashlytics is not in the build): reads a JSON array with a parser for its items.
package n6;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    /** the shared instance that app.push2.PushManager reads before parsing */
    public static final com.google.android.material.bottomappbar.NetworkAndKeyHelper a = new com.google.android.material.bottomappbar.NetworkAndKeyHelper(0);

    /** parseArray */
    public static List<Object> a(JsonReader jsonReader, a_2 parser) throws IOException {
        List<Object> items = new ArrayList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            items.add(parser.g(jsonReader));
        }
        jsonReader.endArray();
        return items;
    }
}

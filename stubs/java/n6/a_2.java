// Stand-in for Firebase Crashlytics' JSON object parser (R8-renamed in the app; Crashlytics is not in the build): reads one value from a JsonReader.
package n6;

import android.util.JsonReader;

import java.io.IOException;

public interface a_2 {
    /** parse */
    Object g(JsonReader jsonReader) throws IOException;
}

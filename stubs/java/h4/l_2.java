// Stand-in for Firebase Crashlytics' frame parser (R8-renamed in the app; Crashlytics is not in the build): reads one stack frame object into its named values.
package h4;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class l_2 implements n6.a_2 {
    /** the frame parser */
    public static final l_2 i = new l_2();

    @Override
    public Object g(JsonReader jsonReader) throws IOException {
        Map<String, Object> frame = new LinkedHashMap<>();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            JsonToken token = jsonReader.peek();
            if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
                frame.put(name, jsonReader.nextString());
            } else if (token == JsonToken.BOOLEAN) {
                frame.put(name, jsonReader.nextBoolean());
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return frame;
    }
}

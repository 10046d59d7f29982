// Stand-in for Firebase Crashlytics' report JSON transform (R8-renamed in the app; Crashlytics is not in the build): writes a report as JSON text through Gson.
package q6;

import com.google.gson.Gson;

public final class a_2 {
    /** the report encoder */
    public static final a_2 b = new a_2();

    private final Gson gson = new Gson();

    /** encode */
    public String g(Object report) {
        return gson.toJson(report);
    }
}

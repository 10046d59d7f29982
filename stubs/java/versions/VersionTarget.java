// Stand-in for Play services' dynamite module version policy (renamed in the app; Play services do not run on the host).
package versions;

import android.content.Context;

import app.matches.ui.MarketColumnCounts;

/** Chooses between the bundled and the installed version of a module (the result's third count: -1 local, 1 remote, 0 none). */
public interface VersionTarget {
    MarketColumnCounts select(Context context, String moduleId, VersionSource versions);
}

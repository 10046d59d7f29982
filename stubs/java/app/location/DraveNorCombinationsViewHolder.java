// Stand-in for Play services location's IFusedLocationProviderCallback (renamed, merged into app.location): the binder interface of a fused-location callback.
package app.location;

import android.os.IInterface;

public interface DraveNorCombinationsViewHolder extends IInterface {
}

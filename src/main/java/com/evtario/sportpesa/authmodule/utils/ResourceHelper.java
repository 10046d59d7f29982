/*
 * Loads the array resources named "<prefix>_0" through "<prefix>_3" by reflecting on R.array field
 * names. Each is obtained as a TypedArray, and the method returns whatever was loaded before the
 * first failure.
 */
package com.evtario.sportpesa.authmodule.utils;

import android.content.Context;
import android.content.res.TypedArray;

import com.evtario.sportpesa.authmodule.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ResourceHelper {
    // Loads the arrays named "<prefix>_0" .. "<prefix>_3" via reflection on R.array
    public static List<TypedArray> getMultiTypedArray(Context context, String prefix) {
        List<TypedArray> multiTypedArray = new ArrayList<>();

        try {
            // The loop breaks after index 3, so at most four arrays are returned. With only
            // "icons_0" and "icons_1" defined, getField throws at "icons_2" and the list holds
            // two.
            for (int i = 0; true; i++) {
                Field field = R.array.class.getField(prefix + "_" + i);
                multiTypedArray.add(context.getResources().obtainTypedArray(field.getInt(null)));
                if (i == 3)
                    break;
            }
        } catch (Exception e) {
            // Any lookup or resource failure ends the loop. Returning from finally also discards
            // the exception, so the caller always gets a list, possibly empty.
            e.printStackTrace();
        } finally {
            // The caller owns the returned TypedArrays and is expected to recycle them.
            return multiTypedArray;
        }
    }
}

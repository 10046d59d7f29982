package objects;

import com.google.gson.internal.ObjectConstructor;

/** Gson's ObjectConstructor under the name the merged classes call: builds an empty instance. */
public interface ResultHandler extends ObjectConstructor {
    Object newEnumSet();

    @Override
    default Object construct() {
        return newEnumSet();
    }
}

package app.dimens;

import android.content.Context;
import android.database.Cursor;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;

import app.config2.FlagCache;
import app.config2.ObjectSupplier;

import com.google.android.material.button.MaterialButtonToggleGroup;

import app.core.MainComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Shared implementation of many callbacks; what several of them do depends on kind.
public final class MultiWrapper implements ObjectSupplier {
    public static MultiWrapper instance;
    public Object target;

    public int kind;

    /**
     * Only kind 9 starts with a list in target; every other kind leaves target null until set by
     * another constructor or a caller.
     */
    public MultiWrapper(int kind) {
        this.kind = kind;
        if (kind != 9) {
            return;
        }
        this.target = new ArrayList();
    }

    /**
     * Double-checked lazy creation of a kind 0 instance; the field is not volatile, so a reader
     * outside the lock may see it before construction completes.
     */
    public static MultiWrapper getInstance() {
        if (MultiWrapper.instance == null) {
            synchronized (MultiWrapper.class) {
                if (MultiWrapper.instance == null) {
                    MultiWrapper.instance = new MultiWrapper(0);
                }
            }
        }
        return MultiWrapper.instance;
    }

    /**
     * The delegated constructor already sets kind 29; the second assignment repeats it.
     */
    public MultiWrapper(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(materialButtonToggleGroup, 29);
        kind = 29;
    }

    public MultiWrapper(ViewGroup viewGroup) {
        this.kind = 11;
        if (viewGroup == null) {
            throw new IllegalArgumentException("host must be non-null");
        }
        this.target = viewGroup;
    }

    public MultiWrapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The second argument is ignored; only target and kind are kept.
     */
    public MultiWrapper(Object obj, Object other, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * False when target is null or the messaging runtime has not finished initializing.
     */
    public final boolean isReady() {
        Object obj = this.target;
        return obj != null && MainComponent.getInstance().isInitialized();
    }

    /**
     * Returns an empty map when the query fails or has no rows. Up to 256 rows use an ArrayMap;
     * larger results use a HashMap with load factor 1 sized to the row count, so it is not
     * rehashed. The cursor is closed on every path after a successful query.
     */
    @Override
    public final Object get() {
        FlagCache cache = (FlagCache) this.target;
        Cursor query = cache.resolver.query(cache.uri, FlagCache.COLUMNS, null, null, null);
        if (query == null) {
            return Collections.emptyMap();
        }
        try {
            int count = query.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            Map instanceMap = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0f);
            while (query.moveToNext()) {
                instanceMap.put(query.getString(0), query.getString(1));
            }
            return instanceMap;
        } finally {
            query.close();
        }
    }

    /**
     * The session is created once under the instance lock and then reused; start runs on every
     * call with the given context and config.
     */
    public final synchronized void initialize(Context context, MessagingConfig config) {
        if (this.target == null) {
            this.target = MainComponent.getInstance();
        }
        ((MainComponent) this.target).start(context, config);
    }
}

package com.evtario.sportpesa.commonmodule.ui.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

/**
 * Base for view models that keep list paging state (page, more items, loading)
 * and can reset it.
 */

public class BaseRecyclerViewModel extends BaseViewModel {
    public MutableLiveData items = new MutableLiveData<>();
    public MutableLiveData itemsChanged = new MutableLiveData<>();
    public int page;
    public boolean hasMore;
    public boolean loading;

    public BaseRecyclerViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    public final void reset() {
        page = 0;
        hasMore = false;
        loading = false;
    }
}

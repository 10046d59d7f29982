package com.evtario.sportpesa.commonmodule;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

public class LifecycleAwareLiveData<T> extends MutableLiveData<T> implements LifecycleObserver {
    public LifecycleOwner lifecycleOwner;

    public LifecycleAwareLiveData(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        lifecycleOwner.getLifecycle().a(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        lifecycleOwner.getLifecycle().b(this);
    }

    /**
     * Observes this live data through a wrapping observer.
     *
     * @param owner    The LifecycleOwner which controls the observer
     * @param observer The observer that will receive the events
     */
    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, value -> observer.onChanged(value));
    }
}

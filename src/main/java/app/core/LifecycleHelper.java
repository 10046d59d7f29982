/*
 * Every delegate shares state through the two static maps, keyed by the delegate tag plus the
 * field tag, so a presenter can outlive one screen instance. onCreate must run first, since it
 * sets delegateTag and fills presenters, which every other call reads. onDestroy removes this
 * delegate from each presenter's users and disposes a presenter only when no other delegate still
 * uses it.
 */
package app.core;

import android.os.Bundle;

import app.errors.ViewPresenter;
import app.mvp.RegistryLookup;

import moxy.MvpView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mvp.BaseRegistry;
import mvp.PresenterField;

/**
 * Moxy's MvpDelegate for one screen: on create it makes (or takes from the store) the presenters
 * that the screen's presenter fields name in the type registry and binds them into the screen;
 * on attach it attaches the screen to each presenter's view state, which replays the queued
 * commands; on destroy it drops the presenters no other screen uses.
 */
public final class LifecycleHelper {
    /**
     * Saving the tag under this key lets a recreated screen, given the bundle in onCreate, take
     * the same tag and so find its presenters still in presenterStore.
     */
    public static final String KEY_TAG = "app.core.LifecycleHelper.KEY_TAG";

    /** Presenters by tag, and the screens (delegate tags) that use each. */
    static final HashMap<String, ViewPresenter> presenterStore = new HashMap<>();
    static final HashMap<ViewPresenter, Set<String>> presenterUsers = new HashMap<>();

    public final Object delegated;
    public String delegateTag;
    /**
     * Records whether onAttach ran last, so a repeated onAttach or onDetach skips presenters that
     * are already in the wanted state.
     */
    public boolean attached;
    public final List<ViewPresenter> presenters = new ArrayList<>();

    public LifecycleHelper(Object delegated) {
        this.delegated = delegated;
    }

    public void onCreate() {
        onCreate(null);
    }

    public void onCreate(Bundle bundle) {
        String savedTag = bundle == null ? null : bundle.getString(KEY_TAG);
        // Without a saved tag, the tag is the class's simple name plus this helper's identity hash
        // in hex; for example, a class ChatScreen with hash 0x1f3a gives ChatScreen$1f3a.
        delegateTag = savedTag != null ? savedTag : delegated.getClass().getSimpleName() + "$"
                + Integer.toHexString(System.identityHashCode(this));
        // Cleared first so that a repeated onCreate does not list the same presenters twice.
        presenters.clear();
        List binders = (List) RegistryLookup.map("handlers").get(delegated.getClass());
        // A class with no binders in the registry gets no presenters, and the other calls do
        // nothing.
        if (binders == null) {
            return;
        }
        for (Object binder : binders) {
            for (Object item : ((BaseRegistry) binder).presenterBinders()) {
                PresenterField field = (PresenterField) item;
                String tag = delegateTag + "$" + field.tag;
                ViewPresenter presenter = presenterStore.get(tag);
                if (presenter == null) {
                    presenter = field.providePresenter(delegated);
                    // When a field provides no presenter, nothing is stored, counted or bound for
                    // that field.
                    if (presenter == null) {
                        continue;
                    }
                    presenter.tag = tag;
                    presenterStore.put(tag, presenter);
                }
                Set<String> users = presenterUsers.get(presenter);
                if (users == null) {
                    // The users set holds each delegate tag only once, however often onCreate
                    // runs.
                    presenterUsers.put(presenter, users = new HashSet<>());
                }
                users.add(delegateTag);
                presenters.add(presenter);
                field.bind(delegated, presenter);
            }
        }
    }

    public void onAttach() {
        for (ViewPresenter presenter : presenters) {
            if (attached && presenter.listeners.contains(delegated)) {
                continue;
            }
            presenter.listeners.add(delegated);
            if (presenter.commandReceiver != null) {
                presenter.commandReceiver.attachView((MvpView) delegated);
            }
        }
        attached = true;
    }

    public void onDetach() {
        for (ViewPresenter presenter : presenters) {
            if (!attached && !presenter.listeners.contains(delegated)) {
                continue;
            }
            presenter.listeners.remove(delegated);
            if (presenter.commandReceiver != null) {
                presenter.commandReceiver.detachView((MvpView) delegated);
            }
        }
        attached = false;
    }

    public void onDestroyView() {
        for (ViewPresenter presenter : presenters) {
            if (presenter.commandReceiver != null) {
                presenter.commandReceiver.destroyView((MvpView) delegated);
            }
        }
    }

    public void onSaveInstanceState(Bundle bundle) {
        bundle.putString(KEY_TAG, delegateTag);
    }

    public void onDestroy() {
        for (ViewPresenter presenter : presenters) {
            Set<String> users = presenterUsers.get(presenter);
            // A presenter stays alive while another delegate tag still uses it; a presenter with
            // no users entry is disposed at once.
            if (users != null) {
                users.remove(delegateTag);
                if (!users.isEmpty()) {
                    continue;
                }
            }
            presenterUsers.remove(presenter);
            presenterStore.remove(presenter.tag);
            presenter.dispose();
        }
        // After this the helper holds no presenters until onCreate runs again.
        presenters.clear();
    }
}

/*
 * Bridges list results and app lifecycle events to a TagStore. Each instance registers itself with
 * WebViewHolder as a listener as soon as it is built, and appends delivered lists to the store.
 * When the app comes to the foreground or an activity is hidden, it restores tags for task, either
 * directly or from the pending set depending on immediate. Going to the background and showing an
 * activity do nothing.
 */
package app.push;

import android.app.Activity;

import java.util.List;

import app.common.AppConstants;
import logging.AppStateListener;
import app.di.WebViewHolder;

public final class ResultForwarder implements ListCallback, AppStateListener {
    public final int mode;
    public final TagStore handler;
    public final AppConstants task;
    public final boolean immediate;

    public ResultForwarder(TagStore appendHandler, AppConstants appendTask, boolean appendImmediate, int i) {
        mode = i;
        switch (i) {
            case 0: {
                WebViewHolder.getInstance().addListener(this);
                handler = appendHandler;
                task = appendTask;
                immediate = appendImmediate;
            }break;
            default: {
                WebViewHolder.getInstance().addListener(this);
                handler = appendHandler;
                task = appendTask;
                immediate = appendImmediate;
            }break;
        }
    }

    @Override
    public final void deliver(List list) {
        switch (mode) {
            case 0: {
                handler.appendTags(list);
            }break;
            default: {
                handler.appendTags(list);
            }break;
        }
    }

    @Override
    public final void onAppForeground() {
        switch (mode) {
            case 0: {
                // immediate selects restoreTags, otherwise restorePendingTags; both receive the
                // task given at construction.
                if (immediate) {
                    handler.restoreTags(task);
                } else {
                    handler.restorePendingTags(task);
                }
            }break;
            default: {
                if (immediate) {
                    handler.restoreTags(task);
                } else {
                    handler.restorePendingTags(task);
                }
            }break;
        }
    }

    @Override
    public final void onAppBackground() {
        // Nothing happens on background; tags are restored only on foreground or when an activity
        // is hidden.
        switch (mode) {
            case 0: {

            }break;
            default:
        }
    }


    @Override
    public final void onActivityShown(Activity activity) {
        switch (mode) {
            case 0: {

            }break;
            default:
        }
    }


    @Override
    public final void onActivityHidden(Activity activity) {
        switch (mode) {
            case 0: {
                // Hiding an activity triggers the same restore as coming to the foreground.
                if (immediate) {
                    handler.restoreTags(task);
                } else {
                    handler.restorePendingTags(task);
                }
            }break;
            default: {
                if (immediate) {
                    handler.restoreTags(task);
                } else {
                    handler.restorePendingTags(task);
                }
            }break;
        }
    }
}

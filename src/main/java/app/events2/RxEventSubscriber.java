/*
 * Empty interface that extends EventListener without adding any members.
 */
package app.events2;

import app.broadcast2.EventListener;

public interface RxEventSubscriber extends EventListener {
}

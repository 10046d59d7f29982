/*
 * Marker interface that adds no members to EventSubscriberBase.
 */
package app.events2;

public interface EventSubscriber extends EventSubscriberBase {
}

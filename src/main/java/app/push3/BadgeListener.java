/*
 * Callback that updateBadgeNumbers runs after redrawing the inbox badge.
 */
package app.push3;

public interface BadgeListener {

    void onBadgeUpdated();
}

/*
 * Host actions that a favorite row can trigger: open its team's matches or remove it.
 */
package com.evtario.sportpesa.ui.favorites;

public interface FavoritesCallback {
    void openMatches(int teamId, int sportId, String teamName);
    void removeFavorite(int teamId);
}

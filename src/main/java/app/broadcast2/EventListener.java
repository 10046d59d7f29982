/*
 * Listener contract made of every ErrorView call plus a callback that takes a raw map.
 */
package app.broadcast2;

import java.util.Map;

import app.errors.ErrorView;

public interface EventListener extends ErrorView {

    void onParameters(Map parameters);
}

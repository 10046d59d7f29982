/*
 * Listener that receives the selector type, item index and chosen SelectorItem.
 */
package com.evtario.sportpesa.commonmodule.ui;

public interface SelectorCallback {

    void onItemClick(int selectorType, int index, SelectorItem selectorItem);
}

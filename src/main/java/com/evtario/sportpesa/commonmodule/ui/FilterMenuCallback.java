/*
 * Single-method listener that receives an integer selector index from an item click.
 */
package com.evtario.sportpesa.commonmodule.ui;

public interface FilterMenuCallback {

    void onItemClick(int selectorIndex);
}

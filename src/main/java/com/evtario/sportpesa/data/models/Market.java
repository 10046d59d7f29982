/*
 * Describes one market with its layout numbers and an ordered list of selections. Numeric getters
 * unwrap the boxed fields through getOkInt or getOkDouble. Index lookups return an empty string or
 * null when the list is missing or the index is at or past its size. Market$$Parcelable builds
 * instances through the eight-argument constructor.
 */
package com.evtario.sportpesa.data.models;

import static com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils.getOkDouble;
import static com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils.getOkInt;
import static com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils.isListOk;
import static com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils.replaceNull;

import java.util.List;

public class Market {

    private Integer id, order, columns, column, inColumn, columnsApp;
    private Double specValue;
    private String name;
    private List<Selection> selections;

    /**
     * Leaves every field null, including selections.
     */
    public Market() {

    }

    public Market(Integer id, Double specValue, String name, Integer order, Integer columns, Integer inColumn, Integer columnsApp, List<Selection> selections) {
        this.id = id;
        this.specValue = specValue;
        this.name = name;
        this.order = order;
        this.columns = columns;
        this.inColumn = inColumn;
        this.columnsApp = columnsApp;
        this.selections = selections;
    }

    public int getId() {
        return getOkInt(id);
    }

    public String getNameWithSpecVal() {
        // The spec value is appended only when nonzero: name Total with 2.5 gives "Total 2.5",
        // while with 0 the result keeps a trailing space, "Total ".
        return replaceNull(name) + " " + (getSpecValue() != 0 ? getSpecValue() : "");
    }

    public String getName() {
        return replaceNull(name);
    }

    public int getColumns() {
        return getOkInt(columns);
    }

    public int getColumnsApp() {
        return getOkInt(columnsApp);
    }

    public String getOdds(int i) {
        if (selections != null && !selections.isEmpty()) {
            // A null or empty list, or an index at or past the size, yields an empty string.
            if (i < selections.size()) return selections.get(i).getOdds();
            else return "";
        }
        return "";
    }

    public Selection getSelection(int i) {
        if (isListOk(selections) && i < selections.size()) return selections.get(i);
        return null;
    }

    /**
     * Returns the stored list itself, possibly null; the parcel writer checks for null before
     * iterating.
     */
    public List<Selection> getSelections() {
        return selections;
    }

    public void setSelections(List<Selection> selections) {
        this.selections = selections;
    }

    public int getSelectionsSize() {
        if (isListOk(selections)) return selections.size();
        return 0;
    }

    public int getInColumn() {
        return getOkInt(inColumn);
    }

    public int getColumn() {
        return getOkInt(column);
    }

    public int getOrder() {
        return getOkInt(order);
    }

    public double getSpecValue() {
        return getOkDouble(specValue);
    }
}

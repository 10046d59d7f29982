/*
 * Holds one market as built from JSON or from a Parcel: ids, name, spec value, layout counts and a
 * list of Selections. Fields are boxed and may be null, while most getters return primitives or
 * strings by routing the field through a ValueUtils helper. The id is kept twice: idNumber as a
 * Long for getId, and id as an Object that can hold a number or a string for getIdObj.
 */
package com.evtario.sportpesa.commonmodule.data.models.market;

import java.util.List;

import app.ui.ValueUtils;

public class Market {

    private Integer column;
    private String idStr;

    // Used for deserialization
    private Object id;

    private Long idNumber;
    private Double specValue;
    private String name;
    private Integer order;
    private Integer columns;
    private Integer inColumn;
    private Integer columnsApp;
    private List<Selection> selections;

    public Market() {
    }

    /**
     * Returns "" when the list is null or empty or the index is at or past its end, for example
     * index 3 on a three-item list.
     */
    public String getOdds(int index) {
        if (selections == null || selections.isEmpty() || index >= selections.size()) {
            return "";
        }
        return selections.get(index).getOdds();
    }

    public Selection getSelection(int index) {
        if (ValueUtils.isNotEmpty(selections)
                && index < selections.size()) {
            return selections.get(index);
        }
        return null;
    }

    /**
     * Both id and idNumber are set from the same Long, so getId and getIdObj agree for markets
     * built here, as the Parcel reader builds them.
     */
    public Market(Long id, Double specValue, String name, Integer order, Integer columns,
                  Integer inColumn, Integer columnsApp, List<Selection> selections) {
        this.id = id;
        this.idNumber = id;
        this.specValue = specValue;
        this.name = name;
        this.order = order;
        this.columns = columns;
        this.inColumn = inColumn;
        this.columnsApp = columnsApp;
        this.selections = selections;
    }

    public int getColumn() {
        return ValueUtils.intOrZero(this.column);
    }

    public int getColumns() {
        return ValueUtils.intOrZero(this.columns);
    }

    public int getColumnsApp() {
        return ValueUtils.intOrZero(this.columnsApp);
    }

    public long getId() {
        return ValueUtils.longOrZero(this.idNumber);
    }

    public String getIdObj() {
        return this.id.toString();
    }

    public String getIdStr() {
        return ValueUtils.nonBlankOrEmpty(this.idStr);
    }

    public int getInColumn() {
        return ValueUtils.intOrZero(this.inColumn);
    }

    public String getName() {
        return ValueUtils.nonBlankOrEmpty(this.name);
    }

    /**
     * Example: name "Total" with specValue 2.5 gives "Total 2.5"; with specValue 0 the result is
     * "Total " with a trailing space.
     */
    public String getNameWithSpecVal() {
        return ValueUtils.nonBlankOrEmpty(name) + " "
                + (getSpecValue() != 0.0 ? getSpecValue() : "");
    }

    public int getOrder() {
        return ValueUtils.intOrZero(this.order);
    }

    public List<Selection> getSelections() {
        return this.selections;
    }

    public int getSelectionsSize() {
        return ValueUtils.isNotEmpty(selections) ? selections.size() : 0;
    }

    public double getSpecValue() {
        return ValueUtils.doubleOrZero(specValue);
    }

    public void setColumn(Integer column) {
        this.column = column;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public void setIdNumber(Long id) {
        this.idNumber = id;
    }

    public void setIdStr(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelections(List<Selection> selections) {
        this.selections = selections;
    }
}

/*
 * Models a market of an event: identifiers, name, handicap, status and layout numbers, plus a
 * CopyOnWriteArrayList of LiveSelection entries. Most getters pass the nullable boxed fields
 * through ValueUtils helpers and return primitives or strings. equals, hashCode and the parcel
 * wrapper read through those getters, while compareTo reads the raw fields directly. equals and
 * hashCode use the same five values (id, name, type, handicap, specValue), whereas compareTo
 * orders by a different chain of keys that leaves out specValue.
 */
package com.evtario.sportpesa.data.models.live;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.ValueUtils;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class LiveMarket implements Comparable<LiveMarket>{

    public static final int LIVE_MARKET_ID_9497 = 9497;
    public static final int LIVE_MARKET_TYPE_91 = 91;
    public static final int LIVE_MARKET_TYPE_12502 = 12502;
    public static final int LIVE_MARKET_TYPE_11099 = 11099;

    public static final int LIVE_MARKET_ID_7076 = 7076;

    private Long eventId;
    private Long id;
    private Integer sequence;
    private String name;
    private String expiration;
    @SerializedName("isHandicap") private Boolean isHandicap;
    private Long type;
    @SerializedName("handicap") private String handicap;
    private String status;
    private String category;
    private Boolean enabled;
    private Long groupId;
    private Integer order;
    private String description;
    private Long template;
    private String selectionType;
    /**
     * Shared by reference: the copy constructor and setSelections store the given list itself, not
     * a copy.
     */
    private CopyOnWriteArrayList<LiveSelection> selections;

    private String forceStatus;
    /**
     * Feeds equals, hashCode and getNameWithSpecVal; of the constructors, only the copy
     * constructor assigns it.
     */
    private Double specValue;
    private Integer columns;
    private Integer inColumn;
    private Integer column;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveMarket)) return false;
        final LiveMarket otherMarket = (LiveMarket) o;
        // getId returns a primitive long, so == compares values here, not boxed references.
        return this.getId() == otherMarket.getId() &&
                this.getName().equals(otherMarket.getName()) &&
                Objects.equals(this.getType(), otherMarket.getType()) &&
                Objects.equals(this.getHandicap(), otherMarket.getHandicap()) &&
                Objects.equals(this.getSpecValue(), otherMarket.getSpecValue());
    }

    @Override
    public int hashCode() {
        // Hashes the same five getter values that equals compares, so equal markets produce equal
        // hashes.
        return Objects.hash(getId(), getName(), getType(), getHandicap(), getSpecValue());
    }

    public LiveMarket() {}

    /**
     * Every field not named here stays null, so later reads of those fields go through the
     * fallbacks in the getters.
     */
    public LiveMarket(Long eventId, Long id, Integer sequence, String name) {
        this.eventId = eventId;
        this.id = id;
        this.sequence = sequence;
        this.name = name;
    }

    /**
     * Breaks ties in sequence: order, then type, then handicap parsed as a float, then id, then
     * name. Each step runs only while the result is still 0 and both sides hold that field, so a
     * null on either side skips that key. Example: orders 2 and 2 tie, types 10 and 12 give -1,
     * and the later keys are never consulted.
     */
    @Override
    public int compareTo(LiveMarket o) {
        try {
            int result = 0;

            if (order != null && o.order != null)
                result = order.compareTo(o.order);

            if (result == 0 && type != null && o.type != null)
                result = type.compareTo(o.type);

            // Handicaps are stored as text; parsing them orders "-1.5" before "0.5" by numeric
            // value instead of by string.
            if (result == 0 && handicap != null && o.handicap != null)
                result = Float.valueOf(handicap).compareTo(Float.valueOf(o.handicap));

            if (result == 0 && id != null && o.id != null)
                result = id.compareTo(o.id);

            if (result == 0 && getName() != null && o.getName() != null)
                result = getName().compareTo(o.getName());

            return result;
        } catch (Exception e) {
            // a handicap that is not a number leaves the markets unordered
        }
        return 0;
    }

    /**
     * Copies each field, including specValue and the layout numbers. The selections list is the
     * same object as the original's, so changes to it show through both markets.
     */
    public LiveMarket(LiveMarket original) {
        this.eventId = original.eventId;
        this.id = original.id;
        this.sequence = original.sequence;
        this.name = original.name;
        this.expiration = original.expiration;
        this.isHandicap = original.isHandicap;
        this.type = original.type;
        this.handicap = original.handicap;
        this.status = original.status;
        this.category = original.category;
        this.enabled = original.enabled;
        this.groupId = original.groupId;
        this.order = original.order;
        this.description = original.description;
        this.template = original.template;
        this.selectionType = original.selectionType;
        this.selections = original.selections;
        this.forceStatus = original.forceStatus;
        this.specValue = original.specValue;
        this.columns = original.columns;
        this.column = original.column;
        this.inColumn = original.inColumn;
    }

    /**
     * Takes the same fields, in the same order, that the parcel wrapper reads. columns, inColumn
     * and column stay null until their setters run, and specValue stays null.
     */
    public LiveMarket(Long eventId, Long id, Integer sequence, String name, String expiration,
                      Boolean isHandicap, Long type, String handicap, String status, String category,
                      Boolean enabled, Long groupId, Integer order, String description, Long template,
                      String selectionType, CopyOnWriteArrayList<LiveSelection> selections,
                      String forceStatus) {
        this.eventId = eventId;
        this.id = id;
        this.sequence = sequence;
        this.name = name;
        this.expiration = expiration;
        this.isHandicap = isHandicap;
        this.type = type;
        this.handicap = handicap;
        this.status = status;
        this.category = category;
        this.enabled = enabled;
        this.groupId = groupId;
        this.order = order;
        this.description = description;
        this.template = template;
        this.selectionType = selectionType;
        this.selections = selections;
        this.forceStatus = forceStatus;
    }

    public String getCategory() {
        return ValueUtils.nonBlankOrEmpty(category);
    }

    public int getColumn() {
        return ValueUtils.intOrZero(column);
    }

    public int getColumns() {
        return ValueUtils.intOrZero(columns);
    }

    public String getDescription() {
        return ValueUtils.nonBlankOrEmpty(description);
    }

    public boolean getEnabled() {
        return ValueUtils.isTrue(enabled);
    }

    public long getEventId() {
        return ValueUtils.longOrZero(eventId);
    }

    public String getExpiration() {
        return ValueUtils.nonBlankOrEmpty(expiration);
    }

    public String getForceStatus() {
        return ValueUtils.nonBlankOrEmpty(forceStatus);
    }

    public long getGroupId() {
        return ValueUtils.longOrZero(groupId);
    }

    public String getHandicap() {
        return ValueUtils.nonBlankOrEmpty(handicap);
    }

    public long getId() {
        return ValueUtils.longOrZero(id);
    }

    public int getInColumn() {
        return ValueUtils.intOrZero(inColumn);
    }

    public boolean getIsHandicap() {
        return ValueUtils.isTrue(isHandicap);
    }

    public String getName() {
        return ValueUtils.nonBlankOrEmpty(name);
    }

    /**
     * Joins the name, a space and the spec value, leaving the value out when it is 0. A name Total
     * with 2.5 gives "Total 2.5", and with 0 gives "Total " with a trailing space.
     */
    public String getNameWithSpecVal() {
        return ValueUtils.nonBlankOrEmpty(name) + " " + (getSpecValue() == 0 ? "" : getSpecValue());
    }

    public int getOrder() {
        return ValueUtils.intOrZero(order);
    }

    /**
     * Unlike the other string getters, this returns the raw field, so it can be null.
     */
    public String getSelectionType() {
        return selectionType;
    }

    /**
     * Returns the stored list itself, not a copy, and it can be null.
     */
    public CopyOnWriteArrayList<LiveSelection> getSelections() {
        return selections;
    }

    /**
     * Checks the list with isNotEmpty first, so size is only called when that check passes;
     * otherwise the result is 0.
     */
    public int getSelectionsSize() {
        return ValueUtils.isNotEmpty(selections) ? selections.size() : 0;
    }

    public int getSequence() {
        return ValueUtils.intOrZero(this.sequence);
    }

    public double getSpecValue() {
        return ValueUtils.doubleOrZero(this.specValue);
    }

    public String getStatus() {
        return ValueUtils.nonBlankOrEmpty(this.status);
    }

    public Long getTemplate() {
        return ValueUtils.longOrZero(template);
    }

    public long getType() {
        return ValueUtils.longOrZero(type);
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public void setInColumn(int inColumn) {
        this.inColumn = inColumn;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void setSelections(CopyOnWriteArrayList<LiveSelection> selections) {
        this.selections = selections;
    }
}

/*
 * A bare competitor record holding an id and a name, with no accessors in this class.
 */
package com.evtario.sportpesa.data.models.live;

@SuppressWarnings("unused")
public class LiveCompetitor {

    private Long id;
    private String name;
}

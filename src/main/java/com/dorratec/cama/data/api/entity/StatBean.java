/*
 * Immutable triple of final public fields, set once in the constructor and read directly; no range
 * check is made on action.
 */
package com.dorratec.cama.data.api.entity;

/**
 * One usage count sent to the server: the kind of resource, its id and what was done with it
 * (the callers pass 1, 2 or 3 for the kinds of use they report).
 */
public class StatBean {

    public final String type;

    public final int id;

    public final int action;

    public StatBean(String type, int id, int action) {
        this.type = type;
        this.id = id;
        this.action = action;
    }
}

/*
 * Response entity holding one int, activeVisitor, with a plain getter and setter.
 */
package com.dorratec.cama.data.api.entity;

import com.dorratec.net.BaseEntity;

public class NoLoginData extends BaseEntity {
    private int activeVisitor;

    public int getActiveVisitor() {
        return activeVisitor;
    }

    public void setActiveVisitor(int activeVisitor) {
        this.activeVisitor = activeVisitor;
    }
}

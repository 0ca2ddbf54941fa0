/*
 * Identifies a device by id alone: equals and hashCode both use only id, so two entries with the
 * same id but different names count as one in sets and maps.
 */
package com.dorratec.cama.data.api.entity;

import java.util.Objects;

import naming.Named;

/**
 * A product (device model) that a published work can be tagged with; two entries are the same
 * device when their ids match.
 */
public class DeviceEntity implements Named {

    private int id;
    private String name;

    /**
     * Leaves id 0 and name null.
     */
    public DeviceEntity() {
    }

    public DeviceEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return id == ((DeviceEntity) o).id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}

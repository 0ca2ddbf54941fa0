/*
 * A value type for an id, version and channel. equals and hashCode use all three public fields, so
 * instances with matching values are equal and hash alike, including when both have a null version
 * or channel.
 */
package com.dorratec.cama.data.api.entity;

import java.util.Objects;

public class ProductVersionEntity {

    public int id;
    public String version;
    public String channel;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProductVersionEntity that = (ProductVersionEntity) o;
        return id == that.id && Objects.equals(version, that.version) && Objects.equals(channel, that.channel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, version, channel);
    }
}

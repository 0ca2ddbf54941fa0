/*
 * Public mutable fields compared by value: equals and hashCode use id, title and code together, so
 * entries with the same id but another title are not equal.
 */
package com.dorratec.cama.data.api.entity;

import java.util.Objects;

/**
 * One product the user can give feedback about: its server id, its model name and the code its
 * firmware versions are listed under.
 */
public class ProductEntity {

    public int id;
    public String title;
    public String code;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a subclass instance never equals a ProductEntity.
        if (o == null || getClass() != o.getClass()) return false;
        ProductEntity that = (ProductEntity) o;
        return id == that.id && Objects.equals(title, that.title) && Objects.equals(code, that.code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, code);
    }
}

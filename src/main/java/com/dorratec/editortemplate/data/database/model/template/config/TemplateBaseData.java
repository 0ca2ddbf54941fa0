/*
 * A Room entity that wraps one nullable customer UUID string. Equality and the hash code both
 * depend only on that value, so two instances with null UUIDs are equal.
 */
package com.dorratec.editortemplate.data.database.model.template.config;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.util.Objects;

/**
 * 使用UUID的方式保存数据基础属性。
 */
@Entity
public class TemplateBaseData {

    /**
     * 用户自定义模板的UUID
     */
    @ColumnInfo(name = "customer_uuid")
    @Nullable
    private String customerUUID;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TemplateBaseData that = (TemplateBaseData) o;
        // Objects.equals treats two null UUIDs as equal and never throws on null.
        return Objects.equals(customerUUID, that.customerUUID);
    }

    public String getCustomerUUID() {
        return customerUUID;
    }

    @Override
    public int hashCode() {
        return Objects.hash(customerUUID);
    }


    public void setCustomerUUID(String customerUUID) {
        this.customerUUID = customerUUID;
    }

}

/*
 * Asset record that adds a customer path and UUID to NvsAssetInfo. The copy constructor takes nine
 * base properties from another info object but leaves both customer fields null.
 */
package com.dorratec.nvseditor.data;

public class CustomerAssetInfo extends NvsAssetInfo {
    private String customerPath;
    private String customerUuid;

    public CustomerAssetInfo() {
    }

    public String getCustomerPath() {
        return customerPath;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerPath(String customerPath) {
        this.customerPath = customerPath;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public CustomerAssetInfo(NvsAssetInfo info) {
        // A null source yields an object whose fields all keep their defaults.
        if (null == info) return;
        setAspectRation(info.getAspectRation());
        setAssetType(info.getAssetType());
        setFileName(info.getFileName());
        setFilePath(info.getFilePath());
        setPackageId(info.getPackageId());
        setStatus(info.getStatus());
        setPackageType(info.getPackageType());
        setUuid(info.getUuid());
        setVersion(info.getVersion());
    }
}

/*
 * Plain mutable holder with a no-argument constructor and a getter and setter for every field. It
 * does no checking or derivation, so keeping fields consistent with each other, such as filePath
 * with fileName or status with the actual install, is up to the code that fills it in.
 */
package com.dorratec.nvseditor.data;

/**
 * An asset package installed into the video engine: where it came from, its uuid and its install
 * status (1 when installed and usable).
 */
public class NvsAssetInfo {

    private String uuid;

    private String packageId;

    private String fileName;

    /**
     * Stored separately from fileName; neither value is derived from the other.
     */
    private String filePath;

    private int assetType;

    private int packageType;

    private int aspectRation;

    private int version;

    private int status;

    /**
     * Leaves strings null and ints 0, so an unset status reads as 0, not as the installed value 1.
     */
    public NvsAssetInfo() {
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getAssetType() {
        return assetType;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public int getAspectRation() {
        return aspectRation;
    }

    public void setAspectRation(int aspectRation) {
        this.aspectRation = aspectRation;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

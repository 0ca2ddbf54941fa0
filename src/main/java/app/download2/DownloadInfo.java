/*
 * Mutable value holder for a download's url, target folder and file name. Equality and hashing
 * cover all three fields.
 */
package app.download2;

public class DownloadInfo {
    public String url;
    public String folder;
    public String fileName;

    public DownloadInfo() {
    }

    public DownloadInfo(String url, String folder, String fileName) {
        this.url = url;
        this.folder = folder;
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFolder() {
        return folder;
    }

    public String getUrl() {
        return url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    /**
     * Each field is compared null-safely: two nulls match, and a null against a non-null does not.
     * The instanceof check also accepts subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DownloadInfo)) return false;

        DownloadInfo that = (DownloadInfo) o;

        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        if (folder != null ? !folder.equals(that.folder) : that.folder != null) return false;
        return fileName != null ? fileName.equals(that.fileName) : that.fileName == null;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Uses the same three fields as equals, counting null as 0 and combining them as (url*31 +
     * folder)*31 + fileName, so equal objects hash alike. Changing a field after the object is put
     * in a hash set changes its hash.
     */
    @Override
    public int hashCode() {
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + (folder != null ? folder.hashCode() : 0);
        result = 31 * result + (fileName != null ? fileName.hashCode() : 0);
        return result;
    }

    /**
     * Values are wrapped in single quotes, so a null prints as 'null'.
     */
    @Override
    public String toString() {
        return "DownloadInfo{" +
                "url='" + url + '\'' +
                ", folder='" + folder + '\'' +
                ", fileName='" + fileName + '\'' +
                '}';
    }
}

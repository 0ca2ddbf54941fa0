/*
 * A background resource entry built from repository data. The constructor stores its file, hash,
 * size, type, tag, ordering and creation fields. It then copies id, name, URL, hash, tag and size
 * into a FileResourceUrlBean.DataBean marked with the remark "bg" and attaches it through
 * setDataBean. BackgroundViewModel sorts these items by sortOrder and createTime.
 */
package colormodel;

import com.dorratec.cama.data.api.entity.FileResourceUrlBean;

import app.resource3.ResourceItem;

public class BackgroundItem extends ResourceItem {

    /**
     * 资源下载地址
     */
    public final String filePath3;
    public final String thumbPath;
    public final String md5Hash;
    public final long fileSize;
    public final String mimeType;
    public final String tag;
    public final int sortOrder;
    public final long createTime;

    /**
     * The second path argument is stored as thumbPath; fileSize arrives as an int and widens to
     * long.
     */
    public BackgroundItem(long id, String displayName, String networkPath, boolean exemption, String filePath3, String filePath2, String md5Hash, int fileSize, String mimeType, String tag, int sortOrder, long createTime) {
        super(id, displayName, networkPath, exemption);
        this.filePath3 = filePath3;
        this.thumbPath = filePath2;
        this.md5Hash = md5Hash;
        this.fileSize = fileSize;
        this.mimeType = mimeType;
        this.tag = tag;
        this.sortOrder = sortOrder;
        this.createTime = createTime;

        FileResourceUrlBean.DataBean data = new FileResourceUrlBean.DataBean();

        data.setId(id);
        data.setName(displayName);
        data.setUrl(filePath3);
        data.setHash(md5Hash);
        data.setTag(tag);
        data.setSize(fileSize);
        data.setRemark("bg");

        setDataBean(data);
    }

    /**
     * Returns thumbPath, the second path argument, as the local path.
     */
    @Override
    public String getLocalPath() {
        return thumbPath;
    }

    /**
     * Returns filePath3 rather than the displayName given to the super constructor.
     */
    @Override
    public String getDisplayName() {
        return filePath3;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getMd5Hash() {
        return md5Hash;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getTag() {
        return tag;
    }
}

/*
 * Defines the downloadable resource record that ResourceDownloader fills in: type, DataBean with
 * URL and hash, local file path, and progress and finished flags that notify data-binding
 * observers when set. Subclasses supply the id and may override the license getters to send the
 * downloader down its resource-plus-license route.
 */
package app.editor.download;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dorratec.cama.data.api.entity.FileResourceUrlBean;
import com.dorratec.editorinterface.EditConfig;

/**
 * 数据项的基类，描述一个可供下载和使用的在线资源。
 * <p>
 * 它继承自 BaseObservable，以便其属性（如下载进度）可以被UI层观察。该类是 {@link ResourceDownloader} 操作的核心数据单元。
 * <p>
 * 该类的核心职责包括：
 * <ul>
 *   <li><b>数据模型</b>：定义了一个下载项应该包含的通用字段，如类型、本地路径和下载状态。</li>
 *   <li><b>UI绑定支持</b>：作为数据绑定观察者，其字段变化可以直接驱动UI更新（例如，下载进度条）。</li>
 *   <li><b>业务逻辑承载</b>：为子类提供了通用的属性和方法，使得不同类型的资源可以被统一下载和保存。</li>
 * </ul>
 */
public abstract class ResourceItem extends BaseObservable {

    /**
     * 资源类型，resource type
     */
    public EditConfig.ResourceType resourceType;
    /**
     * 本地文件路径，local file path
     */
    public String filePath;
    /**
     * 网络下载信息
     */
    public FileResourceUrlBean.DataBean dataBean;
    /**
     * 下载进度
     */
    public int downloadProgress;
    /**
     * 下载完成
     */
    public boolean downloadFinished;

    /**
     * Used as the downloader's entity key and as the file id in URL requests.
     */
    public abstract long getResourceId();

    public String getLicenseName() {
        // The null default sends items that do not override it down the single-file route.
        return null;
    }

    public String getLicenseUrl() {
        return null;
    }

    public FileResourceUrlBean.DataBean getDataBean() {
        return dataBean;
    }

    /**
     * Setters return this so calls can be chained.
     */
    public ResourceItem setDataBean(FileResourceUrlBean.DataBean dataBean) {
        this.dataBean = dataBean;
        return this;
    }

    public EditConfig.ResourceType getResourceType() {
        return resourceType;
    }

    public ResourceItem setResourceType(EditConfig.ResourceType resourceType) {
        this.resourceType = resourceType;
        return this;
    }

    public String getFilePath() {
        return filePath;
    }

    public ResourceItem setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    @Bindable
    public int getDownloadProgress() {
        return downloadProgress;
    }

    public ResourceItem setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
        // Each change notifies data-binding observers of this property, so bound views such as a
        // progress bar refresh.
        notifyPropertyChanged(55);
        return this;
    }

    @Bindable
    public boolean isDownloadFinished() {
        return downloadFinished;
    }

    public ResourceItem setDownloadFinished(boolean downloadFinished) {
        this.downloadFinished = downloadFinished;
        // Notifies bound views the same way, so a finished state shows without a manual refresh.
        notifyPropertyChanged(54);
        return this;
    }

    //映射到基本的类型
    public EditConfig.ResourceType mapToBaseType() {
        EditConfig.ResourceType baseType = null;
        // Each listed type maps to itself; any type not listed, such as STICKER_ANIMATION, yields
        // null, and a null resourceType throws NullPointerException at the switch.
        switch (resourceType) {
            case MUSIC:
                baseType = EditConfig.ResourceType.MUSIC;
                break;
            case RECORD:
                baseType = EditConfig.ResourceType.RECORD;
                break;
            case FILTER:
                baseType = EditConfig.ResourceType.FILTER;
                break;
            case FONT:
                baseType = EditConfig.ResourceType.FONT;
                break;
            case CAPTION:
                baseType = EditConfig.ResourceType.CAPTION;
                break;
            case STICKER:
                baseType = EditConfig.ResourceType.STICKER;
                break;
            case TRANSITION:
                baseType = EditConfig.ResourceType.TRANSITION;
                break;
            case ANIMATION:
                baseType = EditConfig.ResourceType.ANIMATION;
                break;
            case EFFECT:
                baseType = EditConfig.ResourceType.EFFECT;
                break;
            case CAPTION_TEMPLATE:
                baseType = EditConfig.ResourceType.CAPTION_TEMPLATE;
                break;
            case BACKGROUND:
                baseType = EditConfig.ResourceType.BACKGROUND;
        }
        return baseType;
    }
}

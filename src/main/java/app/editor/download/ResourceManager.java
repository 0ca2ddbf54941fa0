/*
 * Fronts two repositories behind a lazily created singleton: removing and saving downloaded
 * resources go to ResourceRepository, and URL lookups go to FileResourceRepository.
 */
package app.editor.download;

import app.resource.ResourceRepository;
import app.resource2.FileResourceRepository;

import com.dorratec.cama.data.api.entity.FileResourceUrlBean;
import com.dorratec.editorinterface.EditConfig;

import retrofit2.Call;

/**
 * 资源管理器单例，负责资源的卸载、保存以及获取资源下载地址。
 */
public class ResourceManager {
    public final ResourceRepository downloadHelper;
    public final FileResourceRepository apiService;

    public static volatile ResourceManager instance;

    public static ResourceManager getInstance() {
        // Double-checked locking on the volatile field creates the instance once even when several
        // threads call this first.
        if (instance == null) {
            synchronized (ResourceManager.class) {
                if (instance == null) {
                    instance = new ResourceManager();
                }
            }
        }
        return instance;
    }

    public ResourceManager() {
        this.downloadHelper = ResourceRepository.getInstance();//资源下载仓库
        this.apiService = FileResourceRepository.getInstance();//文件资源仓库
    }

    //--------------------------------------- 资源 ---------------------------------------

    /**
     * 根据type 卸载所有资源
     */
    public void unloadResource(EditConfig.ResourceType type) {
        downloadHelper.clearResourceAsync(type);
    }

    /**
     * 批量卸载资源
     */
    public void unloadResources(final EditConfig.ResourceType[] types) {
        // Passes the whole array in one call rather than clearing type by type.
        downloadHelper.clearResourcesAsync(types);
    }

    /**
     * 保存一个已下载的资源
     */
    public void addResource(ResourceItem resource) {
        // Invoked by ResourceDownloader.saveInfo after a download succeeds.
        downloadHelper.saveDownloadedFile(resource);
    }

    /**
     * 发起一个网络请求，以获取特定资源的下载地址。
     */
    public Call<FileResourceUrlBean> fetchResourceUrl(long fileId) {
        // Returns an unexecuted Retrofit Call; the caller decides how to run it, as
        // ResourceDownloader does with enqueue.
        return apiService.getFileResourceUrl(fileId);
    }

}

/*
 * Downloads templates and follow templates: the config response wraps the info data, applyConfig
 * accepts every response, and both ids come from the template or, when that is null, from the
 * follow template. A shared instance comes from the holder, while newInstance gives an independent
 * one with its own repository and listener.
 */
package com.dorratec.editortemplate.util.download;

import androidx.annotation.NonNull;

import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.data.api.entity.template.FileDataBaseBean;
import com.dorratec.editortemplate.data.api.entity.template.TemplateInfo;
import com.dorratec.editortemplate.data.api.entity.template.TemplateInfoData;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.net.api.entity.DownloadEntity;

import java.util.List;

import retrofit2.Call;

public class TemplateDownloader extends BaseTemplateDownloader<TemplateInfo> {

    @Override
    public boolean applyConfig(TemplatePOJO templatePOJO, TemplateInfo templateInfo) {
        // Nothing to copy; success depends only on the protocol having parsed.
        return true;
    }

    /**
     * The holder class is loaded on first access, so the shared instance is created lazily and
     * once.
     */
    public static class Holder {
        public static final TemplateDownloader instance = new TemplateDownloader();

        public static TemplateDownloader getInstance() {
            return Holder.instance;
        }
    }

    /**
     * 获取单例
     */
    public static TemplateDownloader getInstance() {
        return Holder.getInstance();
    }

    /**
     * 返回一个新的实例
     */
    public static TemplateDownloader newInstance() {
        return new TemplateDownloader();
    }

    @Override
    public TemplateInfoData toTemplateInfoData(TemplateInfo templateInfo) {
        return templateInfo.getData();
    }

    /**
     * Starts the download of a template unless it is already downloading or downloaded.
     */
    public void downloadTemplate(@NonNull TemplatePOJO templatePOJO) {
        // Starts the full pipeline, unlike the inherited two-argument downloadTemplate, which only
        // saves a protocol.
        download(templatePOJO);
    }

    // 返回模板 refid2
    @Override
    public long getReferenceId2(@NonNull TemplatePOJO templatePOJO) {
        // Falls back to the follow template when no template is set; if both are null this throws
        // a NullPointerException.
        return templatePOJO.getTemplate() == null ? templatePOJO.getFollowTemplate().getReferenceId() : templatePOJO.getTemplate().getReferenceId();
    }

    // 请求模板数据
    @Override
    public Call<TemplateInfo> requestConfig(Long networkId) {
        // Narrows the id to int, as the script request does.
        return repository.getTemplateStorage().getApi().getTemplateInfo(networkId.intValue());
    }

    @Override
    public Long getTemplateId(@NonNull TemplatePOJO templatePOJO) {
        return templatePOJO.getTemplate() == null ? templatePOJO.getFollowTemplate().getId() : templatePOJO.getTemplate().getId();
    }

    /**
     * Same shape as EntityCallback, with the resource type as the third parameter.
     */
    public interface FileEntityCallback {
        void onEntityReady(List<DownloadEntity<FileDataBaseBean>> list, FileDataBaseBean fileDataBaseBean, EditConfig.ResourceType resourceType, String name);
    }

}

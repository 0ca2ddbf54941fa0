/*
 * Turns the config request's result into the outcome of requestProtocol's Single: a parsed
 * protocol, or a DownloadException whose state separates transport failure, HTTP failure and
 * unusable data.
 */
package com.dorratec.editortemplate.util.download;

import com.dorratec.editortemplate.data.api.entity.template.EditorProtocol;
import com.dorratec.editortemplate.data.api.entity.template.TemplateInfoData;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.util.DownloadState;

import io.reactivex.SingleEmitter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ow.b_2;

public class ConfigRequestCallback implements Callback {
    private final SingleEmitter emitter;
    private final TemplatePOJO pojo;
    private final BaseTemplateDownloader downloader;

    public ConfigRequestCallback(BaseTemplateDownloader downloader, TemplatePOJO pojo, SingleEmitter emitter) {
        this.downloader = downloader;
        this.pojo = pojo;
        this.emitter = emitter;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // A transport failure keeps its cause; tryOnError drops the error quietly if the Single
        // was already disposed.
        this.emitter.tryOnError(new DownloadException(DownloadState.DOWNLOAD_NETWORK_FAILED, th, "downloadStateNetworkFailed 请求配置数据网络失败"));
    }

    @Override
    public void onResponse(Call call, Response response) {
        EditorProtocol protocol;
        Object body;

        // A non-2xx response or a missing body counts as DOWNLOAD_FAILED, not as a network
        // failure.
        if (response.isSuccessful() && (body = response.body()) != null) {
            b_2.b("onDownload, data: %s", body);
            TemplateInfoData info = downloader.toTemplateInfoData(body);
            protocol = downloader.parseEditorProtocol(info);
            // applyConfig runs only when a protocol was parsed, so a response that fails to parse
            // never changes the template; a false from applyConfig also gives PARSE_ERROR.
            if (protocol != null && downloader.applyConfig(pojo, body)) {
                this.emitter.onSuccess(protocol);
                return;
            }
            this.emitter.tryOnError(new DownloadException(DownloadState.PARSE_ERROR, "downloadStateParseError 解析配置数据失败"));
            return;
        }
        this.emitter.tryOnError(new DownloadException(DownloadState.DOWNLOAD_FAILED, "downloadStateFailed 请求配置数据失败"));
    }
}

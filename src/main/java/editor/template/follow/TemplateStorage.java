package editor.template.follow;

import androidx.annotation.NonNull;

import app.template.api.TemplateApi;

/**
 * Where templates come from: the template server, reached through TemplateApi.
 */
public class TemplateStorage {

    @NonNull
    public TemplateApi getApi() {
        return TemplateApi.api;
    }
}

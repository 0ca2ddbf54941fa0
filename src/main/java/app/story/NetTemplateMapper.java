/*
 * Adapts the view model's local-template loader to a Kotlin Function1 so it can be handed to
 * Transformations.switchMap.
 */
package app.story;

import kotlin.jvm.functions.Function1;

public final class NetTemplateMapper implements Function1 {
    public final TemplateDownloadViewModel viewModel;

    public NetTemplateMapper(TemplateDownloadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        TemplateDownloadViewModel templateDownloadViewModel = this.viewModel;
        Boolean it = (Boolean) obj;
        // The emitted refresh flag is ignored, so every refresh trigger, whether true or false,
        // starts a fresh local query.
        return templateDownloadViewModel.loadLocalTemplates();
    }
}

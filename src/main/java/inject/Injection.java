package inject;

import app.viewmodel.SessionHelper;

import editor.template.follow.TemplateManager;

/**
 * Hands out the app's shared repositories.
 */
public final class Injection {

    private Injection() {
    }

    public static TemplateManager provideTemplateManager() {
        return SessionHelper.create();
    }
}

/*
 * Carries the one required navigation argument between a Bundle and a typed object. fromBundle
 * reads it back under ARG_TEMPLATE, and toBundle writes it under that same key.
 */
package args;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.dorratec.cama.cloud_engine.CETemplateModel;

/**
 * Arguments of the cloud template preview dialog: the template it previews.
 */
public class CETemplatePreviewDialogArgs implements NavArgs {
    public static final String ARG_TEMPLATE = "template";

    @NonNull
    public final CETemplateModel template;

    public CETemplatePreviewDialogArgs(@NonNull CETemplateModel template) {
        this.template = template;
    }

    @NonNull
    public static CETemplatePreviewDialogArgs fromBundle(@NonNull Bundle bundle) {
        // The class loader is set before getSerializable, so the template's class can be resolved
        // when the bundle is read back.
        bundle.setClassLoader(CETemplatePreviewDialogArgs.class.getClassLoader());
        CETemplateModel template = (CETemplateModel) bundle.getSerializable(ARG_TEMPLATE);
        if (template == null) {
            // A missing template is an error, not a null; the argument has no default.
            throw new IllegalArgumentException("Required argument \"template\" is missing and does not have an android:defaultValue");
        }
        return new CETemplatePreviewDialogArgs(template);
    }

    @NonNull
    public CETemplateModel getTemplate() {
        return template;
    }

    @NonNull
    public Bundle toBundle() {
        // A new Bundle is built on every call.
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_TEMPLATE, template);
        return bundle;
    }
}

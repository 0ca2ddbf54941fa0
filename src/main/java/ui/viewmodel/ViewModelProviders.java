/*
 * Static helpers that build a ViewModelProvider for a fragment or an activity, either from the
 * owner alone or with an explicit factory. The factory variants fall back to the owner's default
 * factory when given null, which gives the same store and factory as the single-argument form.
 */
package ui.viewmodel;

import android.app.Application;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelProviders {

    /**
     * Passes the Application to AndroidViewModelFactory, which can then build AndroidViewModel
     * subclasses that take it in their constructor.
     */
    public static class ApplicationViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
        public ApplicationViewModelFactory(@NonNull Application application) {
            super(application);
        }
    }

    @MainThread
    @NonNull
    public static ViewModelProvider createForFragment(@NonNull Fragment fragment) {
        return new ViewModelProvider(fragment);
    }

    @MainThread
    @NonNull
    public static ViewModelProvider createForFragmentWithFactory(@NonNull Fragment fragment,
                                                                 @Nullable ViewModelProvider.Factory factory) {
        // A null factory is replaced, so the provider always gets a non-null factory together with
        // the fragment's own ViewModelStore.
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }

        return new ViewModelProvider(fragment.getViewModelStore(), factory);
    }

    @MainThread
    @NonNull
    public static ViewModelProvider createForActivity(@NonNull FragmentActivity activity) {
        return new ViewModelProvider(activity);
    }

    @MainThread
    @NonNull
    public static ViewModelProvider createForActivityWithFactory(@NonNull FragmentActivity activity,
                                                                 @Nullable ViewModelProvider.Factory factory) {
        // Same fallback as the fragment variant, using the activity's default factory and
        // ViewModelStore.
        if (factory == null) {
            factory = activity.getDefaultViewModelProviderFactory();
        }

        return new ViewModelProvider(activity.getViewModelStore(), factory);
    }
}

/*
 * Every method here is the same call under another name: a ViewModelProvider with the default
 * factory over the given owner, which returns the instance already in the owner's store for that
 * class or creates and stores one.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Looks up the view model of a class in an owner's store, creating it on first use.
 */
public class ViewModelUtils {

    /**
     * The result lives as long as the owner's store, so two calls with the same owner and class
     * give the same object.
     */
    public static <T extends ViewModel> T get(ViewModelStoreOwner owner, Class<T> modelClass) {
        return new ViewModelProvider(owner).get(modelClass);
    }

    public static <T extends ViewModel> T getViewModel(ViewModelStoreOwner owner, Class<T> modelClass) {
        return get(owner, modelClass);
    }

    /**
     * Uses the owner passed in as is; sharing a model with an activity needs the activity itself
     * as the owner.
     */
    public static <T extends ViewModel> T getActivityViewModel(ViewModelStoreOwner owner, Class<T> modelClass) {
        return get(owner, modelClass);
    }

    public static <T extends ViewModel> T of(ViewModelStoreOwner owner, Class<T> modelClass) {
        return get(owner, modelClass);
    }

    public static <T extends ViewModel> T obtain(ViewModelStoreOwner owner, Class<T> modelClass) {
        return get(owner, modelClass);
    }
}

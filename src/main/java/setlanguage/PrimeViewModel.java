/*
 * Keeps the language page's selection and republishes the whole row list on each change. The
 * constructor, clearData and setSelectedLanguage all set selectedLanguage and then push a fresh
 * list through items. Choosing a language only updates memory: saveSelectedLanguage persists it,
 * and refreshLanguage switches the strings.
 */
package setlanguage;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.text.LocalizedStrings;

import com.dorratec.cama.set.language.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * State of the language settings page: the offered languages and the one chosen.
 */
public class PrimeViewModel extends AndroidViewModel {

    private final MutableLiveData<List<LongSparseChunkSplitter>> items = new MutableLiveData<>();

    /**
     * Read-only view of items for the page, so only this model publishes rows.
     */
    public final LiveData<List<LongSparseChunkSplitter>> languageItems = items;

    private Language selectedLanguage;

    public PrimeViewModel(@NonNull Application application) {
        super(application);
        selectedLanguage = Language.current(application);
        items.setValue(buildItems());
    }

    private List<LongSparseChunkSplitter> buildItems() {
        List<LongSparseChunkSplitter> list = new ArrayList<>();
        // One row per language, in getAllLanguages order; selected is true only for the row whose
        // constant is selectedLanguage.
        for (Language language : Language.getAllLanguages()) {
            list.add(new LongSparseChunkSplitter(language, language == selectedLanguage));
        }
        return list;
    }

    /**
     * Drops the rows shown so far and rebuilds them, so every row is bound again in the new language.
     */
    public void clearData() {
        // Re-reads the current language from the application, so a selection that was never saved
        // is dropped.
        selectedLanguage = Language.current(getApplication());
        items.setValue(buildItems());
    }

    public Language getSelectedLanguage() {
        return selectedLanguage;
    }

    public void setSelectedLanguage(Language language) {
        selectedLanguage = language;
        // MutableLiveData.setValue must be called on the main thread, and so must the constructor
        // and clearData, which also use it.
        items.setValue(buildItems());
    }

    public void saveSelectedLanguage(Context context) {
        Language.save(context, selectedLanguage);
    }

    /**
     * Switches the app's strings to {@code language}; the result is reported on the main thread.
     */
    public static void refreshLanguage(Context context, Language language, Consumer<Language> ok, Consumer<Language> fail) {
        // A null language skips the switch and counts as a failure.
        boolean switched = language != null && LocalizedStrings.setLanguage(language.systemLanguageTag);
        // The result is always posted rather than called directly, so ok or fail runs later on the
        // main thread, even when the caller is already on it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (switched) {
                ok.accept(language);
            } else {
                fail.accept(language);
            }
        });
    }
}

package editor.template.follow;

import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.FileUtils;
import com.dorratec.editortemplate.TemEditorConfig;

/**
 * The downloaded template files' cache: its size on disk (measured on the disk executor whenever
 * someone starts observing it) and its clearing.
 */
public class CacheRepository {

    private static volatile CacheRepository instance;

    private final AppExecutors executors;

    private final MutableLiveData<Long> cacheSize = new MutableLiveData<Long>() {
        @Override
        protected void onActive() {
            refreshCacheSize();
        }
    };

    private CacheRepository(AppExecutors executors) {
        this.executors = executors;
    }

    public static CacheRepository getInstance(AppExecutors executors) {
        if (instance == null) {
            synchronized (CacheRepository.class) {
                if (instance == null) {
                    instance = new CacheRepository(executors);
                }
            }
        }
        return instance;
    }

    public LiveData<Long> getCacheSizeLiveData() {
        return cacheSize;
    }

    public void refreshCacheSize() {
        executors.getDiskExecutor().execute(() -> cacheSize.postValue(FileUtils.getDirSize(getCacheDir())));
    }

    /**
     * Deletes every file under the template directory (the directory itself stays) and posts the
     * size left afterwards.
     */
    @WorkerThread
    public void cleanCache() {
        String dir = getCacheDir();
        FileUtils.clearDirectory(dir);
        cacheSize.postValue(FileUtils.getDirSize(dir));
    }

    private static String getCacheDir() {
        return TemEditorConfig.getTemplateDir(TemEditorConfig.TemplateType.TEMPLATE);
    }
}

package app.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.cama.TestServer;
import com.dorratec.cama.data.database.model.filter.FilterData;
import com.dorratec.cama.data.database.model.font.SelviVelData;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.editorinterface.EditConfig.ResourceType;
import com.dorratec.editortemplate.data.database.model.template.templatelist.FileData;
import com.dorratec.editortemplate.data.resource.Status;
import com.dorratec.net.BaseEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import app.filter.repository.FilterRepository;
import resource.NetworkBoundResource;
import resource.Resource;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
public class ResourceRepositoryTest {

    private final ResourceRepository repository = ResourceRepository.getInstance();
    private final FilterRepository filters = FilterRepository.getInstance();

    /** A downloaded filter gets its local path; clearing filters drops it and keeps the bundled one. */
    @Test
    public void recordsAndClearsDownloadedFilters() throws Exception {
        CompletableFuture.runAsync(() -> filters.insertFilterData(Arrays.asList(
                new FilterData(-12, "warm", "warm", "warm", 1, 1, 0, "", "", "-12", 0, 0, "", 0),
                new FilterData(5, "film", "film", "film", 2, 1, 10, "", "", "h5", 0, 0, "", 5)))).get();

        repository.saveResource(ResourceType.FILTER,
                new FileData("h5", "film", ResourceType.FILTER, "zip", 10, "http://files/film.zip", "/data/film.zip", 1L));
        await(5, rows -> rows.size() == 1 && "/data/film.zip".equals(rows.get(0).getPath()));

        repository.clearResourceAsync(ResourceType.FILTER);
        await(5, List::isEmpty);
        assertEquals(1, query(-12).size());
    }

    /** Clearing caption templates drops the downloaded template's rows along with its folder. */
    @Test
    public void clearsDownloadedCaptionTemplates() throws Exception {
        CompletableFuture.runAsync(() -> repository.selviVelDao.insert(
                new SelviVelData(7, "pop", "pop", "pop", 1, "", "t7", "", 0, 10))).get();
        repository.saveResource(ResourceType.CAPTION_TEMPLATE,
                new FileData("t7", "pop", ResourceType.CAPTION_TEMPLATE, "zip", 10, "http://files/pop.zip", "/data/pop.zip", 1L));
        // the save and the clear run on the database's pool, so the clear waits for the saved row
        long end = System.currentTimeMillis() + 10_000;
        while (templateRows() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        repository.clearResourceAsync(ResourceType.CAPTION_TEMPLATE);
        while (templateRows() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(0, templateRows());
    }

    private int templateRows() throws Exception {
        return CompletableFuture.supplyAsync(() -> {
            try (android.database.Cursor c = repository.database.query("SELECT (SELECT COUNT(*) FROM caption_template_data)"
                    + " + (SELECT COUNT(*) FROM caption_template_file)", null)) {
                c.moveToFirst();
                return c.getInt(0);
            }
        }).get();
    }

    interface Missing {
        @GET("no/such/endpoint")
        Call<BaseEntity> get();
    }

    /** An HTTP error answer keeps the local data with ERROR status and saves nothing. */
    @Test
    public void httpErrorIsAnErrorAndSavesNothing() throws Exception {
        Call<BaseEntity> call = new Retrofit.Builder().baseUrl(TestServer.get().url())
                .addConverterFactory(GsonConverterFactory.create()).build().create(Missing.class).get();
        AtomicReference<BaseEntity> saved = new AtomicReference<>();
        LiveData<Resource<String>> live = new NetworkBoundResource<String, BaseEntity>(AppExecutors.getInstance()) {
            @Override
            public Call<BaseEntity> createCall() {
                return call;
            }

            @Override
            public LiveData<String> loadFromDb() {
                return new MutableLiveData<>("local");
            }

            @Override
            public boolean shouldFetch(String data) {
                return true;
            }

            @Override
            public void saveCallResult(BaseEntity item) {
                saved.set(item == null ? new BaseEntity() : item);
            }
        }.asLiveData();
        AtomicReference<Resource<String>> shown = new AtomicReference<>();
        live.observeForever(shown::set);
        long end = System.currentTimeMillis() + 10_000;
        while ((shown.get() == null || shown.get().status == Status.LOADING) && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(Status.ERROR, shown.get().status);
        assertNull(saved.get());
    }

    private void await(long resId, Predicate<List<FilterData>> done) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.test(query(resId)) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(done.test(query(resId)));
    }

    private List<FilterData> query(long resId) throws Exception {
        return CompletableFuture.supplyAsync(() -> filters.getFilterDataByResId(resId)).get();
    }
}

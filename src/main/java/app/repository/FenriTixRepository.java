/*
 * Wraps the FenriTix DAO and the PlayApi service. The two load methods build NetworkBoundResource
 * instances whose createCall asks the server in the current language, whose loadFromDb returns the
 * DAO's LiveData, and whose saveCallResult replaces the stored rows through saveSamples or
 * saveTypes. update runs on the disk executor, getTypeKey and getTopicsByType read the DAO
 * directly, and querySmartRecommend queues a network call without touching the database.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import com.dorratec.cama.data.api.entity.SmartIntelligentRecommendEntity;
import com.dorratec.cama.data.api.entity.SmartShootSampleEntity;
import com.dorratec.cama.data.api.entity.SmartShootTypeEntity;
import com.dorratec.cama.data.database.DatabaseHelper;
import com.dorratec.cama.data.database.dao.FenriTixDao;
import com.dorratec.cama.data.database.model.FenriTixEntity;
import com.dorratec.cama.data.database.model.FenriTixTopicEntity;
import com.dorratec.cama.data.database.model.FenriTixTypeEntity;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.LocaleUtils;

import java.util.ArrayList;
import java.util.List;

import api.PlayApi;
import app.net4.ApiCallback;
import resource.NetworkBoundResource;
import resource.Resource;
import retrofit2.Call;

/**
 * The smart shooting samples of each topic, fetched from the server and kept in the main database;
 * the time a sample was last followed survives a refresh.
 */
public class FenriTixRepository {

    public static class Companion {
        /**
         * Built when Companion is first used, and the fields below open the DAO at construction,
         * so DatabaseHelper's database must be ready by the first getInstance call.
         */
        private static final FenriTixRepository INSTANCE = new FenriTixRepository();

        public static FenriTixRepository getInstance() {
            return INSTANCE;
        }
    }

    public static class Holder {
        /**
         * Returns the same instance as Companion.getInstance.
         */
        public static FenriTixRepository getInstance() {
            return Companion.getInstance();
        }
    }

    public final FenriTixDao dao = DatabaseHelper.getInstance().getDataBase().fenriTixDao();
    public final AppExecutors executors = AppExecutors.getInstance();

    /**
     * The samples of one topic; the server is asked when forceFetch is set or nothing is stored.
     */
    public LiveData<Resource<List<FenriTixEntity>>> loadFenriTixList(boolean forceFetch, int themeId) {
        return new NetworkBoundResource<List<FenriTixEntity>, SmartShootSampleEntity>(executors) {
            @Override
            public Call<SmartShootSampleEntity> createCall() {
                return PlayApi.service.getSamples(themeId, LocaleUtils.getLanguage());
            }

            @Override
            public LiveData<List<FenriTixEntity>> loadFromDb() {
                return dao.asyncQueryFenriTixEntityListByThemeId(themeId);
            }

            @Override
            public boolean shouldFetch(List<FenriTixEntity> data) {
                // For example forceFetch false with three stored samples skips the server, while
                // an empty or null list always fetches.
                return forceFetch || data == null || data.isEmpty();
            }

            @Override
            public void saveCallResult(SmartShootSampleEntity item) {
                saveSamples(themeId, item);
            }
        }.asLiveData();
    }

    private void saveSamples(int themeId, SmartShootSampleEntity item) {
        List<FenriTixEntity> entities = new ArrayList<>();
        if (item.getList() != null) {
            for (SmartShootSampleEntity.SimpleEntity sample : item.getList()) {
                FenriTixEntity entity = new FenriTixEntity(sample);
                // Read before the delete below, which would remove the old row and its follow
                // time; a sample whose id is already stored with a follow time keeps that time in
                // the new row.
                FenriTixEntity old = dao.queryFenriTixEntityByEntityId(entity.getEntityId());
                if (old != null) {
                    entity.setFollowTime(old.getFollowTime());
                }
                entities.add(entity);
            }
        }
        // Every stored sample of the topic is removed, so one the server no longer lists
        // disappears; a response with a null list leaves the topic empty.
        dao.deleteAllFollowEntityData(themeId);
        dao.insertFenriTixEntity(entities);
    }

    public void update(FenriTixEntity entity) {
        // Returns at once; the write happens later on the disk IO executor.
        executors.diskIO().execute(() -> dao.updateFenriTixEntity(entity));
    }

    /**
     * Title of the topic with this id; blocking, so call it off the main thread.
     */
    public String getTypeKey(int themeId) {
        return dao.getThemeName(themeId);
    }

    public LiveData<List<FenriTixTopicEntity>> getTopicsByType(int typeId) {
        return dao.asyncQueryAllFenriTixTopicEntityList(typeId);
    }

    /**
     * The smart shooting types; each fetch replaces the stored types and their topics.
     */
    public LiveData<Resource<List<FenriTixTypeEntity>>> loadTypes() {
        return new NetworkBoundResource<List<FenriTixTypeEntity>, SmartShootTypeEntity>(executors) {
            @Override
            public Call<SmartShootTypeEntity> createCall() {
                return PlayApi.service.getLabels(LocaleUtils.getLanguage());
            }

            @Override
            public LiveData<List<FenriTixTypeEntity>> loadFromDb() {
                return dao.asyncQueryAllFenriTixTypeEntityList();
            }

            @Override
            public boolean shouldFetch(List<FenriTixTypeEntity> data) {
                // Always true, so each call goes to the server.
                return true;
            }

            @Override
            public void saveCallResult(SmartShootTypeEntity item) {
                saveTypes(item);
            }
        }.asLiveData();
    }

    private void saveTypes(SmartShootTypeEntity item) {
        List<FenriTixTypeEntity> types = new ArrayList<>();
        if (item.getTypes() != null) {
            for (SmartShootTypeEntity.Type type : item.getTypes()) {
                types.add(new FenriTixTypeEntity(type));
            }
        }
        List<FenriTixTopicEntity> topics = new ArrayList<>();
        if (item.getTopics() != null) {
            for (SmartShootTypeEntity.Topic topic : item.getTopics()) {
                topics.add(new FenriTixTopicEntity(topic));
            }
        }
        // Both tables are cleared before either insert, so topics of types the server dropped
        // don't remain; a null types or topics list leaves that table empty.
        dao.deleteAllFollowTypeData();
        dao.deleteAllFollowTopicData();
        dao.insertFenriTixTypeEntityList(types);
        dao.insertFenriTixTopicEntityList(topics);
    }

    /**
     * Asks the server for a follow shot sample that fits the recognised keyword.
     */
    public void querySmartRecommend(String keyword, ApiCallback<SmartIntelligentRecommendEntity> callback) {
        // enqueue runs the call asynchronously and reports to callback; nothing is stored.
        PlayApi.service.discernKeyword(keyword, LocaleUtils.getLanguage()).enqueue(callback);
    }
}

/*
 * Manages downloaded editor resources for each kind that ResourceType names. It holds one DAO per
 * table of the shared app database and, for a given ResourceType, either wipes that kind's folder
 * and downloaded rows or records a finished download's file, path and hash. Downloads enter
 * through saveDownloadedFile, which builds a FileData and passes it to saveResource. Clearing
 * enters through clearResourceAsync or clearResourcesAsync. Both paths run their DAO work inside
 * database.runOnTransition and then pick their tables with a switch on the type. loadEffectTypes
 * separately syncs the stored effect types with the server.
 */
package app.resource;

import com.dorratec.cama.AppFileDirs;
import com.dorratec.cama.data.api.entity.FileResourceUrlBean;
import com.dorratec.cama.data.database.AppDatabaseComm;
import com.dorratec.cama.data.database.DatabaseCommHelper;
import com.dorratec.cama.data.database.dao.MusicInfoDataDao;
import com.dorratec.cama.data.database.dao.animation.AnimationDataDao;
import com.dorratec.cama.data.database.dao.animation.AnimationFileDao;
import com.dorratec.cama.data.database.dao.background.BackgroundDataDao;
import com.dorratec.cama.data.database.dao.background.BackgroundFileDao;
import com.dorratec.cama.data.database.dao.effect.EffectDataDao;
import com.dorratec.cama.data.database.dao.effect.EffectFileDao;
import com.dorratec.cama.data.database.dao.effect.EffectTypeDao;
import com.dorratec.cama.data.database.dao.filter.FilterDataDao;
import com.dorratec.cama.data.database.dao.filter.FilterFileDao;
import com.dorratec.cama.data.database.dao.filter.FilterTypeDao;
import com.dorratec.cama.data.database.dao.font.CaptionStyleDao;
import com.dorratec.cama.data.database.dao.font.CaptionStyleFileDao;
import com.dorratec.cama.data.database.dao.font.SelviVelDao;
import com.dorratec.cama.data.database.dao.font.SelviVelFileDao;
import com.dorratec.cama.data.database.dao.font.FontDao;
import com.dorratec.cama.data.database.dao.font.FontFileDao;
import com.dorratec.cama.data.database.dao.music.AlbumDao;
import com.dorratec.cama.data.database.dao.music.MusicDao;
import com.dorratec.cama.data.database.dao.music.MusicFileDao;
import com.dorratec.cama.data.database.dao.sticker.StickerDataDao;
import com.dorratec.cama.data.database.dao.sticker.StickerFileDao;
import com.dorratec.cama.data.database.dao.ixsatia.IxsaTiaDataDao;
import com.dorratec.cama.data.database.dao.ixsatia.IxsaTiaFileDao;
import com.dorratec.cama.data.database.dao.transition.TransitionDataDao;
import com.dorratec.cama.data.database.dao.transition.TransitionFileDao;
import com.dorratec.cama.data.database.model.animation.AnimationFile;
import com.dorratec.cama.data.database.model.background.BackgroundFile;
import com.dorratec.cama.data.database.model.effect.EffectFile;
import com.dorratec.cama.data.database.model.filter.FilterFile;
import com.dorratec.cama.data.database.model.font.CaptionStyleFile;
import com.dorratec.cama.data.database.model.font.SelviVelFile;
import com.dorratec.cama.data.database.model.font.FontFile;
import com.dorratec.cama.data.database.model.music.MusicFile;
import com.dorratec.cama.data.database.model.sticker.StickerFile;
import com.dorratec.cama.data.database.model.ixsatia.IxsaTiaFile;
import com.dorratec.cama.data.database.model.transition.TransitionFile;
import com.dorratec.common.util.FileUtils;
import com.dorratec.editorinterface.EditConfig.ResourceType;
import com.dorratec.editortemplate.data.database.model.template.templatelist.FileData;

import java.util.Arrays;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dorratec.cama.data.api.entity.EditorResourceTypeListBean;
import com.dorratec.cama.data.database.model.effect.EffectType;
import com.dorratec.common.util.AppExecutors;

import effect.EffectRepository;
import resource.NetworkBoundResource;
import resource.Resource;
import retrofit2.Call;

import app.editor.download.ResourceItem;

public class ResourceRepository {
    /**
     * volatile lets the double-checked getInstance see a fully constructed object without taking
     * the lock once it has been set.
     */
    public static volatile ResourceRepository instance;
    /**
     * Must stay declared first: every DAO field below is initialized from database in declaration
     * order, and a DAO declared above this line would read it as null.
     */
    public final AppDatabaseComm database = DatabaseCommHelper.getInstance().getDataBase();
    // music album
    public final AlbumDao albumDao = database.albumDao();
    public final MusicFileDao musicFileDao = database.musicFileDao();
    public final MusicDao musicDao = database.musicDao();
    public final MusicInfoDataDao musicInfoDao = database.musicInfoDataDao();
    // fonts
    public final FontFileDao fontFileDao = database.fontFileDao();
    public final FontDao fontDao = database.fontDao();
    // caption
    public final CaptionStyleFileDao captionStyleFileDao = database.captionStyleFileDao();
    public final SelviVelFileDao selviVelFileDao = database.selviVelFileDao();
    public final CaptionStyleDao captionStyleDao = database.captionStyleDao();
    public final SelviVelDao selviVelDao = database.selviVelDao();

    // filter and effect
    public final FilterTypeDao filterTypeDao = database.filterTypeDao();
    public final EffectTypeDao effectTypeDao = database.effectTypeDao();
    public final FilterDataDao filterDataDao = database.filterDataDao();
    public final EffectDataDao effectDataDao = database.effectDataDao();
    public final FilterFileDao filterFileDao = database.filterFileDao();
    public final EffectFileDao effectFileDao = database.effectFileDao();

    // stickers
    public final StickerFileDao stickerFileDao = database.stickerFileDao();
    public final StickerDataDao stickerDataDao = database.stickerDataDao();

    // transition
    public final TransitionDataDao transitionDataDao = database.transitionDataDao();
    public final TransitionFileDao transitionFileDao = database.transitionFileDao();

    // animation
    public final AnimationDataDao animationDataDao = database.animationDataDao();
    public final AnimationFileDao animationFileDao = database.animationFileDao();

    // ixsaTia
    public final IxsaTiaDataDao ixsaTiaDataDao = database.ixsaTiaDataDao();
    public final IxsaTiaFileDao ixsaTiaFileDao = database.ixsaTiaFileDao();

    //background
    public final BackgroundDataDao backgroundDataDao = database.backgroundDataDao();
    public final BackgroundFileDao backgroundFileDao = database.backgroundFileDao();

    /**
     * The outer null check skips synchronization once the instance exists, and the inner check
     * stops two threads that both saw null from creating two repositories.
     */
    public static ResourceRepository getInstance() {
        if (instance == null) {
            synchronized (ResourceRepository.class) {
                if (instance == null) {
                    instance = new ResourceRepository();
                }
            }
        }
        return instance;
    }

    private void clearResourceNow(ResourceType resType) {
        clearResource(resType);
    }

    private void clearResourceArray(ResourceType[] resTypeArray) {
        // Clears the types one after another in array order inside the caller's runOnTransition
        // block; a type listed twice is simply cleared twice.
        Arrays.stream(resTypeArray).forEach(this::clearResource);
    }

    public void clearResourceAsync(ResourceType resType) {
        // Folder and table deletions for this type are handed to database.runOnTransition as one
        // block instead of being run directly here.
        database.runOnTransition(() -> clearResourceNow(resType));
    }

    public void clearResourcesAsync(ResourceType[] resTypeArray) {
        // Null or empty input returns without touching the database.
        if (resTypeArray == null || resTypeArray.length == 0) {
            return;
        }
        database.runOnTransition(() -> clearResourceArray(resTypeArray));
    }

    /**
     * Removes the type's folder first and then its rows. The data DAOs drop only the rows their
     * deleteDownload methods select, while each file table is emptied with deleteAll. For example,
     * MUSIC clears the album, music, music file and music info tables, and EFFECT and FILTER also
     * clear their downloaded type rows.
     */
    public final void clearResource(ResourceType resType) {
        // delete all files;
        FileUtils.deleteFile(AppFileDirs.getResourceTypeDir(resType));
        // Cases with no matching branch only lose their folder.
        switch (resType) {
            case ANIMATION:
                animationDataDao.deleteDownloadAnimation();
                animationFileDao.deleteAll();
                break;
            case STICKER_ANIMATION:
                ixsaTiaDataDao.deleteDownloadIxsaTia();
                ixsaTiaFileDao.deleteAll();
                break;
            case MUSIC:
                albumDao.deleteDownloadAlbum();
                musicFileDao.deleteAll();
                musicDao.deleteDownloadMusic();
                musicInfoDao.deleteAll();
                break;
            case FONT:
                fontDao.deleteDownloadFont();
                fontFileDao.deleteAll();
                break;
            case CAPTION:
                captionStyleDao.deleteDownloadCaptionStyle();
                captionStyleFileDao.deleteAll();
                break;
            case CAPTION_TEMPLATE:
                selviVelDao.deleteDownloadSelviVel();
                selviVelFileDao.deleteAll();
                break;
            case TRANSITION:
                transitionDataDao.deleteDownloadTransition();
                transitionFileDao.deleteAll();
                break;
            case EFFECT:
                effectTypeDao.deleteDownloadEffectType();
                effectDataDao.deleteDownloadEffect();
                effectFileDao.deleteAll();
                break;
            case STICKER:
                stickerDataDao.deleteDownloadSticker();
                stickerFileDao.deleteAll();
                break;
            case FILTER:
                filterTypeDao.deleteDownloadFilterType();
                filterDataDao.deleteDownloadFilter();
                filterFileDao.deleteAll();
                break;
            case BACKGROUND:
                backgroundDataDao.deleteAllRemoteBackgroundData();
                backgroundFileDao.deleteAll();
                break;
        }
    }

    /**
     * Path and hash are read here on the calling thread before the table updates run through
     * runOnTransition, so fileData must be non-null.
     */
    public final void saveResource(ResourceType resType, FileData fileData) {
        String path = fileData.getPath();
        String hash = fileData.getHash();
        database.runOnTransition(() -> updateResourcePath(resType, fileData, path, hash));
    }

    /**
     * For the given type, stores the FileData as that type's file record using replace, then
     * points the matching data rows at path and hash; types with no case here change nothing.
     */
    private void updateResourcePath(ResourceType resType, FileData file, String path, String hash) {
        switch (resType) {
            case ANIMATION:
                animationFileDao.replace(new AnimationFile(file));
                animationDataDao.updateAnimationPath(path, hash);
                break;
            case STICKER_ANIMATION:
                ixsaTiaFileDao.replace(new IxsaTiaFile(file));
                ixsaTiaDataDao.updateIxsaTiaPath(path, hash);
                break;
            case MUSIC:
                musicFileDao.replace(new MusicFile(file));
                // Only music records a timestamp with the path update, and it is taken when the
                // transaction body runs, not when saveResource was called.
                musicDao.updateMusicPath(path, hash, System.currentTimeMillis());
                break;
            case FONT:
                fontFileDao.replace(new FontFile(file));
                fontDao.updateFontPath(path, hash);
                break;
            case CAPTION:
                captionStyleFileDao.replace(new CaptionStyleFile(file));
                captionStyleDao.updateCaptionPath(path, hash);
                break;
            case CAPTION_TEMPLATE:
                selviVelFileDao.replace(new SelviVelFile(file));
                selviVelDao.updateSelviVelPath(path, hash);
                break;
            case TRANSITION:
                transitionFileDao.replace(new TransitionFile(file));
                transitionDataDao.updateTransitionPath(path, hash);
                break;
            case EFFECT:
                effectFileDao.replace(new EffectFile(file));
                effectDataDao.updateEffectPath(path, hash);
                break;
            case STICKER:
                stickerFileDao.replace(new StickerFile(file));
                stickerDataDao.updateStickerPath(path, hash);
                break;
            case FILTER:
                filterFileDao.replace(new FilterFile(file));
                filterDataDao.updateFilterPath(path, hash);
                break;
            case BACKGROUND:
                backgroundFileDao.replace(new BackgroundFile(file));
                backgroundDataDao.updateBackgroundPath(path, hash);
                break;

        }
    }

    /**
     * Builds a FileData from the server bean's hash, name, type, size and url, plus the item's
     * mapped base type, local file path and the current time, then saves it under the item's
     * ResourceType.
     */
    public void saveDownloadedFile(ResourceItem info) {
        FileResourceUrlBean.DataBean data = info.getDataBean();

        FileData bean = new FileData(data.getHash(), data.getName(), info.mapToBaseType(), data.getType(), data.getSize(), data.getUrl(), info.getFilePath(), System.currentTimeMillis());
        // The item's ResourceType decides which file and data tables updateResourcePath writes to.
        saveResource(info.getResourceType(), bean);
    }

    /**
     * Emits the stored effect types, then replaces the downloaded ones with the server's type list.
     */
    public LiveData<Resource<List<EffectType>>> loadEffectTypes() {
        // Captured once, so saveCallResult uses this instance to convert, delete and insert, while
        // the network call comes from the separate app.editor7.EffectRepository.
        EffectRepository effects = EffectRepository.getInstance();
        return new NetworkBoundResource<List<EffectType>, EditorResourceTypeListBean>(AppExecutors.getInstance(), null) {
            @NonNull
            @Override
            public LiveData<List<EffectType>> loadFromDb() {
                return effectTypeDao.getAllEffectTypeData();
            }

            @Override
            public boolean shouldFetch(@Nullable List<EffectType> data) {
                // Always true, so each call queries the server whatever types are already stored.
                return true;
            }

            @NonNull
            @Override
            public Call<EditorResourceTypeListBean> createCall() {
                // loadFromDb reads the same effectTypeDao table that saveCallResult refills
                // through effects, so a successful save shows up in that source.
                return app.editor7.EffectRepository.getInstance().loadEffectTypes();
            }

            @Override
            public void saveCallResult(@NonNull EditorResourceTypeListBean item) {
                // Converting before deleting means the downloaded types are removed only after a
                // type list has been built from the response.
                List<EffectType> types = effects.toEditorEffectTypeList(item);
                effects.deleteDownloadEffectTypes();
                effects.insertEffectTypes(types);
            }
        }.result;
    }
}

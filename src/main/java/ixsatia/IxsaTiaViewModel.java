/*
 * Builds and maintains the list of sticker animations shown in the editor. loadAnimations joins
 * two repository streams, the remote animation records and the locally stored files, into the
 * resources list, matching records to files by hash so each entry gets a local path and a
 * downloaded flag. onDownloaded, deleteAnimation and downloadAnimation then update single entries
 * or their files. Plain fields hold the current settings and are copied to and from a
 * TextDecoration by writeToInfo and readFromInfo.
 */
package ixsatia;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import app.AppContextHolder;
import app.livedata.LiveDataUpdater;
import app.resource3.ResourceItem;
import app.ixsatia.IxsaTiaRepositoryImpl;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.data.api.entity.FileResourceUrlBean;
import com.dorratec.cama.data.database.model.ixsatia.IxsaTiaData;
import com.dorratec.cama.data.database.model.ixsatia.IxsaTiaFile;
import com.dorratec.cama.widget.base.ResourceViewModel;
import com.dorratec.common.util.FileUtils;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.editortemplate.data.resource.Status;

import decoration.TextDecoration;

import resource.Resource;

import resources.ResourceUtils;

import holder.ValueHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class IxsaTiaViewModel extends ResourceViewModel<IxsaTiaInfo> {

    public final IxsaTiaRepositoryImpl stickerRepository;

    /**
     * Kept as fields so the next loadAnimations call can detach them from resources before
     * subscribing to new streams.
     */
    public LiveData<Resource<List<IxsaTiaData>>> remoteSource;
    public LiveData<List<IxsaTiaFile>> localFileSource;

    public int subType;
    public long sizeBytes;
    public long updateTime;
    public int type;
    public String hash;
    public String filePath;
    public String licenseName;
    public String licensePath;
    public int prime;
    public int licenseType;

    public final ValueHolder<TextDecoration> infoHolder = new ValueHolder<>();

    /**
     * Starts as LOADING and is overwritten by every remote status, LOADING included, before any
     * list is built.
     */
    public Status loadStatus = Status.LOADING;

    public IxsaTiaViewModel() {
        this.stickerRepository = IxsaTiaRepositoryImpl.InstanceHolder.getInstance();
    }

    /**
     * 获取加载中的动画列表
     * @return 返回动画列表
     */
    public LiveData<List<IxsaTiaInfo>> getAnimationList() {
        return resources;
    }

    public List<IxsaTiaInfo> getAnimationListValue() {
        return resources.getValue();
    }

    public void loadAnimations() {
        // Detaching the previous sources first keeps repeated calls from leaving old streams
        // attached, which would keep posting lists built from stale data.
        LiveDataUpdater.removeSourceIfPresent(resources, remoteSource);
        LiveDataUpdater.removeSourceIfPresent(resources, localFileSource);
        remoteSource = stickerRepository.loadStickerAnimations(true, 1, 1000);
        localFileSource = stickerRepository.getIxsaTiaFiles();
        // Both observer lambdas can only capture effectively final locals, so these atomic holders
        // act as shared mutable cells carrying the latest records, the latest files and whether
        // the remote stream has left LOADING.
        AtomicReference<List<IxsaTiaFile>> fileRef = new AtomicReference<>();
        AtomicBoolean dataOk = new AtomicBoolean(false);
        AtomicReference<List<IxsaTiaData>> dataRef = new AtomicReference<>();
        resources.addSource(remoteSource, resource -> {
            loadStatus = resource.status;
            // Nothing is posted while the remote stream is LOADING; any other status marks the
            // data as ready and builds from resource.data as it is.
            if (loadStatus == Status.LOADING) {
                return;
            }
            dataOk.set(true);
            dataRef.set(resource.data);
            postAnimationList(dataRef.get(), fileRef.get(), dataOk.get());
        });
        // Files can arrive before the remote records; then dataOk is still false and resources is
        // set to null, so the list stays null until the remote stream settles, after which every
        // file change rebuilds it.
        resources.addSource(localFileSource, list -> {
            fileRef.set(list);
            postAnimationList(dataRef.get(), fileRef.get(), dataOk.get());
        });
    }

    /**
     * Packs the fields into fixed TextDecoration slots, e.g. filePath into display text, type into
     * max lines, sizeBytes into start time; readFromInfo reads the same slots back, so both
     * methods must change together. Null input returns null.
     */
    public TextDecoration writeToInfo(TextDecoration info) {
        if (info == null) return null;
        info.setDisplayText(filePath)
                .setShapePath(licenseName)
                .setMaskPath(licensePath)
                .setStrokePath(hash)
                .setMaxLines(type)
                .setLineSpacing(prime)
                .setOpacity(licenseType)
                .setColor(subType)
                .setStartTime(sizeBytes)
                .setEndTime(updateTime);
        return info;
    }

    public void readFromInfo(TextDecoration info) {
        if (info == null) return;
        type = info.getMaxLines();
        // A stored max-lines value of 0 is read back as type 1.
        if (type == 0) type = 1;
        filePath = info.getDisplayText();
        prime = info.getLineSpacing();
        licenseName = info.getShapePath();
        // getColor2 reads the same slot as getColor, where writeToInfo stores subType.
        licenseType = info.getOpacity();
        licensePath = info.getMaskPath();
        subType = info.getColor2();
        sizeBytes = info.getStartTime();
        updateTime = info.getEndTime();
        hash = info.getStrokePath();
    }

    /**
     * Entries with a negative resource id come first, with locally resolved paths and marked
     * downloaded; the others follow in input order. Example: records [A id -1, B id 5 hash h1]
     * with files [F hash h1 path p] give [A, B with path p and downloaded]; without F, B keeps its
     * remote file path and is not downloaded.
     */
    public final List<IxsaTiaInfo> buildAnimationList(List<IxsaTiaData> animationDataList, List<IxsaTiaFile> fileList) {
        List<IxsaTiaInfo> finalList = new ArrayList<>();
        if (TemplateUtils.isEmpty(animationDataList)) return finalList;
        EditConfig.ResourceType resourceType = EditConfig.ResourceType.STICKER_ANIMATION;
        List<IxsaTiaData> remoteList = new ArrayList<>();
        for (IxsaTiaData animationData : animationDataList) {
            if (animationData.getResId() < 0) {
                finalList.add(createAnimationInfo(animationData,
                        resolvePath(resourceType, animationData.getFilePath()),
                        resolvePath(resourceType, animationData.getThumb()),
                        true
                ));
            } else {
                remoteList.add(animationData);
            }
        }
        if (!remoteList.isEmpty()) {
            for (IxsaTiaData animationData : remoteList) {
                String hash = animationData.getHash();
                IxsaTiaFile file = null;
                // Scans every file without stopping, so if several files share the hash the last
                // one wins, and each match also writes its path back to the repository. Empty
                // hashes never match, and a null file list counts as empty.
                for (IxsaTiaFile ixsaTiaFile : fileList == null ? new ArrayList<IxsaTiaFile>() : fileList) {
                    String mHash = ixsaTiaFile.getHash();
                    if (!TextUtils.isEmpty(hash) && !TextUtils.isEmpty(mHash)
                            && TextUtils.equals(hash, mHash)) {
                        file = ixsaTiaFile;
                        // 按 hash 更新文件路径
                        stickerRepository.updateIxsaTiaPath(file.getPath(), mHash);
                    }
                }
                finalList.add(createAnimationInfo(animationData,
                        file == null ? animationData.getFilePath() : file.getPath(),
                        animationData.getThumb(),
                        file != null));
            }
        }
        return finalList;
    }

    /**
     * Sets null while the remote data is not ready and the built list otherwise; setValue means
     * this must run on the main thread.
     */
    public final void postAnimationList(List<IxsaTiaData> dataList, List<IxsaTiaFile> fileList, boolean dataOk) {
        if (!dataOk) {
            resources.setValue(null);
        } else {
            List<IxsaTiaInfo> list = buildAnimationList(dataList, fileList);
            resources.setValue(list);
        }
    }

    @Override
    public void onDownloaded(ResourceItem baseResourceInfo) {
        if (baseResourceInfo == null) return;
        long id = baseResourceInfo.getId();
        // Only entries already in the current list are updated; unknown ids and ids with no stored
        // record are ignored.
        final IxsaTiaInfo animationInfo = findById(id);
        if (animationInfo == null) {
            return;
        }
        List<IxsaTiaData> animationDataList = stickerRepository.getIxsaTiaDataByResId(id);
        if (animationDataList == null || animationDataList.isEmpty()) {
            return;
        }
        IxsaTiaData animationData = animationDataList.get(0);
        EditConfig.ResourceType resourceType = EditConfig.ResourceType.STICKER_ANIMATION;
        // A negative resource id marks the none entry: its animation path is left unchanged and an
        // empty file path is passed on, while thumbnail and license paths are still resolved.
        boolean isNone = animationData.getResId() < 0;
        String filePath = isNone ? "" : animationData.getFilePath();
        String thumb = animationData.getThumb();
        String license = animationData.getLicensePath();
        if (!isNone) {
            animationInfo.setAnimationPath(resolvePath(resourceType, filePath));
        }
        animationInfo.withThumbnailPath(resolvePath(resourceType, thumb));
        animationInfo.withLicensePath(resolvePath(resourceType, license));
        // The entry counts as downloaded only when allExist reports the file, thumbnail and
        // license together.
        animationInfo.setDownloadFinished(allExist(resourceType, filePath, thumb, license));
    }

    public void deleteAnimation(IxsaTiaInfo animationInfo) {
        if (animationInfo == null || stickerRepository == null) return;
        animationInfo.setDownloadFinished(false);
        // The progress is reset together with the not-finished flag before the file is deleted.
        animationInfo.setDownloadProgress(0);
        // Removes the file on disk, then the repository record keyed by the same path.
        FileUtils.deleteFile(animationInfo.getAnimationPath());
        stickerRepository.deleteFileByPath(animationInfo.getAnimationPath());
    }

    public void downloadAnimation(Context context, ResourceItem baseResourceInfo) {
        baseResourceInfo.setResourceType(EditConfig.ResourceType.STICKER_ANIMATION);
        saveResource(context, baseResourceInfo);
    }

    public final IxsaTiaInfo createAnimationInfo(IxsaTiaData animation, String filePath, String thumbPath, boolean isDownloaded) {
        // The animation's sub type becomes the animation type. The dataBean describes the remote
        // file: its URL is the record's remote file path even when filePath points at a local
        // copy, and the hash fills both hash and name.
        IxsaTiaInfo info = new IxsaTiaInfo((int) animation.getResId(),
                animation.showLabel(), thumbPath, animation.getRequiredPrime() == 1, animation.getSubType(), filePath);
        info.licensePath = animation.getLicensePath();
        info.licenseName = animation.getLicenseName();
        info.setDownloadFinished(isDownloaded);
        EditConfig.ResourceType resType = EditConfig.ResourceType.STICKER_ANIMATION;
        info.resourceType = resType;
        FileResourceUrlBean.DataBean dataBean = new FileResourceUrlBean.DataBean();
        dataBean.setId(animation.getResId());
        dataBean.setUrl(animation.getFilePath());
        dataBean.setType(resType.getType());
        dataBean.setHash(animation.getHash());
        dataBean.setName(animation.getHash());
        dataBean.setSize((int) animation.getSize());
        info.dataBean = dataBean;
        return info;
    }

    public IxsaTiaInfo createNoneAnimation(int type) {
        // Id -1 makes buildAnimationList and onDownloaded treat it as the none entry; it has empty
        // paths, a built-in icon as thumbnail and is marked finished.
        IxsaTiaInfo animationInfo = new IxsaTiaInfo(-1,
                ResourceUtils.getString(AppContextHolder.getInstance().getContext(), ResourceIds.StringIds.edit_animation_none), "", false, type, "");
        animationInfo.thumbnail = loadBitmap(ResourceIds.DrawableIds.ic_zf_lj_without);
        animationInfo.setDownloadFinished(true);
        animationInfo.licenseName = "";
        return animationInfo;
    }

    public Status getLoadStatus() {
        return loadStatus;
    }
}

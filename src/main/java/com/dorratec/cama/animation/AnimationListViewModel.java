/*
 * Turns two repository streams into one list of animation entries on the inherited resources
 * LiveData. One stream carries animation records with a load status, and the other carries local
 * file records. loadAnimations attaches both streams. Each callback saves its latest value in
 * state that the two callbacks share, then rebuilds the list from whatever both have delivered so
 * far. Records with a negative resource id have their paths resolved locally, and the rest are
 * matched to file records by hash. The class also refreshes an entry after its download, deletes
 * downloaded files, starts downloads and reports use statistics.
 */
package com.dorratec.cama.animation;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import app.AppContextHolder;
import app.animation.AnimationRepositoryImpl;
import app.livedata.LiveDataUpdater;
import app.resource3.ResourceItem;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.data.api.entity.FileResourceUrlBean;
import com.dorratec.cama.data.api.entity.StatBean;
import com.dorratec.cama.data.database.model.animation.AnimationData;
import com.dorratec.cama.data.database.model.animation.AnimationFile;
import com.dorratec.cama.widget.base.ResourceApi;
import com.dorratec.cama.widget.base.ResourceViewModel;
import com.dorratec.common.util.FileUtils;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.editortemplate.data.database.model.template.templatelist.FileData;
import com.dorratec.editortemplate.data.resource.Status;

import resource.Resource;

import resources.ResourceUtils;

import holder.ValueHolder;

import animation.AnimationSet;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class AnimationListViewModel extends ResourceViewModel<AnimationResInfo> {

    /**
     * Only written and read through setAnimationInfoList and getAnimationInfoList; nothing else
     * here reads it.
     */
    public final ValueHolder<List<AnimationSet>> animationInfoHolder = new ValueHolder<>();
    /**
     * Mirrors the status of the latest animation-data emission, and stays LOADING until the first
     * emission arrives.
     */
    public Status status = Status.LOADING;
    public final AnimationRepositoryImpl repository = AnimationRepositoryImpl.getInstance();
    /**
     * Kept in a field so the next loadAnimations call can detach it from resources.
     */
    public LiveData<Resource<List<AnimationData>>> animationDataLive;
    public LiveData<List<AnimationFile>> animationFilesLive;

    /**
     * 创建无特效选项。
     *
     * @param type 特效分类
     */
    public AnimationResInfo createNoneAnimation(AnimationResInfo.AnimationType type) {
        Context context = AppContextHolder.getInstance().getContext();
        // Id -1 with an empty thumbnail path sets this entry apart from every loaded animation.
        AnimationResInfo animationResInfo = new AnimationResInfo(
                -1L,
                ResourceUtils.getString(context, ResourceIds.StringIds.edit_animation_none),
                "",
                false
        );
        animationResInfo.thumbnail = loadBitmap(ResourceIds.DrawableIds.ic_zf_lj_without);
        animationResInfo.setDownloadFinished(true);
        animationResInfo.licenseName = "";
        animationResInfo.animationType = type;
        return animationResInfo;
    }

    public Status getStatus() {
        return status;
    }

    public void loadAnimations() {
        // Detaching the previous pair first stops an earlier load from still writing into
        // resources after the fields are replaced.
        LiveDataUpdater.removeSourceIfPresent(resources, animationDataLive);
        LiveDataUpdater.removeSourceIfPresent(resources, animationFilesLive);
        animationDataLive = repository.loadAnimations(true, 1, 1000);
        animationFilesLive = repository.getAnimationFiles();
        // These holders belong to this call only, so each load starts with no data, no files and
        // no success flag.
        AtomicReference<List<AnimationData>> animationDataRef = new AtomicReference<>();
        AtomicReference<List<AnimationFile>> animationFilesRef = new AtomicReference<>();
        AtomicBoolean animationLoadSuccess = new AtomicBoolean(false);
        // Either source may fire first, and each callback publishes with whatever the other has
        // stored so far.
        resources.addSource(animationDataLive, data -> onAnimationDataLoaded(animationLoadSuccess, animationDataRef, animationFilesRef, data));
        resources.addSource(animationFilesLive, data -> onAnimationFilesLoaded(animationFilesRef, animationDataRef, animationLoadSuccess, data));
    }

    public List<AnimationSet> getAnimationInfoList() {
        return animationInfoHolder.get();
    }

    public void setAnimationInfoList(List<AnimationSet> animationInfoList) {
        this.animationInfoHolder.set(animationInfoList);
    }

    private void onAnimationDataLoaded(AtomicBoolean animationLoadSuccess,
                                       AtomicReference<List<AnimationData>> animationDataRef,
                                       AtomicReference<List<AnimationFile>> animationFilesRef,
                                       Resource<List<AnimationData>> data) {
        // The status is saved even for LOADING, so getStatus shows progress while resources keeps
        // its previous value.
        status = data.status;
        if (status == Status.LOADING) {
            return;
        } else {
            // Any status other than LOADING, an error included, sets the flag, and publishing then
            // builds from data.data.
            animationLoadSuccess.set(true);
        }
        animationDataRef.set(data.data);
        List<AnimationData> animationData = animationDataRef.get();
        List<AnimationFile> animationFiles = animationFilesRef.get();
        publishResults(animationData, animationFiles, animationLoadSuccess.get());
    }

    private void onAnimationFilesLoaded(AtomicReference<List<AnimationFile>> animationFilesRef,
                                        AtomicReference<List<AnimationData>> animationDataRef,
                                        AtomicBoolean animationLoadSuccess, List<AnimationFile> data) {
        // If files arrive before the animation data finishes, the flag is still false and
        // resources is set to null.
        animationFilesRef.set(data);
        List<AnimationData> animationData = animationDataRef.get();
        List<AnimationFile> animationFiles = animationFilesRef.get();
        publishResults(animationData, animationFiles, animationLoadSuccess.get());
    }

    public final void publishResults(@Nullable List<AnimationData> adl, List<AnimationFile> afl, boolean animationLoadSuccess) {
        // A false flag publishes null instead of an empty list, so observers can tell "not loaded"
        // apart from "loaded, nothing found".
        if (!animationLoadSuccess) {
            resources.setValue(null);
        } else {
            List<AnimationResInfo> infos = buildAnimationResInfos(adl, afl);
            resources.setValue(infos);
        }
    }

    /**
     * Negative-id records come first, then all the others, each group in input order. For ids [-2,
     * 5, -1] the result is [-2, -1, 5].
     */
    public final List<AnimationResInfo> buildAnimationResInfos(@Nullable List<AnimationData> adl, List<AnimationFile> afl) {
        ArrayList<AnimationResInfo> infos = new ArrayList<>();
        // Returns an empty list when TemplateUtils.isEmpty reports the data list as empty.
        if (TemplateUtils.isEmpty(adl)) return infos;
        EditConfig.ResourceType type = EditConfig.ResourceType.ANIMATION;
        ArrayList<AnimationData> remote = new ArrayList<>();
        for (AnimationData animationData : adl) {
            // These records get their file and thumbnail paths resolved and are marked downloaded
            // without checking the files.
            if (animationData.getResId() < 0) {
                String realPath = resolvePath(type, animationData.getFilePath());
                String thumbPath = resolvePath(type, animationData.getThumb());
                AnimationResInfo animationResInfo = createResInfo(animationData, realPath, thumbPath, true);
                infos.add(animationResInfo);
            } else {
                remote.add(animationData);
            }
        }
        if (!remote.isEmpty()) {
            for (AnimationData data : remote) {
                String hash = data.getHash();
                FileData fileRecord = null;
                // A null file list counts as empty.
                for (AnimationFile animationFile : afl == null ? new ArrayList<AnimationFile>() : afl) {
                    String fileHash = animationFile.getHash();
                    // A match needs both hashes non-empty and equal. The loop does not stop at the
                    // first match, so every match updates the repository path and the last one
                    // wins.
                    if (!TextUtils.isEmpty(hash) && !TextUtils.isEmpty(fileHash) && TextUtils.equals(hash, fileHash)) {
                        fileRecord = animationFile;
                        repository.updateAnimationPath(animationFile.getPath(), fileHash);
                    }
                }
                // With no match, the record's own file path is kept and the entry is marked not
                // downloaded. The remote thumbnail is never resolved.
                String realPath = fileRecord == null ? data.getFilePath() : fileRecord.getPath();
                AnimationResInfo animationResInfo = createResInfo(
                        data,
                        realPath,
                        data.getThumb(),
                        fileRecord != null
                );
                infos.add(animationResInfo);
            }
        }
        return infos;
    }

    public final AnimationResInfo createResInfo(AnimationData animationData, String realPath, String thumbPath, boolean isDownloaded) {
        // The resource id is cast to int, requiredPrime counts as true only when it equals 1, and
        // the subtype is mapped through typeFromValue.
        AnimationResInfo resInfo = new AnimationResInfo(
                (int) animationData.getResId(),
                animationData.showLabel(),
                thumbPath,
                animationData.getRequiredPrime() == 1,
                AnimationResInfo.typeFromValue(animationData.getSubType()),
                realPath
        );
        resInfo.licensePath = animationData.getLicensePath();
        resInfo.licenseName = animationData.getLicenseName();
        resInfo.setDownloadFinished(isDownloaded);
        EditConfig.ResourceType type = EditConfig.ResourceType.ANIMATION;
        resInfo.resourceType = type;
        // The bean takes its url from the record's file path, not realPath, so the url stays the
        // same even after a local file is matched.
        FileResourceUrlBean.DataBean data = new FileResourceUrlBean.DataBean();
        data.setId(animationData.getResId());
        data.setUrl(animationData.getFilePath());
        data.setType(type.getType());
        data.setHash(animationData.getHash());
        // The hash serves as both hash and name, and the size is truncated to int.
        data.setName(animationData.getHash());
        data.setSize((int) animationData.getSize());
        resInfo.dataBean = data;
        return resInfo;
    }

    /**
     * 生成用于数据统计的打点数据
     */
    public void reportAnimationUsed(AnimationResInfo mAnimationInfo) {
        // The id is cast to int before it is reported.
        int id = (int) mAnimationInfo.getResourceId();
        StatBean statBean = new StatBean("animation", id, 1);
        ResourceApi.reportStat(statBean);
    }

    @Override
    public void onDownloaded(ResourceItem resourceItem) {
        if (resourceItem == null) {
            return;
        }
        long id = resourceItem.getId();
        // Only an entry already in the published list is updated; an unknown id is ignored.
        AnimationResInfo item = findById(id);
        if (item != null) {
            List<AnimationData> animationDataList = repository.getAnimationDataByResId(id);
            if (animationDataList != null && !animationDataList.isEmpty()) {
                // Only the first record for this id is used.
                AnimationData animationData = animationDataList.get(0);
                EditConfig.ResourceType type = EditConfig.ResourceType.ANIMATION;
                boolean offline = animationData.getResId() < 0;
                // Offline records pass an empty file path to allExist and keep their current real
                // path.
                String filePath = offline ? "" : animationData.getFilePath();
                String thumbPath = animationData.getThumb();
                String licensePath = animationData.getLicensePath();
                if (!offline) {
                    item.setRealPath(resolvePath(type, filePath));
                }
                item.withThumbnailPath(resolvePath(type, thumbPath));
                item.withLicensePath(resolvePath(type, licensePath));
                // The download flag is recomputed from allExist over all three paths instead of
                // being set to true.
                item.setDownloadFinished(allExist(type, filePath, thumbPath, licensePath));
            }
        }
    }

    /**
     * The position is one of the panel's own rows (the "none" row, then the animations of one type),
     * not of the loaded list, and animations are never reported; so it only goes to the panel.
     */
    @Override
    public void onItemSelected(int position) {
        LiveDataUpdater.postValueOnMain(positionEvent, position);
    }

    public void deleteDownloadedAnimation(AnimationResInfo resourceInfo) {
        if (resourceInfo != null && repository != null) {
            // The in-memory flags are reset first, then the same real path is used both to delete
            // the file and to remove its repository record.
            resourceInfo.setDownloadFinished(false);
            resourceInfo.setDownloadProgress(0);
            FileUtils.deleteFile(resourceInfo.getRealPath());
            repository.deleteFileByPath(resourceInfo.getRealPath());
        }
    }

    public void startDownload(Context context, ResourceItem resourceItem) {
        // The item is tagged ANIMATION before saveResource takes it.
        resourceItem.setResourceType(EditConfig.ResourceType.ANIMATION);
        saveResource(context, resourceItem);
    }

    public LiveData<List<AnimationResInfo>> getAnimationLiveData() {
        return resources;
    }

    public List<AnimationResInfo> getAnimationList() {
        // Returns null before the first publish and whenever publishResults last set null.
        return resources.getValue();
    }
}

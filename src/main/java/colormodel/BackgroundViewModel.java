/*
 * Supplies the background picker: it merges repository metadata and downloaded-file LiveData into
 * the inherited resources list, and edits a shared LayerStyle in response to gestures.
 * loadBackgrounds wires both streams. Each delivery runs a handler that counts arrivals in shared
 * per-load state and, once the count reaches 2, rebuilds a sorted item list with a default entry
 * at index 0. The gesture methods translate, scale, rotate and snap the style using timeLineRatio
 * and videoSize, so setTimeLineInfo has to run before applyTranslation or snapPosition.
 */
package colormodel;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import app.background.repository.BackgroundRepository;
import app.livedata.LiveDataUpdater;
import app.resource3.ResourceItem;
import app.sticker.style.LayerStyle;

import com.dorratec.cama.data.api.entity.StatBean;
import com.dorratec.cama.data.database.model.background.BackgroundData;
import com.dorratec.cama.data.database.model.background.BackgroundFile;
import com.dorratec.cama.widget.base.ResourceApi;
import com.dorratec.cama.widget.base.ResourceViewModel;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.TemEditorConfig;
import com.dorratec.editortemplate.data.database.model.template.templatelist.FileData;
import com.dorratec.editortemplate.data.resource.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import wrapper.Box;

import resource.Resource;

import holder.ValueHolder;

public class BackgroundViewModel extends ResourceViewModel<BackgroundItem> {

    /**
     * Shared repository singleton that produces the metadata and file streams.
     */
    public final BackgroundRepository resourceManager;

    /**
     * Holds the boxed LayerStyle being edited, read and written through getBackgroundInfo and
     * setBackgroundInfo.
     */
    public final ValueHolder<Box<LayerStyle>> backgroundInfoHolder = new ValueHolder<>();

    /**
     * Sources from the latest load, kept so the next loadBackgrounds call can detach them from
     * resources before subscribing again.
     */
    public LiveData<Resource<List<BackgroundData>>> backgroundResult;
    public LiveData<List<BackgroundFile>> backgroundFiles;

    /**
     * Set together by setTimeLineInfo; timeLineRatio scales drag offsets and videoSize defines the
     * snap edges.
     */
    public float timeLineRatio;
    public Point videoSize;

    public BackgroundViewModel() {
        super();
        resourceManager = BackgroundRepository.getInstance();
    }

    public LiveData<Resource<List<BackgroundData>>> getBackgroundResult() {
        return backgroundResult;
    }

    /**
     * Each call wraps resources in a new LiveData that skips a value equal to the previous one.
     */
    public MediatorLiveData<List<BackgroundItem>> getBackgroundItems() {
        return (MediatorLiveData<List<BackgroundItem>>) Transformations.distinctUntilChanged(resources);
    }

    /**
     * 默认选项
     */
    public final BackgroundItem createDefaultItem(Context context) {
        BackgroundItem baseResourceInfo = new BackgroundItem(0, "", "", false, "", "", "", 0, "", "", -900000000, 0);
        baseResourceInfo.setDownloadFinished(true);
        return baseResourceInfo;
    }

    /**
     * Detaching the old sources first keeps repeated calls from stacking observers on resources.
     * The two AtomicReference lists and the arrival counter are fresh for each call and shared by
     * both handlers, because lambdas can only capture effectively final holders. Example: files
     * arrive first, the counter becomes 1 and resources is set to null; then the metadata result
     * arrives, the counter becomes 2 and the list is built.
     */
    public void loadBackgrounds(Context context) {
        LiveDataUpdater.removeSourceIfPresent(resources, backgroundResult);
        LiveDataUpdater.removeSourceIfPresent(resources, backgroundFiles);

        backgroundResult = resourceManager.loadBackgrounds(true);
        backgroundFiles = resourceManager.getBackgroundFiles();

        AtomicReference<List<BackgroundData>> backgrounds = new AtomicReference<>();
        AtomicReference<List<BackgroundFile>> files = new AtomicReference<>();
        AtomicReference<Integer> state = new AtomicReference<>(0);

        resources.addSource(backgroundResult,
                result -> handleBackgroundResult(state, backgrounds, context, files, result));

        resources.addSource(backgroundFiles,
                files1 -> handleBackgroundFiles(files, state, context, backgrounds, files1));
    }

    /**
     * LOADING emissions are ignored. Any other result, whatever its status, counts as an arrival
     * and stores its data.
     */
    private void handleBackgroundResult(AtomicReference<Integer> state, AtomicReference<List<BackgroundData>> backgrounds, Context context, AtomicReference<List<BackgroundFile>> files, Resource<List<BackgroundData>> result) {
        if (result.status == Status.LOADING) {
            return;
        }
        if (state.get() != 2) {
            state.set(state.get() + 1);
        }

        backgrounds.set(result.data);

        updateBackgroundItems(context, backgrounds.get(), files.get(), state.get());
        // Once the source is removed after the first non-loading result, later metadata emissions
        // from this LiveData are not seen; only file updates keep rebuilding the list.
        LiveDataUpdater.removeSourceIfPresent(resources, backgroundResult);
    }

    private void handleBackgroundFiles(AtomicReference<List<BackgroundFile>> files, AtomicReference<Integer> state, Context context, AtomicReference<List<BackgroundData>> backgrounds, List<BackgroundFile> fileBeanList) {
        files.set(fileBeanList);

        // Capped at 2 so a later file update rebuilds the list instead of clearing it.
        if (state.get() != 2) {
            state.set(state.get() + 1);
        }

        updateBackgroundItems(context, backgrounds.get(), files.get(), state.get());
    }

    /**
     * With fewer than 2 arrivals, resources is set to null, so observers receive null instead of a
     * list.
     */
    public final void updateBackgroundItems(Context context, List<BackgroundData> backgrounds, List<BackgroundFile> files, int state) {
        if (state != 2) {
            resources.setValue(null);
        } else {
            List<BackgroundItem> items = buildBackgroundList(context, backgrounds, files);
            resources.setValue(items);
        }
    }

    /**
     * Entries with a negative resource id take their paths from the metadata itself; the rest are
     * matched to downloaded files by MD5. The list is sorted by compareBackgroundItems before the
     * default entry is put at index 0, which BackgroundPictureItem styles as the default cell.
     */
    public final List<BackgroundItem> buildBackgroundList(Context context,
                                                          List<BackgroundData> backgrounds,
                                                          List<BackgroundFile> files) {
        List<BackgroundItem> baseResourceInfos = new ArrayList<>();
        for (BackgroundData background : backgrounds) {
            if (background.getResId() < 0) {
                String path = background.getPath();
                String thumb = background.getThumb();

                // Existence is checked on the unresolved path and thumb; both are replaced by the
                // resolvePath results afterwards.
                boolean exist = allExist(TemEditorConfig.BackgroundType.BACKGROUND_IMAGE, path, thumb);

                path = resolvePath(TemEditorConfig.BackgroundType.BACKGROUND_IMAGE, path);
                thumb = resolvePath(TemEditorConfig.BackgroundType.BACKGROUND_IMAGE, thumb);

                BackgroundItem resourceInfo = findOrCreateBackgroundItem(background, path, thumb, exist);

                baseResourceInfos.add(resourceInfo);
            } else {
                //文件
                baseResourceInfos.add(createItemFromFile(background, files));
            }
        }
        Collections.sort(baseResourceInfos, BackgroundViewModel::compareBackgroundItems);
        BackgroundItem defaultResourceInfo = createDefaultItem(context);
        baseResourceInfos.add(0, defaultResourceInfo);
        return baseResourceInfos;
    }

    /**
     * Looks for an item with the same id in the currently published list and reuses that instance.
     * A new item is built only when none matches, which includes the case where resources holds
     * null. Reused items keep their paths and license fields; only the download flag and resource
     * type are refreshed on every call.
     */
    public final BackgroundItem findOrCreateBackgroundItem(BackgroundData background, String path, String thumb, boolean exist) {
        BackgroundItem item = null;

        List<BackgroundItem> tempResource = resources.getValue();

        if (tempResource != null && !tempResource.isEmpty()) {
            for (BackgroundItem resourceInfo : tempResource) {
                if (resourceInfo.getId() == background.getResId()) {
                    item = resourceInfo;
                    break;
                }
            }
        }
        // Only the exact string "1" marks the item as exempt.
        boolean exemption = "1".equals(background.getPrime());
        if (item == null) {
            // Size is narrowed to int, and the MIME type and tag are fixed. The network path is
            // the thumb argument for negative ids, or the raw metadata thumb otherwise.
            item = new BackgroundItem(
                    background.getResId(),
                    background.getLabel(),
                    background.getResId() < 0 ? thumb : background.getThumb(),
                    exemption,
                    path,
                    thumb,
                    background.getMd5(),
                    (int) background.getSize(), "image/png", "bg",
                    background.getSort(),
                    background.getCreate_at());

            String licenseName = background.getLicenseName();

            // Strips the last extension: "bg.v2.png" becomes "bg.v2". A name with no dot, or whose
            // only dot is at index 0 such as ".png", is kept whole.
            int dot = licenseName.lastIndexOf(".");
            licenseName = dot > 0 ? licenseName.substring(0, dot) : licenseName;

            item.licenseName = licenseName;
            item.licensePath = background.getLicense();
        }

        item.setDownloadFinished(exist);
        item.setResourceType(EditConfig.ResourceType.BACKGROUND);

        return item;
    }

    /**
     * Every file whose non-empty hash equals the metadata MD5 triggers checkFileMd5 on its path;
     * with several matches, the last one wins. A match supplies the local path and marks the item
     * downloaded. An empty metadata MD5 never matches, so the item keeps the metadata path and
     * stays not downloaded.
     */
    public final BackgroundItem createItemFromFile(BackgroundData background, List<BackgroundFile> files) {
        String md5 = background.getMd5();
        FileData file = null;
        for (BackgroundFile backgroundFile : files) {
            String md5_2 = backgroundFile.getHash();
            if (!TextUtils.isEmpty(md5_2)) {
                if (!TextUtils.isEmpty(md5) && TextUtils.equals(md5, md5_2)) {
                    resourceManager.checkFileMd5(backgroundFile.getPath(), md5);
                    file = backgroundFile;
                }
            }
        }

        String path = background.getPath();
        String thumb = background.getThumb();
        if (file != null) {
            path = file.getPath();
        }

        return findOrCreateBackgroundItem(background, path, thumb, file != null);
    }


    /**
     * Returns true only when a background is set, the transform carries a non-default flag, and
     * the current rotation or position (chosen by the data type) lies inside a snap zone.
     */
    public boolean canApplyTransform(TransformData backgroundTransformData, LayerStyle backgroundInfo) {
        if (backgroundInfo != null && backgroundInfo.getBackgroundType() != LayerStyle.BACKGROUND_TYPE_NONE) {
            if (backgroundTransformData.getFlag() != TransformData.FLAG_DEFAULT) {
                int dataType = backgroundTransformData.getDataType();
                if (dataType == TransformData.TYPE_ROTATE) {
                    return snapRotation(backgroundInfo).first;
                } else if (dataType == TransformData.TYPE_MOVE) {
                    return snapPosition(backgroundInfo).first;
                }
            }
        }
        return false;
    }

    /**
     * For rotation transforms on a style with a background, writes the angle chosen by
     * snapRotation into the style.
     */
    public void applyRotation(TransformData backgroundTransformData, LayerStyle backgroundInfo) {
        if (backgroundTransformData != null && backgroundInfo != null) {
            if (backgroundInfo.getBackgroundType() != LayerStyle.BACKGROUND_TYPE_NONE) {
                if (backgroundTransformData.getDataType() == TransformData.TYPE_ROTATE) {
                    backgroundInfo.setRotation(snapRotation(backgroundInfo).second);
                }
            }
        }
    }

    /**
     * Example: pre (100, 200), now (110, 190) and ratio 2 give an offset of (10, -10), scaled to
     * (20, -20), so transX grows by 20 and transY also grows by 20.
     */
    public void applyTranslation(TransformData backgroundTransformData, LayerStyle backgroundInfo) {
        if (backgroundTransformData != null && backgroundInfo != null) {
            PointF post = backgroundTransformData.getNowPoint();
            PointF pre = backgroundTransformData.getPrePoint();
            float offsetX = post.x - pre.x;
            float offsetY = post.y - pre.y;
            if (offsetX != 0 || offsetY != 0) {
                float timeLineRatio = this.timeLineRatio;
                float scaledOffsetX = offsetX * timeLineRatio;
                float scaledOffsetY = offsetY * timeLineRatio;

                float preX = backgroundInfo.getTransX();
                float preY = backgroundInfo.getTransY();

                //屏幕坐标系与视频坐标系的Y轴方向相反
                backgroundInfo.setTransX(preX + scaledOffsetX);
                backgroundInfo.setTransY(preY - scaledOffsetY);
            }
        }
    }

    /**
     * Multiplies scaleX by the gesture scale, clamps the result to 0.1..10 and writes it to both
     * axes, so any different scaleY is replaced. Degrees are added without wrapping. Example: 8 x
     * 1.5 = 12 becomes 10, and a rotation of 350 + 20 stays 370.
     */
    public void applyTransform(TransformData backgroundTransformData, LayerStyle backgroundInfo) {
        if (backgroundTransformData != null && backgroundInfo != null) {
            float scale = backgroundTransformData.getScale();
            float degree = backgroundTransformData.getDegree();
            if (scale != 1 || degree != 0) {
                float preScale = backgroundInfo.getScaleX();
                float afterScale = preScale * scale;
                if (afterScale > 10f) {
                    afterScale = 10f;
                }
                if (afterScale < .1f) {
                    afterScale = .1f;
                }

                float preDegree = backgroundInfo.getRotation();
                double afterDegree = preDegree + degree;
                backgroundInfo.setScaleX(afterScale);
                backgroundInfo.setScaleY(afterScale);
                backgroundInfo.setRotation((float) afterDegree);
            }
        }
    }

    /**
     * Reports a use of this background with the tag "bg", the id narrowed to int and the fixed
     * value 1.
     */
    public void reportStat(long resId) {
        ResourceApi.reportStat(new StatBean("bg", (int) resId, 1));
    }

    /**
     * Java's float remainder keeps the sign, so the angle lands strictly between -360 and 360: 542
     * gives 182, and -450 gives -90. Each multiple of 90 has an open window of plus or minus 3
     * degrees. So 182 returns (true, 180), and 45 returns (false, 0).
     */
    public Pair<Boolean, Float> snapRotation(LayerStyle backgroundInfo) {
        if (backgroundInfo == null) {
            return new Pair<>(false, 0f);
        }
        float degree = backgroundInfo.getRotation() % 360;
        float snapThreshold = 3;//与相近角相差小于该值则捕捉
        if (degree > -360 - snapThreshold && degree < -360 + snapThreshold) {
            return new Pair<>(true, -360f);
        } else if (degree > -270 - snapThreshold && degree < -270 + snapThreshold) {
            return new Pair<>(true, -270f);
        } else if (degree > -180 - snapThreshold && degree < -180 + snapThreshold) {
            return new Pair<>(true, -180f);
        } else if (degree > -90 - snapThreshold && degree < -90 + snapThreshold) {
            return new Pair<>(true, -90f);
        } else if (degree > -snapThreshold && degree < snapThreshold) {
            return new Pair<>(true, 0f);
        } else if (degree > 87f && degree < 93f) {
            return new Pair<>(true, 90f);
        } else if (degree > 177f && degree < 183f) {
            return new Pair<>(true, 180f);
        } else if (degree > 267f && degree < 273f) {
            return new Pair<>(true, 270f);
        } else if (degree > 360 - snapThreshold && degree < 360 + snapThreshold) {
            return new Pair<>(true, 360f);
        } else {
            return new Pair<>(false, 0f);
        }
    }

    /**
     * Needs videoSize from setTimeLineInfo. The checks run in order: X near either half-width
     * edge, then Y near either half-height edge, then both near the origin, each within an open
     * 5-unit window. With a 1080 x 1920 video, transX 537 gives (true, (540, 0)); the returned
     * point zeroes the axis that did not snap.
     */
    public Pair<Boolean, PointF> snapPosition(LayerStyle backgroundInfo) {
        if (backgroundInfo == null) {
            return new Pair<>(false, new PointF(0, 0));
        }
        float transX = backgroundInfo.getTransX();
        float transY = backgroundInfo.getTransY();
        float middleWidth = videoSize.x / 2f;
        float middleHeight = videoSize.y / 2f;
        float threshold = 5;//吸附边界
        if (transX > middleWidth - threshold && transX < middleWidth + threshold) {
            return new Pair<>(true, new PointF(middleWidth, 0));
        } else if (transX > -middleWidth - threshold && transX < -middleWidth + threshold) {
            return new Pair<>(true, new PointF(-middleWidth, 0));
        } else if (transY > middleHeight - threshold && transY < middleHeight + threshold) {
            return new Pair<>(true, new PointF(0, middleHeight));
        } else if (transY > -middleHeight - threshold && transY < -middleHeight + threshold) {
            return new Pair<>(true, new PointF(0, -middleHeight));
        } else if (transX > -threshold && transX < threshold && transY > -threshold && transY < threshold) {
            return new Pair<>(true, new PointF(0, 0));
        } else {
            return new Pair<>(false, new PointF(0, 0));
        }
    }

    /**
     * Marks the item as a background before passing it to the inherited saveResource.
     */
    public void addBackgroundResource(Context context, ResourceItem baseResourceInfo) {
        baseResourceInfo.setResourceType(EditConfig.ResourceType.BACKGROUND);

        saveResource(context, baseResourceInfo);
    }

    /**
     * No extra work is done when a download finishes.
     */
    @Override
    public void onDownloaded(ResourceItem baseResourceInfo) {

    }

    public Box<LayerStyle> getBackgroundInfo() {
        return backgroundInfoHolder.getValue();
    }

    public void setTimeLineInfo(float timeLineRatio, Point videoSize) {
        this.timeLineRatio = timeLineRatio;
        this.videoSize = videoSize;
    }

    public void setBackgroundInfo(Box<LayerStyle> backgroundInfo) {
        backgroundInfoHolder.setValue(backgroundInfo);
    }

    /**
     * Delegates to compareBackgroundItems.
     */
    public static int compareBackgrounds(BackgroundItem backgroundA, BackgroundItem backgroundB) {
        return compareBackgroundItems(backgroundA, backgroundB);
    }

    /**
     * Orders by sortOrder descending, then by createTime descending, so higher sort values and
     * newer items come first; a null on either side compares equal. Example: sort 5 vs 3 returns
     * -1, placing 5 first; with equal sort values, times 200 vs 100 return -1.
     */
    public static int compareBackgroundItems(BackgroundItem backgroundA, BackgroundItem backgroundB) {
        if (backgroundA == null || backgroundB == null) {
            return 0;
        }

        if (backgroundA.getSortOrder() == backgroundB.getSortOrder()) {
            if (backgroundA.getCreateTime() == backgroundB.getCreateTime()) {
                return 0;
            }
            return backgroundA.getCreateTime() < backgroundB.getCreateTime() ? 1 : -1;
        } else {
            if (backgroundA.getSortOrder() == backgroundB.getSortOrder()) {
                return 0;
            } else {
                return backgroundA.getSortOrder() < backgroundB.getSortOrder() ? 1 : -1;
            }
        }
    }
}

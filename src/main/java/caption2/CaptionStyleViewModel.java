/*
 * Builds the caption style list shown to the user and tracks which entry is selected. loadStyles
 * attaches two repository sources to the inherited resources mediator: a style query result and
 * the local style file list. Both callbacks share one set of atomics, so each can publish with the
 * other's latest value. Only null is published until the style query leaves the loading state.
 * buildStyleList puts a "none" entry first, then entries with negative resource ids resolved to
 * local paths, then the rest matched to local files by hash. Download callbacks and selection read
 * and update the items already published.
 */
package caption2;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.data.database.model.font.CaptionStyleData;
import com.dorratec.cama.data.database.model.font.CaptionStyleFile;
import com.dorratec.cama.widget.base.ResourceViewModel;
import com.dorratec.common.util.LocaleUtils;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.editortemplate.data.database.model.template.templatelist.FileData;
import com.dorratec.editortemplate.data.resource.Status;

import app.caption.CaptionStyleRepository;

import app.livedata.LiveDataUpdater;

import app.resource3.ResourceItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import resource.Resource;

import decoration.StickerDecoration;

public class CaptionStyleViewModel extends ResourceViewModel<CaptionStyleInfo> {

    /**
     * Shared repository instance; it serves the style queries and also receives path corrections
     * from buildStyleList and lookups from onDownloaded.
     */
    public final CaptionStyleRepository repository;
    /**
     * Both source fields are replaced on each loadStyles call and kept so the next call can detach
     * them from resources before attaching new ones.
     */
    public LiveData<Resource<List<CaptionStyleData>>> styleResults;
    public LiveData<List<CaptionStyleFile>> fontFiles;

    public CaptionStyleViewModel() {
        this.repository = CaptionStyleRepository.Holder.getInstance();
    }

    /**
     * Ignores loading emissions. Any other status, including ERROR after its message is shown,
     * marks the list ready and publishes whatever data the result carries together with the last
     * file list, which may still be null.
     */
    private void handleStyleResult(AtomicBoolean ready, AtomicReference captions, AtomicReference files, Resource<List<CaptionStyleData>> captionStyleListResult) {
        if (captionStyleListResult.status == Status.LOADING) {
            // still loading, nothing to publish yet
        } else {
            if (captionStyleListResult.status == Status.ERROR) {
                showError(ResourceIds.StringIds.video_kwai_net_error);
            }
            ready.set(true);
            captions.set(captionStyleListResult.data);
            publishStyles((List<CaptionStyleData>) captions.get(), (List<CaptionStyleFile>) files.get(), ready.get());
        }
    }


    /**
     * Stores the new file list and republishes; while no style result has arrived, ready is false
     * and this publishes null.
     */
    private void handleFontFiles(AtomicReference files, AtomicReference captions, AtomicBoolean ready, List<CaptionStyleFile> captionStyleFiles) {
        files.set(captionStyleFiles);
        this.publishStyles((List<CaptionStyleData>) captions.get(), (List<CaptionStyleFile>) files.get(), ready.get());
    }

    public MediatorLiveData<List<CaptionStyleInfo>> getStyleListLiveData() {
        return resources;
    }

    /**
     * Id -1, a null path and a bundled drawable as thumbnail, marked as downloaded.
     */
    public final CaptionStyleInfo createNoneStyle() {
        CaptionStyleInfo so = new CaptionStyleInfo(-1L, "", null, "", false);
        so.thumbnail = loadBitmap(ResourceIds.DrawableIds.ic_caption_style_none);
        so.setDownloadFinished(true);
        return so;
    }

    public final void publishStyles(List<CaptionStyleData> captions, List<CaptionStyleFile> files, boolean ready) {
        if (!ready) {
            resources.setValue(null);
        } else {
            List<CaptionStyleInfo> styles = this.buildStyleList(captions, files);
            resources.setValue(styles);
        }
    }

    /**
     * An empty caption list yields an empty list without the none entry. Otherwise the order is:
     * none entry, then every entry with a negative resId in input order, then every other entry in
     * input order. Example: resIds [5, -2, 7] give [none, -2, 5, 7].
     */
    public final List<CaptionStyleInfo> buildStyleList(List<CaptionStyleData> captions, List<CaptionStyleFile> files) {
        if (TemplateUtils.isEmpty(captions)) {
            return Collections.emptyList();
        } else {
            List<CaptionStyleInfo> so = new ArrayList();
            List<CaptionStyleData> needSyncs = new ArrayList();
            CaptionStyleInfo noneStyle = this.createNoneStyle();
            so.add(noneStyle);
            EditConfig.ResourceType resourceType = EditConfig.ResourceType.CAPTION;

            for (CaptionStyleData captionStyle : captions) {
                if (captionStyle.getResId() < 0L) {
                    String pathUrl = captionStyle.getPath();
                    String thumbUrl = captionStyle.getThumb();
                    String licenseUrl = captionStyle.getLicensePath();
                    // Downloaded only when path, thumbnail and license all exist locally for the
                    // caption type; the item then carries the resolved local paths rather than the
                    // stored values.
                    boolean exists = allExist(resourceType, pathUrl, thumbUrl, licenseUrl);
                    CaptionStyleInfo captionStyleInfo = this.createStyleInfo(captionStyle, resolvePath(resourceType, pathUrl), resolvePath(resourceType, thumbUrl), resolvePath(resourceType, licenseUrl), exists);
                    so.add(captionStyleInfo);
                } else {
                    needSyncs.add(captionStyle);
                }
            }

            FileData captionStyleFile;
            String hashcode;
            if (!needSyncs.isEmpty()) {
                // Entries with non-negative resIds get no path resolution: they keep the stored
                // thumbnail and license values and count as downloaded only if a local file shares
                // their hash.
                for (CaptionStyleData remote : needSyncs) {
                    String remoteHash = remote.getHash();
                    captionStyleFile = null;

                    if (!TemplateUtils.isEmpty(files)) {
                        // The scan does not stop at the first match, so if several local files
                        // share the hash, the last one wins, and each matching file whose path
                        // differs from the stored one triggers a repository update.
                        for (CaptionStyleFile localFile : files) {
                            hashcode = localFile.getHash();
                            // a local file with the same hash: keep the stored path in sync with it
                            if (!TextUtils.isEmpty(hashcode) && !TextUtils.isEmpty(remoteHash) && remoteHash.equals(hashcode)) {
                                if (!remote.getPath().equals(localFile.getPath())) {
                                    this.repository.updateCaptionPath(localFile.getPath(), hashcode);
                                }
                                captionStyleFile = localFile;
                            }
                        }
                    }

                    // A match supplies the local file path; without one the stored path is kept.
                    String path = captionStyleFile == null ? remote.getPath() : captionStyleFile.getPath();
                    CaptionStyleInfo captionStyle = this.createStyleInfo(remote, path, remote.getThumb(), remote.getLicensePath(), captionStyleFile != null);
                    so.add(captionStyle);
                }
            }
            return so;
        }
    }

    /**
     * Posts index 0 unless a match is found, so a null decoration, an unloaded list or an unknown
     * path all select the first entry.
     */
    public void selectCurrentStyle(@Nullable StickerDecoration currentInfo) {
        int currentSelectIndex = 0;
        if (currentInfo != null) {
            String currentStylePath = "";
            if ((currentInfo).getCaption() != null && !TextUtils.isEmpty((currentInfo).getCaption().getStylePath())) {
                currentStylePath = (currentInfo).getCaption().getStylePath();
            }
            List<CaptionStyleInfo> list = resources.getValue();

            if (list != null) {
                for (int i = 0; i < list.size(); ++i) {
                    // This checks element 0 on every pass: with an empty current path and a first
                    // entry whose path is null or empty, such as the none entry, index 0 is chosen
                    // at once.
                    if (TextUtils.isEmpty(currentStylePath) && TextUtils.isEmpty(list.get(0).getPath())) {
                        currentSelectIndex = 0;
                        break;
                    }

                    // Exact string match; the none entry's null path never equals a non-empty
                    // current path.
                    if (currentStylePath.equals(list.get(i).getPath())) {
                        currentSelectIndex = i;
                        break;
                    }
                }
            }
        }
        LiveDataUpdater.postValueOnMain(selectedPosition, currentSelectIndex);
    }

    @Override
    public void onDownloaded(ResourceItem baseResourceInfo) {
        // Only items with negative ids are refreshed. The item found in the published list is
        // updated in place from the first repository record for that id, and resources is not
        // reset here.
        if (baseResourceInfo != null) {
            long resId = baseResourceInfo.getId();
            if (resId < 0L) {
                CaptionStyleInfo resourceInfo = findById(resId);

                if (resourceInfo != null) {
                    List<CaptionStyleData> captionStyles = this.repository.getCaptionStylesByRes(resId);

                    if (captionStyles != null && !captionStyles.isEmpty()) {
                        CaptionStyleData captionStyle = captionStyles.get(0);
                        EditConfig.ResourceType type = EditConfig.ResourceType.CAPTION;
                        String path = captionStyle.getPath();
                        String thumb = captionStyle.getThumb();
                        String licensePath = captionStyle.getLicensePath();
                        resourceInfo.setPath(resolvePath(type, path));
                        resourceInfo.withThumbnailPath(resolvePath(type, thumb));
                        resourceInfo.withLicensePath(resolvePath(type, licensePath));
                        resourceInfo.setDownloadFinished(allExist(type, path, thumb, licensePath));
                    }

                }
            }
        }
    }

    /**
     * Both paths are normalised to an empty string, so a decoration without a style path matches
     * an item with a null or empty path, such as the none entry. A null argument or a missing
     * caption gives false.
     */
    public boolean isSameStyle(StickerDecoration lastInfo, CaptionStyleInfo currentInfo) {
        if (currentInfo != null && lastInfo != null && (lastInfo).getCaption() != null) {
            String lastStylePath = "";
            if (!TextUtils.isEmpty((lastInfo).getCaption().getStylePath())) {
                lastStylePath = (lastInfo).getCaption().getStylePath();
            }
            String selectStylePath = "";
            if (!TextUtils.isEmpty(currentInfo.getPath())) {
                selectStylePath = currentInfo.getPath();
            }
            return lastStylePath.equals(selectStylePath);
        }
        return false;
    }

    /**
     * The type is overwritten to CAPTION before saving, replacing the FONT type that
     * createStyleInfo assigns.
     */
    public void applyCaptionStyle(Context context, ResourceItem baseResourceInfo) {
        baseResourceInfo.setResourceType(EditConfig.ResourceType.CAPTION);
        this.saveResource(context, baseResourceInfo);
    }

    public final CaptionStyleInfo createStyleInfo(CaptionStyleData captionStyleData, String path, String thumbPath, String licensePath, boolean isDownloaded) {
        CaptionStyleInfo captionStyleInfo = null;
        // The locale string is compared with the lower-cased Locale.CHINA and Locale.TAIWAN forms,
        // "zh_cn" and "zh_tw", which pick the simplified or traditional label; any other value
        // keeps the English label.
        String lang = LocaleUtils.getLocale();
        String currentSubject = captionStyleData.getLabel_en();

        if (lang.equals(Locale.CHINA.toString().toLowerCase())) {
            currentSubject = captionStyleData.getLabel();
        } else if (lang.equals(Locale.TAIWAN.toString().toLowerCase())) {
            currentSubject = captionStyleData.getLabel_tw();
        }
        // The prime flag is true only when getRequiredPrime() returns exactly 1.
        captionStyleInfo = new CaptionStyleInfo(captionStyleData.getResId(), currentSubject, path, thumbPath, 1 == captionStyleData.getRequiredPrime());
        captionStyleInfo.licenseName = captionStyleData.getLicenseName();
        captionStyleInfo.licensePath = licensePath;
        captionStyleInfo.setDownloadFinished(isDownloaded);
        captionStyleInfo.resourceType = EditConfig.ResourceType.FONT;
        // resId holds the caption style id, while the constructor's id is the data's resId.
        captionStyleInfo.resId = captionStyleData.getCaptionStyleId();
        return captionStyleInfo;
    }

    public void loadStyles() {
        LiveDataUpdater.removeSourceIfPresent(this.resources, this.styleResults);
        LiveDataUpdater.removeSourceIfPresent(this.resources, this.fontFiles);
        // Requests page 1 with a page size of 1000 and the first argument true.
        this.styleResults = this.repository.loadCaptionStyles(true, 1, 1000);
        this.fontFiles = this.repository.getCaptionStyleFiles();
        // all holds the latest style data and result the latest file list; the two lambdas pass
        // them in different argument orders, but each lands in the same role. New atomics on each
        // call keep an earlier load's state out of this one.
        AtomicReference all = new AtomicReference();
        AtomicReference result = new AtomicReference();
        AtomicBoolean ready = new AtomicBoolean(false);
        this.resources.addSource(this.styleResults, (listResource) -> {
            this.handleStyleResult(ready, all, result, listResource);
        });
        this.resources.addSource(this.fontFiles, (batchFiles) -> {
            this.handleFontFiles(result, all, ready, batchFiles);
        });
    }

    /**
     * Returns null while nothing is published or when position is at or past the end of the list.
     */
    public CaptionStyleInfo getStyleAt(int position) {
        if (resources.getValue() == null) {
            return null;
        } else {
            return position >= resources.getValue().size() ? null : resources.getValue().get(position);
        }
    }
}

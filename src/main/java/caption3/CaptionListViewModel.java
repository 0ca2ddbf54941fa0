/*
 * Builds the caption-template list by joining two repository streams, template records and
 * downloaded template files, into the shared resources MediatorLiveData. observeSources wires both
 * sources. Each callback stores its latest value in per-call holders and calls updateCaptions.
 * That publishes null until templates have arrived, and afterwards the list from buildCaptionList.
 * Selection sync, the none entry and applyCaption then work from that published list and the
 * cached template records.
 */
package caption3;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dorratec.cama.R;
import com.dorratec.cama.data.api.entity.FileResourceUrlBean;
import com.dorratec.cama.data.database.model.font.SelviVelData;
import com.dorratec.cama.data.database.model.font.SelviVelFile;
import com.dorratec.cama.widget.base.ResourceViewModel;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.LocaleUtils;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.editortemplate.data.resource.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.livedata.LiveDataUpdater;
import app.resource3.ResourceItem;
import caption.SelviVelRepository;
import decoration.StickerDecoration;
import resource.Resource;

/**
 * 图片文字模板 ViewModel
 */
public class CaptionListViewModel extends ResourceViewModel<SelviVelInfo> {

    /**
     * Process-wide repository instance. It supplies both streams and stores file-path and not-new
     * updates.
     */
    public final SelviVelRepository captionStore = SelviVelRepository.InstanceHolder.getInstance();

    public LiveData<Resource<List<SelviVelData>>> templateResults;
    public LiveData<List<SelviVelFile>> fileResults;
    /**
     * Last template records received, kept so applyCaption can clear their first-loaded flag; null
     * until the first non-loading result.
     */
    public AtomicReference<List<SelviVelData>> cachedTemplates;

    /**
     * Can be called again because the previous sources are detached from resources first, so two
     * template observers never feed the list. Each call makes fresh holders, so no state carries
     * over between calls.
     */
    public void observeSources() {
        LiveDataUpdater.removeSourceIfPresent(resources, templateResults);
        LiveDataUpdater.removeSourceIfPresent(resources, fileResults);
        templateResults = captionStore.loadPage(true, 1, 1000);
        fileResults = captionStore.getTemplateFiles();

        cachedTemplates = new AtomicReference<>();
        AtomicReference<List<SelviVelFile>> cachedFiles = new AtomicReference<>();
        // Stays false until a non-loading template result arrives; files that come earlier are
        // only cached.
        AtomicBoolean templateReady = new AtomicBoolean(false);

        resources.addSource(templateResults, templateResult ->
                onTemplatesLoaded(templateReady, cachedFiles, templateResult));

        resources.addSource(fileResults, files -> onFilesLoaded(cachedFiles, templateReady, files));
    }

    private void onTemplatesLoaded(AtomicBoolean templateReady,
                                   AtomicReference<List<SelviVelFile>> cachedFiles,
                                   Resource<List<SelviVelData>> input) {
        // Loading emissions change nothing; only a finished success or error result is stored.
        if (input.status == Status.LOADING) {
            return;
        }
        // An error still falls through: the list becomes ready and is built from whatever data the
        // error result carries.
        if (input.status == Status.ERROR) {
            showError(R.string.video_kwai_net_error);
        }
        templateReady.set(true);
        cachedTemplates.set(input.data);
        updateCaptions(cachedTemplates.get(), cachedFiles.get(), templateReady.get());
    }

    private void onFilesLoaded(AtomicReference<List<SelviVelFile>> cachedFiles,
                               AtomicBoolean templateReady,
                               List<SelviVelFile> files) {
        // Files may arrive before or after templates; whichever arrives second produces the full
        // list.
        cachedFiles.set(files);
        updateCaptions(cachedTemplates.get(), cachedFiles.get(), templateReady.get());
    }

    public final void updateCaptions(List<SelviVelData> templates,
                                     List<SelviVelFile> files,
                                     boolean templateReady) {
        // Null, not an empty list, marks that templates have not arrived yet.
        if (!templateReady) {
            resources.setValue(null);
            return;
        }
        List<SelviVelInfo> result = buildCaptionList(templates, files);
        resources.setValue(result);
    }

    public MediatorLiveData<List<SelviVelInfo>> getCaptions() {
        return resources;
    }

    public SelviVelInfo getCaption(int position) {
        if (resources.getValue() == null) {
            return null;
        }
        if (position >= resources.getValue().size()) {
            return null;
        }
        return resources.getValue().get(position);
    }

    /**
     * Records with a negative resId are local: their path and thumb are resolved, and they count
     * as downloaded only when both exist. The rest are remote and are matched to files by hash.
     * Local entries come first in their own order, so templates [A(-1), B(5), C(-2)] yield [A, C,
     * B].
     */
    public final List<SelviVelInfo> buildCaptionList(List<SelviVelData> templates,
                                                            List<SelviVelFile> files) {
        // No templates gives an empty list even when files are present.
        if (TemplateUtils.isEmpty(templates)) {
            return Collections.emptyList();
        }

        List<SelviVelInfo> result = new ArrayList<>();
        List<SelviVelData> remote = new ArrayList<>();
        EditConfig.ResourceType type = EditConfig.ResourceType.CAPTION_TEMPLATE;

        for (SelviVelData template : templates) {
            if (template.getResId() < 0) {
                String path = template.getPath();
                String thumb = template.getThumb();
                boolean downloaded = allExist(type, path, thumb);
                result.add(toCaptionInfo(template,
                        resolvePath(type, path),
                        resolvePath(type, thumb),
                        downloaded));
            } else {
                remote.add(template);
            }
        }

        if (remote.isEmpty()) {
            return result;
        }

        // For each remote record, the last file with the same non-empty hash wins, and the
        // repository is told to update the path whenever a matching file's path differs from the
        // record's. A match supplies the local path and marks the entry downloaded; without one
        // the record's own path is used.
        for (SelviVelData data : remote) {
            String hash = data.getHash();
            SelviVelFile matched = null;
            if (!TemplateUtils.isEmpty(files)) {
                for (SelviVelFile file : files) {
                    String fileHash = file.getHash();
                    if (!TextUtils.isEmpty(fileHash) && !TextUtils.isEmpty(hash)) {
                        if (hash.equals(fileHash)) {
                            if (!data.getPath().equals(file.getPath())) {
                                captionStore.updateFilePath(file.getPath(), fileHash);
                            }
                            matched = file;
                        }
                    }
                }
            }
            String localPath = matched == null ? data.getPath() : matched.getPath();
            result.add(toCaptionInfo(data, localPath, data.getThumb(), matched != null));
        }

        return result;
    }

    /**
     * Posts the index of the entry the decoration uses, or -1 when there is no decoration or no
     * match. A decoration without a material path gets index 0 when the first entry has no
     * template path, as the createNoneStyle entry has. Otherwise the first entry whose template
     * path equals the material path wins.
     */
    public void syncSelectedIndex(@Nullable StickerDecoration info) {
        int index = -1;
        if (info != null) {
            String srcMid = info.getMaterial() != null && !TextUtils.isEmpty(info.getMaterial().getPath())
                    ? info.getMaterial().getPath() : "";
            List<SelviVelInfo> infos = resources.getValue();
            if (infos != null) {
                for (int i = 0; i < infos.size(); ++i) {
                    if (srcMid == null || (TextUtils.isEmpty(srcMid) && TextUtils.isEmpty(infos.get(0).getTemplatePath()))) {
                        index = 0;
                        break;
                    } else if (srcMid.equals(infos.get(i).getTemplatePath())) {
                        index = i;
                        break;
                    }
                }
            }
        }
        LiveDataUpdater.postValueOnMain(selectedPosition, index);
    }

    /**
     * Entry for no caption style: resId -1, null template path, empty thumb and a drawable
     * thumbnail, already marked as downloaded.
     */
    public final SelviVelInfo createNoneStyle() {
        SelviVelInfo none = new SelviVelInfo(-1, "", null, "", false);
        none.thumbnail = loadBitmap(R.drawable.ic_caption_style_none);
        none.setDownloadFinished(true);
        return none;
    }

    @Override
    public void onDownloaded(ResourceItem item) {
        // do nothing
    }

    /**
     * Null and empty paths are treated as equal, so a decoration without a caption path matches
     * the none entry whose template path is null. The result is false when either argument or the
     * decoration's caption is missing.
     */
    public boolean isSameCaption(StickerDecoration oldInfo, SelviVelInfo newInfo) {
        if (newInfo == null || oldInfo == null || oldInfo.getCaption() == null) {
            return false;
        }
        String old = !TextUtils.isEmpty(oldInfo.getCaption().getPath()) ? oldInfo.getCaption().getPath() : "";
        String now = !TextUtils.isEmpty(newInfo.getTemplatePath()) ? newInfo.getTemplatePath() : "";
        return old.equals(now);
    }

    /**
     * Clears the not-new flag in storage on the disk thread. If records are cached, it also clears
     * first-loaded on records with the same resId, so a later rebuild drops the new tag. Then it
     * saves the item as a caption template. Nothing is saved before templates are cached.
     */
    public void applyCaption(Context context, ResourceItem item) {
        AppExecutors.getInstance().getDiskIO().execute(() -> markNotNew(item));
        if (cachedTemplates.get() == null) {
            return;
        }
        cachedTemplates.get().stream().filter(data -> matchesResource(item, data)).forEach(CaptionListViewModel::resetFirstLoaded);
        item.setResourceType(EditConfig.ResourceType.CAPTION_TEMPLATE);
        saveResource(context, item);
    }

    /**
     * The name follows the app language: getLabel for zh_cn, getLabel_tw for zh_tw and getLabel_en
     * for any other language.
     */
    public final SelviVelInfo toCaptionInfo(SelviVelData data, String path, String thumb, boolean downloaded) {
        String lang = LocaleUtils.getLanguage();
        String name = data.getLabel_en();
        EditConfig.ResourceType type = EditConfig.ResourceType.CAPTION_TEMPLATE;
        if (lang.equals("zh_CN".toLowerCase())) {
            name = data.getLabel();
        }
        if (lang.equals("zh_TW".toLowerCase())) {
            name = data.getLabel_tw();
        }

        // The last flag is true only when getRequiredPrime returns exactly 1.
        SelviVelInfo info = new SelviVelInfo(data.getResId(), name, path, thumb, data.getRequiredPrime() == 1);
        info.licenseName = data.getLicenseName();
        info.licensePath = data.getLicensePath();
        info.setDownloadFinished(downloaded);
        info.resourceType = type;
        // The new tag follows first-loaded, which applyCaption clears.
        info.setTagNew(data.isFirstLoaded());
        // The descriptor reuses the record's path as its URL and its hash as both hash and name.
        FileResourceUrlBean.DataBean bean = new FileResourceUrlBean.DataBean();
        bean.setId(data.getResId());
        bean.setUrl(data.getPath());
        bean.setType(type.getType());
        bean.setHash(data.getHash());
        bean.setName(data.getHash());
        bean.setSize((int) data.getSize());
        info.dataBean = bean;
        return info;
    }

    private void markNotNew(ResourceItem item) {
        captionStore.setSelviVelNotNew(item.getResId());
    }

    public static boolean matchesResource(ResourceItem item, SelviVelData data) {
        return data.getResId() == item.getResId();
    }

    public static boolean matchesResId(ResourceItem item, SelviVelData data) {
        return matchesResource(item, data);
    }

    public static void resetFirstLoaded(SelviVelData data) {
        data.setFirstLoaded(false);
    }

    public static void clearFirstLoaded(SelviVelData data) {
        data.setFirstLoaded(false);
    }
}

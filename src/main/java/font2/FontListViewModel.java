/*
 * Builds the font picker list by merging two LiveData sources from the font manager: the font
 * catalog, wrapped in a Resource with a loading status, and the font files already on the device.
 * loadFonts attaches both to the inherited resources mediator. Each emission stores its value in a
 * shared holder and rebuilds the whole list through postFontItems and buildFontItems, which match
 * catalog entries to files by hash. The class also derives the selected index from a sticker's
 * subtitle path and refreshes an item in place after a download.
 */
package font2;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.data.database.model.font.FontData;
import com.dorratec.cama.data.database.model.font.FontFile;
import com.dorratec.cama.widget.base.ResourceViewModel;
import com.dorratec.common.util.LocaleUtils;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.editortemplate.data.resource.Status;

import decoration.StickerDecoration;

import font.FontManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.livedata.LiveDataUpdater;

import app.resource3.ResourceItem;

import resource.Resource;

public class FontListViewModel extends ResourceViewModel<FontItem> {

    /**
     * Kept as fields so the next loadFonts call can detach the previous pair of sources before
     * attaching new ones.
     */
    public LiveData<List<FontFile>> fontFileLiveData;
    public LiveData<Resource<List<FontData>>> fontDataLiveData;
    public final FontManager fontRepository;

    public FontListViewModel() {
        super();
        fontRepository = FontManager.SingletonHolder.getInstance();
    }

    public void loadFonts() {
        // Detaches sources left by an earlier call so only the current pair feeds resources; on
        // the first call both fields are still null.
        LiveDataUpdater.removeSourceIfPresent(resources, fontFileLiveData);
        LiveDataUpdater.removeSourceIfPresent(resources, fontDataLiveData);
        // 获取所有字体信息
        fontDataLiveData = fontRepository.getFonts(true, 1, 1000);
        // 获取下载好的本地字体，一并回来，对比，查看字体是否都下载完了
        fontFileLiveData = fontRepository.getFontFiles();
        // The two callbacks can arrive in either order, so each stores its latest value here and
        // rebuilds from both. dataOk stays false until the catalog stops loading, whether it
        // succeeded or failed.
        AtomicReference<List<FontData>> fontDatas = new AtomicReference<>();
        AtomicReference<List<FontFile>> fontFiles = new AtomicReference<>();
        AtomicBoolean dataOk = new AtomicBoolean(false);
        // Inside this lambda the parameter named resources shadows the mediator field, so
        // resources.status and resources.data refer to the catalog emission.
        resources.addSource(fontDataLiveData, resources -> {
            if (resources.status == Status.LOADING) {
                // DO NOTHING
            } else {
                // After an error the list is still rebuilt, from whatever data the Resource
                // carries.
                if (resources.status == Status.ERROR) {
                    showError(ResourceIds.StringIds.video_kwai_net_error);
                }
                dataOk.set(true);
                fontDatas.set(resources.data);
                postFontItems(fontDatas.get(), fontFiles.get(), dataOk.get());
            }
        });
        // File emissions that arrive before the catalog has finished still call postFontItems,
        // which then sets null because dataOk is false.
        resources.addSource(fontFileLiveData, files -> {
            fontFiles.set(files);
            postFontItems(fontDatas.get(), fontFiles.get(), dataOk.get());
        });
    }

    /**
     * A null list means the catalog has not finished loading. After that, the list is rebuilt in
     * full from both inputs on every emission.
     */
    public final void postFontItems(List<FontData> fontDatas, List<FontFile> fontFiles, boolean dataOk) {
        if (!dataOk) {
            resources.setValue(null);
        } else {
            List<FontItem> fontItems = buildFontItems(fontDatas, fontFiles);
            resources.setValue(fontItems);
        }
    }

    /**
     * Works in two passes. Entries with a negative id are resolved locally at once; the rest are
     * deferred and matched to downloaded files by hash. Example: catalog [A id -1, B id 7, C id
     * -2] yields items [A, C, B].
     */
    public final List<FontItem> buildFontItems(List<FontData> fontDatas, List<FontFile> fontFiles) {
        if (TemplateUtils.isEmpty(fontDatas)) {
            return Collections.emptyList();
        }
        ArrayList<FontItem> items = new ArrayList<>();
        ArrayList<FontData> waitingDownLoad = new ArrayList<>();
        waitingDownLoad.clear();
        final EditConfig.ResourceType type = EditConfig.ResourceType.FONT;
        for (FontData fontData : fontDatas) {
            if (fontData.getResId() < 0) {// 本地自带字体，不用下载
                String path = fontData.getPath();
                String thumb = fontData.getThumb();
                // The item counts as downloaded only when allExist reports both the font path and
                // the thumbnail present.
                boolean allExist = allExist(type, path, thumb);
                items.add(createFontItem(fontData,
                        resolvePath(type, path),
                        resolvePath(type, thumb),
                        allExist));
            } else {
                waitingDownLoad.add(fontData);
            }
        }
        // 没有需要下载的字体
        if (waitingDownLoad.isEmpty()) {
            return items;
        }
        // 查看字体下载目录里面是否有下好的字体，一一对比
        for (FontData fontData : waitingDownLoad) {
            String hash = fontData.getHash();
            FontFile downedFont = null;
            // 先判断是否下载过这个字体
            if (!TemplateUtils.isEmpty(fontFiles)) {
                // The scan does not stop at the first match. If several files share a hash, the
                // last one becomes downedFont, and updateFontPath runs for every match whose path
                // differs.
                for (FontFile fontFile : fontFiles) {
                    String fotHash = fontFile.getHash();
                    // A blank hash on either side never matches, so a catalog entry without a hash
                    // is always built as not downloaded.
                    if (!TextUtils.isEmpty(fotHash) && !TextUtils.isEmpty(hash) && hash.equals(fotHash)) {
                        // 下载过这个字体
                        downedFont = fontFile;
                        // 检测本地字体路径是否一致，不一致则更新数据库
                        if (!fontData.getPath().equals(fontFile.getPath())) {
                            // Asks the manager to store the file's path for this hash; the item
                            // built below uses the file's path in either case.
                            fontRepository.updateFontPath(fontFile.getPath(), hash);
                        }
                    }
                }
            }
            // 下载过这个字体，优先使用已下载的字体
            if (downedFont != null) {
                // A matched file supplies the path, but the thumbnail still comes from the catalog
                // entry.
                items.add(createFontItem(fontData, downedFont.getPath(),
                        fontData.getThumb(), true));
            } else {
                items.add(createFontItem(fontData, fontData.getPath(),
                        fontData.getThumb(), false));
            }
        }
        return items;
    }

    /**
     * Looks for the item whose font path equals the sticker's subtitle and posts its index, or -1
     * when there is no sticker, no list or no match. Example: a blank subtitle with a pathless
     * item 0 gives 0; a subtitle equal to item 3's path gives 3.
     */
    public void updateSelectedIndex(@Nullable StickerDecoration info) {
        int index = -1;
        if (info != null) {
            String path = "";
            if (!TextUtils.isEmpty(info.getSubtitle())) {
                path = info.getSubtitle();
            }
            List<FontItem> items = resources.getValue();
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    // Only item 0 is tested here, so a blank subtitle selects index 0 when that
                    // item has no path.
                    if (TextUtils.isEmpty(path) && TextUtils.isEmpty(items.get(0).getFontPath())) {
                        index = 0;
                        break;
                    }
                    if (path.equals(items.get(i).getFontPath())) {
                        index = i;
                        break;
                    }
                }
            }
        }
        LiveDataUpdater.postValueOnMain(selectedPosition, index);
    }

    /**
     * Acts only on negative ids. It reloads the first catalog row for the id and resets the path,
     * thumbnail and finished flag on the existing item in place. Nothing new is set on resources,
     * so observers are not notified by this method.
     */
    @Override
    public void onDownloaded(ResourceItem info) {
        if (info == null) {
            return;
        }
        long resId = info.getId();
        if (resId < 0) {
            FontItem fontItem = this.findById(resId);
            if(fontItem== null) {
                return;
            }
            List<FontData> fontDatas = fontRepository.getFontDataByResId(resId);
            if (fontDatas != null && !fontDatas.isEmpty()) {
                FontData fontData = fontDatas.get(0);
                final EditConfig.ResourceType type = EditConfig.ResourceType.FONT;
                String path = fontData.getPath();
                String thumb = fontData.getThumb();
                fontItem.setFontPath(resolvePath(type, path));
                fontItem.withThumbnailPath(resolvePath(type, thumb));
                fontItem.setDownloadFinished(allExist(type, path, thumb));
            }
        }
    }

    /**
     * Null and empty paths both become the empty string, so a sticker with no subtitle and an item
     * with no font path count as the same font.
     */
    public boolean isSameFont(StickerDecoration last, FontItem current) {
        if (current == null || last == null) {
            return false;
        }
        String oldPath = "";
        if (!TextUtils.isEmpty(last.getSubtitle())) {
            oldPath = last.getSubtitle();
        }
        String currentPath = "";
        if (!TextUtils.isEmpty(current.getFontPath())) {
            currentPath = current.getFontPath();
        }
        return oldPath.equals(currentPath);
    }

    public void applyFont(Context context, ResourceItem info) {
        info.setResourceType(EditConfig.ResourceType.FONT);
        saveResource(context, info);
    }

    /**
     * The English label is the default. The simplified or traditional Chinese label is used only
     * when the locale string equals zh_cn or zh_tw exactly, compared case-sensitively. The item is
     * marked vip when getRequiredPrime returns 1.
     */
    public final FontItem createFontItem(FontData fontData, String path, String thumb, boolean exist) {
        FontItem fontItem;
        String countryCode = LocaleUtils.getLocale();
        String name = fontData.getLabel_en();
        if (countryCode.equals("zh_CN".toLowerCase())) {
            name = fontData.getLabel();
        } else if (countryCode.equals("zh_TW".toLowerCase())) {
            name = fontData.getLabel_tw();
        }
        fontItem = new FontItem(fontData.getResId(), name, path,
                thumb, fontData.getRequiredPrime() == 1);
        fontItem.setDownloadFinished(exist);
        fontItem.resourceType = EditConfig.ResourceType.FONT;
        fontItem.fontId = fontData.getFontId();
        return fontItem;
    }

    public FontItem getItem(int i) {
        if (resources.getValue() == null) {
            return null;
        } else if (i >= resources.getValue().size()) {
            return null;
        }
        return resources.getValue().get(i);
    }

    /**
     * Each call wraps resources in a new distinctUntilChanged LiveData, which passes a value on
     * only when it differs by equals from the last one. The raw cast relies on that wrapper being
     * a MediatorLiveData.
     */
    public MediatorLiveData<List<FontItem>> getDistinctItems() {
        return (MediatorLiveData) Transformations.distinctUntilChanged(resources);
    }
}

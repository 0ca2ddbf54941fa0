/*
 * View model for the watermark picker. updateWaterMarkList reads the watermark config through
 * loadWaterMarkList, which resolves each entry's file paths and makes sure a default watermark is
 * present. It then prepends a no-watermark entry and posts the resulting items to resources on the
 * main thread. The default path comes from app config, replaced by a device- and language-specific
 * image when a device is connected and that file exists. The current choice is held in selection,
 * and views read items through a distinct-until-changed LiveData or getItemAt.
 */
package app.watermark;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.dorratec.cama.AppConfig;
import com.dorratec.cama.ResConfig;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.watermark.WaterMarkBean;
import com.dorratec.cama.widget.base.ResourceViewModel;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.LocaleUtils;
import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.device.DeviceManager;
import com.dorratec.editortemplate.TemEditorConfig;
import com.dorratec.editortemplate.TemplateUtils;

import app.livedata.LiveDataUpdater;

import app.resource3.ResourceItem;

import holder.ValueHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WaterMarkViewModel extends ResourceViewModel<WaterMarkItem> {

    /**
     * Current chosen item, exposed through getSelection and setSelection.
     */
    public final ValueHolder<WaterMarkItem> selection = new ValueHolder<>();


    @Override
    public void onDownloaded(ResourceItem baseResourceInfo) {

    }

    public void updateWaterMarkList() {
        List<WaterMarkBean.WaterMarkDataInfo> waterMarkDataInfoList = loadWaterMarkList();
        ArrayList<WaterMarkItem> waterMarkItemList = new ArrayList<>();
        // 添加无水印选项
        WaterMarkItem withoutWatermarkItem = new WaterMarkItem(-1, "", "", false);
        // The empty path and bundled icon make the first row the no-watermark choice, so the list
        // starts with it even when the config is missing.
        withoutWatermarkItem.localPath = "";
        withoutWatermarkItem.thumbnail = loadBitmap(ResourceIds.DrawableIds.ic_zf_lj_without);
        waterMarkItemList.add(withoutWatermarkItem);


        for (WaterMarkBean.WaterMarkDataInfo waterMarkDataInfo : waterMarkDataInfoList) {
            // Each entry becomes an item with id -1 and an empty name, keeping only its resolved
            // thumbnail and file path.
            WaterMarkItem waterMarkItem = new WaterMarkItem(-1, "", waterMarkDataInfo.getThumbnail(), false);
            waterMarkItem.localPath = waterMarkDataInfo.getPath();
            waterMarkItemList.add(waterMarkItem);
        }
        LiveDataUpdater.postValueOnMain(resources, waterMarkItemList);
    }

    public WaterMarkItem getSelection() {
        return selection.get();
    }

    public void setSelection(WaterMarkItem item) {
        selection.set(item);
    }

    public final List<WaterMarkBean.WaterMarkDataInfo> loadWaterMarkList() {
        WaterMarkBean waterMarkBean = GsonHelper.readFileOrAsset(AppConfig.getWaterMarkConfigPath(),  new com.google.gson.reflect.TypeToken<WaterMarkBean>() {}.getType(), false);
        if (waterMarkBean == null) {
            return Collections.emptyList();
        }
        List<WaterMarkBean.WaterMarkDataInfo> waterMarkDataInfoList = waterMarkBean.getList();
        if (TemplateUtils.isEmpty(waterMarkDataInfoList)) {
            return Collections.emptyList();
        }
        // Paths in the config are resolved against the watermark resource directory, and every
        // default flag is cleared, so only an inserted entry can be marked default.
        waterMarkDataInfoList.forEach(waterMarkDataInfo -> {
            String path = TemEditorConfig.resolveResPath(ResConfig.AppResType.WATERMARK, waterMarkDataInfo.getPath());
            waterMarkDataInfo.setThumbnail(TemEditorConfig.resolveResPath(ResConfig.AppResType.WATERMARK, waterMarkDataInfo.getThumbnail()));
            waterMarkDataInfo.setPath(path);
            waterMarkDataInfo.setDefault(false);
        });
        String defaultPath = resolveDefaultPath();
        if (!TextUtils.isEmpty(defaultPath)) {
            // The result of findFirst is discarded; orElseGet serves only to run createDefaultItem
            // when no entry already has the default path.
            waterMarkDataInfoList.stream().filter(item -> matchesPath(defaultPath, item)).findFirst().orElseGet(() -> {
                WaterMarkBean.WaterMarkDataInfo dataInfo = createDefaultItem(defaultPath, waterMarkDataInfoList);
                return dataInfo;
            });
        }
        return waterMarkDataInfoList;
    }

    public final String resolveDefaultPath() {
        String defaultPath = AppConfig.getDefaultWaterMarkPath();
        if (DeviceManager.isConnected()) {
            int deviceType = DeviceManager.getInstance().getCurrentDevice().model.getCode();
            String language = LocaleUtils.getLanguage();
            // The language must arrive in lowercase, such as zh_tw, to match; any other value,
            // including upper-case forms, falls back to en.
            String lan = language.equals("zh_CN".toLowerCase()) ? "zh_hans" :
                    (language.equals("zh_TW".toLowerCase()) ? "zh_hant" : "en");
            // Example: device code 3 with language zh_tw gives the file name
            // ic_xj_sy_3_zh_hant.png.
            String path = TemEditorConfig.getResourcePath(ResConfig.AppResType.WATERMARK, "ic_xj_sy_" + deviceType + "_" + lan + ".png");
            // The configured default stays in place when this file does not exist or no device is
            // connected.
            if (FileUtils.isFileExists(path)) {
                defaultPath = path;
            }
        }
        return defaultPath;
    }

    public LiveData<List<WaterMarkItem>> getItemsLiveData() {
        // Observers are not notified again when a posted list equals the previous one.
        return Transformations.distinctUntilChanged(resources);
    }

    public WaterMarkItem getItemAt(int index) {
        // Returns null when no list has been posted or the index is past its end.
        if (resources.getValue() == null) {
            return null;
        } else if (index >= resources.getValue().size()) {
            return null;
        } else {
            return resources.getValue().get(index);
        }
    }

    private static boolean matchesPath(String defaultPath, WaterMarkBean.WaterMarkDataInfo item) {
        // Objects.equals keeps an entry with a null path from throwing.
        return Objects.equals(defaultPath, item.getPath());
    }

    private static WaterMarkBean.WaterMarkDataInfo createDefaultItem(String defaultPath, List<WaterMarkBean.WaterMarkDataInfo> waterMarkDataInfoList) {
        // The default image serves as both file and thumbnail, under id -1000.
        WaterMarkBean.WaterMarkDataInfo dataInfo = new WaterMarkBean.WaterMarkDataInfo(-1000, defaultPath);
        dataInfo.setThumbnail(defaultPath);
        dataInfo.setDefault(true);
        // Inserted at index 1, right after the first config entry; the earlier emptiness check
        // makes sure that index exists. In the final item list it lands at index 2, behind the
        // no-watermark row.
        waterMarkDataInfoList.add(1, dataInfo);
        return dataInfo;
    }
}

/*
 * Loads the watermark catalogue from a JSON config, builds the list shown to the user from it, and
 * tracks the selected entry. loadWaterMarks resolves each config entry's paths and puts a
 * no-watermark entry first. When it is given a path that no entry has, it adds a custom entry
 * right after that one. The list is then posted to infoList and also returned. selectByPath
 * searches whatever list infoList currently holds to set selectedPosition.
 */
package com.dorratec.cama.watermark;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.LiveDataUpdater;

import com.dorratec.cama.AppConfig;
import com.dorratec.cama.ResConfig;
import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.editortemplate.TemEditorConfig;
import com.dorratec.editortemplate.TemplateUtils;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.google.gson.reflect.TypeToken;

public class WaterMarkViewModel extends ViewModel {

    public MutableLiveData<Integer> selectedPosition = new MutableLiveData<>();
    public MutableLiveData<WaterMarkBean.WaterMarkDataInfo> selectedInfo = new MutableLiveData<>();
    public MutableLiveData<List<WaterMarkBean.WaterMarkDataInfo>> infoList = new MutableLiveData<>();

    /**
     * 自定义水印
     */
    private static WaterMarkBean.WaterMarkDataInfo addDefaultInfo(String customPath, List<WaterMarkBean.WaterMarkDataInfo> waterMarkInfoList) {
        //自定义水印
        WaterMarkBean.WaterMarkDataInfo customInfo = new WaterMarkBean.WaterMarkDataInfo(-1000L, customPath);
        // The path doubles as the thumbnail. Inserting at index 1 needs the list to hold at least
        // one item, which loadWaterMarks ensures by adding the no-watermark entry first.
        customInfo.setThumbnail(customPath);
        customInfo.setDefault(true);
        //插到无水印之后
        waterMarkInfoList.add(1, customInfo);
        return customInfo;
    }

    /**
     * Replaces the config-relative path and thumbnail with paths resolved for the watermark
     * resource type, and clears the default flag that only the custom entry sets.
     */
    private static void resolveInfoPaths(WaterMarkBean.WaterMarkDataInfo dataInfo) {
        ResConfig.AppResType type = ResConfig.AppResType.WATERMARK;
        String resolvedPath = TemEditorConfig.resolvePath(type, dataInfo.getPath());
        String resolvedThumbnailPath = TemEditorConfig.resolvePath(type, dataInfo.getThumbnail());
        dataInfo.setThumbnail(resolvedThumbnailPath);
        // 更新为解析后的path
        dataInfo.setPath(resolvedPath);
        dataInfo.setDefault(false);
    }

    private static boolean matchesPath(String customPath, WaterMarkBean.WaterMarkDataInfo info) {
        // Objects.equals compares a null path without throwing. The no-watermark entry has a null
        // path, so it never matches the non-empty path this is called with.
        return Objects.equals(customPath, info.getPath());
    }

    public void selectByPath(String path){
        int position = 0 ;
        List<WaterMarkBean.WaterMarkDataInfo> infoList = this.infoList.getValue() ;
        // An empty path or an empty list selects index 0, which is the no-watermark entry in a
        // list built by loadWaterMarks.
        if(TextUtils.isEmpty(path) || TemplateUtils.isEmpty(infoList)){
            selectedPosition.setValue(0);
            return;
        }
        // The first match wins. Null entries and entries without a path are skipped, and with no
        // match the position stays 0.
        for (int i = 0; i < infoList.size(); i++) {
            WaterMarkBean.WaterMarkDataInfo info = infoList.get(i);
            if(info == null || info.getPath() == null) continue;
            if(info.getPath().equals(path)){
                position = i;
                break;
            }
        }
        // setValue, unlike postValue, must be called on the main thread.
        selectedPosition.setValue(position);
    }

    public List<WaterMarkBean.WaterMarkDataInfo> loadWaterMarks(@Nullable String path) {
        TypeToken<WaterMarkBean> token = new TypeToken<WaterMarkBean>() {
        };
        WaterMarkBean resultInfo = GsonHelper.readFileOrAsset(AppConfig.getWaterMarkConfigPath(), token.getType(), false);
        // A null config result and a config with no entries both return an empty list without
        // posting anything to infoList.
        if(resultInfo == null) return Collections.emptyList();
        List<WaterMarkBean.WaterMarkDataInfo> waterMarkInfoList = resultInfo.getList();
        if(TemplateUtils.isEmpty(waterMarkInfoList)){
            return Collections.emptyList();
        }
        // Paths are resolved before the synthetic entries are added, so the no-watermark and
        // custom entries keep their paths unchanged.
        waterMarkInfoList.forEach(WaterMarkViewModel::resolveInfoPaths);
        //无水印
        WaterMarkBean.WaterMarkDataInfo noWaterMarkInfo = new WaterMarkBean.WaterMarkDataInfo(-1L, null);
        noWaterMarkInfo.setThumbnail(AppConfig.getDefaultWaterMarkThumbnail());
        waterMarkInfoList.add(0, noWaterMarkInfo);

        // Matching is against resolved paths. For example, config entries A and B with a path
        // matching neither give [none, custom, A, B]; a path equal to B's resolved path gives
        // [none, A, B].
        if(!TextUtils.isEmpty(path)){
            waterMarkInfoList.stream().filter(info -> matchesPath(path, info))
                    .findFirst()
                    .orElseGet(() -> addDefaultInfo(path, waterMarkInfoList));
        }
        // Observers receive the list on the main thread, while the caller gets the same list
        // object back right away.
        LiveDataUpdater.postValueOnMain(this.infoList, waterMarkInfoList);
        return waterMarkInfoList;
    }

    public LiveData<Integer> getSelectedPosition() {
        return selectedPosition;
    }

    public MutableLiveData<WaterMarkBean.WaterMarkDataInfo> getSelectedInfo() {
        return selectedInfo;
    }
    /**
     * Publishes the chosen item with setValue, so callers must be on the main thread.
     */
    public void onInfoSelected(int position, WaterMarkBean.WaterMarkDataInfo info) {
        selectedInfo.setValue(info);
    }
}

/*
 * Stores two lists of product support data as JSON strings in the "support_product_preference"
 * file, one under the main key and one under the local key. Each getter builds a new ArrayList
 * from the stored JSON, and each setter serializes a whole list, overwriting the previous value.
 */
package app.teaching;

import android.content.Context;
import android.text.TextUtils;

import com.dorratec.cama.data.api.entity.ProduceSupportEntity;
import com.dorratec.common.util.gson.GsonHelper;

import app.AppContextHolder;
import app.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class ProductSupportPreference extends PrefsUtils {
    public static final String prefName = "support_product_preference";
    public static final String productSupportKey = "product_support_List";
    public static final String localProductSupportKey = "local_product_support_List";

    public static Context getContext() {
        return AppContextHolder.getInstance().getApplication();
    }

    public static List<ProduceSupportEntity.ProduceSupportData> getLocalProductSupport(){
        final ArrayList<ProduceSupportEntity.ProduceSupportData> tmp = new ArrayList<>();
        // The default is null, and TextUtils.isEmpty treats null and empty strings alike, so a
        // missing key yields an empty list without parsing.
        final String list = getString(getContext(), prefName, localProductSupportKey,null);
        if (!TextUtils.isEmpty(list))
            tmp.addAll(GsonHelper.fromJsonList(new TypeToken<List<ProduceSupportEntity.ProduceSupportData>>(){}.getType(), list));
        return tmp;
    }

    public static List<ProduceSupportEntity.ProduceSupportData> getProductSupport(){
        final ArrayList<ProduceSupportEntity.ProduceSupportData> tmp = new ArrayList<>();
        final String list = getString(getContext(), prefName, productSupportKey,null);
        if (!TextUtils.isEmpty(list))
            tmp.addAll(GsonHelper.fromJsonList(new TypeToken<List<ProduceSupportEntity.ProduceSupportData>>(){}.getType(), list));
        return tmp;
    }

    public static void setLocalProductSupport(List<ProduceSupportEntity.ProduceSupportData> dataList){
        // The same TypeToken list type is used in both directions, so getters read back exactly
        // what setters wrote.
        String cacheList = GsonHelper.toJsonList(new TypeToken<List<ProduceSupportEntity.ProduceSupportData>>(){}.getType(), dataList);
        putString(getContext(), prefName, localProductSupportKey, cacheList);
    }

    public static void setProductSupport(List<ProduceSupportEntity.ProduceSupportData> dataList){
        String cacheList = GsonHelper.toJsonList(new TypeToken<List<ProduceSupportEntity.ProduceSupportData>>(){}.getType(), dataList);
        putString(getContext(), prefName, productSupportKey, cacheList);
    }
}

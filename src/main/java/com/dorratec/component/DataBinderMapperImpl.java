/*
 * Registers no generated layout bindings of its own: it names the data binding base-adapters
 * mapper as its only dependency, maps binding id 0 to "_all", and starts with empty layout tables.
 * Both getDataBinder overloads look up the layout's tag id. They throw when that id is positive
 * and the view has no tag, and otherwise return null.
 */
package com.dorratec.component;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    public static final SparseIntArray layoutTagIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for one entry, the base-adapters mapper, which is collected along with this mapper
        // so its mappings are used as well.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for any id other than 0.
        return BrIdNames.brIdNames.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        int tagId;
        tagId = layoutTagIds.get(layoutId);
        if (tagId > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        // Tags that are not in the map get layout id 0, the same as a null tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        int tagId;
        if(views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked. With the table still empty, as it is when created,
        // get returns 0 and no exception is thrown.
        tagId = layoutTagIds.get(layoutId);
        if (tagId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    public static class BrIdNames {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            brIdNames.put(0, "_all");
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }
}

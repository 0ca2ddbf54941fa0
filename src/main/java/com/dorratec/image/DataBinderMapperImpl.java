/*
 * Answers data-binding lookups from nearly empty tables. Both getDataBinder overloads return null,
 * and getLayoutId returns 0. collectDependencies hands resolution on to the base adapters mapper.
 */
package com.dorratec.image;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Generated data binding mapper; this module declares no binding layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray tagRequiredIds;
  static {
    SparseIntArray sparseIntArray = new SparseIntArray(0);
    tagRequiredIds = sparseIntArray;
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for its single dependency, the base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // tagRequiredIds is filled with no entries, so get returns 0 for every layoutId. The tag check
    // therefore does not throw, and the method returns null.
    if(tagRequiredIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 is registered, as "_all", and any other id gives null from SparseArray.get.
    return BrIdNames.idToName.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup. An unknown tag also gives 0, because the lookup
    // returns null.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIds.nameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if (views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, only the first view's tag is checked when the id is
    // positive.
    int id = tagRequiredIds.get(layoutId);
    if (id > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class BrIdNames {
    public static final SparseArray<String> idToName;
    static {
      SparseArray<String> sparseArray = new SparseArray<String>(1);
      idToName = sparseArray;
      // Key 0 is the only entry, so convertBrIdToString resolves only that id.
      idToName.put(0, "_all");
    }
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> nameToId;
    static {
      // The map is created empty, so every tag passed to getLayoutId maps to 0.
      nameToId = new HashMap<String, Integer>(0);
    }
  }
}

/*
 * Connects data-binding layouts to their binding classes for this module, though no layouts are
 * registered, so every lookup returns null or 0. Lookups that find nothing here can be served by
 * the mapper from collectDependencies.
 */
package com.dorratec.accountcore;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final android.util.SparseIntArray layoutsRequiringTag = new android.util.SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper is the only dependency registered.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent component, View view, int layoutId) {
    // layoutsRequiringTag holds no entries as shown, so get returns the default 0, this check does
    // not throw, and any layoutId reaches the null return.
    if (layoutsRequiringTag.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before view[0] is read, which avoids an index or
    // null-pointer exception.
    if(view == null || view.length == 0) {
      return null;
    }
    if (layoutsRequiringTag.get(layoutId) > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIds.idsByTag.get(tag);
    // Unknown tags give 0, and idsByTag starts empty, so any tag gives 0 unless entries are added
    // elsewhere.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 maps to "_all"; SparseArray.get returns null for any other id.
    String localVal = BrIdNames.namesById.get(localId);
    return localVal;
  }

  public static class BrIdNames {

    public static final android.util.SparseArray<String> namesById = new android.util.SparseArray<>(1);

    static {
      namesById.put(0, "_all");
    }
  }

  public static class LayoutIds {

    public static final java.util.HashMap<String, Integer> idsByTag = new java.util.HashMap<>(0);
  }
}

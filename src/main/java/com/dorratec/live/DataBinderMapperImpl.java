/*
 * Backs the data-binding runtime for a module with no bound layouts of its own. Both getDataBinder
 * overloads only check for a required tag and then return null. getLayoutId and
 * convertBrIdToString read the static lookup tables below. collectDependencies hands other lookups
 * to the base-adapters mapper and the component module's mapper.
 */
package com.dorratec.live;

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
  /**
   * Created empty, so get returns 0 for every layout id and the tag checks in both getDataBinder
   * overloads never throw.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {

      // A layout recorded here with a positive value needs a tagged root view; unlisted layouts
      // read 0 and skip the check.
      if(tagRequiredIds.get(layoutId) > 0) {
        if(view.getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
      return null;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return  null;
    }

    if(tagRequiredIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, because the map is empty and a missing key
    // unboxes to 0 through the ternary.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.nameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int branchId) {
    // Returns null for any id but 0, the only entry in idToName.
    String tmpVal = BrIds.idToName.get(branchId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorratec.component.DataBinderMapperImpl());
    return result;
  }

  public static class BrIds {
    public static final SparseArray<String> idToName = new SparseArray<String>(1);
    static {
      // Id 0 is the only binding id this module maps, to the name "_all".
      idToName.put(0, "_all");
    }
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> nameToId = new HashMap<String, Integer>(0);
  }
}

/*
 * Data-binding mapper for a module that declares no bound layouts. Both getDataBinder overloads
 * only check for a view tag and then return null. getLayoutId looks tags up in an empty map, and
 * the one binding id is "_all" at 0. Lookups beyond these are left to the dependency mapper that
 * collectDependencies lists.
 */
package skin.support.appcompat;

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
  private static final SparseIntArray viewTagRequired;

  static  {
    // The table is empty, so get returns its default 0 for every layout id and the tag checks
    // never throw.
    viewTagRequired = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for any id other than 0.
    return BrIds.idToName.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if (viewTagRequired.get(layoutId) > 0) {
      if (view.getTag() == null) {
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
    // A tag missing from the map yields 0, the same value as a null tag.
    Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array skips the check, since only the first view's tag is examined.
    if (views != null && views.length != 0) {
      if (viewTagRequired.get(layoutId) > 0) {
        if (views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  public static class BrIds {
    public static final SparseArray<String> idToName = new SparseArray<String>(1);

    static {
      idToName.put(0, "_all");
    }

    private BrIds() {
    }
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);

    private LayoutIds() {
    }
  }
}

package com.dorratec.accountcoreui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.countrybinding.CountryChooseBindingImpl;
import app.countrybinding.CountryHeadItemBindingImpl;
import app.countrybinding.CountryLayoutItemBindingImpl;
import app.countrybinding.GetCodeBindingImpl;
import app.countrybinding.MeNameBindingImpl;
import app.countrybinding.PasswordBindingImpl;
import app.countrybinding.SimpleWebViewBindingImpl;

/**
 * Binding lookup for the account UI kit's layouts: the country picker, the account input views
 * and the simple web page.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_MECOUNTRYACT = 1;
  public static final int LAYOUT_MECOUNTRYHEADITEM = 2;
  public static final int LAYOUT_MECOUNTRYLAYOUTITEM = 3;
  public static final int LAYOUT_MEGETCODEVIEW = 4;
  public static final int LAYOUT_MENAMEVIEW = 5;
  public static final int LAYOUT_MEPASSVIEW = 6;
  public static final int LAYOUT_SIMPLEWEBVIEWACT = 7;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_country_act, LAYOUT_MECOUNTRYACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_country_head_item, LAYOUT_MECOUNTRYHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_country_layout_item, LAYOUT_MECOUNTRYLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_get_code_view, LAYOUT_MEGETCODEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_name_view, LAYOUT_MENAMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_pass_view, LAYOUT_MEPASSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_webview_act, LAYOUT_SIMPLEWEBVIEWACT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_MECOUNTRYACT: {
          if ("layout/me_country_act_0".equals(tag)) {
            return new CountryChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_country_act is invalid. Received: " + tag);
        }
        case LAYOUT_MECOUNTRYHEADITEM: {
          if ("layout/me_country_head_item_0".equals(tag)) {
            return new CountryHeadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_country_head_item is invalid. Received: " + tag);
        }
        case LAYOUT_MECOUNTRYLAYOUTITEM: {
          if ("layout/me_country_layout_item_0".equals(tag)) {
            return new CountryLayoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_country_layout_item is invalid. Received: " + tag);
        }
        case LAYOUT_MEGETCODEVIEW: {
          if ("layout/me_get_code_view_0".equals(tag)) {
            return new GetCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_get_code_view is invalid. Received: " + tag);
        }
        case LAYOUT_MENAMEVIEW: {
          if ("layout/me_name_view_0".equals(tag)) {
            return new MeNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_name_view is invalid. Received: " + tag);
        }
        case LAYOUT_MEPASSVIEW: {
          if ("layout/me_pass_view_0".equals(tag)) {
            return new PasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_pass_view is invalid. Received: " + tag);
        }
        case LAYOUT_SIMPLEWEBVIEWACT: {
          if ("layout/simple_webview_act_0".equals(tag)) {
            return new SimpleWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_webview_act is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // None of these layouts has a merge root, so only the single-view form binds.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.LAYOUT_TAGS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  public static class LayoutTags {
    public static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<String, Integer>(7);

    static {
      LAYOUT_TAGS.put("layout/me_country_act_0", R.layout.me_country_act);
      LAYOUT_TAGS.put("layout/me_country_head_item_0", R.layout.me_country_head_item);
      LAYOUT_TAGS.put("layout/me_country_layout_item_0", R.layout.me_country_layout_item);
      LAYOUT_TAGS.put("layout/me_get_code_view_0", R.layout.me_get_code_view);
      LAYOUT_TAGS.put("layout/me_name_view_0", R.layout.me_name_view);
      LAYOUT_TAGS.put("layout/me_pass_view_0", R.layout.me_pass_view);
      LAYOUT_TAGS.put("layout/simple_webview_act_0", R.layout.simple_webview_act);
    }
  }
}

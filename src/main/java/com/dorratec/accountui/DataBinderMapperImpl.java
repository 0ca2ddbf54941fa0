/*
 * Lets the androidx data-binding runtime turn this module's inflated layouts into binding objects.
 * getDataBinder looks up the incoming layout id in INTERNAL_LAYOUT_ID_LOOKUP to get a local number
 * from 1 to 15, the switch picks the case, and the view's tag must equal that case's exact
 * "layout/<name>_0" string before the matching binding class is built. LayoutTags holds the
 * reverse path from tag to layout id for getLayoutId, BrNames turns variable ids into names, and
 * collectDependencies lists five other mappers. Both tables are filled from
 * AccountResources.LayoutRes2 at class load, so they must list the same 15 layouts.
 */
package com.dorratec.accountui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.account.binding.BindThirdBinding;
import app.account.binding.ChooseModifyPassBinding2;
import app.account.binding.AccountMainFragmentBindingImpl;
import app.account.binding.ErrorLoadingBinding;
import app.account.binding.FragmentContainerBinding;
import app.account.binding.GetCodeFragmentBindingImpl;
import app.account.binding.LoginFragmentBindingImpl;
import app.account.binding.LoginQuickFragmentBindingImpl;
import app.account.binding.MeAccountSelfLoginDialogBinding;
import app.account.binding.PrivateBindBinding2;
import app.account.binding.PrivateGetCodeBinding2;
import app.account.binding.SetNewPassBinding2;
import app.account.binding.SetPassBinding;
import app.account.binding.SetPrivateBindSuccessFragBinding;
import app.account.binding.WebContainerBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1: SparseIntArray.get returns 0 for a missing key and getDataBinder
   * treats only values above 0 as found, so 0 must stay unused.
   */
  public static final int LAYOUT_ACTIVITYACCOUNTCANCELLATION = 1;

  public static final int LAYOUT_BASESTATUSVIEW = 2;

  public static final int LAYOUT_FRAGMENTACCOUNTCANCELLATION = 3;

  public static final int LAYOUT_MEACCOUNTGETCODEFRAG = 4;

  public static final int LAYOUT_MEACCOUNTLOGINFRAG = 5;

  public static final int LAYOUT_MEACCOUNTLOGINQUICKFRAG = 6;

  public static final int LAYOUT_MEACCOUNTMAINFRAG = 7;

  public static final int LAYOUT_MEACCOUNTSELFLOGINDIALOG = 8;

  public static final int LAYOUT_MEACOOUNTSETPASSFRAG = 9;

  public static final int LAYOUT_SETPRIVATEBINDFRAG = 10;

  public static final int LAYOUT_SETPRIVATEBINDSUCCESSFRAG = 11;

  public static final int LAYOUT_SETPRIVATEBINDTHIRDFRAG = 12;

  public static final int LAYOUT_SETPRIVATECHOOSEMODIFYPASS = 13;

  public static final int LAYOUT_SETPRIVATEGETCODEFRAG = 14;

  public static final int LAYOUT_SETPRIVATESETNEWPASSFRAG = 15;

  /**
   * Initial capacity 15 matches the 15 puts below; the keys are LayoutRes2 values as they stand
   * when this class loads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // A layout added here also needs a case in the switch and a key in LayoutTags; without the
    // case, getDataBinder falls through the switch and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AccountResources.LayoutRes2.activity_account_cancellation, LAYOUT_ACTIVITYACCOUNTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AccountResources.LayoutRes2.base_status_view, LAYOUT_BASESTATUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AccountResources.LayoutRes2.fragment_account_cancellation, LAYOUT_FRAGMENTACCOUNTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AccountResources.LayoutRes2.me_account_get_code_frag, LAYOUT_MEACCOUNTGETCODEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AccountResources.LayoutRes2.me_account_login_frag, LAYOUT_MEACCOUNTLOGINFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AccountResources.LayoutRes2.me_account_login_quick_frag, LAYOUT_MEACCOUNTLOGINQUICKFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AccountResources.LayoutRes2.me_account_main_frag, LAYOUT_MEACCOUNTMAINFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AccountResources.LayoutRes2.me_account_self_login_dialog, LAYOUT_MEACCOUNTSELFLOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AccountResources.LayoutRes2.me_acoount_set_pass_frag, LAYOUT_MEACOOUNTSETPASSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AccountResources.LayoutRes2.set_private_bind_frag, LAYOUT_SETPRIVATEBINDFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AccountResources.LayoutRes2.set_private_bind_success_frag, LAYOUT_SETPRIVATEBINDSUCCESSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AccountResources.LayoutRes2.set_private_bind_third_frag, LAYOUT_SETPRIVATEBINDTHIRDFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AccountResources.LayoutRes2.set_private_choose_modify_pass, LAYOUT_SETPRIVATECHOOSEMODIFYPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AccountResources.LayoutRes2.set_private_get_code_frag, LAYOUT_SETPRIVATEGETCODEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AccountResources.LayoutRes2.set_private_set_new_pass_frag, LAYOUT_SETPRIVATESETNEWPASSFRAG);
  }

  /**
   * Builds new instances on each call in a fixed order, the library base adapters first and then
   * four module mappers; the capacity of 5 matches the adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorratec.accountcore.DataBinderMapperImpl());
    result.add(new com.dorratec.accountcoreui.DataBinderMapperImpl());
    result.add(new com.dorratec.component.DataBinderMapperImpl());
    result.add(new com.dorratec.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * The lookup runs before the tag is read, so an unknown layout id returns null even for an
   * untagged view; only a known id reaches the checks, where a null tag raises RuntimeException
   * and a different tag raises IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId equal to LayoutRes2.me_account_login_frag (2131558843) gives 5 here,
    // while an id absent from the static block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared with equals against one fixed string per case, so only a tag equal to
      // that exact text passes.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 15 has a case that either returns or throws, so with the table as
      // filled above the final return null is reached only when the lookup gave 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTCANCELLATION: {
          // Continuing the example, case 5 needs the tag "layout/me_account_login_frag_0" and then
          // builds LoginFragmentBindingImpl.
          if("layout/activity_account_cancellation_0".equals(tag)) {
            return new FragmentContainerBinding(component, view);
          }
          // The message carries the received tag, which shows what the view was actually tagged
          // with.
          throw new IllegalArgumentException("The tag for activity_account_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_BASESTATUSVIEW: {
          if("layout/base_status_view_0".equals(tag)) {
            return new ErrorLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_status_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTCANCELLATION: {
          if("layout/fragment_account_cancellation_0".equals(tag)) {
            return new WebContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACCOUNTGETCODEFRAG: {
          if("layout/me_account_get_code_frag_0".equals(tag)) {
            return new GetCodeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_account_get_code_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACCOUNTLOGINFRAG: {
          if("layout/me_account_login_frag_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_account_login_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACCOUNTLOGINQUICKFRAG: {
          if("layout/me_account_login_quick_frag_0".equals(tag)) {
            return new LoginQuickFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_account_login_quick_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACCOUNTMAINFRAG: {
          if("layout/me_account_main_frag_0".equals(tag)) {
            return new AccountMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_account_main_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACCOUNTSELFLOGINDIALOG: {
          if("layout/me_account_self_login_dialog_0".equals(tag)) {
            return new MeAccountSelfLoginDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for me_account_self_login_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACOOUNTSETPASSFRAG: {
          if("layout/me_acoount_set_pass_frag_0".equals(tag)) {
            return new SetPassBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for me_acoount_set_pass_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_SETPRIVATEBINDFRAG: {
          if("layout/set_private_bind_frag_0".equals(tag)) {
            return new PrivateBindBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for set_private_bind_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_SETPRIVATEBINDSUCCESSFRAG: {
          if("layout/set_private_bind_success_frag_0".equals(tag)) {
            return new SetPrivateBindSuccessFragBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for set_private_bind_success_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_SETPRIVATEBINDTHIRDFRAG: {
          if("layout/set_private_bind_third_frag_0".equals(tag)) {
            return new BindThirdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for set_private_bind_third_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_SETPRIVATECHOOSEMODIFYPASS: {
          if("layout/set_private_choose_modify_pass_0".equals(tag)) {
            return new ChooseModifyPassBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for set_private_choose_modify_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_SETPRIVATEGETCODEFRAG: {
          if("layout/set_private_get_code_frag_0".equals(tag)) {
            return new PrivateGetCodeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for set_private_get_code_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_SETPRIVATESETNEWPASSFRAG: {
          if("layout/set_private_set_new_pass_frag_0".equals(tag)) {
            return new SetNewPassBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for set_private_set_new_pass_frag is invalid. Received: " + tag);
        }
      }
    }
    // Returning null leaves the layout id unhandled by this mapper.
    return null;
  }

  /**
   * Returns null in every path; for a known layout id it first requires the first view to carry a
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so a null or empty array cannot throw here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; any later views are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: "layout/base_status_view_0" gives 2131558467, while a null or
   * unknown tag gives 0, the same value the lookup above uses for not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.LAYOUT_TAGS.get(tag);
    // Unboxing a null Integer would throw, so a missing key becomes 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id outside 0 to 23, since SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrNames.BR_NAMES.get(localId);
    return tmpVal;
  }

  public static class BrNames {
    /**
     * Capacity 24 matches ids 0 to 23, each filled once, with the names in alphabetical order.
     */
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(24);

    static {
      BR_NAMES.put(0, "_all");
      BR_NAMES.put(1, "arrowDown");
      BR_NAMES.put(2, "arrowLeft");
      BR_NAMES.put(3, "arrowRight");
      BR_NAMES.put(4, "arrowUp");
      BR_NAMES.put(5, "click");
      BR_NAMES.put(6, "clickProxy");
      BR_NAMES.put(7, "darkMode");
      BR_NAMES.put(8, "direction");
      BR_NAMES.put(9, "emptyImage");
      BR_NAMES.put(10, "errorImage");
      BR_NAMES.put(11, "head");
      BR_NAMES.put(12, "index");
      BR_NAMES.put(13, "info");
      BR_NAMES.put(14, "isBlack");
      BR_NAMES.put(15, "isBlackBg");
      BR_NAMES.put(16, "isCami");
      BR_NAMES.put(17, "itemInfo");
      BR_NAMES.put(18, "model");
      BR_NAMES.put(19, "position");
      BR_NAMES.put(20, "showButtonIfError");
      BR_NAMES.put(21, "tintColor");
      BR_NAMES.put(22, "viewClickable");
      BR_NAMES.put(23, "viewModel");
    }
  }

  public static class LayoutTags {
    /**
     * Keys are the same strings the switch in getDataBinder compares with; changing a tag in one
     * place only makes getLayoutId and getDataBinder disagree.
     */
    public static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<String, Integer>(15);

    static {
      // These 15 pairs mirror INTERNAL_LAYOUT_ID_LOOKUP: tag to layout id here, layout id to local
      // number there.
      LAYOUT_TAGS.put("layout/activity_account_cancellation_0", AccountResources.LayoutRes2.activity_account_cancellation);
      LAYOUT_TAGS.put("layout/base_status_view_0", AccountResources.LayoutRes2.base_status_view);
      LAYOUT_TAGS.put("layout/fragment_account_cancellation_0", AccountResources.LayoutRes2.fragment_account_cancellation);
      LAYOUT_TAGS.put("layout/me_account_get_code_frag_0", AccountResources.LayoutRes2.me_account_get_code_frag);
      LAYOUT_TAGS.put("layout/me_account_login_frag_0", AccountResources.LayoutRes2.me_account_login_frag);
      LAYOUT_TAGS.put("layout/me_account_login_quick_frag_0", AccountResources.LayoutRes2.me_account_login_quick_frag);
      LAYOUT_TAGS.put("layout/me_account_main_frag_0", AccountResources.LayoutRes2.me_account_main_frag);
      LAYOUT_TAGS.put("layout/me_account_self_login_dialog_0", AccountResources.LayoutRes2.me_account_self_login_dialog);
      LAYOUT_TAGS.put("layout/me_acoount_set_pass_frag_0", AccountResources.LayoutRes2.me_acoount_set_pass_frag);
      LAYOUT_TAGS.put("layout/set_private_bind_frag_0", AccountResources.LayoutRes2.set_private_bind_frag);
      LAYOUT_TAGS.put("layout/set_private_bind_success_frag_0", AccountResources.LayoutRes2.set_private_bind_success_frag);
      LAYOUT_TAGS.put("layout/set_private_bind_third_frag_0", AccountResources.LayoutRes2.set_private_bind_third_frag);
      LAYOUT_TAGS.put("layout/set_private_choose_modify_pass_0", AccountResources.LayoutRes2.set_private_choose_modify_pass);
      LAYOUT_TAGS.put("layout/set_private_get_code_frag_0", AccountResources.LayoutRes2.set_private_get_code_frag);
      // Round trip for the last entry: getLayoutId gives 2131558955, the lookup gives 15, and
      // getDataBinder builds SetNewPassBinding2.
      LAYOUT_TAGS.put("layout/set_private_set_new_pass_frag_0", AccountResources.LayoutRes2.set_private_set_new_pass_frag);
    }
  }
}

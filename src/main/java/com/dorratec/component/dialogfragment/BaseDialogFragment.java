/*
 * Plain dialog fragment with the shared base behavior and nothing added.
 */
package com.dorratec.component.dialogfragment;

public class BaseDialogFragment extends BaseCommonDialogFragment {

}

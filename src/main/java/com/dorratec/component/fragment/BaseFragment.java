/*
 * Plain fragment with the shared lifecycle logging and nothing added.
 */
package com.dorratec.component.fragment;

public class BaseFragment extends BaseCommonFragment {

}

/*
 * Empty marker class carrying @BindingBuildInfo for androidx data binding.
 */
package com.dorratec.cama;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {

}

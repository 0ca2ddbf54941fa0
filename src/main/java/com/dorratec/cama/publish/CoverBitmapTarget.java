/*
 * Receives the bitmap requested by ComposeFragment.loadCoverImage and shows it in the fragment's
 * cover image view; the start of loading needs no action.
 */
package com.dorratec.cama.publish;

import android.graphics.Bitmap;

import app.image.blur.ResourceTarget;

public class CoverBitmapTarget extends ResourceTarget<Bitmap> {
	private final ComposeFragment fragment;

	public CoverBitmapTarget(ComposeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResourceReady(Bitmap resource) {
		ComposeFragment.getBinding(fragment).coverImage.setImageBitmap(resource);
	}

	@Override
	public void onLoadStarted() {

	}
}

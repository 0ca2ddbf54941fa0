/*
 * Binds a template list item. A TemplateData supplies the title, the download state and the
 * built-in flag, and an ObservableBoolean switches the cover image's constraint ratio.
 * setTemplate, setSelected and later value changes of the observed ObservableBoolean OR bits into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings takes and clears the
 * bits and updates only the views tied to what changed. The template itself is never registered
 * for observation, so changes inside a TemplateData reach the views only when setTemplate is
 * called again.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import adapter.BindingAdapters;
import app.binding.ViewBindingAdapter3;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.RingProgressBar;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;
import app.text.TextBindingAdapter;

public class TemplateItemBinding5 extends StoryMoreListItemBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Slots 5 and 6, the two label images, have no expressions. Slots 0 to 4 are the tagged
		// views whose tags the constructor clears.
		sViewsWithIds.put(ResourceIds.ViewIds.iv_new_label, 5);
		sViewsWithIds.put(ResourceIds.ViewIds.iv_prime_label, 6);
	}

	/**
	 * Pending-change bits: 0x1 selected (a new object or a changed value), 0x2 template, 0x4 full
	 * invalidation. Higher bits are set only in executeBindings' local copy.
	 */
	public long mDirtyFlags = -1L;

	public TemplateItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	public TemplateItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 1 is the single observation slot, which is used for selected.
		super(bindingComponent, root, 1
			, (ConstraintLayout) bindings[0]
			, (ImageView) bindings[1]
			, (ImageView) bindings[3]
			, (ImageView) bindings[5]
			, (ImageView) bindings[6]
			, (RingProgressBar) bindings[2]
			, (TextView) bindings[4]
		);
		this.rootLayout.setTag(null);
		this.coverImage.setTag(null);
		this.deleteImage.setTag(null);
		this.downloadProgress.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 belongs to both mask 0x5 and mask 0x6, so a full invalidation refreshes the
			// cover ratio and every view driven by the template, and applies outline clipping.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Ids 194 and 139 match the values the setters pass to notifyPropertyChanged; any other id
		// returns false.
		if (194 == variableId) {
			setTemplate((TemplateData) variable);
		}
		else if (139 == variableId) {
			setSelected((ObservableBoolean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setSelected(@Nullable ObservableBoolean Portrait) {
		// Registering before storing moves the observer from the previous ObservableBoolean to the
		// new one, or drops it on null, so later set() calls reach onPortraitChanged.
		updateRegistration(0, Portrait);
		this.mSelected = Portrait;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(139);
		super.requestRebind();
	}
	@Override
	public void setTemplate(@Nullable TemplateData TemplateData) {
		this.mTemplate = TemplateData;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(194);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onPortraitChanged((ObservableBoolean) object, fieldId);
		}
		return false;
	}
	/**
	 * Handles slot 0, the selected ObservableBoolean. fieldId 0 marks a value change and sets the
	 * same bit as setSelected.
	 */
	public final boolean onPortraitChanged(ObservableBoolean Portrait, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		TemplateData template = this.mTemplate;
		ObservableBoolean selected = this.mSelected;
		java.lang.String templateShowTitle = null;
		boolean templateIsDownloadFinished = false;
		int portraitVisibilityDownloadProgress7 = 0;
		int portraitVisibilityTitleText6 = 0;
		java.lang.String portraitVisibilityTemplateCoverImage = null;
		boolean selectedGet = false;
		boolean androidTextTitleTextAndroidTextIsEmptyTemplateShowTitle1234 = false;
		boolean templateIsBuiltInTemplate = false;
		boolean portraitTemplateDownloadFinished1 = false;
		boolean portraitBindingAdapterGoneNoDeleteImage3 = false;

		// A null template leaves finished false and the title null. The progress ring then shows,
		// the title is INVISIBLE and the delete icon stays hidden.
		if ((dirtyFlags & 0x6L) != 0) {
			if (template != null) {
				// read template.isDownloadFinished()
				templateIsDownloadFinished = template.isDownloadFinished();
				// read template.showTitle()
				templateShowTitle = template.showTitle();
			}
			if((dirtyFlags & 0x6L) != 0) {
				if(templateIsDownloadFinished) {
						// 0x10 marks a finished download, and that is the only case in which
						// isBuiltInTemplate is read below.
						dirtyFlags |= 0x10L;
						dirtyFlags |= 0x100L;
				}
				else {
						dirtyFlags |= 0x8L;
						dirtyFlags |= 0x80L;
				}
			}

			// read template.isDownloadFinished() ? 8 : 0
			portraitVisibilityDownloadProgress7 = ((templateIsDownloadFinished) ? (8) : (0));
			// read android.text.TextUtils.isEmpty(template.showTitle())
			androidTextTitleTextAndroidTextIsEmptyTemplateShowTitle1234 = TextUtils.isEmpty(templateShowTitle);
			if((dirtyFlags & 0x6L) != 0) {
				if(androidTextTitleTextAndroidTextIsEmptyTemplateShowTitle1234) {
						dirtyFlags |= 0x400L;
				}
				else {
						dirtyFlags |= 0x200L;
				}
			}
			// read android.text.TextUtils.isEmpty(template.showTitle()) ? View.INVISIBLE : View.VISIBLE
			portraitVisibilityTitleText6 = ((androidTextTitleTextAndroidTextIsEmptyTemplateShowTitle1234) ? (4) : (0));
		}
		if ((dirtyFlags & 0x5L) != 0) {
			if (selected != null) {
				// read selected.get()
				selectedGet = selected.get();
			}
			if((dirtyFlags & 0x5L) != 0) {
				if(selectedGet) {
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x20L;
				}
			}

			// read selected.get() ? h,9:16 : w,9:16
			portraitVisibilityTemplateCoverImage = ((selectedGet) ? ("h,9:16") : ("w,9:16"));
		}
		if ((dirtyFlags & 0x10L) != 0) {
			if (template != null) {
				// read template.isBuiltInTemplate()
				templateIsBuiltInTemplate = template.isBuiltInTemplate();
			}

			// read !template.isBuiltInTemplate()
			portraitTemplateDownloadFinished1 = !templateIsBuiltInTemplate;
		}
		// Example: a finished download that is not built in gives true, so the delete icon shows.
		// A finished built-in template, or an unfinished download, hides it.
		if ((dirtyFlags & 0x6L) != 0) {

				// read template.isDownloadFinished() ? !template.isBuiltInTemplate() : false
				portraitBindingAdapterGoneNoDeleteImage3 = ((templateIsDownloadFinished) ? (portraitTemplateDownloadFinished1) : (false));
		}
		if ((dirtyFlags & 0x4L) != 0) {
			// setClipToOutline exists only from API 21.
			if (ViewDataBinding.getBuildSdkInt() >= 21) {
				this.coverImage.setClipToOutline(true);
			}
		}
		if ((dirtyFlags & 0x5L) != 0) {
			// This runs only for a selection change or a full invalidation, so a template change
			// alone leaves the ratio as it was.
			BindingAdapters.setConstraintDimensionRatio(this.coverImage, portraitVisibilityTemplateCoverImage);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			ViewBindingAdapter3.setVisible(this.deleteImage, portraitBindingAdapterGoneNoDeleteImage3);
			this.downloadProgress.setVisibility(portraitVisibilityDownloadProgress7);
			this.titleText.setVisibility(portraitVisibilityTitleText6);
			// The title text is set even when empty; its visibility above is INVISIBLE in that
			// case, so the view still takes up its space.
			TextBindingAdapter.setText(this.titleText, templateShowTitle, null, null);
		}
	}
}

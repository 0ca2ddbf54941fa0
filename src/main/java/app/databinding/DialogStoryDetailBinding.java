/*
 * Binds the story detail dialog to a LiveData<TemplatePOJO> and a click handler. Setting the
 * template registers an observer on local field 0. Later changes arrive through onFieldChange and
 * set dirty bit 0x1, and executeBindings then reads the current TemplateData to fill the duration,
 * segment count, description and title texts and to set the visibility of three icons. Four
 * ClickAdapter instances route clicks into onViewClick by id, which forwards each one to the
 * handler stored at click time. mDirtyFlags is guarded by synchronized(this) because setters and
 * observers write it while executeBindings and hasPendingBindings read it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindingAdapter3;
import app.callback.ClickAdapter;
import app.story.TemplateViewModel;
import app.text.TextBindingAdapter;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.story.list.StoryDetailDialog;
import com.dorratec.cama.camera.story.video.StoryReviewVideoView;
import com.dorratec.cama.widget.RingProgressBar;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;

public class DialogStoryDetailBinding extends StoryDetailDialogBinding implements ClickAdapter.ClickReceiver {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// Slots 11 to 16 are located by view id; the other slots come from the layout's binding
		// tags.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.view_divider, 11);
		sViewsWithIds.put(R.id.cl_bottom, 12);
		sViewsWithIds.put(R.id.view_aplly_bg, 13);
		sViewsWithIds.put(R.id.pb_compose, 14);
		sViewsWithIds.put(R.id.tv_apply, 15);
		sViewsWithIds.put(R.id.pb_donwlaod, 16);
		}
		// views
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final ImageView imageView;

	// listeners
		@Nullable public final View.OnClickListener secondaryClickListener;

		@Nullable public final View.OnClickListener shareClickListener;

		@Nullable public final View.OnClickListener applyClickListener;

		@Nullable public final View.OnClickListener primaryClickListener;

	// 0x1: templateData, 0x2: detailState, 0x8: initial binding
	public long mDirtyFlags = -1L;

	public DialogStoryDetailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
		// Seventeen slots, indexes 0 to 16, matching the highest index used in the constructor.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}
	public DialogStoryDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// localFieldCount is 1 because only templateData is observed, under local field id 0.
		super(bindingComponent, root, 1
			, (ConstraintLayout) bindings[12]
			, (ImageView) bindings[10]
			, (ImageView) bindings[7]
			, (ImageView) bindings[3]
			, (ProgressBar) bindings[14]
			, (RingProgressBar) bindings[16]
			, (FrameLayout) bindings[9]
			, (StoryReviewVideoView) bindings[1]
			, (TextView) bindings[15]
			, (TextView) bindings[5]
			, (TextView) bindings[4]
			, (TextView) bindings[8]
			, (TextView) bindings[6]
			, (View) bindings[13]
			, (ImageView) bindings[11]
		);
		// Clears the tags that mapBindings used to find each bound view.
		this.newLabelIcon.setTag(null);
		this.deleteIcon.setTag(null);
		this.editIcon.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.imageView = (ImageView) bindings[2];
		this.imageView.setTag(null);
		this.applyContainer.setTag(null);
		this.videoView.setTag(null);
		this.durationText.setTag(null);
		this.segmentsText.setTag(null);
		this.contentText.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		// listeners
		this.secondaryClickListener = new ClickAdapter(this, 4);
		this.shareClickListener = new ClickAdapter(this, 2);
		this.applyClickListener = new ClickAdapter(this, 3);
		this.primaryClickListener = new ClickAdapter(this, 1);
		// Sets only the initial bit 0x8 and schedules the first pass, which attaches the listeners
		// and fills every template view.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit counts as pending, including the all-ones starting value -1L that exists
			// before invalidateAll runs.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Variable ids 196, 30 and 218 select the template, the click handler and the view model;
		// any other id returns false, so the caller learns the variable does not belong to this
		// layout.
		if (196 == variableId) {
		setTemplateData((LiveData<TemplatePOJO>) variable);
		} else
		if (30 == variableId) {
		setDetailState((StoryDetailDialog.ClickHandler) variable);
		} else
		if (218 == variableId) {
		setViewModel((TemplateViewModel) variable);
		} else
		{
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setDetailState(@Nullable StoryDetailDialog.ClickHandler detailState) {
		this.detailState = detailState;
		synchronized(this) {
			// Bit 0x2 is outside every mask executeBindings tests, because the handler is only
			// read in onViewClick when a click arrives.
			mDirtyFlags |= 2;
		}
		notifyPropertyChanged(30);
		super.requestRebind();
	}
	@Override
	public void setTemplateData(@Nullable LiveData<TemplatePOJO> templateData) {
		// Registers before storing the field, so the observer on any previous LiveData is replaced
		// and updates to the new one reach onFieldChange as local field 0.
		updateLiveDataRegistration(0, templateData);
		this.templateData = templateData;
		synchronized(this) {
			mDirtyFlags |= 1;
		}
		notifyPropertyChanged(196);
		super.requestRebind();
	}
	@Override
	public void setViewModel(@Nullable TemplateViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only local field 0 exists; any other id returns false and triggers no rebind.
		switch (localFieldId) {
			case 0 :
				return onTemplateDataChanged((LiveData<TemplatePOJO>) object, fieldId);
		}
		return false;
	}
	public final boolean onTemplateDataChanged(LiveData<TemplatePOJO> templateData, int fieldId) {
		switch (fieldId) {
			// LiveData changes arrive with field id 0; setting bit 0x1 and returning true makes
			// the base class schedule a rebind.
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 1;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public final void onViewClick(int id, View view) {
		switch(id) {
			case 1: {
				// localize variables for thread safety
				// detailState
				StoryDetailDialog.ClickHandler detailState = this.detailState;
				// detailState != null
				boolean detailStateJavaLangObjectNull = false;
				// detailState.onCloseClick()
				// detailState != null
				detailStateJavaLangObjectNull = (detailState) != (null);
				if (detailStateJavaLangObjectNull) {
					// Id 1 is the root layout's listener; when no handler is set, the click is
					// dropped.
					detailState.onCloseClick();
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				// detailState
				StoryDetailDialog.ClickHandler detailState = this.detailState;
				// detailState != null
				boolean detailStateJavaLangObjectNull = false;
				// detailState.onEditClick()
				// detailState != null
				detailStateJavaLangObjectNull = (detailState) != (null);
				if (detailStateJavaLangObjectNull) {
					// Id 2 is the listener set on deleteIcon, and it calls onEditClick.
					detailState.onEditClick();
				}
				break;
			}
			case 3: {
				// localize variables for thread safety
				// templateData
				LiveData<TemplatePOJO> templateData = this.templateData;
				// detailState
				StoryDetailDialog.ClickHandler detailState = this.detailState;
				// detailState != null
				boolean detailStateJavaLangObjectNull = false;
				// templateData != null
				boolean templateDataJavaLangObjectNull = false;
				// detailState.onApplyClick(view, templateData.getValue())
				detailStateJavaLangObjectNull = (detailState) != (null);
				templateDataJavaLangObjectNull = (templateData) != (null);
				// Both the handler and the LiveData must be set. The LiveData's current value is
				// passed as it is and can be null if the LiveData has no value yet.
				if (detailStateJavaLangObjectNull && templateDataJavaLangObjectNull) {
					detailState.onApplyClick(view, templateData.getValue());
				}
				break;
			}
			case 4: {
				// localize variables for thread safety
				// detailState
				StoryDetailDialog.ClickHandler detailState = this.detailState;
				// detailState != null
				boolean detailStateJavaLangObjectNull = false;
				// detailState.onDeleteClick()
				// detailState != null
				detailStateJavaLangObjectNull = (detailState) != (null);
				if (detailStateJavaLangObjectNull) {
					// Id 4 is the listener set on newLabelIcon, and it calls onDeleteClick.
					detailState.onDeleteClick();
				}
				break;
			}
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Replaces the flags instead of ORing them, which discards pending bits; 0x8 alone
				// still passes both the 0x8 and 0x9 masks in executeBindings, so a full pass
				// follows.
				mDirtyFlags = 8;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copies and clears the flags under the lock, so a change made during this pass sets
			// fresh bits and schedules another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		LiveData<TemplatePOJO> templatePOJO = this.templateData;
		// 0x9 combines the template bit 0x1 and the initial bit 0x8. A template update gives 0x1 &
		// 0x9 = 0x1, so the template views refresh, while a handler change gives 0x2 & 0x9 = 0, so
		// they are skipped.
		long templateDirtyFlags = dirtyFlags & 0x9L;
		// templateData.isPrimeUsable() ? View.VISIBLE : View.INVISIBLE
		int primeUsableVisibility = 0;
		String templatePOJOTemplateDataShowVideoTime;
		String templatePOJOTemplateDataShowDesc;
		String templatePOJOTemplateDataShowVideoCountP;
		String templatePOJOTemplateDataShowTitle;
		boolean templateDataIsDIYTemplate;
		boolean templateDataIsFirstLoaded;
		if (templateDirtyFlags != 0) {
			TemplatePOJO templatePOJOValue;
			// Each link in the chain of LiveData, value and TemplateData may be null; a null
			// anywhere falls through to the else branches, which give false flags and null texts.
			if (templatePOJO != null) {
				templatePOJOValue = templatePOJO.getValue();
			} else {
				templatePOJOValue = null;
			}
			TemplateData templatePOJOTemplateData;
			if (templatePOJOValue != null) {
				templatePOJOTemplateData = templatePOJOValue.getTemplateData();
			} else {
				templatePOJOTemplateData = null;
			}
			boolean primeUsable;
			if (templatePOJOTemplateData != null) {
				templatePOJOTemplateDataShowVideoTime = templatePOJOTemplateData.showVideoTime();
				templatePOJOTemplateDataShowDesc = templatePOJOTemplateData.showDesc();
				templatePOJOTemplateDataShowVideoCountP = templatePOJOTemplateData.showVideoCountP();
				templatePOJOTemplateDataShowTitle = templatePOJOTemplateData.showTitle();
				templateDataIsDIYTemplate = templatePOJOTemplateData.isDIYTemplate();
				templateDataIsFirstLoaded = templatePOJOTemplateData.isFirstLoaded();
				primeUsable = templatePOJOTemplateData.isPrimeUsable();
			} else {
				primeUsable = false;
				templateDataIsDIYTemplate = false;
				templateDataIsFirstLoaded = false;
				templatePOJOTemplateDataShowVideoTime = null;
				templatePOJOTemplateDataShowDesc = null;
				templatePOJOTemplateDataShowVideoCountP = null;
				templatePOJOTemplateDataShowTitle = null;
			}
			if (templateDirtyFlags != 0) {
				dirtyFlags |= primeUsable ? 0x20L : 0x10L;
			}
			if (!primeUsable) {
				// primeUsableVisibility starts at 0, which is View.VISIBLE, so the image shows
				// only when isPrimeUsable() returns true; otherwise it is INVISIBLE and keeps its
				// layout space.
				primeUsableVisibility = View.INVISIBLE;
			}
		} else {
			templateDataIsFirstLoaded = false;
			templateDataIsDIYTemplate = false;
			templatePOJOTemplateDataShowVideoTime = null;
			templatePOJOTemplateDataShowDesc = null;
			templatePOJOTemplateDataShowVideoCountP = null;
			templatePOJOTemplateDataShowTitle = null;
		}
		// Listeners are attached only on the initial pass, since the ClickAdapter fields are final
		// and never change.
		if ((dirtyFlags & 0x8L) != 0) {
			this.newLabelIcon.setOnClickListener(this.secondaryClickListener);
			this.deleteIcon.setOnClickListener(this.shareClickListener);
			this.rootLayout.setOnClickListener(this.primaryClickListener);
			this.applyContainer.setOnClickListener(this.applyClickListener);
			// setClipToOutline exists only from API 21, so older builds skip it.
			if (ViewDataBinding.getBuildSdkInt() >= 21) {
				this.videoView.setClipToOutline(true);
			}
		}
		// Runs on the same mask as the template block above, so every value used here was computed
		// in this pass.
		if ((dirtyFlags & 0x9L) != 0) {
			// When no template is available, both icon calls receive false and every text call
			// receives null.
			ViewBindingAdapter3.setVisible(this.deleteIcon, templateDataIsDIYTemplate);
			ViewBindingAdapter3.setVisible(this.editIcon, templateDataIsFirstLoaded);
			this.imageView.setVisibility(primeUsableVisibility);
			TextBindingAdapter.setText(this.durationText, templatePOJOTemplateDataShowVideoTime, null, null);
			TextBindingAdapter.setText(this.segmentsText, templatePOJOTemplateDataShowVideoCountP, null, null);
			TextBindingAdapter.setText(this.contentText, templatePOJOTemplateDataShowDesc, null, null);
			TextBindingAdapter.setText(this.titleText, templatePOJOTemplateDataShowTitle, null, null);
		}
	}
}

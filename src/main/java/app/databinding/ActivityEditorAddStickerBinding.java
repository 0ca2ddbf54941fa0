/*
 * Declares the binding type for the add-sticker editor layout. It holds the layout's sticker back
 * image, list and select-image text as final fields. Its static factories either inflate that
 * layout or attach to a view already inflated from it, and each one ends in a ViewDataBinding call
 * keyed by R.layout.activity_editor_add_sticker whose result is cast to this type. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), so callers normally use inflate
 * or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.R;

public abstract class ActivityEditorAddStickerBinding extends ViewDataBinding {
	// views
	@NonNull
	public final ImageView stickerBackImage;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final TextView selectImageText;

	public ActivityEditorAddStickerBinding(Object bindingComponent, View root, int localFieldCount
		, ImageView imgStickerBack
		, RecyclerView rcAddSticker
		, TextView selectImage
	) {
		super(bindingComponent, root, localFieldCount);
		// Constructor parameter names differ from the field names: imgStickerBack becomes
		// stickerBackImage, rcAddSticker becomes recyclerView and selectImage becomes
		// selectImageText.
		this.stickerBackImage = imgStickerBack;
		this.recyclerView = rcAddSticker;
		this.selectImageText = selectImage;
	}

	@NonNull
	public static ActivityEditorAddStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityEditorAddStickerBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The cast throws ClassCastException if the binding returned for this layout is not an
		// instance of this type.
		return (ActivityEditorAddStickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_editor_add_sticker, root, attachToRoot, component);
	}


	@NonNull
	public static ActivityEditorAddStickerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityEditorAddStickerBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes a null parent and attachToRoot false, so the inflated root is detached and the
		// caller must add getRoot() to a parent itself.
		return (ActivityEditorAddStickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_editor_add_sticker, null, false, component);
	}

	public static ActivityEditorAddStickerBinding bind(@NonNull View view) {
		return bindWithComponent( view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityEditorAddStickerBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
		// Binds to an existing view hierarchy instead of inflating a new one, and expects a view
		// inflated from activity_editor_add_sticker.
		return (ActivityEditorAddStickerBinding)ViewDataBinding.bind(component, view, R.layout.activity_editor_add_sticker);
	}

}

/*
 * Binds the item_story_library layout, with its root ConstraintLayout, cover, new and prime
 * labels, ring progress bar, apply and title text. Four bindable values feed it: two primitive
 * flags, a TemplateData and an ObservableBoolean for download state. The static factories inflate
 * that layout or bind an existing view. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). Callers set values through the abstract setters, which a
 * subclass implements, and read them back through getters over the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.widget.RingProgressBar;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;

public abstract class StoryLibraryItemBinding extends ViewDataBinding {
  /**
   * Named root but separate from the inherited ViewDataBinding.getRoot(). Nothing here makes them
   * the same view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView newLabel;

  @NonNull
  public final ImageView primeLabel;

  @NonNull
  public final RingProgressBar progress;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView title;

  /**
   * Primitive boolean, so isNew returns false before setNew runs. Unset and explicitly false
   * cannot be told apart.
   */
  @Bindable
  public boolean mIsNew;

  /**
   * Also primitive, with the same false default as mIsNew.
   */
  @Bindable
  public boolean mPrime;

  @Bindable
  public TemplateData mTemplate;

  /**
   * An ObservableBoolean holder. Replacing the holder goes through setDownloading, while flipping
   * its value is done on the holder itself.
   */
  @Bindable
  public ObservableBoolean mDownloading;

  /**
   * The three ImageViews and two TextViews are positional, so a reordered call compiles with
   * labels or text swapped.
   */
  public StoryLibraryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivCover, ImageView ivNewLabel, ImageView ivPrimeLabel,
      RingProgressBar progressDownload, TextView tvApply, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = clRoot;
    this.cover = ivCover;
    this.newLabel = ivNewLabel;
    this.primeLabel = ivPrimeLabel;
    this.progress = progressDownload;
    this.apply = tvApply;
    this.title = tvTitle;
  }

  /**
   * The setter is named setNew, but the field it pairs with is mIsNew, read through isNew.
   */
  public abstract void setNew(boolean isNew);

  public boolean isNew() {
    return mIsNew;
  }

  public abstract void setPrime(boolean prime);

  public boolean isPrime() {
    return mPrime;
  }

  public abstract void setTemplate(@Nullable TemplateData template);

  @Nullable
  public TemplateData getTemplate() {
    return mTemplate;
  }

  /**
   * Accepts null, in which case getDownloading returns null, so callers must check before calling
   * get on it.
   */
  public abstract void setDownloading(@Nullable ObservableBoolean downloading);

  @Nullable
  public ObservableBoolean getDownloading() {
    return mDownloading;
  }

  @NonNull
  public static StoryLibraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoryLibraryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryLibraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the item is added to root right away. Inside a list adapter, the
    // attach flag is normally false.
    return ViewDataBinding.<StoryLibraryItemBinding>inflateInternal(inflater, R.layout.item_story_library, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoryLibraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoryLibraryItemBinding>inflateInternal(inflater, R.layout.item_story_library, null, false, component);
  }

  public static StoryLibraryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryLibraryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_story_library for the cast to this binding to fit.
    return (StoryLibraryItemBinding)bind(component, view, R.layout.item_story_library);
  }
}

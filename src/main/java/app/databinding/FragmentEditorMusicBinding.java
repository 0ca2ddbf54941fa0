/*
 * Binds the music editor screen's views to a MusicViewModel and a MusicEventHandler. The setters
 * and the two LiveData change callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, then updates only the
 * views whose inputs changed. The tab index LiveData decides which of the three radio buttons is
 * checked and how each is coloured and sized. The panel-visible LiveData swaps the import layout
 * against the tab group and pager. Clicks come back through onViewClick by small integer ids and
 * read the handler or view model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.callback.ClickAdapter;
import app.music.MusicViewModel;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.voice.music.EditorMusicFragment;

public class FragmentEditorMusicBinding extends EditorMusicBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression land at fixed slots of the bindings
        // array, 10 and 11, after the tagged views in slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.tv_import_music, 10);
        sViewsWithIds.put(ResourceIds.ViewIds.fl_container, 11);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener firstTabClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondTabClickListener;
    @Nullable
    public final android.view.View.OnClickListener thirdTabClickListener;
    @Nullable
    public final android.view.View.OnClickListener importClickListener;
    /**
     * Reused listener objects; executeBindings points them at the current handler instead of
     * allocating new ones on each handler change.
     */
    public FragmentEditorMusicBinding.MusicClickCallback musicClickCache;
    public FragmentEditorMusicBinding.TabClickCallback tabClickCache;
    /**
     * Pending-change bits: 0x1 tab index LiveData, 0x2 panel-visible LiveData, 0x4 view model, 0x8
     * handler, 0x10 full rebind. It starts as all ones, and the constructor's invalidateAll
     * narrows it to 0x10.
     */
    public long dirtyFlags = -1L;

    public FragmentEditorMusicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 12 slots: the ten tagged views plus the two id-only views mapped in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FragmentEditorMusicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots, ids 0 and 1, which executeBindings passes to
        // updateLiveDataRegistration for the tab index and panel-visible LiveData.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[6]
                , (FrameLayout) bindings[11], (ImageView) bindings[7]
                , (RadioButton) bindings[3], (RadioButton) bindings[2]
                , (RadioButton) bindings[4], (RadioGroup) bindings[1]
                , (TextView) bindings[9], (TextView) bindings[8]
                , (TextView) bindings[10], (ViewPager2) bindings[5]);
        // Clears the tags that marked these views for mapBindings, so the views carry no binding
        // tag afterwards.
        this.importMusicLayout.setTag(null);
        this.importBackButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.albumRadio.setTag(null);
        this.hotRadio.setTag(null);
        this.mineRadio.setTag(null);
        this.tabGroup.setTag(null);
        this.extractVideoText.setTag(null);
        this.importLocalText.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        this.firstTabClickListener = new ClickAdapter(this, 1);
        this.secondTabClickListener = new ClickAdapter(this, 2);
        this.thirdTabClickListener = new ClickAdapter(this, 3);
        this.importClickListener = new ClickAdapter(this, 4);
        // Marks everything dirty (0x10), so the first executeBindings wires the listeners and
        // reads both LiveData values.
        invalidateAll();
    }

    @Override
    public void setMusicHandler(@Nullable EditorMusicFragment.MusicEventHandler clickProxy) {
        this.musicHandler = clickProxy;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setMusicViewModel(@Nullable MusicViewModel musicViewModel) {
        this.musicViewModel = musicViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCheckedTabIndexChanged((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onInMusicListChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-value change, counts. It sets 0x1 so the next pass redraws the
     * three radio buttons.
     */
    public final boolean onCheckedTabIndexChanged(MutableLiveData<Integer> musicViewModelCheckedTabIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2 so the next pass recomputes the visibility of the import layout, tab group and
     * pager.
     */
    public final boolean onInMusicListChanged(MutableLiveData<Boolean> musicViewModelIsInMusicList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (132 == variableId) {
            setMusicViewModel((MusicViewModel) variable);
        } else if (31 == variableId) {
            setMusicHandler((EditorMusicFragment.MusicEventHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onViewClick(int viewId, View view) {
        switch (viewId) {
            case 1:
                // clickProxy != null
                boolean clickProxyNotNull = false;
                // Reads the field once so the null check and the call use the same handler even if
                // setMusicHandler runs between them. A null handler makes the click a no-op.
                EditorMusicFragment.MusicEventHandler clickProxy = this.musicHandler;

                clickProxyNotNull = (clickProxy) != (null);
                if (clickProxyNotNull) {
                    // Id 1 comes from the hot radio, so it reports tab 0; ids 2 and 3 come from
                    // the album and mine radios and report tabs 1 and 2.
                    clickProxy.onTabClick(view, 0);
                }
                break;
            case 2:
                // clickProxy != null
                boolean clickProxyNotNull1 = false;
                EditorMusicFragment.MusicEventHandler clickProxy1 = this.musicHandler;

                clickProxyNotNull1 = (clickProxy1) != (null);
                if (clickProxyNotNull1) {
                    clickProxy1.onTabClick(view, 1);
                }
                break;
            case 3:
                // clickProxy != null
                boolean clickProxyNotNull2 = false;
                EditorMusicFragment.MusicEventHandler clickProxy2 = this.musicHandler;

                clickProxyNotNull2 = (clickProxy2) != (null);
                if (clickProxyNotNull2) {
                    clickProxy2.onTabClick(view, 2);
                }
                break;
            case 4:
                // musicViewModel != null
                boolean musicViewModelNotNull = false;
                MusicViewModel musicViewModel = this.musicViewModel;

                musicViewModelNotNull = (musicViewModel) != (null);
                if (musicViewModelNotNull) {
                    // Id 4 comes from the import back button; a null view model makes the click a
                    // no-op.
                    musicViewModel.togglePanelVisible();
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MusicViewModel musicViewModel = this.musicViewModel;
        EditorMusicFragment.MusicEventHandler clickProxy = this.musicHandler;
        float hotTextSize = 0.0F;
        boolean mineChecked;
        int albumTextColor;
        float albumTextSize;
        int mineTextColor;
        float mineTextSize;
        int hotTextColor;
        int listVisibility;
        boolean hotChecked;
        boolean albumChecked;
        int importVisibility;
        // 0x17 is every input except the handler. When none of them is set, the else branch zeroes
        // the locals, and those zeros are never applied because each view update below checks its
        // own mask.
        if ((dirtyFlags & 0x17L) != 0L) {
            if ((dirtyFlags & 0x15L) != 0L) {
                // Re-registering slot 0 moves the observer to the current model's LiveData, or
                // drops it when the model is null.
                LiveData<Integer> checkedTabIndex = musicViewModel != null ? musicViewModel.getTabIndex() : null;
                updateLiveDataRegistration(0, checkedTabIndex);
                // safeUnbox turns a null model, LiveData or value into 0, so a model whose tab
                // index is unset still checks the hot tab.
                int tabIndex = ViewDataBinding.safeUnbox(checkedTabIndex != null ? checkedTabIndex.getValue() : null);
                // tab 0 is the hot list, tab 1 the album list, tab 2 the user's own music
                albumChecked = tabIndex == 1;
                mineChecked = tabIndex == 2;
                hotChecked = tabIndex == 0;
                if (albumChecked) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                }
                if (mineChecked) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                }
                if (hotChecked) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x80000L;
                }
                // The checked tab gets full white and the h1 dimension; the others get the 60
                // colour and h3. For tabIndex 1, the album radio gets white and h1 while hot and
                // mine get the dimmed style.
                albumTextColor = ViewDataBinding.getColorFromResource(this.albumRadio,
                        albumChecked ? ResourceIds.ColorIds.com_color_white : ResourceIds.ColorIds.com_color_white_60);
                albumTextSize = albumChecked
                        ? this.albumRadio.getResources().getDimension(ResourceIds.DimenIds.com_title_h1)
                        : this.albumRadio.getResources().getDimension(ResourceIds.DimenIds.com_title_h3);
                mineTextColor = ViewDataBinding.getColorFromResource(this.mineRadio,
                        mineChecked ? ResourceIds.ColorIds.com_color_white : ResourceIds.ColorIds.com_color_white_60);
                mineTextSize = this.mineRadio.getResources()
                        .getDimension(mineChecked ? ResourceIds.DimenIds.com_title_h1 : ResourceIds.DimenIds.com_title_h3);
                hotTextSize = hotChecked
                        ? this.hotRadio.getResources().getDimension(ResourceIds.DimenIds.com_title_h1)
                        : this.hotRadio.getResources().getDimension(ResourceIds.DimenIds.com_title_h3);
                hotTextColor = ViewDataBinding.getColorFromResource(this.hotRadio,
                        hotChecked ? ResourceIds.ColorIds.com_color_white : ResourceIds.ColorIds.com_color_white_60);
            } else {
                albumTextSize = 0.0F;
                mineTextSize = 0.0F;
                hotChecked = false;
                hotTextColor = 0;
                albumTextColor = 0;
                mineTextColor = 0;
                mineChecked = false;
                albumChecked = false;
            }
            // 0x16 covers the panel LiveData, the view model and a full rebind.
            if ((dirtyFlags & 0x16L) != 0L) {
                LiveData<Boolean> isInMusicList = musicViewModel != null ? musicViewModel.getPanelVisible() : null;
                updateLiveDataRegistration(1, isInMusicList);
                // A null value unboxes to false, so with no value the import layout shows and the
                // tab group and pager are gone.
                boolean inMusicList = ViewDataBinding.safeUnbox(isInMusicList != null ? isInMusicList.getValue() : null);
                if (inMusicList) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }
                // The two visibilities are always opposite, so exactly one of the list area and
                // the import layout is shown.
                listVisibility = inMusicList ? View.VISIBLE : View.GONE;
                importVisibility = inMusicList ? View.GONE : View.VISIBLE;
            } else {
                importVisibility = 0;
                listVisibility = 0;
            }
        } else {
            albumTextSize = 0.0F;
            mineTextSize = 0.0F;
            albumChecked = false;
            importVisibility = 0;
            hotTextColor = 0;
            albumTextColor = 0;
            hotChecked = false;
            listVisibility = 0;
            mineTextColor = 0;
            mineChecked = false;
        }
        // 0x18 is the handler flag or a full rebind.
        boolean clickProxyChanged = (dirtyFlags & 0x18L) != 0L;
        MusicClickCallback musicClickCallback;
        TabClickCallback tabClickCallback;
        // With a null handler both callbacks stay null, and the two text views lose their
        // listeners below. A non-null handler is stored in the cached objects, and bindProxy then
        // returns those same instances.
        if (clickProxyChanged && clickProxy != null) {
            if (this.musicClickCache == null) {
                this.musicClickCache = new MusicClickCallback();
            }
            musicClickCallback = this.musicClickCache.bindProxy(clickProxy);
            if (this.tabClickCache == null) {
                this.tabClickCache = new TabClickCallback();
            }
            tabClickCallback = this.tabClickCache.bindProxy(clickProxy);
        } else {
            musicClickCallback = null;
            tabClickCallback = null;
        }
        // Applied only under 0x16, because otherwise the locals hold 0 (VISIBLE), which would show
        // both areas.
        if ((dirtyFlags & 0x16L) != 0L) {
            this.importMusicLayout.setVisibility(importVisibility);
            this.tabGroup.setVisibility(listVisibility);
            this.viewPager.setVisibility(listVisibility);
        }
        // The click adapters are final fields, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.importBackButton.setOnClickListener(importClickListener);
            this.albumRadio.setOnClickListener(secondTabClickListener);
            this.hotRadio.setOnClickListener(firstTabClickListener);
            this.mineRadio.setOnClickListener(thirdTabClickListener);
        }
        // Checked state, colour and size all come from one tabIndex, so the three radios are
        // updated together.
        if ((dirtyFlags & 0x15L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.albumRadio, albumChecked);
            this.albumRadio.setTextColor(albumTextColor);
            TextViewBindingAdapter.setTextSize(this.albumRadio, albumTextSize);
            CompoundButtonBindingAdapter.setChecked(this.hotRadio, hotChecked);
            this.hotRadio.setTextColor(hotTextColor);
            TextViewBindingAdapter.setTextSize(this.hotRadio, hotTextSize);
            CompoundButtonBindingAdapter.setChecked(this.mineRadio, mineChecked);
            this.mineRadio.setTextColor(mineTextColor);
            TextViewBindingAdapter.setTextSize(this.mineRadio, mineTextSize);
        }
        if (clickProxyChanged) {
            this.extractVideoText.setOnClickListener(musicClickCallback);
            this.importLocalText.setOnClickListener(tabClickCallback);
        }
    }

    /**
     * Forwards clicks on the extract-video text to the handler's onImportVideoClick. bindProxy
     * returns null for a null handler, so the view is then left without a listener.
     */
    public static class MusicClickCallback implements View.OnClickListener {
        public EditorMusicFragment.MusicEventHandler clickProxy;

        public MusicClickCallback bindProxy(EditorMusicFragment.MusicEventHandler clickProxy) {
            this.clickProxy = clickProxy;
            return (clickProxy == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Attached only after bindProxy received a non-null handler, so clickProxy is set
            // whenever this listener is on a view.
            this.clickProxy.onImportVideoClick(view);
        }
    }

    /**
     * Same pattern for the local-import text, forwarding to onLocalImportClick.
     */
    public static class TabClickCallback implements View.OnClickListener {
        public EditorMusicFragment.MusicEventHandler clickProxy;

        public TabClickCallback bindProxy(EditorMusicFragment.MusicEventHandler clickProxy) {
            this.clickProxy = clickProxy;
            return (clickProxy == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.clickProxy.onLocalImportClick(view);
        }
    }
}

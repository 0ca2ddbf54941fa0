/*
 * Binds a cache settings screen to a SetCacheFragment.CacheHandler and a SettingsViewModel. Five
 * rows each show the String half of a Pair<Long, String> LiveData and send row clicks to the
 * handler, and a title image sends its clicks to onBackClick. Setters and LiveData change
 * callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock and touches only the views whose bits are set. Bits 0x1–0x10
 * stand for the five observed LiveData sources, 0x20 for the handler, 0x40 for the model and 0x80
 * for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.cama.R;
import com.dorratec.cama.set.SetCacheFragment;

import app.callback.ClickAdapter;
import app.settings2.SettingsViewModel;
import app.text.TextBindingAdapter;

/**
 * Implements ClickAdapter.ClickReceiver so the ClickAdapter built in the constructor can call back
 * into onViewClick. The title image and the size labels with ids are superclass fields; the row
 * containers and their texts are the mboundView fields declared here.
 */
public class CacheListBinding extends SetCacheBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Pending-change bits, always read and written inside synchronized(this). It starts at -1 (all
     * bits set), and the constructor's invalidateAll then replaces it with 0x80. Zero means
     * executeBindings has nothing waiting.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback60;
    /**
     * Each FrameLayout gets one row's click listener, and the TextView that follows it shows that
     * row's size text: 10/11 others, 2/3 music, 4/5 video, 6/7 firmware, 8/9 template.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.FrameLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.FrameLayout mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.FrameLayout mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    static {
        // Slots start at 12 because slots 0–11 hold the tagged views bound in the constructor. The
        // size 18 passed to mapBindings covers slots 0–17.
        sViewsWithIds.put(R.id.tv_title_center, 12);
        sViewsWithIds.put(R.id.tv_music, 13);
        sViewsWithIds.put(R.id.tv_video, 14);
        sViewsWithIds.put(R.id.tv_firm, 15);
        sViewsWithIds.put(R.id.tv_template, 16);
        sViewsWithIds.put(R.id.tv_others, 17);
    }

    public CacheListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array with the views found under root, and the
        // three-argument constructor then casts each one by its slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public CacheListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields and matches local ids 0–4 in
        // updateLiveDataRegistration and onFieldChange. Slot 1 is the title image; slots 12–17 are
        // the id-only labels.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]);
        // Each bound view has its tag reset to null once mapBindings has found it.
        this.ivTitleLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback60 = new ClickAdapter(this, 1);
        // Must run after every view and the title listener are assigned, because the first
        // executeBindings reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough for a full pass: the handler mask and every row mask include
            // it, so all rows re-register, reread their text and get listeners, and the back
            // listener is set.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits left by a setter whose requested
            // rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 30 goes to the handler and id 218 to the model. Any other id changes nothing
        // and returns false. A value of the wrong type fails its cast with a ClassCastException.
        if (30 == variableId) {
            setCacheHandler((SetCacheFragment.CacheHandler) variable);
        } else if (218 == variableId) {
            setCacheModel((SettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCacheHandler(@Nullable SetCacheFragment.CacheHandler CacheHandler) {
        this.mCacheHandler = CacheHandler;
        synchronized (this) {
            // Bit 0x20 only rebuilds the five row click listeners. No text mask contains it, so
            // the texts are not recomputed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setCacheModel(@Nullable SettingsViewModel CacheModel) {
        this.mCacheModel = CacheModel;
        synchronized (this) {
            // Bit 0x40 is in every row's text mask. A new model therefore re-registers all five
            // LiveData sources, or drops them when the model is null, and rereads their values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called for a LiveData registered in executeBindings, using the local id it was
        // registered under: 0 video, 1 template, 2 firmware, 3 others, 4 music. An unknown id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeVideo((androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.lang.Long, java.lang.String>>) object, fieldId);
            case 1:
                return onChangeTemplate((androidx.lifecycle.LiveData<androidx.core.util.Pair<java.lang.Long, java.lang.String>>) object, fieldId);
            case 2:
                return onChangeFirmware((androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.lang.Long, java.lang.String>>) object, fieldId);
            case 3:
                return onChangeOthers((androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.lang.Long, java.lang.String>>) object, fieldId);
            case 4:
                return onChangeMusic((androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.lang.Long, java.lang.String>>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeVideo(androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.lang.Long, java.lang.String>> VideoCache, int fieldId) {
        // Only field id 0 marks the row dirty. Returning true lets the binding schedule a rebind;
        // false leaves it alone. The four handlers below follow the same pattern with bits 0x2,
        // 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTemplate(androidx.lifecycle.LiveData<androidx.core.util.Pair<java.lang.Long, java.lang.String>> TemplateCache, int fieldId) {
        // Bit 0x2 is tested only by the template row mask 0xc2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFirmware(androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.lang.Long, java.lang.String>> FirmwareCache, int fieldId) {
        // Bit 0x4 is tested only by the firmware row mask 0xc4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOthers(androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.lang.Long, java.lang.String>> OthersCache, int fieldId) {
        // Bit 0x8 is tested only by the others row mask 0xc8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMusic(androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.lang.Long, java.lang.String>> MusicCache, int fieldId) {
        // Bit 0x10 is tested only by the music row mask 0xd0.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a bit set by a change during the rest of
            // this pass stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses one handler and one model
        // even if a setter runs in the meantime.
        SetCacheFragment.CacheHandler cacheHandler = mCacheHandler;
        SettingsViewModel cacheModel = mCacheModel;
        // 0xa0 is a full rebind (0x80) or a handler change (0x20). The row listeners are rebuilt
        // only in these cases.
        long handlerFlags = dirtyFlags & 0xa0L;
        VideoCacheClickListener videoClick;
        FirmwareCacheClickListener firmwareClick;
        TemplateCacheClickListener templateClick;
        OthersCacheClickListener othersClick;
        MusicCacheClickListener musicClick;
        // With a null handler every row listener stays null, so the setOnClickListener calls below
        // clear the old listeners.
        if (handlerFlags != 0L && cacheHandler != null) {
            // Each listener is created on first use and kept in its field. setValue points it at
            // the current handler, so later passes reuse the same object.
            VideoCacheClickListener video = videoListener;
            if (video == null) {
                video = new VideoCacheClickListener();
                videoListener = video;
            }
            videoClick = video.setValue(cacheHandler);
            FirmwareCacheClickListener firmware = firmwareListener;
            if (firmware == null) {
                firmware = new FirmwareCacheClickListener();
                firmwareListener = firmware;
            }
            firmwareClick = firmware.setValue(cacheHandler);
            TemplateCacheClickListener template = templateListener;
            if (template == null) {
                template = new TemplateCacheClickListener();
                templateListener = template;
            }
            templateClick = template.setValue(cacheHandler);
            OthersCacheClickListener others = othersListener;
            if (others == null) {
                others = new OthersCacheClickListener();
                othersListener = others;
            }
            othersClick = others.setValue(cacheHandler);
            MusicCacheClickListener music = musicListener;
            if (music == null) {
                music = new MusicCacheClickListener();
                musicListener = music;
            }
            musicClick = music.setValue(cacheHandler);
        } else {
            musicClick = null;
            videoClick = null;
            firmwareClick = null;
            templateClick = null;
            othersClick = null;
        }
        // These stay null for rows that are not reread. Such rows also skip their setText below,
        // so the null is never shown.
        java.lang.String videoCacheValueSecond = null;
        java.lang.String templateCacheValueSecond = null;
        java.lang.String firmwareCacheValueSecond = null;
        java.lang.String othersCacheValueSecond = null;
        java.lang.String musicCacheValueSecond = null;

        // 0xdf is every bit except the handler bit 0x20, so a change of handler alone skips all
        // LiveData work.
        if ((dirtyFlags & 0xdfL) != 0) {
            // 0xc1 means a full rebind, a model change or a video change. Example: a music change
            // alone leaves flags 0x10. That passes 0xdf but matches only 0xd0, so only the music
            // row is reread and only mboundView3 gets new text.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData videoCache = null;
                if (cacheModel != null) {
                    videoCache = cacheModel.tempCacheSize;
                }
                // Registering under id 0 with this LiveData, or with null when there is no model,
                // replaces the earlier observer. onChangeVideo therefore follows whatever source
                // the current model holds.
                updateLiveDataRegistration(0, videoCache);
                Pair videoCacheValue = null;
                if (videoCache != null) {
                    videoCacheValue = (Pair) videoCache.getValue();
                }
                // A missing model, LiveData or value leaves the text null. Only the Pair's String
                // part is shown; the Long part is not used in this binding.
                if (videoCacheValue != null) {
                    videoCacheValueSecond = (String) videoCacheValue.second;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<Pair<Long, String>> templateCache = null;
                if (cacheModel != null) {
                    // The template row reads cacheSizeSource, a plain LiveData, which is why
                    // onFieldChange casts id 1 to LiveData rather than MutableLiveData.
                    templateCache = cacheModel.cacheSizeSource;
                }
                updateLiveDataRegistration(1, templateCache);
                Pair<Long, String> templateCacheValue = null;
                if (templateCache != null) {
                    templateCacheValue = templateCache.getValue();
                }
                if (templateCacheValue != null) {
                    templateCacheValueSecond = templateCacheValue.second;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData firmwareCache = null;
                if (cacheModel != null) {
                    firmwareCache = cacheModel.firmwareCacheSize;
                }
                updateLiveDataRegistration(2, firmwareCache);
                Pair firmwareCacheValue = null;
                if (firmwareCache != null) {
                    firmwareCacheValue = (Pair) firmwareCache.getValue();
                }
                if (firmwareCacheValue != null) {
                    firmwareCacheValueSecond = (String) firmwareCacheValue.second;
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData othersCache = null;
                if (cacheModel != null) {
                    othersCache = cacheModel.miscCacheSize;
                }
                updateLiveDataRegistration(3, othersCache);
                Pair othersCacheValue = null;
                if (othersCache != null) {
                    othersCacheValue = (Pair) othersCache.getValue();
                }
                if (othersCacheValue != null) {
                    othersCacheValueSecond = (String) othersCacheValue.second;
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData musicCache = null;
                if (cacheModel != null) {
                    musicCache = cacheModel.musicCacheSize;
                }
                updateLiveDataRegistration(4, musicCache);
                Pair musicCacheValue = null;
                if (musicCache != null) {
                    musicCacheValue = (Pair) musicCache.getValue();
                }
                if (musicCacheValue != null) {
                    musicCacheValueSecond = (String) musicCacheValue.second;
                }
            }
        }
        // The back listener never changes, so it is set only on full rebinds.
        if ((dirtyFlags & 0x80L) != 0) {
            this.ivTitleLeft.setOnClickListener(mCallback60);
        }
        // Uses the same condition as the listener block above, so each row container receives
        // exactly the value just computed, including null.
        if (handlerFlags != 0) {
            this.mboundView10.setOnClickListener(othersClick);
            this.mboundView2.setOnClickListener(musicClick);
            this.mboundView4.setOnClickListener(videoClick);
            this.mboundView6.setOnClickListener(firmwareClick);
            this.mboundView8.setOnClickListener(templateClick);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Each text mask matches the one used when that row's value was read, so setText runs
            // only for rows reread in this pass.
            TextBindingAdapter.setText(this.mboundView11, othersCacheValueSecond, null, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextBindingAdapter.setText(this.mboundView3, musicCacheValueSecond, null, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextBindingAdapter.setText(this.mboundView5, videoCacheValueSecond, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextBindingAdapter.setText(this.mboundView7, firmwareCacheValueSecond, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextBindingAdapter.setText(this.mboundView9, templateCacheValueSecond, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SetCacheFragment.CacheHandler cacheHandler = mCacheHandler;
        // The id given to the ClickAdapter is not checked. In this class only ivTitleLeft uses
        // that adapter, and a null handler makes the click do nothing.
        boolean cacheHandlerJavaLangObjectNull = false;

        cacheHandlerJavaLangObjectNull = (cacheHandler) != (null);
        if (cacheHandlerJavaLangObjectNull) {
            cacheHandler.onBackClick(callbackArg_0);
        }
    }
    /**
     * Each row listener holds the handler and calls one of its methods. setValue returns null for
     * a null handler, so a listener is never attached without a callback.
     */
    public static class FirmwareCacheClickListener implements android.view.View.OnClickListener{
        public SetCacheFragment.CacheHandler callback;

        public FirmwareCacheClickListener setValue(SetCacheFragment.CacheHandler arg0) {
            this.callback = arg0;
            return arg0 == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null handler, so callback is set
            // before the listener can be attached.
            this.callback.onFirmwareClick(arg0);
        }
    }
    /**
     * Same pattern as the firmware listener, forwarding to onTemplateClick.
     */
    public static class TemplateCacheClickListener implements android.view.View.OnClickListener{
        public SetCacheFragment.CacheHandler callback;

        public TemplateCacheClickListener setValue(SetCacheFragment.CacheHandler arg0) {
            this.callback = arg0;
            return arg0 == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.callback.onTemplateClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onOthersClick.
     */
    public static class OthersCacheClickListener implements android.view.View.OnClickListener{
        public SetCacheFragment.CacheHandler callback;

        public OthersCacheClickListener setValue(SetCacheFragment.CacheHandler arg0) {
            this.callback = arg0;
            return arg0 == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.callback.onOthersClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onVideoClick.
     */
    public static class VideoCacheClickListener implements android.view.View.OnClickListener{
        public SetCacheFragment.CacheHandler callback;

        public VideoCacheClickListener setValue(SetCacheFragment.CacheHandler arg0) {
            this.callback = arg0;
            return arg0 == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.callback.onVideoClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onMusicClick.
     */
    public static class MusicCacheClickListener implements android.view.View.OnClickListener{
        public SetCacheFragment.CacheHandler callback;

        public MusicCacheClickListener setValue(SetCacheFragment.CacheHandler arg0) {
            this.callback = arg0;
            return arg0 == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.callback.onMusicClick(arg0);
        }
    }

    /**
     * Cached listener instances. Each is null until the first pass with a non-null handler, then
     * reused so that binding a new handler allocates nothing.
     */
    public VideoCacheClickListener videoListener;
    public FirmwareCacheClickListener firmwareListener;
    public TemplateCacheClickListener templateListener;
    public OthersCacheClickListener othersListener;
    public MusicCacheClickListener musicListener;

}

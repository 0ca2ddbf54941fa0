/*
 * Gives typed access to the hot-music list layout: a music RecyclerView, a SwipeRefreshLayout and
 * a StatusView, plus bindable variables for a MusicListViewModel, a LoadStateViewModel and a
 * RetryHandler. Static factories inflate R.layout.fragment_editor_music_hot or bind an existing
 * view; F, G and A fill in the default DataBindingComponent and delegate to I, H and B. The
 * getters E, D and C return the bindable fields as they currently stand, null until assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.LoadStateViewModel;

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;
import com.dorratec.cama.voice.music.MusicListViewModel;
import com.dorratec.cama.voice.music.hot.EditorMusicHotFragment;

//编辑器-音乐-热门内容
public abstract class FragmentEditorMusicHotBinding extends ViewDataBinding {
    /**
     * These three views are fixed at construction and must all be present in the layout.
     */
    @NonNull
    public final RecyclerView musicList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final StatusView statusView;
    @Bindable
    public MusicListViewModel musicListViewModel;
    /**
     * musicHotItem holds a LoadStateViewModel and musicHotListener a RetryHandler; both are read
     * back through D and C.
     */
    @Bindable
    public LoadStateViewModel musicHotItem;
    @Bindable
    public EditorMusicHotFragment.RetryHandler musicHotListener;

    /**
     * After the superclass receives component, root and observed-field count, rcMusicList,
     * sflRefresh and statusView are stored in that order.
     */
    public FragmentEditorMusicHotBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, RecyclerView rcMusicList,
                                            SwipeRefreshLayout sflRefresh, StatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.musicList = rcMusicList;
        this.refreshLayout = sflRefresh;
        this.statusView = statusView;
    }

    /**
     * The setters are abstract, so their effect lives in the concrete subclass rather than here.
     */
    public abstract void setMusicListViewModel(@Nullable MusicListViewModel vm);

    public abstract void setMusicHotItem(@Nullable LoadStateViewModel viewModel);

    public abstract void setMusicHotListener(@Nullable EditorMusicHotFragment.RetryHandler clickHander);

    @Nullable
    public MusicListViewModel E() {
        return musicListViewModel;
    }

    @Nullable
    public LoadStateViewModel D() {
        return musicHotItem;
    }

    @Nullable
    public EditorMusicHotFragment.RetryHandler C() {
        return musicHotListener;
    }

    @NonNull
    public static FragmentEditorMusicHotBinding F(@NonNull LayoutInflater inflater) {
        return I(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to H; root supplies layout params and, if attachToRoot is true, also becomes the
     * parent.
     */
    @NonNull
    public static FragmentEditorMusicHotBinding G(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return H(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditorMusicHotBinding H(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        return ViewDataBinding.<FragmentEditorMusicHotBinding>inflateInternal(inflater, R.layout.fragment_editor_music_hot, root, attachToRoot, component);
    }

    /**
     * Same as H with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragmentEditorMusicHotBinding I(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<FragmentEditorMusicHotBinding>inflateInternal(inflater, R.layout.fragment_editor_music_hot, null, false, component);
    }

    /**
     * Binds a view that was already inflated from fragment_editor_music_hot instead of inflating a
     * new one.
     */
    public static FragmentEditorMusicHotBinding A(@NonNull View view) {
        return B(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditorMusicHotBinding B(@NonNull View view, @Nullable Object component) {
        // The cast assumes bind returns the binding type registered for this layout id.
        return (FragmentEditorMusicHotBinding)bind(component, view, R.layout.fragment_editor_music_hot);
    }
}

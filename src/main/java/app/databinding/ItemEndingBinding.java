/*
 * Binds one ending entry to its row: a cover image, a title, a selection border and a download
 * ring. Setters for sort order, filter and album store the value, set a dirty bit and request a
 * rebind. Observed values (the filter's selected-position LiveData and the album's progress)
 * report back through onFieldChange, which sets their own bits. executeBindings then snapshots and
 * clears the bits and refreshes only the views whose inputs changed, while clicks on the row or
 * the ring return through onViewClick, which selects the ending or hands it to the filter
 * depending on download state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MediatorLiveData;

import com.dorratec.cama.R;

import app.callback.ClickAdapter;
import app.image.ImageBindings;
import app.settings.EndingInfo;
import app.settings.EndingViewModel;
import app.text.TextBindingAdapter;
import com.dorratec.cama.widget.RingProgressBar;
import com.dorratec.cama.widget.RoundImageView;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;

/**
 * Takes the view fields and mSortOrder, mFilter and mAlbum from the layout's abstract binding, and
 * is itself the ClickReceiver for both click adapters made in the constructor.
 */
public class ItemEndingBinding extends ItemEndingLayoutBinding implements ClickAdapter.ClickReceiver {
    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Set to null in the static block below, so no view is looked up by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View divider;

    /**
     * Both listeners are ClickAdapter instances made in the constructor; the main one carries id 1
     * and the delete one id 2, which onViewClick switches on.
     */
    @Nullable
    public final View.OnClickListener mainClickCallback;
    @Nullable
    public final View.OnClickListener deleteClickCallback;

    /**
     * Bit map of pending work: 0x1 list, 0x2 selected-position LiveData, 0x4 download progress,
     * 0x8 sort order, 0x10 filter, 0x20 album, 0x40 full refresh; 0x80 to 0x400 record branch
     * results inside executeBindings. Starts at -1, which the constructor's invalidateAll replaces
     * with 0x40.
     */
    public long dirtyFlags = -1;

    /**
     * Collects the six tagged views, indices 0 to 5, from the root and hands the array to the
     * three-argument constructor below.
     */
    public ItemEndingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x40 instead of OR-ing it drops any earlier bits, which loses nothing because
        // every mask in executeBindings includes 0x40.
        synchronized (this) {
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed; executeBindings resets the field to 0.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each recognised id goes to its setter and true is returned; any other id returns false.
        // A value of the wrong type fails the cast with ClassCastException.
        if (140 == variableId) {
            setSortOrder((Integer) variable);
        } else if (113 == variableId) {
            setAlbums((ObservableList<EndingInfo>) variable);
        } else if (70 == variableId) {
            setFilter((EndingViewModel) variable);
        } else if (69 == variableId) {
            setAlbum((EndingInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSortOrder(@Nullable Integer sortOrder) {
        this.mSortOrder = sortOrder;
        synchronized (this) {
            // 0x8 is part of the border mask 0x5a, so a new sort order recomputes only the border
            // visibility.
            dirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs outside observers of this binding, while requestRebind
        // schedules executeBindings for the views.
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setAlbums(@Nullable ObservableList<EndingInfo> albums) {
        this.mAlbums = albums;
    }

    @Override
    public void setFilter(@Nullable EndingViewModel filter) {
        this.mFilter = filter;
        synchronized (this) {
            // 0x10 is also in 0x5a: a new filter brings a new selected-position LiveData to
            // register and compare against.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setAlbum(@Nullable EndingInfo album) {
        this.mAlbum = album;
        synchronized (this) {
            // 0x20 is in both 0x64 and 0x60, so a new album refreshes progress, cover, title and
            // download visibility.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: slot
        // 1 is the selected-position LiveData and slot 2 the download progress; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeEndingList((ObservableList<EndingInfo>) object, fieldId);
            }
            case 1: {
                return onChangeEndingViewModelSelectedPosition((MediatorLiveData<Integer>) object, fieldId);
            }
            case 2: {
                return onChangeEndingInfoDownloadProgress((ObservableInt) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeEndingList(ObservableList<EndingInfo> endingInfos, int fieldId) {
        // Only fieldId 0, the whole-object change, is acted on; returning true tells the base
        // class a rebind is needed, any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEndingViewModelSelectedPosition(MediatorLiveData<Integer> selectedPosition, int fieldId) {
        // Sets 0x2, which is in the border mask, so a new selected index re-evaluates whether this
        // row shows its border.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEndingInfoDownloadProgress(ObservableInt downloadProgress, int fieldId) {
        // Sets 0x4, which is in the progress mask 0x64, so only the ring's progress is redrawn.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means anything that changes while views are updated
        // sets fresh bits in the field and gets its own pass, instead of being wiped by a late
        // reset.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer endingViewModelSelectedPositionGetValue = null;
        int progressGet = 0;
        int viewBorderVisibilityIncoming = 0;
        java.lang.String coverUrl = null;
        androidx.lifecycle.LiveData<java.lang.Integer> endingViewModelSelectedPosition = null;
        java.lang.Integer sortOrder = this.mSortOrder;
        androidx.databinding.ObservableInt endingInfoDownloadProgress = null;
        com.dorratec.editortemplate.data.database.model.template.TemplatePOJO albumPojo = null;
        com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData pojoTemplateData = null;
        app.settings.EndingViewModel filter = this.mFilter;
        app.settings.EndingInfo album = this.mAlbum;

        // Border pass for a full refresh, filter, sort order or selected position. Example:
        // sortOrder 2 and selected value 2 give equals true and visibility 0 (VISIBLE); selected 3
        // gives 4 (INVISIBLE). Objects.equals also counts null against null as equal, so a row
        // with no sort order shows its border while the selected value is null.
        if ((dirtyFlags & 0x5aL) != 0) {


            if ((dirtyFlags & 0x5aL) != 0) {

                    if (filter != null) {
                        // read filter.selectedPosition
                        endingViewModelSelectedPosition = filter.getSelectedIndexDistinct();
                    }
                // Points observer slot 1 at the current LiveData, or clears it when there is no
                // filter, so later value changes come back through onFieldChange as slot 1.
                updateLiveDataRegistration(1, endingViewModelSelectedPosition);


                    if (endingViewModelSelectedPosition != null) {
                        // read filter.selectedPosition.getValue()
                        endingViewModelSelectedPositionGetValue = endingViewModelSelectedPosition.getValue();
                    }


                    // read sortOrder == filter.selectedPosition.getValue()
                    boolean sortOrderFilterSelectedPositionGetValue = java.util.Objects.equals(sortOrder, endingViewModelSelectedPositionGetValue);
                if((dirtyFlags & 0x5aL) != 0) {
                    if(sortOrderFilterSelectedPositionGetValue) {
                            // These branch bits go into the local copy only, so they never reach
                            // the field or hasPendingBindings.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read sortOrder == filter.selectedPosition.getValue() ? 0 : 4
                    viewBorderVisibilityIncoming = ((sortOrderFilterSelectedPositionGetValue) ? (0) : (4));
            }
        }
        // Stays 0 when the album or its progress is null, so the ring is reset instead of keeping
        // an old value.
        int albumDownloadProgress = 0;
        if ((dirtyFlags & 0x64L) != 0) {


                if (album != null) {
                    // read album.downloadProgress
                    endingInfoDownloadProgress = album.getProgress();
                }
            // Slot 2 now watches this album's ObservableInt, so each progress change sets 0x4 and
            // redraws only the ring.
            updateRegistration(2, endingInfoDownloadProgress);


                if (endingInfoDownloadProgress != null) {
                    // read album.downloadProgress.get()
                    progressGet = endingInfoDownloadProgress.get();
                }
            albumDownloadProgress = progressGet;
        }
        java.lang.String pojoTemplateDataShowTitle = null;
        int pojoTemplateDataIsDownloadFinishedViewGONEViewVISIBLE = 0;
        boolean pojoTemplateDataIsDownloadFinished = false;
        // Album pass for a full refresh or a new album: walks album, pojo, templateData, and any
        // null link leaves cover and title null and isDownloadFinished false, which keeps the ring
        // and divider VISIBLE.
        if ((dirtyFlags & 0x60L) != 0) {


                if (album != null) {
                    // read album.pojo
                    albumPojo = album.getPojo();
                }


                if (albumPojo != null) {
                    // read album.pojo.templateData
                    pojoTemplateData = albumPojo.getTemplateData();
                }


                if (pojoTemplateData != null) {
                    // read album.pojo.templateData.coverUrl
                    coverUrl = pojoTemplateData.getCoverUrl();
                    // read album.pojo.templateData.showTitle()
                    pojoTemplateDataShowTitle = pojoTemplateData.showTitle();
                    // read album.pojo.templateData.isDownloadFinished()
                    pojoTemplateDataIsDownloadFinished = pojoTemplateData.isDownloadFinished();
                }

                if((dirtyFlags & 0x60L) != 0) {
                    if(pojoTemplateDataIsDownloadFinished) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read album.pojo.templateData.isDownloadFinished() ? View.GONE : View.VISIBLE
                pojoTemplateDataIsDownloadFinishedViewGONEViewVISIBLE = ((pojoTemplateDataIsDownloadFinished) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x5aL) != 0) {

            // Written only when a border input changed; otherwise the view keeps its last
            // visibility.
            this.viewBorder.setVisibility(viewBorderVisibilityIncoming);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.viewDownload.setProgress(albumDownloadProgress);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The placeholder drawable is resolved from the image view's context on every album
            // pass; coverUrl may be null here when the template chain is incomplete.
            ImageBindings.loadImage(this.ivEnding, coverUrl, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivEnding.getContext(), R.drawable.ic_zf_bjq_placeholder_figure), 0, true, false, null, null, null);
            // Divider and download ring share one value: GONE once the template is downloaded,
            // VISIBLE before.
            this.divider.setVisibility(pojoTemplateDataIsDownloadFinishedViewGONEViewVISIBLE);
            TextBindingAdapter.setText(this.tvFilterName, pojoTemplateDataShowTitle, null, null);
            this.viewDownload.setVisibility(pojoTemplateDataIsDownloadFinishedViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full refresh, which the constructor's invalidateAll
        // guarantees for the first pass; the callbacks read the current fields at click time, so
        // they need no re-attaching when variables change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.rootLayout.setOnClickListener(mainClickCallback);
            this.viewDownload.setOnClickListener(deleteClickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClick(int id, View view) {
        switch (id) {
            // Id 1 is the row click. safeUnbox turns a null sort order into 0, so a row without an
            // order selects index 0.
            case 1: {
                // localize variables for thread safety
                // sortOrder
                java.lang.Integer sortOrder = this.mSortOrder;
                // filter
                app.settings.EndingViewModel filter = this.mFilter;
                // album
                app.settings.EndingInfo album = this.mAlbum;
                if (album != null) {
                    // read album.pojo
                    com.dorratec.editortemplate.data.database.model.template.TemplatePOJO albumPojo = album.getPojo();
                    if (albumPojo != null) {
                        // read album.pojo.templateData
                        com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData pojoTemplateData = albumPojo.getTemplateData();
                        // select this ending only once its template is downloaded
                        if (pojoTemplateData != null && pojoTemplateData.isDownloadFinished() && filter != null) {
                            filter.setSelectedIndex(safeUnbox(sortOrder));
                        }
                    }
                }

                break;
            }
            // Id 2 is the download-ring click. A downloaded ending is selected by sort order as in
            // case 1; otherwise the album goes to setSelectedEndingInfo only when its progress
            // reads exactly 0, so a click at progress 35, or with a null progress, does nothing.
            case 2: {
                // localize variables for thread safety
                // sortOrder
                java.lang.Integer sortOrder = this.mSortOrder;
                // filter
                app.settings.EndingViewModel filter = this.mFilter;
                // album
                app.settings.EndingInfo album = this.mAlbum;
                if (album != null) {
                    // read album.pojo
                    com.dorratec.editortemplate.data.database.model.template.TemplatePOJO albumPojo = album.getPojo();
                    if (albumPojo != null) {
                        // read album.pojo.templateData
                        com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData pojoTemplateData = albumPojo.getTemplateData();
                        if (pojoTemplateData != null) {
                            if (pojoTemplateData.isDownloadFinished()) {
                                if (filter != null) {
                                    filter.setSelectedIndex(safeUnbox(sortOrder));
                                }
                            } else {
                                // read album.downloadProgress
                                androidx.databinding.ObservableInt endingInfoDownloadProgress = album.getProgress();
                                // hand the ending over only when no download is in progress
                                if (endingInfoDownloadProgress != null && endingInfoDownloadProgress.get() == 0
                                        && filter != null) {
                                    filter.setSelectedEndingInfo(album);
                                }
                            }
                        }
                    }
                }

                break;
            }
        }
    }
    /**
     * Indices in bindings: 0 root layout, 1 cover image, 2 divider, 3 border view, 4 download
     * ring, 5 title; the 3 is the number of observed-field slots, matching slots 0 to 2 in
     * onFieldChange.
     */
    public ItemEndingBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 3
              , (com.dorratec.cama.widget.RoundImageView) bindings[1]
              , (android.widget.TextView) bindings[5]
              , (android.view.View) bindings[3]
              , (com.dorratec.cama.widget.RingProgressBar) bindings[4]
              );
        // Removes the markers mapBindings used to find these views, so their tags hold nothing
        // once binding is set up.
        this.ivEnding.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.tvFilterName.setTag(null);
        this.viewBorder.setTag(null);
        this.viewDownload.setTag(null);
        // Stores this binding on the root so a later DataBindingUtil lookup on that view returns
        // it.
        setRootTag(root);
        // listeners
        mainClickCallback = new app.callback.ClickAdapter(this, 1);
        deleteClickCallback = new app.callback.ClickAdapter(this, 2);
        // Marks everything dirty so the first executeBindings sets every view and attaches both
        // listeners.
        invalidateAll();
    }
    static {
        sViewsWithIds = null;
    }
}

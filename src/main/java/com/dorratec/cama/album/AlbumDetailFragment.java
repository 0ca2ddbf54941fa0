/*
 * Shows one album item per page in a ViewPager2 and keeps the title bar in step with the page
 * shown. The activity's PhotoAlbumViewModel supplies the sections; each update rebuilds the item
 * list, reselects the item held in current and refreshes the title and favorite button. Page
 * swipes feed the same showCurrent step, and every title bar handler acts on current, so current
 * must always be the shown page's item.
 */
package com.dorratec.cama.album;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import album.PhotoAlbumViewModel;
import app.databinding.AlbumDetailBinding;
import app.databinding.AlbumPagerContentBinding;

/**
 * Pages through the album's items one at a time, starting at the one tapped in the list. The
 * title bar favorites, deletes, edits (hands the item to an editing app) or shows its info.
 */
public class AlbumDetailFragment extends BaseTranslationBindingFragment {
    public AlbumDetailBinding binding;
    public PhotoAlbumViewModel viewModel;
    /**
     * Holds the shown item. newInstance seeds it with the tapped item, and showItems uses it to
     * find where to land after each update.
     */
    public final ObservableField<AlbumSection> current = new ObservableField<>();
    public final ObservableBoolean selectable = new ObservableBoolean();
    /**
     * Holds only non-header sections; pager positions match the indexes here, and the adapter
     * reads this list directly.
     */
    public final List<AlbumSection> items = new ArrayList<>();
    public final PagerAdapter pagerAdapter = new PagerAdapter();

    public static AlbumDetailFragment newInstance(@NonNull AlbumSection section) {
        AlbumDetailFragment fragment = new AlbumDetailFragment();
        // current is set on the field directly rather than through arguments.
        fragment.current.set(section);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_album_detail;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (AlbumDetailBinding) dataBinding;
        viewModel = new ViewModelProvider(requireActivity()).get(PhotoAlbumViewModel.class);
        binding.setAlbumSection(current);
        binding.setSelectable(selectable);
        binding.setHandler(new AlbumClickProxy());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is set before the observer starts, so the first update can already move the
        // pager to a page.
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Guards against a page callback for a position the rebuilt list no longer has.
                if (position < items.size()) {
                    showCurrent(items.get(position));
                }
            }
        });
        // The observer is tied to the view's lifecycle, so updates stop when the view is destroyed
        // and begin again with a new view.
        viewModel.sections.observe(getViewLifecycleOwner(), this::showItems);
    }

    /** Only items are paged; the day headers of the list are left out. */
    public void showItems(List<AlbumSection> sections) {
        // The selected item is read before the list is rebuilt; showCurrent later replaces current
        // with the item on the chosen page.
        AlbumSection selected = current.get();
        items.clear();
        for (AlbumSection section : sections) {
            if (!section.isHeader()) {
                items.add(section);
            }
        }
        // With no items left, the detail page pops itself off the back stack instead of showing an
        // empty pager.
        if (items.isEmpty()) {
            getParentFragmentManager().popBackStack();
            return;
        }
        // The adapter is notified before setCurrentItem, so the pager knows the new count when it
        // jumps.
        pagerAdapter.notifyDataSetChanged();
        int index = selected != null ? indexOf(selected.getAlbum().id) : -1;
        // Clamps the index into 0..size-1. An id no longer present gives -1 and lands on page 0;
        // with 5 items and an index of 3, the pager stays on page 3.
        int position = Math.max(0, Math.min(index, items.size() - 1));
        // Passing false jumps to the page without the scroll animation.
        binding.pager.setCurrentItem(position, false);
        showCurrent(items.get(position));
    }

    /**
     * A linear search by album id; it returns -1 when the id is absent.
     */
    public int indexOf(long id) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getAlbum().id == id) {
                return i;
            }
        }
        return -1;
    }

    public void showCurrent(AlbumSection section) {
        current.set(section);
        // The title is the item's day title, and the button's selected state mirrors the item's
        // favorite flag.
        binding.titleText.setText(section.getAlbum().addTimeDay.get());
        binding.favoriteButton.setSelected(section.getAlbum().favorite.get());
    }

    public interface AlbumDetailHandler {
        void onBackClick();

        void onInfoClick(View view);

        void onFavoriteClick();

        void onEditClick();

        void onDeleteClick(View view);
    }

    public class AlbumClickProxy implements AlbumDetailHandler {
        @Override
        public void onBackClick() {
            getParentFragmentManager().popBackStack();
        }

        @Override
        public void onInfoClick(View view) {
            AlbumSection section = current.get();
            if (section != null) {
                AlbumInfoDialog.newInstance(section).showDialog(getChildFragmentManager());
            }
        }

        @Override
        public void onFavoriteClick() {
            AlbumSection section = current.get();
            if (section != null) {
                List<AlbumSection> one = Collections.singletonList(section);
                viewModel.updateFavoriteSelected(one);
                viewModel.toggleFavorite(one);
                // The button is set from the inverse of the favorite flag, as read after the two
                // view model calls, without waiting for the next sections update.
                binding.favoriteButton.setSelected(!section.getAlbum().favorite.get());
            }
        }

        @Override
        public void onEditClick() {
            AlbumSection section = current.get();
            if (section == null) {
                return;
            }
            Album album = section.getAlbum();
            Intent intent = new Intent(Intent.ACTION_EDIT);
            // The MIME type says only video or image, so any editor for that kind can be offered.
            intent.setDataAndType(album.uri, album.isVideo ? "video/*" : "image/*");
            // The chosen app gets both grants, so it can read the item and write its edit back
            // through the uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // When no installed app handles ACTION_EDIT for the type, nothing happens; otherwise
            // the chooser lets the user pick an app each time.
            if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                startActivity(Intent.createChooser(intent, null));
            }
        }

        @Override
        public void onDeleteClick(View view) {
            AlbumSection section = current.get();
            if (section != null) {
                // The confirm dialog does the delete through the shared view model; this page only
                // passes it the one item shown.
                AlbumDeleteConfirmDialog.newInstance(Collections.singletonList(section))
                        .showDialog(getChildFragmentManager());
            }
        }
    }

    /** One page an item: a zoomable image, or a video view for a video. */
    public class PagerAdapter extends RecyclerView.Adapter<PagerAdapter.PageHolder> {
        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PageHolder(AlbumPagerContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            // The adapter reads the list by position, so the list must change only together with a
            // notify call, as it does in showItems.
            AlbumSection section = items.get(position);
            Album album = section.getAlbum();
            AlbumPagerContentBinding page = holder.binding;
            page.setAlbum(section);
            page.setPlaying(album.playing);
            // Exactly one of the two views is visible on each page, because holders are reused for
            // both kinds of item.
            page.image.setVisibility(album.isVideo ? View.GONE : View.VISIBLE);
            page.videoView.setVisibility(album.isVideo ? View.VISIBLE : View.GONE);
            if (album.isVideo) {
                page.videoView.setVideoURI(album.uri);
                // Playback starts only on a tap. playing drives the bound play icon, and it is
                // cleared again when the video ends.
                page.videoPlayIcon.setOnClickListener(v -> {
                    album.playing.set(true);
                    page.videoView.start();
                });
                page.videoView.setOnCompletionListener(mp -> album.playing.set(false));
            } else {
                page.image.setImage(ImageSource.uri(album.uri));
            }
            // Applies the bindings now, so a reused holder doesn't show the previous item's values
            // for a frame.
            page.executePendingBindings();
        }

        @Override
        public void onViewRecycled(@NonNull PageHolder holder) {
            // Stops a video that has been scrolled out of view, so it doesn't keep playing in a
            // recycled page.
            holder.binding.videoView.stopPlayback();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class PageHolder extends RecyclerView.ViewHolder {
            public final AlbumPagerContentBinding binding;

            public PageHolder(AlbumPagerContentBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}

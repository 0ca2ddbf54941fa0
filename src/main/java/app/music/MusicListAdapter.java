/*
 * Binds music list rows to the item layout and handles taps on them. The DiffUtil callback treats
 * rows as the same track by file path, and as unchanged only when title, duration, size, download
 * progress and finished flag all match, so progress changes redraw a row. Each bind sets the item,
 * index and list view model, sizes the state label and shows or hides the new flag. A tap on the
 * progress view marks the item clicked, then either hands a downloaded track to MusicViewModel or
 * refreshes and asks the list view model to select the pending one. musicViewModel is set
 * separately and may be null.
 */
package app.music;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.voice.music.MusicListViewModel;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.TextMeasure;

import app.AppContextHolder;
import app.databinding.MusicListItemBinding;

import app.recycler.BaseRecyclerAdapter;

import resources.ResourceUtils;

public class MusicListAdapter extends BaseRecyclerAdapter<MusicListItem, MusicListViewModel> {
    public MusicListViewModel viewModel;
    public MusicViewModel musicViewModel;
    /**
     * Read once at class load from the app context's resources, so the context holder must be
     * ready before this class is first used.
     */
    public final static float MIN_TEXT_WIDTH = ColorUtils.getDimension(AppContextHolder.getInstance().getContext().getResources(), ResourceIds.DimenIds.editor_min_text_width);
    public final static float MAX_TEXT_WIDTH = ColorUtils.getDimension(AppContextHolder.getInstance().getContext().getResources(), ResourceIds.DimenIds.editor_max_text_width);
    /**
     * 6 dp converted to pixels, added on both sides of the measured label.
     */
    public final static int TEXT_PADDING = DensityUtils.dpToPx(6.0F);

    public MusicListAdapter(LifecycleOwner lifecycleOwner, MusicListViewModel viewModel) {
        super(lifecycleOwner, viewModel, new DiffUtil.ItemCallback<MusicListItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull MusicListItem oldItem, @NonNull MusicListItem newItem) {
                // Two rows with the same path count as one item even if their other fields differ.
                return oldItem.getMusicFile().getPath().equals(newItem.getMusicFile().getPath());
            }

            @Override
            public boolean areContentsTheSame(@NonNull MusicListItem oldItem, @NonNull MusicListItem newItem) {
                return oldItem.getMusicFile().getTitle().equals(newItem.getMusicFile().getTitle())
                        && oldItem.getMusicFile().getDuration() == newItem.getMusicFile().getDuration()
                        && oldItem.getMusicFile().getSize() == newItem.getMusicFile().getSize()
                        && oldItem.getDownloadProgress() == newItem.getDownloadProgress()
                        && oldItem.isDownloadFinished() == newItem.isDownloadFinished();
            }
        });
        this.viewModel = viewModel;
    }

    @Override
    public int getLayoutId(int viewType) {
        return ResourceIds.LayoutIds.item_music_list_layout;
    }

    @Override
    public void bindItem(@NonNull ItemViewHolder holder, int position, ViewDataBinding viewDataBinding) {
        final MusicListItemBinding binding = (MusicListItemBinding) viewDataBinding;
        MusicListItem listItem = getItems().get(position);
        binding.setItem(listItem);
        binding.setIndex(position);
        viewModel.refresh();
        binding.setViewModel(viewModel);

        ViewGroup.LayoutParams lp = binding.state.getLayoutParams();
        // The width depends only on the download string and the label's paint, not on the item, so
        // every row gets the same value.
        lp.width = computeItemWidth(binding.state);
        binding.state.setLayoutParams(lp);
        // The "new" flag shows until the item is clicked or has expired
        boolean localNotClick = !listItem.getMusicFile().isExpireNew() && listItem.getMusicFile().getFirstClick() != 1;
        binding.newFlag.setVisibility(localNotClick ? View.VISIBLE : View.GONE);

        // The click reads the holder's current position, so it follows the row if the list
        // shifts without a rebind.
        binding.progress.setOnClickListener(view -> {
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                onItemClick(currentPosition, binding, view);
            }
        });
    }

    private void onItemClick(int position, MusicListItemBinding binding, View view){
        // The item is marked clicked in memory and through the repository before branching, so the
        // new flag stays hidden after a rebind in both branches.
        MusicListItem item = getItems().get(position);
        item.getMusicFile().setFirstClick(1);
        music2.MusicRepository.SingletonHolder.getInstance().updateFirstClick(item.getResourceId(), 1);
        binding.newFlag.setVisibility(View.GONE);
        // Downloaded items go to the shared MusicViewModel and two events are reported; items not
        // yet downloaded get the row redrawn and are passed to selectMusic on the list view model.
        if (item.isDownloadFinished()) {
            if (musicViewModel != null){
                musicViewModel.setSelectedMusic(item);
            }
            if (viewModel != null){
                viewModel.reportMusicEvent3(item);
                viewModel.reportMusicEvent1(item);
            }
        } else {
            notifyItemChanged(position);
            viewModel.refresh();
            viewModel.selectMusic(item);
        }
    }

    // Label width clamped between the min and max text widths
    public final int computeItemWidth(TextView textView) {
        // Example: if the text measures 40 px and TEXT_PADDING is 18 px, width is 40 + 36 = 76,
        // then raised to MIN_TEXT_WIDTH if below it or cut to MAX_TEXT_WIDTH if above; the int
        // cast drops any fraction.
        float width = TextMeasure.measureText(textView.getPaint(), ResourceUtils.getString(textView, ResourceIds.StringIds.edit_download)) + TEXT_PADDING * 2;
        if (width < MIN_TEXT_WIDTH) {
            width = MIN_TEXT_WIDTH;
        } else if (width > MAX_TEXT_WIDTH) {
            width = MAX_TEXT_WIDTH;
        }
        return (int) width;
    }

    /**
     * Until this is called, taps on downloaded items skip the selection step and only report
     * events.
     */
    public void setMusicViewModel(MusicViewModel musicViewModel) {
        this.musicViewModel = musicViewModel;
    }
}

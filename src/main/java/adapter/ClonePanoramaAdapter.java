/*
 * Two-item RecyclerView adapter for a help panel: each created row is inflated from
 * CameraPanoramaHelpViewItemBinding with its title set from the clone_panorama string, and binding
 * picks whether the row shows the preview image or the help video from mode and position. The
 * holder gets its binding from the adapter's binding field, which onCreateViewHolder sets just
 * before constructing it.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.ResourceIds;

import app.databinding.CameraPanoramaHelpViewItemBinding;

import resources.ResourceUtils;

public class ClonePanoramaAdapter extends RecyclerView.Adapter<ClonePanoramaAdapter.ClonePanoramaViewHolder> {
    public final int mode;
    public CameraPanoramaHelpViewItemBinding binding;

    public ClonePanoramaAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public void onBindViewHolder(@NonNull ClonePanoramaViewHolder holder, int position) {
        // Mode 0: position 0 shows the image and position 1 the video. Mode 1: every position
        // shows the video. Any other mode leaves both views as inflated.
        if (mode == 0) {
            if (position == 0) {
                holder.binding.ivHelpPreview.setVisibility(View.VISIBLE);
                holder.binding.helpVideo.setVisibility(View.INVISIBLE);
            } else if (position == 1) {
                holder.binding.ivHelpPreview.setVisibility(View.INVISIBLE);
                holder.binding.helpVideo.setVisibility(View.VISIBLE);
            }
        } else if (mode == 1) {
            holder.binding.ivHelpPreview.setVisibility(View.INVISIBLE);
            holder.binding.helpVideo.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public ClonePanoramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must stay before the holder is constructed: the holder copies this field, and each new
        // row overwrites it, so the field always refers to the last inflated row.
        binding = CameraPanoramaHelpViewItemBinding.inflate
                (LayoutInflater.from(parent.getContext()), parent, false);
        binding.tvPanoramaHelpTitle.setText(ResourceUtils.getString(parent.getContext(), ResourceIds.StringIds.clone_panorama));
        View rootView = binding.getRoot();
        return new ClonePanoramaViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        // Always two rows, whatever the mode.
        return 2;
    }

    public class ClonePanoramaViewHolder extends RecyclerView.ViewHolder {
        public final CameraPanoramaHelpViewItemBinding binding;

        public ClonePanoramaViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ClonePanoramaAdapter.this.binding;
        }
    }
}

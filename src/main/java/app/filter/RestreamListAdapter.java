/*
 * Shows restream channels with an on or off icon and reports a row click to the view model.
 * updateChannels rebuilds the list from a fresh array, carrying over the active flag of channels
 * already listed with the same id. It keeps only channels whose streaming platform id matches one
 * of the view model's platforms, copying that platform's name for display. Clicks reach
 * toggleChannel through RestreamClickListener, and clear empties the list and sets the live flag
 * to false.
 */
package app.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.R;
import com.dorratec.live.data.api.entity.ReStreamChannel;
import com.dorratec.live.data.api.entity.ReStreamPlatform;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RestreamListAdapter extends RecyclerView.Adapter<RestreamListAdapter.RestreamViewHolder> {

    public List<ReStreamChannel> channels = new ArrayList<>();

    public LiveViewModel viewModel;

    public String TAG = "LiveRestreamListAdapter";

    public RestreamListAdapter(LiveViewModel liveViewModel) {
        this.viewModel = liveViewModel;
    }

    @Override
    @NotNull
    public RestreamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_restream_list, parent, false);
        return new RestreamViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RestreamViewHolder holder, final int position) {
        // The icon reflects the channel's active flag at bind time.
        int drawResId = channels.get(position).active ? R.drawable.ic_zf_xj_pop_up_on : R.drawable.ic_zf_xj_pop_up_off;
        holder.openIcon.setImageResource(drawResId);

        String name = channels.get(position).platformIdName;
        holder.nameText.setText(name);
        holder.nameLayout.setOnClickListener(new RestreamClickListener(this, position));
    }

    private void onItemClick(int position, View view) {
        toggleChannel(position);
    }

    /**
     * Sets the streaming flag to true, then passes the channel id and its current active flag to
     * the view model, which decides what the toggle does.
     */
    public final void toggleChannel(int position) {
        viewModel.getStreamingLiveData().setValue(true);
        viewModel.setRestreamChannelActive(channels.get(position).id, channels.get(position).active);
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Emptying the list also sets the view model's live flag to false before every row is redrawn.
     */
    public void clear() {
        channels.clear();
        viewModel.getLiveFlagLiveData().setValue(false);
        notifyDataSetChanged();
    }

    /**
     * Returns true at the first active channel; an empty list gives false.
     */
    public boolean hasActiveChannel() {
        for (ReStreamChannel channel : channels) {
            if (channel.active) {
                return true;
            }
        }

        return false;
    }

    public static class RestreamViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout nameLayout;

        public TextView nameText;

        public ImageView openIcon;

        public RestreamViewHolder(View itemView) {
            super(itemView);
            nameLayout = itemView.findViewById(R.id.rl_restream_name);
            nameText = itemView.findViewById(R.id.tv_live_restream_name);
            openIcon = itemView.findViewById(R.id.iv_live_restream_open);
        }
    }

    /**
     * Writes active and platformIdName onto the passed channel objects themselves. A channel with
     * no known platform is dropped: with channels on platforms 1 and 2 and only platform 1 known,
     * one row remains.
     */
    public void updateChannels(ReStreamChannel[] reStreamChannel) {
        // keep the active state of channels that are already listed
        for (ReStreamChannel channel : reStreamChannel) {
            for(ReStreamChannel oldChannel : channels) {
                if (channel.id == oldChannel.id) {
                    channel.active = oldChannel.active;
                }
            }
        }

        this.channels.clear();
        // only list channels whose platform is known
        for (ReStreamChannel channel : reStreamChannel) {
            for (ReStreamPlatform platform : viewModel.getRestreamPlatforms()) {
                if (channel.streamingPlatformId == platform.id) {
                    channel.platformIdName = platform.name;
                    this.channels.add(channel);
                    // Stop at the first matching platform so a channel is added only once.
                    break;
                }
            }
        }

        notifyDataSetChanged();
    }

}

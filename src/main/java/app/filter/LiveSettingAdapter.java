/*
 * Lists the choices for one live-stream setting and writes the chosen one back to the view model's
 * stream config. loadValues picks the setting from the id of the anchor view it is given. It fills
 * values from the matching array and records the config's current value as selectedValue. Binding
 * formats each value with a unit string chosen by the same anchor id and highlights the row equal
 * to selectedValue, and a click goes through applySetting, which updates and republishes the
 * config. loadValues must run before any bind or click, because formatValue and applySetting read
 * anchorView.
 */
package app.filter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config2.LivePlatformInfo;

import com.dorratec.cama.R;
import com.dorratec.common.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LiveSettingAdapter extends RecyclerView.Adapter<LiveSettingAdapter.SettingViewHolder> {

    public final Context context;

    public LiveViewModel viewModel;

    /**
     * Heights offered as resolution choices; the entry at a position pairs with the width at the
     * same position in widths, so 720 goes with 1280.
     */
    public int[] resolutions = {480, 720, 1080};
    public View anchorView;

    /**
     * Values of the current setting, filled by loadValues; a row's position indexes this list and,
     * for resolution, the resolutions and widths arrays as well.
     */
    public List<Integer> values = new ArrayList();
    /**
     * Record-time entry shown with the no-limit string rather than a formatted duration.
     */
    public static final int NO_LIMIT = -1;
    /**
     * Config value read when loadValues ran; the row whose value equals it gets the highlight
     * background.
     */
    public int selectedValue;

    public int widths[] = {640, 1280, 1920};
    public int[] rates = {1, 2, 3, 4, 5, 6};
    public int[] fpsValues = {24, 30};
    public int[] recordTimes = {5, 10, 15, 20, 25, NO_LIMIT};
    public static final int ITEM_SIZE_SMALL = DisplayUtils.dpToPx(88.0f);
    public static final int ITEM_SIZE_MEDIUM = DisplayUtils.dpToPx(132.0f);
    public static final int ITEM_SIZE_LARGE = DisplayUtils.dpToPx(242.0f);

    public LiveSettingAdapter(Context context, LiveViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }

    public static class SettingViewHolder extends RecyclerView.ViewHolder {
        public TextView valueText;
        public Drawable defaultBackground;

        public SettingViewHolder(View itemView) {
            super(itemView);
            valueText = itemView.findViewById(R.id.tv_live_setting_more);
            // Kept so onBindViewHolder can put the layout's own background back after a
            // highlighted bind.
            defaultBackground = valueText.getBackground();
        }
    }

    @Override
    @NotNull
    public SettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_setting_more, parent, false);
        return new SettingViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final SettingViewHolder holder, final int position) {
        int itemValue = values.get(position);
        String itemValueString = formatValue(itemValue);

        holder.valueText.setText(itemValueString);
        // The click handler captures the position this row had when it was bound.
        holder.valueText.setOnClickListener(item -> onItemClick(position, item));
        // The highlight is set on a match and the layout's own background is restored otherwise, so a
        // recycled holder does not keep the highlight from an earlier bind.
        if (selectedValue == itemValue) {
            holder.valueText.setBackgroundResource(R.color.live_list_switch_on_bg);
        } else {
            holder.valueText.setBackground(holder.defaultBackground);
        }
    }

    /**
     * Picks the format string by anchor id; an anchor matching none of the four ids yields an
     * empty string. For record time, NO_LIMIT is formatted first and then replaced by the no-limit
     * string.
     */
    public final String formatValue(int itemValue) {
        String valueName = "";

        if (anchorView.getId() == R.id.rl_live_resolution) {
            valueName = ri.ResourceUtils.getFormattedString(context, R.string.live_setting_p, itemValue);
        } else if (anchorView.getId() == R.id.rl_live_rate) {
            valueName = ri.ResourceUtils.getFormattedString(context, R.string.live_setting_mbps, itemValue);
        } else if (anchorView.getId() == R.id.rl_live_fps) {
            valueName = ri.ResourceUtils.getFormattedString(context, R.string.live_setting_fps, itemValue);
        } else if (anchorView.getId() == R.id.rl_live_recordtime) {
            valueName = ri.ResourceUtils.getFormattedString(context, R.string.live_setting_time, itemValue);
            if (itemValue == NO_LIMIT) {
                valueName = ri.ResourceUtils.getString(context, R.string.live_setting_time_nolimit);
            }
        }

        return valueName;
    }

    private void onItemClick(int position, View view) {
        applySetting(position);
    }

    /**
     * Reads the config, changes only the fields of the setting named by the anchor id, storing
     * both the number and its display text, then sets the same config back on streamConfig so
     * observers are notified, and sets the camera and mirrored flags to false.
     */
    public final void applySetting(int position) {
        int selectedValue = values.get(position);
        LivePlatformInfo streamConfig = viewModel.getStreamConfig();
        if (anchorView.getId() == R.id.rl_live_resolution) {
            streamConfig.setResolutionText(ri.ResourceUtils.getFormattedString(context, R.string.live_setting_p, selectedValue));
            // Height and width come from the arrays by position, so values must still hold the
            // resolutions array in the same order.
            streamConfig.setResolutionHeight(resolutions[position]);
            streamConfig.setResolutionWidth(widths[position]);
        } else if (anchorView.getId() == R.id.rl_live_rate) {
            streamConfig.setBitrate(selectedValue);
            streamConfig.setBitrateText(ri.ResourceUtils.getFormattedString(context, R.string.live_setting_mbps, selectedValue));
        } else if (anchorView.getId() == R.id.rl_live_fps) {
            streamConfig.setFps(selectedValue);
            streamConfig.setFpsText(ri.ResourceUtils.getFormattedString(context, R.string.live_setting_fps, selectedValue));
        } else if (anchorView.getId() == R.id.rl_live_recordtime) {
            streamConfig.setRecordTime(selectedValue);
            streamConfig.setRecordTimeText(ri.ResourceUtils.getFormattedString(context, R.string.live_setting_time, selectedValue));
        }

        viewModel.streamConfig.setValue(streamConfig);
        viewModel.getCameraLiveData().setValue(false);
        viewModel.getMirroredLiveData().setValue(false);
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getAnchorView() {
        return anchorView;
    }

    /**
     * Clears and refills the list on each call; an id matching none of the four settings leaves it
     * empty and keeps the previous selectedValue.
     */
    public void loadValues(View view) {
        int[] valueArray = new int[0];
        this.anchorView = view;
        values.clear();

        if (view.getId() == R.id.rl_live_resolution) {
            valueArray = resolutions;
            selectedValue = viewModel.getStreamConfig().getResolutionHeight();
        } else if (view.getId() == R.id.rl_live_rate) {
            valueArray = rates;
            selectedValue = viewModel.getStreamConfig().getBitrate();
        } else if (view.getId() == R.id.rl_live_fps) {
            valueArray = fpsValues;
            selectedValue = viewModel.getStreamConfig().getFps();
        } else if (view.getId() == R.id.rl_live_recordtime) {
            valueArray = recordTimes;
            selectedValue = viewModel.getStreamConfig().getRecordTime();
        }

        for (int v : valueArray) {
            values.add(v);
        }
    }
}

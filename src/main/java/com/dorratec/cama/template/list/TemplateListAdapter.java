/*
 * Feeds a RecyclerView with template cards and an optional trailing "no more" footer row, binding
 * each card's text, cover image, labels and download controls from a TemplatePOJO. Download state
 * is read from the TemplateDownloader at bind time, so a card only shows new progress when it is
 * rebound. Clicks go to two optional listeners with the position captured at bind time, and
 * preview video is started or stopped through updatePreview, while detaching a card stops its
 * video. getTemplates returns the live backing list, and replaceTemplates refills it in place.
 */
package com.dorratec.cama.template.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.template.PlayLayout;
import com.dorratec.cama.template.PlayState;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.editortemplate.data.database.model.template.Template;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;
import com.dorratec.editortemplate.util.download.DownloadEvent;
import com.dorratec.editortemplate.util.download.TemplateDownloader;
import com.dorratec.image.Images;

import app.databinding.ItemEditorTemplateBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.SafeClickListener;

import app.text.LocalizedStrings;

import ri.ResourceUtils;

public class TemplateListAdapter extends RecyclerView.Adapter<TemplateListAdapter.TemplateViewHolder> {

    /**
     * The two view types: regular template cards, and the single footer row that getItemViewType
     * places last when showLoadNoMore is set.
     */
    public static final int VIEW_TYPE_ITEM = 0;
    public static final int VIEW_TYPE_NO_MORE = 1;

    public final TemplateDownloader downloadTemplateManager;
    /**
     * Applied to each card binding through setSelected when its holder is created in
     * onCreateViewHolder.
     */
    public final boolean darkMode;
    /**
     * Combined with each template's first-loaded flag in bindItem to decide whether the new label
     * appears.
     */
    public final boolean showItemNewLabel;
    public final List<TemplatePOJO> templates = new ArrayList<>();
    public OnDownloadClickListener downloadClickListener;
    public OnTemplateActionListener listener;
    /**
     * When true, getItemCount adds one footer row after the templates; change it through
     * setShowLoadNoMore so the list is refreshed.
     */
    public boolean showLoadNoMore;

    public TemplateListAdapter(TemplateDownloader downloadTemplateManager, boolean darkMode, boolean showNewLabel) {
        this.downloadTemplateManager = downloadTemplateManager;
        this.darkMode = darkMode;
        this.showItemNewLabel = showNewLabel;
    }

    /**
     * Returns the backing list itself rather than a copy, so edits made through it only show after
     * an adapter notification.
     */
    public List<TemplatePOJO> getTemplates() {
        return templates;
    }

    @Override
    public int getItemCount() {
        // Example: 5 templates with the footer enabled give 6 rows, positions 0 to 4 being cards
        // and position 5 the footer.
        return showLoadNoMore ? templates.size() + 1 : templates.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showLoadNoMore && position == getItemCount() - 1) {
            return VIEW_TYPE_NO_MORE;
        }
        return VIEW_TYPE_ITEM;
    }

    /**
     * Any string beginning with "http", which includes "https", counts as remote; updatePreview
     * uses this to refuse remote playback while offline.
     */
    public boolean isHttpUrl(String videoUrl) {
        return videoUrl.startsWith("http");
    }

    public static class TemplateViewHolder extends RecyclerView.ViewHolder {
        public ItemEditorTemplateBinding binding;

        public TemplateViewHolder(ItemEditorTemplateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each card's preview loops, and its loading indicator is drawn white at 42 by 42; the
            // state listener keeps the play icon and cover in step with playback.
            binding.itemVideoView.setLoop(true);
            binding.itemVideoView.setLoadingColor(0xffffffff);
            binding.itemVideoView.setLoadingSize(42, 42);
            binding.itemVideoView.setOnPlayStateChangeListener(state -> onPlayStateChanged(binding, state));
        }

        /**
         * While preparing or playing, the play icon and the static background image are hidden so
         * the video shows; every other state, including an IO error after its toast, shows the
         * play icon and asks the video view to show its cover.
         */
        private void onPlayStateChanged(ItemEditorTemplateBinding binding, PlayState state) {
            switch (state) {
                case STATE_PLAYING:
                case STATE_PLAY_PREPARE:
                    binding.viewPlayIcon.setVisibility(View.GONE);
                    binding.ivBackground.setVisibility(View.GONE);
                    break;
                case STATE_ERROR_IO:
                    ToastUtils.show(LocalizedStrings.getString(itemView.getContext().getResources(), ResourceIds.StringIds.edit_load_resource_fail));
                    // falls through to restore the idle state
                default:
                    binding.viewPlayIcon.setVisibility(View.VISIBLE);
                    binding.itemVideoView.showCover(true);
                    break;
            }
        }

        /**
         * Used only for the footer row and leaves binding null; onBindViewHolder returns before
         * touching it and onViewDetachedFromWindow checks for null.
         */
        public TemplateViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TemplateViewHolder holder, int position) {
        // Footer rows have no binding and nothing to bind.
        if (getItemViewType(position) == VIEW_TYPE_NO_MORE) {
            return;
        }
        // Both the progress bar and the use button report a download click, with the position
        // captured at this bind rather than read at click time.
        SafeClickListener downloadClick = view -> dispatchDownloadClick(position, view);
        holder.binding.pbDownload.setOnClickListener(downloadClick);
        holder.binding.viewForUse.setOnClickListener(downloadClick);
        // Tapping the video view only pauses a playing preview; it never starts one.
        holder.binding.itemVideoView.setOnClickListener(view -> togglePlayback(holder, view));
        holder.binding.getRoot().setOnClickListener((SafeClickListener) view -> dispatchItemClick(holder, position, view));
        holder.binding.viewPlayIcon.setOnClickListener((SafeClickListener) view -> dispatchItemAction(position, view));
        holder.binding.buttonEdit.setOnClickListener(view -> dispatchPreviewClick(position, view));
        bindItem(holder, position);
    }

    @NonNull
    @Override
    public TemplateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_NO_MORE) {
            // The footer's text is filled from resources here, and only if the inflated layout
            // contains the text view.
            View noMoreView = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.LayoutIds.item_no_more_view, parent, false);
            TextView tvNoMore = noMoreView.findViewById(ResourceIds.ViewIds.tv_no_more);
            if (tvNoMore != null) {
                tvNoMore.setText(ResourceUtils.getResourceString(parent.getContext(), ResourceIds.StringIds.story_more_no_more));
            }
            return new TemplateViewHolder(noMoreView);
        }

        ItemEditorTemplateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
            ResourceIds.LayoutIds.item_editor_template, parent, false
        );
        binding.setSelected(darkMode);
        return new TemplateViewHolder(binding);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull TemplateViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stop the video when this view is detached.
        ItemEditorTemplateBinding binding = holder.binding;
        // Footer holders have no binding, hence the null check.
        if (binding != null) {
            binding.itemVideoView.stop();
        }
    }

    /**
     * Refills the list in place without notifying the adapter, so the caller must trigger a
     * refresh afterwards; a null argument makes addAll throw.
     */
    public void replaceTemplates(List<TemplatePOJO> templateDataList) {
        templates.clear();
        templates.addAll(templateDataList);
    }

    /**
     * A live event from the downloader takes precedence over the stored finished flag: downloading
     * shows progress, success shows the apply state and any other state shows the download button.
     * Without an event, empty templates hide all four download views and others follow
     * isDownloadFinished; with neither an event nor template data the views keep what they had.
     */
    public void bindDownloadState(TemplateViewHolder holder, TemplatePOJO pojo) {
        Template template = pojo.getTemplate();
        DownloadEvent downloadEvent = downloadTemplateManager.getDownloadEvent(template.getId());
        TemplateData templateData = pojo.getTemplateData();
        if (downloadEvent != null) {
            switch (downloadEvent.getDownloadState()) {
                case DOWNLOADING:
                    showDownloadProgress(holder, downloadEvent.getProgress());
                    break;
                case DOWNLOAD_SUCCESSFUL:
                    showReadyState(holder);
                    break;
                default:
                    showDownloadButton(holder);
                    break;
            }
            // Once a download event exists, the new label is hidden for templates no longer marked
            // first-loaded.
            if (!templateData.isFirstLoaded()) {
                holder.binding.ivNewLabel.setVisibility(View.GONE);
            }
        } else if (templateData != null) {
            if (template.isEmpty()) {
                holder.binding.tvDownload.setVisibility(View.GONE);
                holder.binding.pbDownload.setVisibility(View.GONE);
                holder.binding.viewForUse.setVisibility(View.GONE);
                holder.binding.tvDownloadCompleted.setVisibility(View.GONE);
            } else if (templateData.isDownloadFinished()) {
                showReadyState(holder);
            } else {
                showDownloadButton(holder);
            }
        }
    }

    public void setDownloadClickListener(OnDownloadClickListener downloadClickListener) {
        this.downloadClickListener = downloadClickListener;
    }

    public void setOnTemplateActionListener(OnTemplateActionListener listener) {
        this.listener = listener;
    }

    private void dispatchItemClick(TemplateViewHolder holder, int position, View view) {
        if (listener != null) {
            listener.onItemClick(holder.itemView, position);
        }
    }

    private void dispatchItemAction(int position, View view) {
        if (listener != null) {
            listener.onItemAction(position);
        }
    }

    private void dispatchPreviewClick(int position, View view) {
        if (listener != null) {
            listener.onPreviewClick(view, position);
        }
    }

    private void dispatchDownloadClick(int position, View view) {
        if (downloadClickListener != null) {
            downloadClickListener.onDownloadClick(view, position);
        }
    }

    /**
     * Toggling the footer changes the row count, so the whole list is refreshed.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setShowLoadNoMore(boolean showLoadNoMore) {
        this.showLoadNoMore = showLoadNoMore;
        notifyDataSetChanged();
    }

    /**
     * Each show method sets every download view it touches, so a recycled card does not keep
     * visibility from its previous template; this one also resets progress to 0 and restores the
     * gradient background that showDownloadProgress removes.
     */
    public final void showDownloadButton(TemplateViewHolder holder) {
        holder.binding.tvDownload.setVisibility(View.VISIBLE);
        holder.binding.tvDownload.setBackground(ColorUtils.getDrawable(holder.itemView, ResourceIds.DrawableIds.dynamic_confirm_gradient_rect));
        holder.binding.tvDownload.setText(ResourceUtils.getResourceString(holder.itemView, ResourceIds.StringIds.edit_download));
        holder.binding.pbDownload.setVisibility(View.VISIBLE);
        holder.binding.pbDownload.setProgress(0);
        holder.binding.tvDownloadCompleted.setVisibility(View.GONE);
        holder.binding.viewForUse.setVisibility(View.GONE);
    }

    public final void showReadyState(TemplateViewHolder holder) {
        holder.binding.tvDownload.setVisibility(View.GONE);
        holder.binding.pbDownload.setVisibility(View.GONE);
        holder.binding.tvDownloadCompleted.setVisibility(View.VISIBLE);
        holder.binding.viewForUse.setVisibility(View.VISIBLE);
    }

    public final void showDownloadProgress(TemplateViewHolder holder, int progress) {
        holder.binding.tvDownload.setVisibility(View.VISIBLE);
        holder.binding.tvDownload.setBackground(null);
        // The progress value fills the placeholder of the localized progress string, e.g. 40 is
        // formatted into it as 40.
        holder.binding.tvDownload.setText(holder.itemView.getContext().getString(ResourceIds.StringIds.edit_template_download_progress, progress));
        holder.binding.viewForUse.setVisibility(View.GONE);
        holder.binding.tvDownloadCompleted.setVisibility(View.GONE);
        holder.binding.pbDownload.setVisibility(View.VISIBLE);
        holder.binding.pbDownload.setProgress(progress);
    }

    /**
     * Positions outside the template list, such as the footer, are ignored. Empty templates get
     * blank ratio, duration and count texts, and the edit button shows only for non-empty
     * templates whose type id is -999. Download views are set last by bindDownloadState, which may
     * hide the new label again.
     */
    public void bindItem(@NonNull TemplateViewHolder holder, int pos) {
        if (pos < 0 || pos >= templates.size()) {
            return;
        }
        holder.binding.itemVideoView.setHideProgress(true);

        TemplatePOJO pojo = templates.get(pos);
        TemplateData templateData = pojo.getTemplateData();
        Template template = pojo.getTemplate();
        boolean isEmptyTemplate = template.isEmpty();
        boolean isSystemTemplate = template.getTypeId() == -999L;

        holder.binding.tvDownloadCompleted.setText(ResourceUtils.getResourceString(holder.itemView, ResourceIds.StringIds.comm_apply));
        holder.binding.ivTemplateRatio.setText(isEmptyTemplate ? "" : templateData.getVideoRatio());
        holder.binding.ivTemplateDuration.setText(isEmptyTemplate ? "" : templateData.showVideoTime());
        holder.binding.ivTemplateVideoCount.setText(isEmptyTemplate ? "" : templateData.showVideoCountP());

        boolean use = !isEmptyTemplate && isSystemTemplate;
        holder.binding.buttonEdit.setVisibility(use ? View.VISIBLE : View.GONE);

        holder.binding.tvTemplateTitle.setText(templateData.showTitle());
        holder.binding.tvTemplateSize.setText(templateData.showResSize());
        holder.binding.ivPrime.setVisibility(templateData.isPrimeUsable() ? View.VISIBLE : View.GONE);
        holder.binding.ivBackground.setVisibility(View.VISIBLE);

        Images.load(holder.binding.ivBackground, templateData.getCoverUrl());
        holder.binding.itemVideoView.setCoverPath(templateData.getCoverUrl());
        holder.binding.ivNewLabel.setVisibility(showItemNewLabel && templateData.isFirstLoaded() ? View.VISIBLE : View.GONE);

        bindDownloadState(holder, pojo);
    }

    /**
     * Does nothing for a null holder, a position past the list or an empty video URL. A play
     * request for an http URL while offline is dropped, with a toast only when showWarning is set;
     * stop requests are never blocked by network state.
     */
    public void updatePreview(TemplateViewHolder holder, int pos, boolean play, boolean showWarning) {
        if (holder == null) {
            return;
        }
        if (templates.size() <= pos) {
            return;
        }
        TemplatePOJO templatePojo = templates.get(pos);
        String videoUrl = templatePojo.getTemplateData().getVideoUrl();
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }

        Context context = holder.itemView.getContext();
        if (play && !NetworkUtils.isNetworkAvailable(context) && isHttpUrl(videoUrl)) {
            if (showWarning) {
                ToastUtils.show(LocalizedStrings.getString(context.getResources(), ResourceIds.StringIds.request_error));
            }
            return;
        }

        PlayLayout iv = holder.binding.itemVideoView;
        if (play) {
            iv.play(videoUrl);
        } else {
            iv.stop();
        }
    }

    /**
     * Pauses a playing preview and otherwise does nothing.
     */
    private static void togglePlayback(TemplateViewHolder viewHolder, View v) {
        if (viewHolder.binding.itemVideoView.isPlaying()) {
            viewHolder.binding.itemVideoView.pause();
        }
    }

    /**
     * Receives the tapped view and the bind-time position when the download or use control is
     * pressed.
     */
    public interface OnDownloadClickListener {
        void onDownloadClick(View v, int pos);
    }

    /**
     * onItemClick gets the card's root view, onItemAction comes from the play icon and
     * onPreviewClick from the edit button.
     */
    public interface OnTemplateActionListener {
        void onItemClick(View v, int pos);

        void onItemAction(int pos);

        void onPreviewClick(View v, int pos);
    }
}

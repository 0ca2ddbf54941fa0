/*
 * Binds TemplateSelection entries to template cards in a RecyclerView and reports taps together
 * with each template's download progress. Each bind stores the position in the cover image's tag
 * and makes the adapter its click handler. onSafeClick then reads the position back, gets progress
 * from the shared TemplateDownloader through getDownloadStatus, and passes both to the
 * DownloadClickListener. Selection is a flag on each entry: selectPosition and clearSelection
 * reset all flags and redraw the whole list, and bindItem gives selected cards a white bold title
 * over a drawable header background. setTemplates replaces the entries without notifying, so
 * callers have to notify the adapter themselves.
 */
package com.dorratec.cama.template.list;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.editortemplate.data.database.model.template.Template;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;
import com.dorratec.editortemplate.util.download.DownloadEvent;
import com.dorratec.editortemplate.util.download.TemplateDownloader;
import com.dorratec.image.Images;

import app.databinding.ItemAiEditorTemplateBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.SafeClickListener;

import app.editor.template.TemplateSelection;

public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder> implements
        SafeClickListener {
    /**
     * Positions index into this list. Because it is final, setTemplates copies into it, and
     * getTemplates hands out this same live list.
     */
    public final List<TemplateSelection> templates = new ArrayList<>();
    public final TemplateDownloader downloadManager;
    /**
     * Passed to each item binding's prime variable when a holder is created.
     */
    public final boolean darkMode;

    public TemplateAdapter(TemplateDownloader downloadManager) {
        this(downloadManager, false);
    }

    public TemplateAdapter(TemplateDownloader downloadManager, boolean darkMode) {
        this.downloadManager = downloadManager;
        this.darkMode = darkMode;
    }

    @Override
    public void onSafeClick(View v) {
        // The tag holds the position from the latest bind. Only the progress half of the download
        // status is passed on; the loading flag is dropped.
        int position = (int) v.getTag();
        TemplatePOJO item = templates.get(position)
                .getTemplate();
        Pair<Boolean, Integer> downloadStatus = getDownloadStatus(item);
        if (clickListener != null) {
            clickListener.onDownloadClick(v, position, downloadStatus.second);
        }
    }

    public interface DownloadClickListener {
        /**
         * 模板点击回调
         *
         * @param view     点击的 View
         * @param position 位置
         * @param progress 下载进度
         */
        void onDownloadClick(View view,
               int position, int progress);
    }

    public DownloadClickListener clickListener;

    /**
     * Linear scan by template data id that returns the first match, or -1. Entries missing the
     * selection, the template or the template data are skipped.
     */
    public int indexOfTemplate(long templateId) {
        for (int i = 0; i < templates.size(); i++) {
            TemplateSelection selection = templates.get(i);
            if (selection == null || selection.getTemplate() == null) {
                continue;
            }

            TemplatePOJO pojo = selection.getTemplate();
            if (pojo.getTemplateData() == null) {
                continue;
            }
            if (pojo.getTemplateData().getId() == templateId) {
                return i;
            }
        }
        return -1;
    }

    public List<TemplateSelection> getTemplates() {
        return templates;
    }

    /**
     * Returns (isLoading, progress), and a live download event takes precedence. DOWNLOADING
     * yields its progress, for example (true, 40) at 40; DOWNLOAD_SUCCESSFUL yields not loading;
     * any other state counts as loading with progress 0. With no event, a non-empty template whose
     * data is present counts as loading until the data reports its download finished. A null item
     * gives (false, 0).
     */
    public final Pair<Boolean, Integer> getDownloadStatus(TemplatePOJO item) {
        boolean isLoading = false;
        int progress = 0;
        if (item != null) {
            Template template = item.getTemplate();
            TemplateData templateData = item.getTemplateData();


            DownloadEvent downloadEvent = downloadManager.getDownloadEvent(template.getId());
            if (downloadEvent != null) {
                switch (downloadEvent.getDownloadState()) {
                    case DOWNLOADING:
                        progress = downloadEvent.getProgress();
                        isLoading = true;
                        break;
                    case DOWNLOAD_SUCCESSFUL:
                        isLoading = false;
                        break;
                    default:
                        isLoading = true;
                        break;
                }
            } else if (templateData != null &&
                    !template.isEmpty()) {
                //没有任何下载相关任务，数据库存在并且未下载成功
                isLoading = !templateData.isDownloadFinished();
            }
        }
        return new Pair<>(isLoading, progress);
    }

    //判断是否是远程路径
    public boolean isRemoteUrl(String videoUrl) {
        // Any string starting with "http" counts, which also covers "https".
        return videoUrl.startsWith("http");
    }


    @Override
    public void onBindViewHolder(@NonNull TemplateViewHolder holder, int position) {
        // Tag and listener are set again on every bind, because a recycled holder may now show a
        // different position.
        holder.binding.backgroundImage.setTag(position);
        holder.binding.backgroundImage.setOnClickListener(this);
        bindItem(holder, position);
    }

    @NonNull
    @Override
    public TemplateViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemAiEditorTemplateBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()), ResourceIds.LayoutIds.item_ai_editor_template,
                viewGroup, false);
        itemBinding.setPrime(darkMode);
        return new TemplateViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }


    @Override
    public void onViewDetachedFromWindow(@NonNull TemplateViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public void clearSelection() {
        if (templates == null) {
            return;
        }
        for (TemplateSelection selection : templates) {
            selection.setSelected(false);
        }
        notifyDataSetChanged();
    }

    public void setTemplates(List<TemplateSelection> templateDataList) {
        templates.clear();
        // Copies the entries, so later changes to the caller's list do not reach the adapter.
        templates.addAll(templateDataList);
    }

    public static class TemplateViewHolder extends RecyclerView.ViewHolder {
        public ItemAiEditorTemplateBinding binding;

        public TemplateViewHolder(@NonNull ItemAiEditorTemplateBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    public void setDownloadClickListener(DownloadClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Out-of-range positions leave the current selection untouched; otherwise exactly one entry
     * ends up selected.
     */
    public void selectPosition(int position) {
        if (position < 0 || position >=
                templates.size()) {
            return;
        }

        // 重置所有模板状态为未选中
        for (TemplateSelection templateSelection : templates) {
            templateSelection.setSelected(false);
        }

        //选中当前模板
        templates.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    @SuppressLint("ResourceAsColor")
    public void bindItem(@NonNull TemplateViewHolder holder, final int position) {
        if (position < 0 || position >=
                templates.size()) {
            return;
        }

        boolean selected = templates.get(position).getSelected();

        TemplatePOJO item =
                templates.get(position).getTemplate();

        TemplateData templateData = item.getTemplateData();
        Template template = item.getTemplate();

        //设置标题
        holder.binding.templateTitle.setText(templateData.showTitle());
        holder.binding.primeIcon.setVisibility(templateData.isPrimeUsable() ?
                View.VISIBLE : View.GONE);

        Images.loadRounded(holder.binding.backgroundImage,
                templateData.getCoverUrl(),
                DisplayUtils.dpToPx(6));

        //新加入模板标识
        holder.binding.newLabel.setVisibility(templateData.isFirstLoaded() ?
                View.VISIBLE : View.GONE);

        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) holder.binding.rootLayout.getLayoutParams();
        // Only the first card gets a 20 dp left margin. The margin is written for every position,
        // so a recycled holder that once showed item 0 loses it.
        params.leftMargin = position == 0 ? DisplayUtils.dpToPx(20) : 0;
        holder.binding.rootLayout.setLayoutParams(params);

        // Both branches set the header background, the title colour and the typeface, so a
        // recycled card never keeps the previous item's selected look.
        if (selected) {
            holder.binding.headerLayout
                    .setBackgroundResource(
                            ResourceIds.DrawableIds.shape_rectangle_8_corner_fffff);
            holder.binding.templateTitle.setTextColor(Color.WHITE);
            holder.binding.templateTitle.setTypeface(null, Typeface.BOLD);
        } else {
            holder.binding.headerLayout
                    .setBackgroundColor(Color.TRANSPARENT);
            holder.binding.templateTitle.setTextColor(ResourcesCompat.getColor(
                    holder.binding.templateTitle.getResources(),
                    com.dorratec.cama.ResourceIds.ColorIds.com_color_white_40, null));
            holder.binding.templateTitle.setTypeface(null, Typeface.NORMAL);

        }
    }

}

/*
 * Binds template rows in the horizontal list: cover, title, a recommended badge, selection state
 * and download progress. Selection uses one ObservableInt shared by every row's binding, so
 * changing it updates rows without rebinding them. highlightTemplate finds a row by
 * follow-template id and sends a payload update. That payload path calls updateDownloadProgress
 * again, while a full bind also sets cover, title and badge.
 */
package com.dorratec.cama.camera.smartshoot.preview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;
import com.dorratec.editortemplate.util.DownloadState;
import com.dorratec.image.Images;

import app.databinding.FollowTemplateItemBinding;

import java.util.List;

/**
 * FollowTemplateListAdapter 是一个继承自 BaseQuickAdapter 的类，用于管理和展示模板列表中的每个模板项。
 * 它主要负责模板项的显示、下载进度的展示，以及不同状态下的选择效果。
 *
 * <p>这个适配器主要应用于显示模板列表，允许用户选择某个模板并查看其下载进度。</p>
 */
public class FollowTemplateListAdapter extends BaseQuickAdapter<TemplatePOJO, BaseDataBindingHolder<FollowTemplateItemBinding>> {
    // 当前选中位置
    public final ObservableInt selectedPosition = new ObservableInt(0);
    /**
     * When true, the row at layout position 1 (the second row) is marked as recommended.
     */
    public final ObservableBoolean majorRecommend = new ObservableBoolean(false);

    /**
     * 构造函数，初始化适配器并设置布局和稳定 ID。
     */
    public FollowTemplateListAdapter() {
        super(ResourceIds.LayoutIds.item_follow_template);
        // Stable ids let RecyclerView keep row identity across data changes.
        setHasStableIds(true);
    }

    /**
     * 更新是否开启主推的状态
     */
    public void setMajorRecommend(boolean majorRecommend) {
        this.majorRecommend.set(majorRecommend);
    }

    /**
     * 更新当前选中的位置
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition.set(position);
    }

    /**
     * 刷新指定 follow templateId 对应的列表项
     */
    public void highlightTemplate(long followTemplateId) {
        // Rows are matched by follow-template id, the same id that download events carry in
        // FollowPreviewActivity.
        TemplatePOJO template = this.getData().stream()
                .filter(item -> matchesFollowId(followTemplateId, item))
                .findAny()
                .orElse(null);

        if (template != null) {
            // getItemPosition returns -1 for a template no longer in the list; no row is notified
            // then.
            int position = getItemPosition(template);
            if (position != -1)
                notifyItemChanged(position, "123");
        }
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<FollowTemplateItemBinding> holder, TemplatePOJO item) {
        FollowTemplateItemBinding binding = holder.getDataBinding();
        // Rows without a binding, item or template data are left as they are.
        if (binding == null || item == null || item.getTemplateData() == null) return;
        TemplateData data = item.getTemplateData();

        Images.loadRounded(binding.ivTemplateCover, data.getCoverUrl(), DisplayUtils.dpToPx(6f), ResourceIds.DrawableIds.ic_zf_bjq_placeholder_figure);
        binding.tvTemplateName.setText(data.showTitle());
        // 主推时在第二个位置显示推荐
        binding.setFollowed(majorRecommend.get() && holder.getLayoutPosition() == 1);
        // Each row gets both the shared selected position and its own layout position, so the
        // layout can tell whether this row is the selected one.
        binding.setProgressObservable(selectedPosition);
        binding.setProgress(holder.getLayoutPosition());
        // Clears any progress left over from a reused holder before updateDownloadProgress sets
        // the current value.
        binding.progressDownload.setProgress(-1);

        // Applies the bound values at once, before the download views are set directly below.
        binding.executePendingBindings();
        updateDownloadProgress(item, binding);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<FollowTemplateItemBinding> holder,
                        TemplatePOJO item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        // The payload path refreshes only the download views; cover, title and badge stay as last
        // bound.
        updateDownloadProgress(item, holder.getDataBinding());
    }

    /**
     * 更新加载进度显示并处理视图显示逻辑。
     */
    public final void updateDownloadProgress(TemplatePOJO item, FollowTemplateItemBinding binding) {
        // The progress view is hidden when the data says the download has finished or the last
        // download event succeeded; otherwise it is shown. It gets the event's progress, and keeps
        // its previous value when there is no event.
        if (binding != null && item != null && item.getTemplateData() != null) {
            // 已下载完成 => 进度框隐藏
            if (item.getTemplateData().isDownloadFinished() || (item.getDownloadEvent() != null && item.getDownloadEvent().getDownloadState() == DownloadState.DOWNLOAD_SUCCESSFUL)) {

                binding.progressDownload.setVisibility(View.GONE);
            } else {
                // 未下载完成，进度框可见
                binding.progressDownload.setVisibility(View.VISIBLE);
                if (item.getDownloadEvent() != null)
                    binding.progressDownload.setProgress(item.getDownloadEvent().getProgress());
            }
        }
    }


    /**
     * 根据给定的视频模板ID，判断该模板的跟随模板ID是否匹配
     *
     * @param videoTemplateId 视频模板的唯一标识符，用于进行匹配
     * @return 如果ID匹配，则返回true；否则返回false
     */
    public static boolean matchesFollowId(long videoTemplateId, TemplatePOJO template) {
        // Compares the item's follow-template id with the given id; highlightTemplate uses this to
        // find the row to refresh.
        return template.getFollowTemplate().getId() == videoTemplateId;
    }


}

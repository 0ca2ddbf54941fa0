/*
 * Supplies the load-more footer for a BaseQuickAdapter-style list. It inflates
 * ce_load_more_layout, fills its three prompt texts from string resources, and returns the child
 * view for each footer state (loading, complete, end, failed) so the library can switch between
 * them.
 */
package app.cloudlog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorratec.cama.R;

import org.jetbrains.annotations.NotNull;
import resources.ResourceUtils;

public class CELoadMoreView extends BaseLoadMoreView {

    @NotNull
    @Override
    public View getRootView(@NotNull ViewGroup parent) {
        // attachToRoot is false so that the recycler view attaches the footer, not the inflater.
        // The texts are set once here when the footer is created, not on each state change.
        var vw = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ce_load_more_layout, parent, false);
        Context ctx = parent.getContext();

        ((TextView) vw.findViewById(R.id.tv_prompt)).setText(ResourceUtils.getString(ctx, R.string.load_failed));
        ((TextView) vw.findViewById(R.id.tv_prompt2)).setText(ResourceUtils.getString(ctx, R.string.please_retry));
        ((TextView) vw.findViewById(R.id.load_more_end)).setText(ResourceUtils.getString(ctx, R.string.load_more_end));
        return vw;
    }

    @NotNull
    @Override
    public View getLoadingView(@NotNull BaseViewHolder holder) {
        // Each state getter looks up a child by ID in the inflated layout, so these IDs must exist
        // in ce_load_more_layout.
        return holder.getView(R.id.load_more_loading_view);
    }

    @NotNull
    @Override
    public View getLoadComplete(@NotNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_complete_view);
    }

    @NotNull
    @Override
    public View getLoadEndView(@NotNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_end_view);
    }

    @NotNull
    @Override
    public View getLoadFailView(@NotNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_fail_view);
    }
}

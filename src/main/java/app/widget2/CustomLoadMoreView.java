/*
 * Supplies the load-more footer for a BaseLoadMoreView adapter by inflating R.layout.view_loading
 * and mapping each load state to a child view of it by id. The complete and fail states both
 * resolve to the same view_other_status view. The end state uses tv_complete, whose text is set to
 * the no_more string when the footer is inflated.
 */
package app.widget2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorratec.cama.R;

import resources.ResourceUtils;

public class CustomLoadMoreView extends BaseLoadMoreView {

    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_loading, parent, false);
        TextView end = (TextView) view.findViewById(R.id.tv_complete);
        // The text is set once per inflated footer; the end state only toggles this view's
        // visibility, so the text is not set again later.
        end.setText(ResourceUtils.getString(view, R.string.no_more));
        return view;
    }

    @Override
    @NonNull
    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.view_other_status);
    }

    @Override
    @NonNull
    public View getLoadFailView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.view_other_status);
    }

    @Override
    @NonNull
    public View getLoadEndView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.tv_complete);
    }

    @Override
    @NonNull
    public View getLoadingView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.pb_loading);
    }
}

/*
 * Binds each of the user's works into the item_user_work cell. The diff callback rebinds a cell
 * only when its id, source urls, status or duration changed. bindItem loads the cover from the
 * first source URL, writes the duration, hides the play count and shows the review text only for
 * the locally published status.
 */
package profile;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.data.database.model.Works;
import com.dorratec.cama.data.me.MeFormatUtils;
import com.dorratec.image.Images;

import adapter.BindingViewHolder;
import app.adapter.PagedLoadMoreAdapter;
import app.databinding.UserWorkItemBinding;
import resources.ResourceUtils;

/**
 * Grid of the user's own works: cover, duration, and an "under review" mark on a work just
 * published from this phone.
 */
public class UserWorksAdapter extends PagedLoadMoreAdapter<Works> {

    /** Status of a work published from this phone that the server has not approved yet. */
    private static final String STATUS_PUBLISHED_LOCALLY = "2";

    private static final DiffUtil.ItemCallback<Works> DIFF = new DiffUtil.ItemCallback<Works>() {
        @Override
        public boolean areItemsTheSame(@NonNull Works oldItem, @NonNull Works newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Works oldItem, @NonNull Works newItem) {
            // TextUtils.equals treats two nulls as equal, so values missing on both sides force no
            // rebind. Fields outside these four never cause one.
            return oldItem.getId() == newItem.getId()
                    && android.text.TextUtils.equals(oldItem.getSourceUrls(), newItem.getSourceUrls())
                    && android.text.TextUtils.equals(oldItem.getStatus(), newItem.getStatus())
                    && android.text.TextUtils.equals(oldItem.getDuration(), newItem.getDuration());
        }
    };

    public UserWorksAdapter() {
        super(DIFF);
    }

    @Override
    public int getItemLayoutId(int itemType) {
        return ResourceIds.LayoutIds.item_user_work;
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position) {
        // The cast comes before the null check, and it holds because every row uses
        // item_user_work.
        UserWorkItemBinding binding = (UserWorkItemBinding) holder.binding;
        Works works = getItem(position);
        if (works == null) {
            return;
        }
        Images.load(binding.coverImage, MeFormatUtils.getFirstUrl(works.getSourceUrls()));
        binding.durationText.setText(MeFormatUtils.parseDurationText(works.getDuration()));
        // The play count is hidden for every work in this grid.
        binding.playCountText.setVisibility(View.GONE);
        // Calling equals on the constant keeps a null status from throwing; such a work counts as
        // not under review.
        if (STATUS_PUBLISHED_LOCALLY.equals(works.getStatus())) {
            binding.statusText.setVisibility(View.VISIBLE);
            binding.statusText.setText(ResourceUtils.getString(binding.statusText, ResourceIds.StringIds.a_audit_ing));
        } else {
            // The mark is hidden explicitly so a recycled cell does not keep it from an earlier
            // work.
            binding.statusText.setVisibility(View.GONE);
        }
    }
}

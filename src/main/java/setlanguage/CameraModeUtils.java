/*
 * Shows LongSparseChunkSplitter rows in a RecyclerView. Submitted lists are diffed with
 * DIFF_CALLBACK, and each row is bound to the localized name nameId picks and to its selected
 * state. A tap passes the row to listener. The adapter keeps no selection of its own; a new
 * selection arrives as a new list of rows.
 */
package setlanguage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LanguageItemBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.set.language.Language;

import java.util.function.Consumer;

import resources.ResourceUtils;

/**
 * Language list of the language settings page; a tap hands the row to {@link #listener}.
 */
public class CameraModeUtils extends ListAdapter<LongSparseChunkSplitter, CameraModeUtils.LanguageViewHolder> {

    private static final DiffUtil.ItemCallback<LongSparseChunkSplitter> DIFF_CALLBACK = new DiffUtil.ItemCallback<LongSparseChunkSplitter>() {
        @Override
        public boolean areItemsTheSame(@NonNull LongSparseChunkSplitter oldItem, @NonNull LongSparseChunkSplitter newItem) {
            // Rows count as the same item when they carry the same Language constant, so a list
            // with a moved selection reuses the existing rows.
            return oldItem.language == newItem.language;
        }

        @Override
        public boolean areContentsTheSame(@NonNull LongSparseChunkSplitter oldItem, @NonNull LongSparseChunkSplitter newItem) {
            // Only the selected flag is compared, so for a moved selection just the old and the
            // new choice are rebound.
            return oldItem.selected == newItem.selected;
        }
    };

    /**
     * Set by the page and may stay null, in which case taps do nothing.
     */
    public Consumer<LongSparseChunkSplitter> listener;

    public CameraModeUtils() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The false argument leaves attaching the row view to RecyclerView.
        return new LanguageViewHolder(LanguageItemBinding.inflateInParent(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        LongSparseChunkSplitter item = getItem(position);
        Context context = holder.binding.languageName.getContext();
        holder.binding.languageName.setText(ResourceUtils.getString(context, nameId(item.language)));
        // setSelected drives the view's selected state, which its drawables can react to.
        holder.binding.languageName.setSelected(item.selected);
        // The row is captured at bind time, but listener is read at tap time, so a listener set
        // after binding still receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.accept(item);
            }
        });
    }

    /**
     * The name each language is shown under; PRESET follows the system language.
     */
    public static int nameId(Language language) {
        // Every language without its own case, PRESET included, falls to default_language; a null
        // language throws NullPointerException at the switch.
        switch (language) {
            case ZH_HANS:
                return ResourceIds.StringIds.lang_zh_cn;
            case ZH_HANT:
                return ResourceIds.StringIds.lang_zh_tw;
            case EN:
                return ResourceIds.StringIds.lang_en;
            case KO:
                return ResourceIds.StringIds.lang_ko;
            case DE:
                return ResourceIds.StringIds.lang_de;
            case FR:
                return ResourceIds.StringIds.lang_fr;
            case RU:
                return ResourceIds.StringIds.lang_ru;
            case ES:
                return ResourceIds.StringIds.lang_es;
            case JA:
                return ResourceIds.StringIds.lang_ja;
            case PT:
                return ResourceIds.StringIds.lang_pt;
            case TH:
                return ResourceIds.StringIds.lang_th;
            case NL:
                return ResourceIds.StringIds.lang_nl;
            case IT:
                return ResourceIds.StringIds.lang_it;
            case IN:
                return ResourceIds.StringIds.lang_id;
            case AR:
                return ResourceIds.StringIds.lang_ar;
            default:
                return ResourceIds.StringIds.default_language;
        }
    }

    public static class LanguageViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindViewHolder reaches languageName directly.
         */
        public final LanguageItemBinding binding;

        public LanguageViewHolder(LanguageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

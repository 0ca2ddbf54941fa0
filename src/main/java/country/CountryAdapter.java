/*
 * Shows country rows from CountryInfo entries and uses each entry's type as its view type: 16 for
 * section headers and 32 for countries. Headers are bound with their section text, position and
 * background flag. Country rows are bound with the info and the flag, plus a click handler that
 * forwards to the listener set through setOnClickItemListener.
 */
package country;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.ItemClickListener;

import com.dorratec.cama.R;
import com.dorratec.accountcoreui.country.CountryInfo;

import app.countrybinding.CountryHeadItemBinding;
import app.countrybinding.CountryLayoutItemBinding;

public class CountryAdapter extends BindingAdapter2<CountryInfo> {

    public ItemClickListener<CountryInfo> clickListener;
    /**
     * Passed to both row layouts so each can choose its look for a black background.
     */
    public final boolean blackBackground;

    public CountryAdapter(boolean isBlackBg) {
        blackBackground = isBlackBg;
    }

    private void onItemClick(int position, CountryInfo data, View v) {
        // A click that arrives while no listener is set is dropped.
        if (clickListener != null) {
            clickListener.onItemClick(v, position, data);
        }
    }

    // 类型 16: 分组标题, 32: 国家项
    @Override
    public int getLayoutRes(int viewType) {
        // Any other type yields 0, so only types 16 and 32 map to a layout.
        if (16 == viewType) {
            return R.layout.me_country_head_item;
        } else if (32 == viewType) {
            return R.layout.me_country_layout_item;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        CountryInfo country = getItem(position);
        if (16 == country.getType()) {
            bindHeader(holder, position, country);
        } else if (32 == country.getType()) {
            bindItem(holder, position, country);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry maps to view type -1, which getLayoutRes turns into 0.
        return getItem(position) != null ? getItem(position).getType() : -1;
    }

    public final void bindHeader(BindingViewHolder holder, int position, CountryInfo info) {
        ((CountryHeadItemBinding) holder.binding).setHeadText(info.getSession());
        ((CountryHeadItemBinding) holder.binding).setPosition(position);
        ((CountryHeadItemBinding) holder.binding).setBlackBg(blackBackground);
    }

    public void bindItem(BindingViewHolder holder, int position, CountryInfo info) {
        ((CountryLayoutItemBinding) holder.binding).setCountryInfo(info);
        ((CountryLayoutItemBinding) holder.binding).setBlackBg(blackBackground);
        // The position is captured at bind time, so the listener receives the position the row had
        // when it was last bound.
        holder.itemView.setOnClickListener(v -> onItemClick(position, info, v));
    }

    public void setOnClickItemListener(ItemClickListener<CountryInfo> onClickItemListener) {
        this.clickListener = onClickItemListener;
    }
}

/*
 * PagerAdapter over an in-memory list of ready-made views: instantiateItem adds the view at a
 * position to the container and returns it as the page key, destroyItem removes it, and
 * isViewFromObject compares by identity. Every mutator notifies the pager, and getItemPosition
 * always returns POSITION_NONE, so each notify makes the pager drop and re-add all its pages.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ViewListPagerAdapter extends PagerAdapter {

    public ArrayList<View> views;
    /**
     * Fraction of the pager width each page takes. The two-argument constructor only accepts
     * values strictly between 0 and 1; anything else keeps 1. Example: 0.8 makes each page 80%
     * wide so part of the next one shows, while 1.5 is ignored.
     */
    public float pageWeight = 1F;

    public ViewListPagerAdapter() {
        views = new ArrayList<>(0);
    }

    public ViewListPagerAdapter(List<? extends View> views) {
        this.views = new ArrayList<>(views);
    }

    public ViewListPagerAdapter(List<? extends View> views, float pageWeight) {
        this.views = new ArrayList<>(views);
        if (pageWeight > 0F && pageWeight < 1F) {
            this.pageWeight = pageWeight;
        }
    }

    public void insertView(int index, View view) {
        views.add(index, view);
        notifyDataSetChanged();
    }

    public void addView(View view) {
        views.add(view);
        notifyDataSetChanged();
    }

    public void insertViews(int index, List<View> views) {
        this.views.addAll(index, views);
        notifyDataSetChanged();
    }

    public void addViews(List<View> views) {
        this.views.addAll(views);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    public int indexOfView(View view) {
        return views.indexOf(view);
    }

    /**
     * Out of range gives null instead of throwing, unlike removeView and instantiateItem.
     */
    public View getView(int index) {
        if (index >= 0 && index < views.size())
            return views.get(index);

        return null;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public void removeView(int index) {
        views.remove(index);
        notifyDataSetChanged();
    }

    @Override
    public float getPageWidth(int position) {
        return pageWeight;
    }

    public void removeAllViews() {
        views.clear();
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // The view must not already have a parent, or addView throws IllegalStateException.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

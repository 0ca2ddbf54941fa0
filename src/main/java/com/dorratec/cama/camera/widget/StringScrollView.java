/*
 * Wraps a RecyclerView in a FrameLayout to show a snapping list of either text or icon items, one
 * of which is selected. Content lives in two shared lists, texts and drawables, and whichever one
 * is non-empty decides both the item count and the view type; each setter clears both lists before
 * filling one. Every selection goes through select, which updates selectedPosition and rebinds the
 * old and new rows so their alpha and selected state change. The listener hears only user-driven
 * changes, a tap or the scroll coming to rest on a snapped item, while setSelected moves the list
 * silently.
 */
package com.dorratec.cama.camera.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling row (or column) of text or icon items with one selected item. The list snaps to the
 * item in its middle; tapping an item or letting the list settle on one selects it and tells the
 * listener.
 */
public class StringScrollView extends FrameLayout {

    public interface OnSelectListener {
        void onSelect(int position);
    }

    public final RecyclerView recyclerView;
    public final LinearLayoutManager layoutManager;
    public final LinearSnapHelper snapHelper = new LinearSnapHelper();
    public final ItemAdapter adapter = new ItemAdapter();
    public final List<String> texts = new ArrayList<>();
    public final List<Integer> drawables = new ArrayList<>();
    /**
     * Layout size given to every item view, applied when a holder is created and again on each
     * bind, so setItemSize also reaches recycled views.
     */
    public int itemWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * -1 means nothing is selected yet; select rebinds the previous row only when this is 0 or
     * more.
     */
    public int selectedPosition = -1;
    /** Text size of the items in sp; 0 keeps the TextView default. */
    public float textSize;
    public OnSelectListener listener;

    public StringScrollView(Context context) {
        this(context, null);
    }

    public StringScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        snapHelper.attachToRecyclerView(recyclerView);
        // When a drag or fling comes to rest, the item the snap helper centred becomes the
        // selection and is reported; after a tap this finds the already selected position, so
        // select does not notify a second time.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapped = snapHelper.findSnapView(layoutManager);
                    if (snapped != null) {
                        select(layoutManager.getPosition(snapped), true);
                    }
                }
            }
        });
        // The list spans the frame's width and wraps its height, centred in the frame;
        // setRecyclerViewWidth later replaces the width.
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setRecyclerViewWidth(int width) {
        // The cast holds because the constructor added the RecyclerView with FrameLayout params.
        LayoutParams params = (LayoutParams) recyclerView.getLayoutParams();
        params.width = width;
        recyclerView.setLayoutParams(params);
    }

    public void setItemSize(int width, int height) {
        itemWidth = width;
        itemHeight = height;
        // A full rebind is needed because onBindViewHolder reapplies the size to every visible
        // row.
        adapter.notifyDataSetChanged();
    }

    public void setTextSize(float size) {
        textSize = size;
        adapter.notifyDataSetChanged();
    }

    /**
     * Takes LinearLayoutManager.HORIZONTAL or VERTICAL; the snap helper follows whichever axis the
     * layout manager scrolls.
     */
    public void setOrientation(int orientation) {
        layoutManager.setOrientation(orientation);
    }

    /**
     * Switches to text mode: emptying drawables makes getItemViewType and getItemCount use texts.
     * A null list leaves the view empty, and selectedPosition is not reset.
     */
    public void setData(List<String> data) {
        texts.clear();
        drawables.clear();
        if (data != null) {
            texts.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Switches to icon mode: with drawables non-empty every row is an ImageView showing the
     * resource id at its index.
     */
    public void setDrawableData(List<Integer> data) {
        texts.clear();
        drawables.clear();
        if (data != null) {
            drawables.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Selects and centres the item without telling the listener; an index outside the items is
     * ignored.
     */
    public void setSelected(int position) {
        if (position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        select(position, false);
        // scrollToPosition only brings the item on screen, often at an edge; the posted step runs
        // after that layout pass, when the item has a view, and scrolls by the snap helper's
        // distance to put it in the middle. If the item still has no view, centring is skipped.
        recyclerView.scrollToPosition(position);
        recyclerView.post(() -> {
            View item = layoutManager.findViewByPosition(position);
            if (item != null) {
                int[] distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, item);
                if (distance != null) {
                    recyclerView.scrollBy(distance[0], distance[1]);
                }
            }
        });
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Shared by taps, scroll settling and setSelected. NO_POSITION, from a holder no longer bound
     * or a snap view without an adapter position, is dropped. Rows are rebound even when the index
     * is unchanged, but the listener fires only with notify set and a new index: selecting 3 while
     * 3 is selected rebinds row 3 and stays silent.
     */
    private void select(int position, boolean notify) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean changed = position != selectedPosition;
        int old = selectedPosition;
        selectedPosition = position;
        if (old >= 0) {
            adapter.notifyItemChanged(old);
        }
        adapter.notifyItemChanged(position);
        if (notify && changed && listener != null) {
            listener.onSelect(position);
        }
    }

    /**
     * Reads the outer view's lists, sizes and selection directly, so it has to be notified after
     * any of them change.
     */
    public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_TEXT = 0;
        private static final int TYPE_ICON = 1;

        @Override
        public int getItemViewType(int position) {
            // All rows share one type, chosen by which list is filled, so text and icons never
            // appear together.
            return drawables.isEmpty() ? TYPE_TEXT : TYPE_ICON;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            if (viewType == TYPE_ICON) {
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                view = image;
            } else {
                TextView text = new TextView(parent.getContext());
                text.setGravity(Gravity.CENTER);
                text.setTextColor(Color.WHITE);
                view = text;
            }
            view.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, itemHeight));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View view = holder.itemView;
            // Set again on bind because a recycled view keeps the params from its creation, which
            // may predate setItemSize.
            view.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, itemHeight));
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(drawables.get(position));
            } else {
                ((TextView) view).setText(texts.get(position));
                // Zero, the field default, keeps the TextView's own size; the value is treated as
                // sp by setTextSize(float).
                if (textSize > 0) {
                    ((TextView) view).setTextSize(textSize);
                }
            }
            view.setSelected(position == selectedPosition);
            // Unselected rows are drawn at half opacity.
            view.setAlpha(position == selectedPosition ? 1f : 0.5f);
            view.setOnClickListener(v -> {
                // The position is read when the click happens rather than captured at bind time,
                // when it could already be stale.
                int current = holder.getBindingAdapterPosition();
                select(current, true);
                // The tapped item is then smooth-scrolled to the snap point; when that scroll goes
                // idle the scroll listener finds the same position and does not report it again.
                int[] distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, v);
                if (distance != null) {
                    recyclerView.smoothScrollBy(distance[0], distance[1]);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the same list that getItemViewType picks, so positions always index the list
            // being shown.
            return drawables.isEmpty() ? texts.size() : drawables.size();
        }
    }
}

/*
 * Lets a user attach up to three gallery photos or videos and shows them in a three-column grid,
 * with a trailing add tile while fewer than three are attached. Tapping the add tile requests
 * storage permission through the host's fragment manager. On grant it either offers a photo/video
 * choice or opens one picker directly, depending on sourceType. The host fragment or activity must
 * pass the picker result to handleActivityResult, which checks the size, appends the URI string to
 * images and refreshes the grid. Each deletion and each change in the list is reported to
 * imageChangedListener.
 */
package com.dorratec.cama.me.help.view;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.R;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.FileUtils;
import com.dorratec.image.Images;
import com.dorratec.permission.EasyPermissionHelp;
import com.dorratec.permission.Permission;
import com.dorratec.ui.BottomListDialog;

import adapter.BaseListAdapter;

import adapter.BindingViewHolder;

import app.databinding.FeedbackImageItemBinding;

import app.ui.ItemClickListener;

import app.ui.SafeClickListener;

import app.ui.model.ChipStyle;

import util.IntUtils;

import resources.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 可以添加显示图片或视频，从相册获取
 */
public class AddImageRecyclerView extends RecyclerView {

    /**
     * Used both to launch the picker and to recognise its result; handleActivityResult ignores
     * results that carry any other request code.
     */
    public static final int REQUEST_CODE_PICK = 10001;

    public interface OnImageChangedListener {
        void onImagesChanged();
    }

    public enum SourceTypeEnum {
        ALL, VIDEO, PICTURE;

        /**
         * Returns a new array on each call, so callers may modify it without affecting one
         * another.
         */
        public static SourceTypeEnum[] getAllTypes() {
            return new SourceTypeEnum[]{ALL, VIDEO, PICTURE};
        }
    }

    /**
     * 50 × 1024 × 1024 = 52,428,800. A picked file larger than this is rejected, while one of
     * exactly this size is accepted.
     */
    public static final int MAX_FILE_SIZE = 50 * 1024 * 1024;
    /**
     * Ordered URI strings of the picked items. The field is final, so setImages clears and refills
     * it in place rather than replacing it. getImages hands out this same list, and changing it
     * directly bypasses every notification.
     */
    public final List<String> images = new ArrayList<>();

    /**
     * At least one of fragment and activity must be set before the add tile is tapped. With both
     * null, the permission request and the chooser dialog return silently and no picker opens.
     * When both are set, the fragment takes precedence.
     */
    public Fragment fragment = null;
    public AppCompatActivity activity = null;
    public SourceTypeEnum sourceType = SourceTypeEnum.ALL;

    @Nullable
    public OnImageChangedListener imageChangedListener;

    public final AddImageAdapter adapter;

    public AddImageRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    private void onAddClicked(View v) {
        requestPermissionAndPick();
    }

    /**
     * Prefers the fragment's child fragment manager over the activity's, matching the order in
     * startPickActivity, and returns null when neither host is set.
     */
    private FragmentManager getFragmentManager() {
        if (fragment != null || activity != null) {
            return fragment == null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
        }
        return null;
    }

    /**
     * The delete listener receives the tile position as both position and id, so the entry is
     * removed by its index. notifyDataSetChanged rebinds every tile, which refreshes the positions
     * captured by the delete click lambdas. It also turns the last slot back into the add tile
     * when the list drops from three entries to two.
     */
    private void onDeleteClicked(View v, int position, Integer id) {
        images.remove(IntUtils.toInt(position, 0));
        adapter.notifyDataSetChanged();
        if (imageChangedListener != null) {
            imageChangedListener.onImagesChanged();
        }
    }

    /**
     * Indexes follow the order in which showPickerDialog adds its chips: 0 is the photo chip and 1
     * the video chip; any other index does nothing.
     */
    private void onDialogItemSelected(int index) {
        if (index == 0) {
            pickImage();
        } else if (1 == index) {
            pickVideo();
        }
    }

    /**
     * pickByType runs only from the granted callback, so no picker or dialog opens unless
     * permission is granted.
     */
    public void requestPermissionAndPick() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        EasyPermissionHelp.RequestBuilder request = new EasyPermissionHelp.RequestBuilder(Permission.VIDEO_AND_IMAGES_STORAGE, null);
        request.onGranted = this::pickByType;
        request.show(fragmentManager);
    }

    public final void pickByType() {
        switch (sourceType) {
            case ALL:
                showPickerDialog();
                break;
            case PICTURE:
                pickImage();
                break;
            case VIDEO:
                pickVideo();
                break;
            default:
                break;
        }
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Returns a message only for an oversized file. It returns null in every other case, including
     * cancelled picks, other request codes and a missing URI, so a null result does not mean an
     * item was added.
     */
    @Nullable
    public String handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (Activity.RESULT_OK == resultCode && REQUEST_CODE_PICK == requestCode && data != null) {
            Uri uri = data.getData();
            if (uri == null) {
                return null;
            }
            if (FileUtils.getFileSize(uri) > MAX_FILE_SIZE) {
                return ResourceUtils.getStringFromView(this, ResourceIds.StringIds.help_commit_failed_over_50_m);
            }

            images.add(uri.toString());
            // The new item lands at the slot the add tile had occupied, so that one slot is
            // refreshed; below three items a new add tile is inserted after it, at three items the
            // tile disappears.
            adapter.notifyItemChanged(images.size() - 1);
            if (images.size() < AddImageAdapter.MAX_IMAGE_COUNT) {
                adapter.notifyItemInserted(images.size());
            }
            if (imageChangedListener != null) {
                imageChangedListener.onImagesChanged();
            }
        }
        return null;
    }

    // region pick intent
    public final void showPickerDialog() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        List<ChipStyle> chipStyles = new ArrayList<>();
        int black = ColorUtils.getColor(getContext(), ResourceIds.ColorIds.com_color_black);
        chipStyles.add(new ChipStyle(ResourceUtils.getString(getContext(),
                ResourceIds.StringIds.help_photo), black));
        chipStyles.add(new ChipStyle(ResourceUtils.getString(getContext(),
                ResourceIds.StringIds.set_video), black));

        BottomListDialog.newInstance(false)
                .setItems(chipStyles)
                .setItemSelectListener(this::onDialogItemSelected)
                .show(fragmentManager, BottomListDialog.class.getName());
    }

    public final void startPickActivity(@NonNull Intent intent) {
        // resolveActivity is null when no installed app handles the pick intent, and the method
        // then returns without launching or reporting anything.
        ComponentName resolveActivity = intent.resolveActivity(getContext().getPackageManager());
        if (resolveActivity == null) {
            return;
        }
        // The result goes to whichever host launched the intent, and that host must forward it to
        // handleActivityResult.
        if (fragment != null) {
            fragment.startActivityForResult(intent, REQUEST_CODE_PICK);
        } else if (activity != null) {
            activity.startActivityForResult(intent, REQUEST_CODE_PICK);
        }
    }

    public final void pickImage() {
        Intent img = new Intent(Intent.ACTION_PICK);
        img.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startPickActivity(img);
    }

    public final void pickVideo() {
        final Intent vid = new Intent(Intent.ACTION_PICK);
        // The video picker points at the video collection with a video MIME type.
        vid.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        startPickActivity(vid);
    }
    // endregion

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Copies the given entries into the existing images list, hands that same list to the adapter,
     * then notifies the listener.
     */
    public void setImages(List<String> images) {
        this.images.clear();
        this.images.addAll(images);
        adapter.setData(this.images);

        if (imageChangedListener != null) {
            imageChangedListener.onImagesChanged();
        }
    }

    public void setOnImageChangedListener(@Nullable OnImageChangedListener imageChangedListener) {
        this.imageChangedListener = imageChangedListener;
    }

    public void setSourceType(SourceTypeEnum sourceType) {
        this.sourceType = sourceType;
    }

    public AddImageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddImageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Reads the optional defaultDrawable attribute used as the add tile icon; the TypedArray
        // is recycled as soon as the value is read.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddImageRecyclerView);
        @Nullable Drawable defaultDrawable = typedArray.getDrawable(R.styleable.AddImageRecyclerView_defaultDrawable);
        typedArray.recycle();

        adapter = new AddImageAdapter(defaultDrawable);
        adapter.setData(images);
        // Three columns with at most three tiles means every tile sits on a single row.
        setLayoutManager(new GridLayoutManager(getContext(), 3));
        setAdapter(adapter);

        adapter.setOnClickAddListener(this::onAddClicked);
        adapter.setOnClickDeleteListener(this::onDeleteClicked);
    }

    public static class AddImageAdapter extends BaseListAdapter<String> {

        /**
         * Caps the tile count and, through getItemViewType, decides when the add tile is shown.
         */
        public static final int MAX_IMAGE_COUNT = 3;

        public static final int VIEW_TYPE_ADD = 1;

        @Nullable
        public OnClickListener onClickAddListener;

        @Nullable
        public ItemClickListener<Integer> onClickDeleteListener;

        /**
         * When null, the add tile falls back to a built-in drawable.
         */
        public final Drawable addIcon;

        public AddImageAdapter(@Nullable Drawable addIcon) {
            this.addIcon = addIcon;
        }

        @Override
        public int getLayoutId(int viewType) {
            return ResourceIds.LayoutIds.me_feedback_image_item;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            FeedbackImageItemBinding itemBinding = (FeedbackImageItemBinding) holder.binding;
            // Holders are recycled between image tiles and the add tile, so both branches set the
            // image and the delete button visibility.
            if (VIEW_TYPE_ADD != getItemViewType(position)) {
                String url = getItem(position);
                // The stored string is the picked content URI. It is parsed back and loaded with
                // an 8 dp corner radius converted to pixels.
                Images.loadRounded(itemBinding.image, Uri.parse(url), DensityUtils.dpToPx(8.0F));

                itemBinding.deleteButton.setVisibility(View.VISIBLE);
                if (onClickDeleteListener != null) {
                    // The lambda captures position at bind time, so the list must be rebound after
                    // any removal for later deletes to hit the right entry.
                    itemBinding.deleteButton.setOnClickListener(v -> onClickDeleteListener.onItemClick(v, position, position));
                }
            } else {
                if (addIcon != null) {
                    itemBinding.image.setImageDrawable(addIcon);
                } else {
                    itemBinding.image.setImageResource(ResourceIds.DrawableIds.ic_zf_fk_add_white);
                }
                // INVISIBLE rather than GONE keeps the button's space in the layout.
                itemBinding.deleteButton.setVisibility(View.INVISIBLE);
                if (onClickAddListener != null) {
                    itemBinding.image.setOnClickListener((SafeClickListener) this::onAddClick);
                }
            }
        }

        private void onAddClick(View v) {
            onClickAddListener.onClick(v);
        }

        @Override
        public int getItemCount() {
            // One tile per entry plus the add tile, capped at three: 0 entries give 1 tile, 2
            // entries give 3, and 3 entries give 3 with no add tile.
            return Math.min(super.getItemCount() + 1, MAX_IMAGE_COUNT);
        }

        @Override
        public int getItemViewType(int position) {
            // While fewer than three entries exist, the last position is the add tile. With two
            // entries, position 2 is the add tile and positions 0 and 1 are images.
            if (MAX_IMAGE_COUNT > getData().size()) {
                return (position == getItemCount() - 1) ? VIEW_TYPE_ADD : super.getItemViewType(position);
            } else {
                return super.getItemViewType(position);
            }
        }

        public void setOnClickAddListener(@Nullable OnClickListener onClickAddListener) {
            this.onClickAddListener = onClickAddListener;
        }

        public void setOnClickDeleteListener(@Nullable ItemClickListener<Integer> onClickDeleteListener) {
            this.onClickDeleteListener = onClickDeleteListener;
        }
    }
}

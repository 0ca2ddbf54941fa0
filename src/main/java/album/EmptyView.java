/*
 * A centered text view for empty album lists that shows a message with an image above it.
 * setEmptyState takes explicit resources, while setCategory picks them from the same category
 * codes the album query uses. On each attach to a window it applies its text color and
 * wrap-content size, and centers itself in a ConstraintLayout or FrameLayout parent.
 */
package album;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.ColorUtils;

import resources.ResourceUtils;

/**
 * <h3>空视图</h3>
 */
public class EmptyView extends AppCompatTextView {
    public EmptyView(Context context) {
        super(context);
    }

    public void setEmptyState(@StringRes int textId, @DrawableRes int imgId) {
        setText(ResourceUtils.getString(this, textId));
        // The drawable goes in the top slot, so the image sits above the text. An imgId of 0
        // leaves no image.
        setCompoundDrawablesWithIntrinsicBounds(0, imgId, 0, 0);
    }

    // 类别 1: 视频, 2: 图片, 3: 收藏, 其他: 全部
    public void setCategory(int category) {
        // Category 3 gets its own image, and every other category shares one image and differs
        // only in text. For example, category 1 gets the video message, and category 7 falls to
        // the all-media message.
        int imgId = category == 3 ? ResourceIds.DrawableIds.pic_emptypage_wuxihuan : ResourceIds.DrawableIds.pic_emptypage_wuzuopin;
        int stringId = ResourceIds.StringIds.album_empty_data_all;
        switch (category) {
            case 1:
                stringId = ResourceIds.StringIds.album_empty_data_video;
                break;
            case 2:
                stringId = ResourceIds.StringIds.album_empty_data_photo;
                break;
            case 3:
                stringId = ResourceIds.StringIds.album_empty_data_favorite;
                break;
            default:
                break;
        }
        setText(ResourceUtils.getString(this, stringId));
        setCompoundDrawablesWithIntrinsicBounds(0, imgId, 0, 0);
    }

    @Override
    public void onAttachedToWindow() {
        // Styling runs again on every attach, so color, alignment and gravity that callers set
        // earlier are replaced here.
        super.onAttachedToWindow();
        setTextColor(ColorUtils.getColor(getContext(), ResourceIds.ColorIds.com_color_account_gray_light));
        setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        setGravity(Gravity.CENTER);

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Size is reset to wrap-content so the centering below places the view by its own extent.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
            // Constraining all four edges to the parent centers the view on both axes.
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
        }
        // Setting the params again makes the parent lay the view out with the changed values.
        setLayoutParams(layoutParams);
    }
}

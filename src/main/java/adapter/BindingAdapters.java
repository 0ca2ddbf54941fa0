/*
 * Static DataBinding adapters that turn custom layout attributes into direct view changes: sizes
 * and dp margins written to the view's layout params, ConstraintLayout constraints, weights and
 * ratios, theme-resolved drawable ids, start and stop of view, drawable and Lottie animations,
 * image loading through Images, and a tappable highlighted substring. Each adapter acts only on
 * the view it is given and keeps no state. Edits to a layout params object are handed back through
 * setLayoutParams so the view requests a new layout, and several adapters return early when the
 * value is unchanged to avoid that extra pass.
 */
package adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintProperties;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.image.Images;
import com.dorratec.protocol.constants.WorkingMode;

import java.util.Optional;

import app.theme.ThemeResourceHelper;
import app.widget2.NavigationUtils;

import app.camera3.IconResolver;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unused")
@BindingMethods({
        // Lets a layout set android:onOffsetChanged on a view; the generated binding code then
        // calls that view's addOnOffsetChangedListener with the bound listener.
        @BindingMethod(type = View.class, attribute = "android:onOffsetChanged", method = "addOnOffsetChangedListener")
})
public class BindingAdapters {

    // Values are pixels, used as given with no dp conversion. With requireAll false a missing
    // attribute arrives as 0, and 0 means keep the current size, so this adapter can never set a
    // dimension to 0; negative values such as MATCH_PARENT (-1) pass through. Example:
    // layoutWidth=120 alone sets width 120 and keeps the height.
    @BindingAdapter(value = {"layoutWidth", "layoutHeight"}, requireAll = false)
    public static void applyLayoutSize(View view, int width, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        // A view with no layout params yet, for example one not added to a parent, is left
        // untouched.
        if (layoutParams == null) return;

        if (width != 0) layoutParams.width = width;
        if (height != 0) layoutParams.height = height;

        view.setLayoutParams(layoutParams);
    }

    // On ACTION_DOWN moves focus to view and performs a click on v; returning false leaves the
    // touch unconsumed, so v's normal touch handling still runs.
    public static boolean onTouchRequestFocus(View v, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.requestFocus();
            v.performClick();
        }
        return false;
    }

    @BindingAdapter("workingModel")
    public static void setWorkingModel(ImageView iv, WorkingMode workingMode) {
        // A null mode falls back to WorkingMode.PF, so the icon lookup always gets a value.
        iv.setImageResource(IconResolver.getWorkingModeIcon(Optional.ofNullable(workingMode).orElse(WorkingMode.PF)));
    }

    @BindingAdapter("constraintStart_toStartOf")
    public static void setConstraintStartToStartOf(View view, int constraintVewId) {
        ConstraintProperties properties = new ConstraintProperties(view);

        // Ties this view's start edge to the start edge of constraintVewId with no margin;
        // ConstraintProperties edits the view's own layout params.
        properties.connect(ConstraintSet.START, constraintVewId, ConstraintSet.START, 0).apply();

        // Passing the edited params back makes the view request layout so the new constraint takes
        // effect.
        view.setLayoutParams(view.getLayoutParams());
    }

    @BindingAdapter("animVisibleOrInVisible")
    public static void setAnimVisibleOrInvisible(View view, Animation animation) {
        if (animation != null) {
            //开始动画并显示
            view.startAnimation(animation);
            view.setVisibility(View.VISIBLE);
        } else {
            //停止并隐藏
            view.clearAnimation();
            view.setVisibility(View.INVISIBLE);
        }
    }

    @BindingAdapter(value = "animationDrawablePlay")
    public static void setAnimationDrawablePlay(ImageView imageView, boolean play) {
        // Only the background is checked, not the image source; a view with any other background
        // is ignored, so play=true does nothing there.
        if (!(imageView.getBackground() instanceof AnimationDrawable)) return;

        AnimationDrawable anim = (AnimationDrawable) imageView.getBackground();
        if (play) {
            anim.start();
        } else {
            anim.stop();
        }
    }

    @SuppressLint("ResourceType")
    @BindingAdapter("backgroundId")
    public static void setBackgroundId(View view, @DrawableRes int resId) {
        // Ids of 0 or below are skipped, so an unset or 0 binding value leaves the current
        // background in place; other ids are first mapped through ThemeResourceHelper so the
        // themed drawable is used.
        if (resId <= 0) {
            return;
        }
        resId = ThemeResourceHelper.resolveDrawableResId(resId);
        view.setBackgroundResource(resId);
    }

    @BindingAdapter(value = {"constraintHorizontal_weight", "constraintVertical_weight"}, requireAll = false)
    public static void setConstraintWeights(View view, float horizontalWeight, float verticalWeight) {
        // Needs ConstraintLayout params; views in other parents are left as they are.
        if (!(view.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) return;

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();

        // With requireAll false a missing weight arrives as 0. If both weights already match,
        // nothing changes and no layout is requested.
        if (layoutParams.horizontalWeight == horizontalWeight && layoutParams.verticalWeight == verticalWeight) return;

        // A 0 weight leaves that axis unchanged, so a weight cannot be reset to 0 here. Example:
        // params at 1 and 0, a call with 2 and 0 gives horizontal 2 and keeps vertical 0; a call
        // with 1 and 0 returns at the check above.
        if (horizontalWeight != 0) layoutParams.horizontalWeight = horizontalWeight;
        if (verticalWeight != 0) layoutParams.verticalWeight = verticalWeight;

        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("constraintDimensionRatio")
    public static void setConstraintDimensionRatio(View view, String dimensionRatio) {
        // Only views whose parent is a ConstraintLayout get the ratio, given in ConstraintLayout's
        // ratio string form such as "16:9".
        if (!(view.getParent() instanceof ConstraintLayout)) return;

        ConstraintProperties properties = new ConstraintProperties(view);

        properties.dimensionRatio(dimensionRatio).apply();

        view.setLayoutParams(view.getLayoutParams());
    }

    // The id is that of the view the bottom edge is tied to: 0 (PARENT_ID) ties it to the parent's
    // bottom and -1 (UNSET) leaves it free.
    @BindingAdapter("constraintBottom_toBottomOf")
    public static void setBottomConstraint(View view, int constraintViewId) {
        if (!(view.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) return;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        // Skipping an unchanged id avoids a needless setLayoutParams and the layout pass it
        // requests.
        if (layoutParams.bottomToBottom == constraintViewId) return;
        layoutParams.bottomToBottom = constraintViewId;
        view.setLayoutParams(layoutParams);
    }

    @SuppressLint("ResourceType")
    @BindingAdapter("srcId")
    public static void setSrcId(ImageView iv, @DrawableRes int resId) {
        // Same rule as backgroundId: ids of 0 or below leave the current image, others are
        // resolved for the theme before being set.
        if (resId <= 0) {
            return;
        }
        resId = ThemeResourceHelper.resolveDrawableResId(resId);
        iv.setImageResource(resId);
    }

    @BindingAdapter("effectMaxWidth")
    public static void setEffectMaxWidth(TextView textView, int maxWidth) {
        // 0 or a negative value leaves the existing max width.
        if (maxWidth > 0) {
            textView.setMaxWidth(maxWidth);
        }
    }

    @BindingAdapter("enableZYFont")
    public static void setEnableZYFont(TextView textView, boolean enable) {
        // false resets the typeface to the default; true changes nothing, so the typeface from the
        // layout or style stays.
        if (!enable) textView.setTypeface(null);
    }

    @BindingAdapter("requestFocusOnClick")
    public static void setRequestFocusOnClick(View view, boolean requestFocusOnClick) {
        // false removes any touch listener on the view, including one set elsewhere.
        if (!requestFocusOnClick) {
            view.setOnTouchListener(null);
            return;
        }
        // Same behaviour as onTouchRequestFocus with this view in both roles: on ACTION_DOWN it
        // takes focus and performs a click, and returning false lets normal touch handling
        // continue.
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.requestFocus();
                view.performClick();
            }
            return false;
        });
    }

    @BindingAdapter("imageViewEnable")
    public static void setImageViewEnable(ImageView view, boolean enable) {
        view.setEnabled(enable);
    }

    @BindingAdapter("liveCoverUrl")
    public static void setLiveCoverUrl(ImageView imageView, String imgUrl) {
        // Loads the URL through Images.loadWithCorner, passing 16 and a drawable resource id as
        // that loader's extra arguments.
        Images.loadWithCorner(imageView,imgUrl,16,ResourceIds.DrawableIds.shape_rectangle_10_white_8_corner);
    }

    @BindingAdapter("lottieAnimVisibleOrInvisible")
    public static void setLottieAnimVisibleOrInvisible(LottieAnimationView view, boolean animVisibleOrInvisible) {
        // true shows the view before starting playback; false hides it while keeping its space and
        // cancels the animation.
        if (animVisibleOrInvisible) {
            view.setVisibility(View.VISIBLE);
            view.playAnimation();
        } else {
            view.setVisibility(View.INVISIBLE);
            view.cancelAnimation();
        }
    }

    // The margin adapters below take dp, convert with DensityUtils.dpToPx and call setLayoutParams
    // only when the pixel value differs from the current one; views whose params carry no margins
    // are ignored.
    @BindingAdapter("binding_marginBottom")
    public static void setBindingMarginBottom(View view, int marginBottom) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int bottom = DensityUtils.dpToPx(marginBottom);
        if (bottom != layoutParams.bottomMargin) {
            layoutParams.bottomMargin = bottom;
            view.setLayoutParams(layoutParams);
        }
    }

    @BindingAdapter("binding_marginEnd")
    public static void setBindingMarginEnd(View view, int marginEnd) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int end = DensityUtils.dpToPx(marginEnd);
        // Start and end margins are relative, so in a right-to-left layout the end margin lands on
        // the left side.
        if (end != layoutParams.getMarginEnd()) {
            layoutParams.setMarginEnd(end);
            view.setLayoutParams(layoutParams);
        }
    }

    @BindingAdapter("binding_marginHorizontal")
    public static void setBindingMarginHorizontal(View view, int marginHorizontal) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int mMhorizontal = DensityUtils.dpToPx(marginHorizontal);
        // Start and end are both rewritten when either differs, so after a change the two are
        // always equal.
        if (mMhorizontal != layoutParams.getMarginStart() || mMhorizontal != layoutParams.getMarginEnd()) {
            layoutParams.setMarginStart(mMhorizontal);
            layoutParams.setMarginEnd(mMhorizontal);
            view.setLayoutParams(layoutParams);
        }
    }

    // Although named like the framework attribute, the value here is dp converted to pixels, like
    // the binding_ margins.
    @BindingAdapter("layout_marginStart")
    public static void setLayoutMarginStart(View view, int marginStart) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int start = DensityUtils.dpToPx(marginStart);
        if (start != layoutParams.getMarginStart()) {
            layoutParams.setMarginStart(start);
            view.setLayoutParams(layoutParams);
        }
    }

    @BindingAdapter("binding_marginTop")
    public static void setBindingMarginTop(View view, int marginTop) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int top = DensityUtils.dpToPx(marginTop);
        if (top != layoutParams.topMargin) {
            layoutParams.topMargin = top;
            view.setLayoutParams(layoutParams);
        }
    }

    @BindingAdapter("binding_marginVertical")
    public static void setBindingMarginVertical(View view, int marginVertical) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int mMvertical = DensityUtils.dpToPx(marginVertical);
        // Top and bottom are both rewritten when either differs.
        if (mMvertical != layoutParams.topMargin || mMvertical != layoutParams.bottomMargin) {
            layoutParams.topMargin = mMvertical;
            layoutParams.bottomMargin = mMvertical;
            view.setLayoutParams(layoutParams);
        }
    }

    // All four attributes are required, since requireAll defaults to true. Colors go in unchanged
    // while both radii are converted from dp; a new NavigationUtils drawable replaces the
    // background on every binding.
    @BindingAdapter(value = {"rs_color", "rs_shadow_color", "rs_radius", "rs_shadow_radius"})
    public static void setRsBackground(View view, int bodyColor, int shadowColor, int radius, int shadowRadius) {
        view.setBackground(new NavigationUtils(bodyColor, shadowColor, DensityUtils.dpToPx(radius), DensityUtils.dpToPx(shadowRadius)));
    }

    @BindingAdapter(value = {"spannableText", "hlText", "hlColor", "clickOnHlText"})
    public static void setSpannableText(TextView view, String text, String highLightText, int highLightColor, View.OnClickListener listener) {
        // A null highLightText shows plain text. Only the first occurrence of the text is
        // highlighted.
        if (text == null) return;

        if (highLightText == null) {
            view.setText(text);
            return;
        }

        // Example: text "Read the terms" and hlText "terms" give start 9 and end 14, so the span
        // covers the last five characters.
        int start = text.indexOf(highLightText);
        int end = start + highLightText.length();

        // A highlight not found in the text (start -1) shows plain text with no span.
        if (start == -1 || end > text.length()) {
            view.setText(text);
            return;
        }

        SpannableString spannableString = new SpannableString(text);
        // Taps on the span are passed to the bound listener, with the TextView as the widget.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the span in highLightColor with no underline, replacing the default link
                // style.
                ds.setColor(highLightColor);
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes touches on the TextView to the ClickableSpan; without it the
        // span would not respond to taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(spannableString);
        // A transparent highlight stops the pressed span from showing a colored background.
        view.setHighlightColor(Color.TRANSPARENT);
    }

    @BindingAdapter("liveImgRes")
    public static void setLiveImgRes(@NotNull ImageView imageView, int imgRes){
        // Unlike srcId, the id is set as given: no theme mapping and no skip for 0 or below.
        imageView.setImageResource(imgRes);
    }

    @BindingAdapter("liveImgUrl")
    public static void setLiveImgUrl(ImageView imageView, String imgUrl){
        // Loads through Images.loadWithRadius with 8 and a drawable id, rather than the
        // loadWithCorner call used by liveCoverUrl.
        Images.loadWithRadius(imageView,imgUrl, 8, ResourceIds.DrawableIds.ic_zf_xj_live_me_txzw);
    }
}

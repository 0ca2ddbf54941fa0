/*
 * Hosts the video preview and three overlays on top of it: a selection frame for captions and
 * stickers, a touch frame that transforms the whole clip, and a crop frame. A tap on the preview
 * hit-tests plain captions, compound captions and animated stickers at the playhead, then reports
 * the chosen item through editor.callback by its (i, j) index pair in the editor data. Gestures on
 * the selection frame move, rotate, scale, flip or delete the selected timeline item and copy the
 * result into captionData or stickerData. The crop path (showCutRect, applyLayoutRatio, the
 * cut-rect listener) sizes the crop box for a ratio and keeps the scaled clip covering it, using
 * viewCenter and the clip scale as shared state. setZyEditorFactory must run before any touch or
 * crop call, because nearly every method reads editor.
 */
package app.editor3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Size;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.util.Pair;

import com.meicam.sdk.NvsColor;
import com.meicam.sdk.NvsCompoundCaption;
import com.meicam.sdk.NvsLiveWindowExt;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsTimelineAnimatedSticker;
import com.meicam.sdk.NvsTimelineCaption;
import com.meicam.sdk.NvsTimelineCompoundCaption;
import com.meicam.sdk.NvsVideoResolution;
import com.dorratec.common.util.Windows;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.editorinterface.decoration.DecorationType;
import com.dorratec.nvseditor.data.ZyEditorData;
import com.dorratec.nvseditor.widget.CutRectLayout;
import com.dorratec.nvseditor.widget.NvsDrawRect;
import com.dorratec.nvseditor.widget.NvsTouchRect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import app.audio.TimelineUtils;
import app.audio.VideoUtils;
import app.streaming.ResourceIds;
import decoration.StickerDecoration;
import decoration.TextDecoration;
import editor.timeline.EditorListener;
import editor.timeline.VideoPlayerView;
import image.crop.CropRect;

public class PreviewView extends VideoPlayerView {
    /**
     * Values of targetType. Both make the touchRect callbacks edit the whole clip through
     * transitionManager; they differ only in whether notifySeeked follows and in how rotation is
     * computed.
     */
    public static final int TARGET_CAPTION = 1;
    public static final int TARGET_STICKER = 2;
    /**
     * Upper bound, in degrees, on a single rotate event. rotateStickerTo, rotateCaptionBy and
     * rotateStickerBy ignore any step whose magnitude is larger, so a jump of 15 degrees is
     * dropped.
     */
    public static final double MAX_ROTATE_STEP = 10.0;
    /**
     * Values of mode. They choose which held item the draw-rect gestures act on.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_CAPTION = 1;
    public static final int MODE_STICKER = 2;
    public EditorContext editor;
    public NvsStreamingContext streamingContext;
    public NvsLiveWindowExt liveWindow;
    public NvsDrawRect drawRect;
    public NvsTouchRect touchRect;
    public View playerLayout;
    public CutRectLayout cutRectLayout;
    /**
     * Set to MODE_CAPTION by selectCaption and selectCompoundCaption, and to MODE_STICKER by
     * selectAnimatedSticker. onUiShown and onUiHidden put it back to MODE_NONE, after which every
     * gesture callback does nothing.
     */
    public int mode = MODE_NONE;
    /**
     * Current selection. Each caption select call nulls the other caption field, so at most one of
     * caption and compoundCaption is non-null after a select; the sticker stays in its own field.
     */
    public NvsTimelineCaption caption;
    public NvsTimelineCompoundCaption compoundCaption;
    public NvsTimelineAnimatedSticker animatedSticker;
    /**
     * Records looked up by index pair when an item is selected, and written by the drag, rotate
     * and scale gestures. captionData is nulled when no pair matches; stickerData keeps its
     * earlier value in that case.
     */
    public StickerDecoration captionData;
    public TextDecoration stickerData;
    /**
     * Cleared when a caption or sticker is selected by z value or by pair, and restored by
     * onUiHidden or onUiShown. A false flag relaxes the tap test in handleTouchEvent, and each
     * hide path for the frame checks the opposite flag.
     */
    public boolean captionVisible = true;
    public boolean stickerVisible = true;
    /**
     * Per-touch state: written on ACTION_DOWN and read on ACTION_UP in handleTouchEvent.
     */
    public boolean pressedOnLiveWindow = false;
    public boolean captionTouched = false;
    public boolean stickerTouched = false;
    public Pair<Integer, Integer> stickerPair;
    public Pair<Integer, Integer> captionPair;
    public long lastTouchTime;
    public PointF touchDownPoint;
    /**
     * When false, a tap inside the video area no longer sends notifyPlaybackStopped; hit results
     * are still reported.
     */
    public boolean sendPlayAreaClickEnabled = true;
    /**
     * Sticker rotation in degrees with the sign flipped from getRotationZ. selectAnimatedSticker
     * sets it, rotateStickerBy moves it, and -1 means no sticker has been selected yet.
     */
    public float rotationBase = -1;
    /**
     * Result of computeBaseScale, which can be 1, -1 or a factor of at least 1. setClipScaleSafely
     * uses it in place of a NaN or infinite scale.
     */
    public float baseScale = 1.0f;
    public int targetType = TARGET_CAPTION;
    public static final int MIN_RATIO_SIZE = 200;
    /**
     * Screen coordinates of the live window's center. updateViewCenter sets it, and the crop move
     * and pinch gestures shift it. getClipRect, computeMaxScale and isRegionInsideScreen build the
     * clip rectangle around this point.
     */
    public FloatPoint viewCenter = new FloatPoint();
    /**
     * Cached fitted size used for drawMode 0. applyLayoutRatio and resetRegion clear it; the crop
     * pinch overwrites it with the crop box size.
     */
    public Point originalLayoutSize;
    /**
     * Crop region in normalized units. Null means the full frame: getRegionData then rebuilds it
     * as left -1, top 1, right 1, bottom -1.
     */
    public RectF regionRect;
    /**
     * Its callback returns false for every message, so the handler is used only to post runnables.
     * applyLayoutRatio posts one here so that regionRect is recomputed after the crop box has been
     * resized.
     */
    public android.os.Handler uiHandler = new android.os.Handler(new android.os.Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    });
    /**
     * Last drawMode applied to the crop box. 0 keeps the clip's own ratio;
     * computeLayoutSizeForRatio maps the other values to fixed ratios.
     */
    public int ratioType = 0;
    /**
     * Width divided by height of the last crop box, or -1 before the first one. applyRatioMode
     * sizes from this value whenever it is positive, whatever drawMode it is given.
     */
    public float ratioValue = -1;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order matters. findViews fills liveWindow, drawRect and touchRect, and
     * setupDrawRectListener dereferences all three, so it has to run first.
     */
    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        findViews();
        initStreamingContext();
        setupDrawRectListener();
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.PlayerIds.nvs_player_view;
    }

    public void findViews() {
        liveWindow = (NvsLiveWindowExt) contentView.findViewById(ResourceIds.ViewIds.nvs_live_window);
        drawRect = (NvsDrawRect) contentView.findViewById(ResourceIds.ViewIds.nvs_draw_rect);
        touchRect = (NvsTouchRect) contentView.findViewById(ResourceIds.ViewIds.nvs_touch_rect);
        playerLayout = contentView.findViewById(ResourceIds.ViewIds.playerLayout);
        cutRectLayout = (CutRectLayout) contentView.findViewById(ResourceIds.ViewIds.cut_rect_layout);
        // Aspect-fit leaves the video centered with bars around it; isPointInLiveWindow relies on
        // that centering to find the video rectangle.
        liveWindow.setFillMode(NvsLiveWindowExt.FILLMODE_PRESERVEASPECTFIT);
    }

    /**
     * The float argument is compared for exact equality with the z value of each sticker at the
     * playhead. When nothing matches, showStickerDrawRect hides the frame only if no caption
     * selection is active.
     */
    public void selectStickerAt(float pointerId) {
        stickerVisible = false;
        NvsTimelineAnimatedSticker content = getStickerAt(pointerId);
        showStickerDrawRect(content);
    }

    /**
     * Selects the sticker that collageManager finds for the index pair, with the same hide rule
     * when none is found.
     */
    public void selectStickerByPair(Pair<Integer, Integer> pair) {
        stickerVisible = false;
        NvsTimelineAnimatedSticker content = editor.collageManager.findSticker(pair);
        showStickerDrawRect(content);
    }

    /**
     * Returns at once while a caption selection is already active, meaning captionVisible is false
     * and a caption is held, so a repeated call does not replace it. Otherwise it looks up both
     * caption kinds by z value and lets selectDecoration choose.
     */
    public void selectCaptionAt(float pointerId) {
        if (!captionVisible && (caption != null || compoundCaption != null)) {
            return;
        }
        captionVisible = false;
        NvsTimelineCaption textContent = getCaptionAt(pointerId);
        NvsTimelineCompoundCaption content = getCompoundCaptionAt(pointerId);
        selectDecoration(textContent, content);
    }

    /**
     * Looks up both caption kinds by pair through effectManager. selectDecoration chooses between
     * them when both exist.
     */
    public void selectCaptionByPair(Pair<Integer, Integer> pair) {
        captionVisible = false;
        NvsTimelineCaption textContent = editor.effectManager.findCaption(pair);
        NvsTimelineCompoundCaption content = editor.effectManager.findCompoundCaption(pair);
        selectDecoration(textContent, content);
    }

    private ZyEditorData getCurrentData() {
        return editor.clipManager.getEditorData();
    }

    /**
     * Size of the current clip as shown in the live window, then fitted per clip by dataManager.
     * The crop sizing code treats this as the original video size. Throws when no timeline is
     * attached.
     */
    private Point getOriginalLiveWindowLayoutParam() {
        if (getTimeline() == null)
            throw new NullPointerException("mTimeline == null");
        int index = TimelineUtils.getCurrentClipIndex(getTimeline());
        Size original = TimelineUtils.getDisplaySize(getTimeline(), liveWindow.getWidth(), liveWindow.getHeight());
        Size size = editor.dataManager.fitSize(index, original.getWidth(), original.getHeight());
        Point point = new Point();
        point.x = size.getWidth();
        point.y = size.getHeight();
        return point;
    }

    private NvsTimeline getTimeline() {
        return editor.getTimeline();
    }

    @Override
    public TextureView getDisplayView() {
        return liveWindow;
    }

    /**
     * Stores the editor and registers a reset observer. On each reset the observer moves a
     * keyframed selection to the playhead's keyframe time and redraws its frame, so the frame
     * follows playback-driven changes.
     */
    public void setZyEditorFactory(EditorContext factory) {
        this.editor = factory;

        factory.callback.addObserver(new EditorListener() {
            @Override
            public void onReset() {
                long timelineCurrentPosition = TimelineUtils.getCurrentPosition(getTimeline());
                if (animatedSticker != null && !stickerData.getKeyframes().isEmpty()) {
                    if (mode == MODE_STICKER) {
                        // Keyframe time is relative to the item's in point. A playhead at
                        // 5,000,000 and an in point of 2,000,000 give 3,000,000.
                        long point = timelineCurrentPosition - animatedSticker.getInPoint();
                        animatedSticker.setCurrentKeyFrameTime(point);
                        updateStickerDrawRect(animatedSticker);
                    }

                }
                if (mode == MODE_CAPTION) {
                    if ((caption != null || compoundCaption != null)) {
                        // A compound caption, or a caption without keyframes, only has its frame
                        // redrawn; keyframe time is set only for a plain caption that has
                        // keyframes.
                        if (caption == null || captionData == null || captionData.getKeyframes().isEmpty()) {
                            updateCaptionDrawRect();
                            return;
                        }
                        long point = timelineCurrentPosition - caption.getInPoint();
                        caption.setCurrentKeyFrameTime(point);
                        updateCaptionDrawRect();
                    }
                }

            }
        });
    }

    /**
     * Uses the process-wide streaming context. Default caption fade is turned off, so captions do
     * not fade on their own.
     */
    public void initStreamingContext() {
        streamingContext = NvsStreamingContext.getInstance();
        streamingContext.setDefaultCaptionFade(false);
    }

    public void setPlayViewBackground(int color) {
        // The color int is converted to a hex string and parsed into NvsColor; the live window
        // takes its r, g and b, and alpha is not used.
        NvsColor nvsColor = VideoUtils.parseNvsColor(VideoUtils.colorToHex(color));
        liveWindow.setBackgroundColor(nvsColor.r, nvsColor.g, nvsColor.b);

    }

    public void setSendPlayAreaClickEnable(boolean enable) {
        this.sendPlayAreaClickEnabled = enable;
    }

    public int getRatio() {
        return this.ratioType;
    }

    public float getRatioValue() {
        return this.ratioValue;
    }

    /**
     * Builds a rectangle of the clip's display size centered on viewCenter and scales it about
     * that center by the current clip scale. Example: display 1080x1920, center (540, 960), scale
     * 1.5 give left -270, top -480, right 1350, bottom 2400. It is passed to the crop frame as its
     * limit rectangle.
     */
    private Rect getClipRect() {
        FloatPoint leftTop = new FloatPoint();
        FloatPoint rightBottom = new FloatPoint();
        // 获取原始视频宽高
        Size size = TimelineUtils.getDisplaySize(getTimeline(), liveWindow.getWidth(), liveWindow.getHeight());
        float originalWidth = size.getWidth() * 1f;
        float originalHeight = size.getHeight() * 1f;
        float halfWidth = originalWidth / 2;
        float halfHeight = originalHeight / 2;
        FloatPoint center = new FloatPoint();
        // viewCenter is initialized at construction; if it were null, the center would stay at (0,
        // 0).
        if (viewCenter != null) {
            center.x = viewCenter.x;
            center.y = viewCenter.y;
        }
        leftTop.x = center.x - halfWidth;
        leftTop.y = center.y - halfHeight;
        rightBottom.x = center.x + halfWidth;
        rightBottom.y = center.y + halfHeight;

        int clipIndex = TimelineUtils.getCurrentClipIndex(getTimeline());
        float scale = editor.dataManager.getClipScale(clipIndex);
        rotatePointAround(leftTop, center, scale);
        rotatePointAround(rightBottom, center, scale);
        Rect rect = new Rect();
        rect.left = (int) leftTop.x;
        rect.top = (int) leftTop.y;
        rect.bottom = (int) rightBottom.y;
        rect.right = (int) rightBottom.x;
        return rect;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setupDrawRectListener() {
        drawRect.setOnTouchListener(new NvsDrawRect.OnDrawRectTouchListener() {
            @Override
            public void onTouchDown(PointF p) {
            }

            @Override
            public void onDrag(PointF startPoint, PointF stopPoint) {
                // Both points are mapped to canonical timeline coordinates, so the drag delta is
                // in the same units the caption and sticker translate calls take, not in pixels.
                PointF translation = liveWindow.mapViewToCanonical(startPoint);
                PointF end = liveWindow.mapViewToCanonical(stopPoint);
                PointF delta = new PointF(end.x - translation.x, end.y - translation.y);
                long timestamp = TimelineUtils.getCurrentPosition(getTimeline());
                if (mode == MODE_CAPTION) {
                    if (caption != null || compoundCaption != null) {
                        List<PointF> capPoints;
                        if (caption != null) {
                            // The item is moved first and its translation and corner list are read
                            // back afterwards, so the data copy holds the item's real position
                            // after the move.
                            caption.translateCaption(delta);
                            translation = caption.getCaptionTranslation();
                            capPoints = caption.getBoundingRectangleVertices();
                        } else {
                            compoundCaption.translateCaption(delta);
                            translation = compoundCaption.getCaptionTranslation();
                            capPoints = compoundCaption.getCompoundBoundingVertices(NvsCompoundCaption.BOUNDING_TYPE_FRAME);
                        }
                        if (captionData != null) {
                            if (translation != null && capPoints != null) {
                                captionData.setAnchorPoint(translation);
                                PointF anchor = new PointF();
                                // The anchor is the midpoint of opposite corners 0 and 2. Corners
                                // (-100, 50) and (100, -50) give (0, 0), which is then normalized
                                // against the timeline.
                                anchor.x = (capPoints.get(0).x + capPoints.get(2).x) / 2;
                                anchor.y = (capPoints.get(0).y + capPoints.get(2).y) / 2;
                                captionData.setAnchor(TimelineUtils.toNormalizedPoint(
                                        getTimeline(), anchor));
                            }

                        }
                        updateCaptionDrawRect();
                        // Seeks the timeline to the same position so the moved item is
                        // re-rendered. Caption paths pass type 2 and sticker paths pass 4.
                        notifyKeyFrame(timestamp, 2);
                    }
                } else if (mode == MODE_STICKER) {
                    if (animatedSticker != null) {
                        animatedSticker.translateAnimatedSticker(delta);
                        if (stickerData != null) {
                            stickerData.setPosition(animatedSticker.getTranslation());
                            // The sticker's anchor is its translation normalized against the
                            // timeline, so position and anchor stay in step.
                            stickerData.setAnchor(TimelineUtils.toNormalizedPoint(
                                    getTimeline(), stickerData.getPosition()));
                        }
                        updateStickerDrawRect(animatedSticker);
                        notifyKeyFrame(timestamp, 4);
                    }
                }
            }

            @Override
            public void onOpacityMedium() {
                // The three opacity buttons map to levels 0 (low), 1 (medium) and 2 (high).
                // setDecorationOpacity sends the level as a layer change.
                setDecorationOpacity(1);
            }

            @Override
            public void onRotate(float rotate) {
                // rotate is a step in degrees. The caption's resulting rotationZ is sent through
                // setDecorationAlpha, which reports it as notifyDecorationScaled.
                long timestamp = TimelineUtils.getCurrentPosition(getTimeline());
                float degree = 0;
                if (mode == MODE_CAPTION) {
                    if (caption != null || compoundCaption != null) {
                        if (caption != null) {
                            rotateCaptionBy(caption, null, rotate);
                            degree = caption.getRotationZ();
                            setDecorationAlpha(degree);
                        } else {
                            rotateCaptionBy(null, compoundCaption, rotate);
                            degree = compoundCaption.getRotationZ();
                            setDecorationAlpha(degree);
                        }
                        if (captionData != null) {
                            captionData.setRotation(degree);
                        }
                        updateCaptionDrawRect();
                        notifyKeyFrame(timestamp, 2);
                    }
                } else if (mode == MODE_STICKER) {
                    if (animatedSticker != null) {
                        // rotateStickerBy may snap the angle or skip the step, so the value
                        // recorded below is read back from the sticker and not taken from rotate.
                        rotateStickerBy(rotate);
                        setDecorationAlpha(animatedSticker.getRotationZ());
                        if (stickerData != null) {
                            stickerData.setRotation(animatedSticker.getRotationZ());
                        }
                        updateStickerDrawRect(animatedSticker);
                        notifyKeyFrame(timestamp, 4);
                    }
                }
            }

            @Override
            public void onFlagsChanged(boolean turnX, boolean turnY) {
                // Only reports the flip flags to the listener; the timeline item is not changed
                // here.
                applyDecorationFlagsToEditor(turnX, turnY);
            }

            @Override
            public void onRelease() {
            }

            @Override
            public void onEditClick() {
                // Asks the listener to open the editor for the selected type: CAPTION for
                // captions, IMAGE_PASTER for stickers.
                if (mode == MODE_CAPTION) {
                    editor.callback.notifyTypeSelected(DecorationType.CAPTION);
                } else if (mode == MODE_STICKER) {
                    editor.callback.notifyTypeSelected(DecorationType.IMAGE_PASTER);
                }
            }

            @Override
            public void onContentClick() {
                // Re-announces the selected item by index pair, as FONT for captions and
                // IMAGE_PASTER for stickers. Nothing is sent when no data record matches.
                Pair<Integer, Integer> pair;
                if (mode == MODE_STICKER) {
                    pair = findStickerPair(animatedSticker);
                    if (pair != null) {
                        editor.callback.notifyDecorationAdded(pair.first, pair.second, DecorationType.IMAGE_PASTER);
                    }
                } else if (mode == MODE_CAPTION) {
                    if (caption != null) {
                        pair = findCaptionPair(caption);
                    } else {
                        pair = findCompoundCaptionPair(compoundCaption);
                    }
                    if (pair == null) {
                        return;
                    }
                    editor.callback.notifyDecorationAdded(pair.first, pair.second, DecorationType.FONT);
                }
            }

            @Override
            public void onScale(float scale, PointF anchor) {
                // The pinch anchor is mapped to canonical coordinates and used as the pivot, so
                // the item scales about the fingers and not about its own center.
                PointF translation = liveWindow.mapViewToCanonical(anchor);
                long timestamp = TimelineUtils.getCurrentPosition(getTimeline());
                if (mode == MODE_CAPTION) {
                    if (caption != null || compoundCaption != null) {
                        float x = 0, y = 0;
                        if (caption != null) {
                            caption.scaleCaption(scale, translation);
                            x = caption.getScaleX();
                            y = caption.getScaleY();
                        } else {
                            compoundCaption.scaleCaption(scale, translation);
                            x = compoundCaption.getScaleX();
                            y = compoundCaption.getScaleY();
                        }
                        if (captionData != null) {
                            // The caption keeps separate x and y scale; the sticker below stores
                            // one uniform value through applyWidthScale.
                            captionData.setScale(new float[]{x, y});
                        }
                        updateCaptionDrawRect();
                        notifyKeyFrame(timestamp, 2);
                    }
                } else if (mode == MODE_STICKER) {
                    if (animatedSticker != null) {
                        animatedSticker.scaleAnimatedSticker(scale, translation);
                        if (stickerData != null) {
                            float sc = animatedSticker.getScale();
                            stickerData.applyWidthScale(sc);
                        }
                        updateStickerDrawRect(animatedSticker);
                        notifyKeyFrame(timestamp, 4);
                    }
                }
            }

            @Override
            public void onOpacityLow() {
                setDecorationOpacity(0);
            }

            @Override
            public void onHorizontalFlip() {
                long timestamp = TimelineUtils.getCurrentPosition(getTimeline());
                if (mode == MODE_STICKER) {
                    if (animatedSticker != null) {
                        // Toggles the sticker's horizontal flip and stores the new flag through
                        // stickerData.setBold. The keyframe seek runs before the frame redraw.
                        boolean flip = !animatedSticker.getHorizontalFlip();
                        animatedSticker.setHorizontalFlip(flip);
                        if (stickerData != null) {
                            stickerData.setBold(flip);
                        }
                        notifyKeyFrame(timestamp, 4);
                        updateStickerDrawRect(animatedSticker);
                    }
                }
            }

            @Override
            public void onOpacityHigh() {
                setDecorationOpacity(2);
            }

            @Override
            public void onCaptionItemClick(int index) {
                if (mode == MODE_CAPTION) {
                    if (compoundCaption == null || captionData == null || index == -1) {
                        return;
                    }
                    captionData.getMaterial().setVariant(index);
                    Pair<Integer, Integer> pair = findCompoundCaptionPair(compoundCaption);
                    if (pair == null) {
                        return;
                    }
                    String text = compoundCaption.getText(index);
                    editor.callback.notifyDecorationTextChanged(pair.first, pair.second, index, text, DecorationType.FONT);
                }
            }

            @Override
            public void onDeleteClick() {
                // Caption path: the pair is looked up before removal, because findCaptionPair
                // reads the caption's in point, out point and z value. The timeline item is
                // removed even when no pair matches, but the data record and listener are updated
                // only with a pair.
                long timestamp = TimelineUtils.getCurrentPosition(getTimeline());
                if (mode == MODE_CAPTION) {
                    if (caption == null && compoundCaption == null) {
                        return;
                    }
                    Pair<Integer, Integer> pair;
                    if (caption != null) {
                        pair = findCaptionPair(caption);
                        getTimeline().removeCaption(caption);
                        caption = null;
                        setDrawRectVisible(View.GONE);
                    } else {
                        pair = findCompoundCaptionPair(compoundCaption);
                        getTimeline().removeCompoundCaption(compoundCaption);
                        compoundCaption = null;
                        setDrawRectVisible(View.GONE);
                    }
                    if (pair == null) {
                        return;
                    }
                    editor.clipManager.removeTextItem(pair);
                    notifyKeyFrame(timestamp, 2);
                    editor.callback.notifyDecorationRemoved(pair.first, pair.second, DecorationType.FONT);
                } else if (mode == MODE_STICKER) {
                    // Sticker path: a pair is required before anything is removed, so an unmatched
                    // sticker stays on the timeline.
                    if (animatedSticker != null) {
                        Pair<Integer, Integer> pair = findStickerPair(animatedSticker);
                        if (pair == null) {
                            return;
                        }
                        getTimeline().removeAnimatedSticker(animatedSticker);
                        editor.clipManager.removePasteItem(pair);
                        animatedSticker = null;
                        setDrawRectVisible(View.GONE);
                        notifyKeyFrame(timestamp, 4);
                        editor.callback.notifyDecorationRemoved(pair.first, pair.second, DecorationType.IMAGE_PASTER);
                    }
                }
            }

            @Override
            public void onTouchEvent(MotionEvent event) {
                if (!isEditorAvailable()) {
                    return;
                }
                handleTouchEvent(event);
            }
        });
        liveWindow.setOnTouchListener((v, event) -> onLiveWindowTouch(v, event));
        // Transform gestures on the whole clip, edited through transitionManager for both
        // TARGET_CAPTION and TARGET_STICKER.
        touchRect.setScaleCallback(new NvsTouchRect.ScaleCallback() {
            @Override
            public void onScale(float v) {
                int index = TimelineUtils.getCurrentClipIndex(getTimeline());
                if (targetType == TARGET_CAPTION) {
                    editor.transitionManager.setScale(index, v, v);
                    editor.callback.notifySeeked(index);
                }
                if (targetType == TARGET_STICKER) {
                    editor.transitionManager.setScale(index, v, v);
                }
            }

            @Override
            public void onTranslate(PointF startPoint, PointF point1) {
                PointF translation = liveWindow.mapViewToCanonical(startPoint);
                PointF end = liveWindow.mapViewToCanonical(point1);
                int index = TimelineUtils.getCurrentClipIndex(getTimeline());
                // The delta is in canonical units. Center guide lines show when the clip's
                // translation is within 2 units of zero on an axis; the caption target checks
                // after moving, the sticker target before.
                float deltaX = end.x - translation.x;
                float deltaY = end.y - translation.y;
                if (targetType == TARGET_CAPTION) {
                    editor.transitionManager.setTranslation(index, deltaX, deltaY, true);
                    editor.callback.notifySeeked(index);
                    PointF pos = editor.transitionManager.getTranslation(index);
                    touchRect.showCenterLines(Math.abs(pos.x) < 2, Math.abs(pos.y) < 2);
                }
                if (targetType == TARGET_STICKER) {
                    PointF pos = editor.transitionManager.getTranslation(index);
                    touchRect.showCenterLines(Math.abs(pos.x) < 2, Math.abs(pos.y) < 2);
                    editor.transitionManager.setTranslation(index, deltaX, deltaY, true);
                }
            }

            @Override
            public void onTouchStart() {
                editor.callback.notifyPreviewUpdated();
            }

            @Override
            public void onRotate(float v) {
                int index = TimelineUtils.getCurrentClipIndex(getTimeline());
                if (targetType == TARGET_CAPTION) {
                    // The caption target subtracts the step, truncated to an int, from the clip's
                    // rotation: 30 with v = 5.7 gives 25. The sticker target goes through
                    // rotateStickerTo, which snaps the result.
                    editor.transitionManager.setRotation(index, editor.transitionManager.getRotationAt(index) - (int) v);
                    editor.callback.notifySeeked(index);
                }
                if (targetType == TARGET_STICKER) {
                    rotateStickerTo(index, v);
                    editor.callback.notifyLayoutChanged();
                }
            }
        });
    }

    /**
     * Always consumes the event, even while no editor is available, so the window keeps getting
     * the move and up events of a gesture.
     */
    private boolean onLiveWindowTouch(View view, MotionEvent event) {
        if (!isEditorAvailable()) {
            return true;
        }
        handleTouchEvent(event);
        return true;
    }

    /**
     * Restores the sticker flag and leaves sticker mode. The frame is hidden only when no caption
     * selection by z value or pair is active.
     */
    public void onUiShown() {
        this.stickerVisible = true;
        if (mode == MODE_STICKER) {
            mode = MODE_NONE;
        }
        if (captionVisible) {
            setDrawRectVisible(View.GONE);
        }

    }

    /**
     * The mirror of onUiShown for captions: restores the caption flag, leaves caption mode, and
     * hides the frame only when no sticker selection is active.
     */
    public void onUiHidden() {
        this.captionVisible = true;
        if (mode == MODE_CAPTION) {
            mode = MODE_NONE;
        }
        if (stickerVisible) {
            setDrawRectVisible(View.GONE);
        }
    }

    /**
     * Shows the crop frame and registers its listeners; applyRegionData then runs on the next
     * layout pass. regionRect is cleared so the crop gets the full-frame corners, and the clip's
     * rotation, scale and translation are reset before the default mask is applied.
     */
    public void showCutRect(CropRect cropRect) {
        int index = TimelineUtils.getCurrentClipIndex(getTimeline());
        cutRectLayout.setVisibility(View.VISIBLE);
        setupTouchListeners(cropRect);
        regionRect = null;
        cropRect.setPoints(getRegionData());
        editor.transitionManager.setRotation(index, 0);
        editor.transitionManager.setScale(index, 1.0f, 1.0f);
        editor.transitionManager.setTranslation(index, 0.0f, 0.0f, false);
        cropRect.setTopBound(0.0f);
        cropRect.setRightBound(0.0f);
        cropRect.setScale(1.0f);
        editor.dataManager.applyMaskAndUpdate(TimelineUtils.getCurrentClipIndex(getTimeline()), cropRect, true);
    }

    /**
     * Redraws the frame for the current selection, or hides it when the item is missing, outside
     * the playhead or has no corners. Afterwards it seeks with type 4 for stickers or 2 for
     * captions.
     */
    public void refreshDrawRect() {
        if (mode == MODE_STICKER) {
            if (animatedSticker == null) {
                setDrawRectVisible(View.GONE);
                return;
            }
            long cur = TimelineUtils.getCurrentPosition(getTimeline());
            // The sticker frame stays only while inPoint <= playhead <= outPoint.
            if (animatedSticker.getInPoint() > cur || animatedSticker.getOutPoint() < cur) {
                setDrawRectVisible(View.GONE);
                return;
            }
            List<PointF> contentPoints;
            List<PointF> capPoints = animatedSticker.getBoundingRectangleVertices();
            if (capPoints == null) {
                setDrawRectVisible(View.GONE);
                return;
            }
            contentPoints = mapCanonicalToView(capPoints);
            drawRect.setDrawRect(contentPoints, NvsDrawRect.VIEW_MODE_STICKER);
            notifyRotateMode(4);
        } else if (mode == MODE_CAPTION) {
            if (caption == null && compoundCaption == null) {
                setDrawRectVisible(View.GONE);
                return;
            }
            long cur = TimelineUtils.getCurrentPosition(getTimeline());
            // Hiding here needs a plain caption and a compound caption that both lie outside the
            // playhead; a compound caption held alone is not range-checked.
            if (caption != null) {
                if (caption.getInPoint() > cur || caption.getOutPoint() < cur) {
                    if (compoundCaption != null) {
                        if (compoundCaption.getInPoint() > cur || compoundCaption.getOutPoint() < cur) {
                            setDrawRectVisible(View.GONE);
                            return;
                        }
                    }
                }
            }
            List<PointF> contentPoints;
            List<PointF> capPoints;
            List<List<PointF>> capPs = null;
            if (caption != null) {
                capPoints = caption.getBoundingRectangleVertices();
            } else {
                // A compound caption draws its outer frame plus one box per inner text item, and
                // selects the setCompoundDrawRect path below.
                capPoints = compoundCaption.getCompoundBoundingVertices(NvsCompoundCaption.BOUNDING_TYPE_FRAME);
                capPs = getCaptionVertices(compoundCaption);
            }
            if (capPoints == null) {
                setDrawRectVisible(View.GONE);
                return;
            }
            if (capPs == null) {
                contentPoints = mapCanonicalToView(capPoints);
                drawRect.setDrawRect(contentPoints, NvsDrawRect.VIEW_MODE_CAPTION);
            } else {
                contentPoints = mapCanonicalToView(capPoints);
                drawRect.setCompoundDrawRect(contentPoints, capPs, NvsDrawRect.VIEW_MODE_CAPTION);
            }
            notifyRotateMode(2);
        }

    }

    public void notifyRotateMode(int mode) {
        // Seeks only while the engine is idle and liveWindowManager exists; during playback the
        // frame is not re-rendered here.
        if (editor == null || editor.liveWindowManager == null || editor.liveWindowManager.isEngineRunning()) {
            return;
        }
        editor.liveWindowManager.seekToCurrentPosition(mode);
    }

    public void notifyKeyFrame(long position, int type) {
        // Has no null checks, so editor and liveWindowManager must be set before any gesture
        // reaches it.
        editor.liveWindowManager.seekTimelineTo(position, type);
    }

    public void setDrawRectVisible(int visible) {
        drawRect.setVisibility(visible);
    }

    public void applyDecorationFlagsToEditor(boolean hFlip, boolean vFlip) {
        if (mode == MODE_CAPTION) {
            Pair<Integer, Integer> pair;
            if (caption != null) {
                pair = findCaptionPair(caption);
            } else {
                pair = findCompoundCaptionPair(compoundCaption);
            }
            if (pair != null) {
                editor.callback.notifyDecorationFlagsChanged(pair.first, pair.second, DecorationType.CAPTION, hFlip, vFlip);
            }
        } else if (mode == MODE_STICKER) {
            Pair<Integer, Integer> pair = findStickerPair(animatedSticker);
            if (pair != null) {
                editor.callback.notifyDecorationFlagsChanged(pair.first, pair.second, DecorationType.IMAGE_PASTER, hFlip, vFlip);
            }
            // Only the sticker path gives haptic feedback, and it ignores the user's global haptic
            // setting.
            PreviewView.this.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
    }

    public void setDecorationOpacity(int level) {
        if (mode == MODE_CAPTION) {
            Pair<Integer, Integer> pair;
            if (caption != null) {
                pair = findCaptionPair(caption);
            } else {
                pair = findCompoundCaptionPair(compoundCaption);
            }
            if (pair != null) {
                // level is 0, 1 or 2 from the low, medium and high opacity buttons.
                editor.callback.notifyDecorationLayerChanged(pair.first, pair.second, DecorationType.CAPTION, level);
            }
        } else if (mode == MODE_STICKER) {
            Pair<Integer, Integer> pair = findStickerPair(animatedSticker);
            if (pair != null) {
                editor.callback.notifyDecorationLayerChanged(pair.first, pair.second, DecorationType.IMAGE_PASTER, level);
            }
        }
    }

    /**
     * Callers pass rotation in degrees. The value goes out through notifyDecorationScaled for
     * whichever item is selected.
     */
    public void setDecorationAlpha(float level) {
        if (mode == MODE_CAPTION) {
            Pair<Integer, Integer> pair;
            if (caption != null) {
                pair = findCaptionPair(caption);
            } else {
                pair = findCompoundCaptionPair(compoundCaption);
            }
            if (pair != null) {
                editor.callback.notifyDecorationScaled(pair.first, pair.second, DecorationType.CAPTION, level);
            }
        } else if (mode == MODE_STICKER) {
            Pair<Integer, Integer> pair = findStickerPair(animatedSticker);
            if (pair != null) {
                editor.callback.notifyDecorationScaled(pair.first, pair.second, DecorationType.IMAGE_PASTER, level);
            }
        }
    }

    public void selectDecoration(NvsTimelineCaption textContent, NvsTimelineCompoundCaption content) {
        if (textContent != null || content != null) {
            setDrawRectVisible(View.VISIBLE);
            // The caption with the higher z value wins, and on a tie the compound caption is
            // chosen: z 3 against z 3 picks compound.
            if ((content == null) || (textContent != null && textContent.getZValue() > content.getZValue())) {
                selectCaption(textContent);
            } else {
                selectCompoundCaption(content);
            }
        } else {
            // When neither caption exists, the frame is hidden only if no sticker selection is
            // active.
            if (stickerVisible) {
                setDrawRectVisible(View.GONE);
            }
        }
    }

    public void handleTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // On down, the three hit tests run in order sticker, caption, compound caption. A
                // compound hit replaces the caption pair, so a compound caption wins over a plain
                // caption at the same point.
                lastTouchTime = System.currentTimeMillis();
                touchDownPoint = new PointF(event.getX(), event.getY());
                captionTouched = false;
                stickerTouched = false;
                captionPair = null;
                stickerPair = null;
                // Recorded so the release can tell whether the press began inside the letterboxed
                // video area.
                pressedOnLiveWindow = isPointInLiveWindow(event.getX(), event.getY());
                NvsTimelineAnimatedSticker animatedSticker = findStickerAtPoint(event.getX(), event.getY());
                if (animatedSticker != null) {
                    stickerTouched = true;
                    stickerPair = findStickerPair(animatedSticker);
                }
                NvsTimelineCaption caption = findCaptionAtPoint(event.getX(), event.getY());
                if (caption != null) {
                    captionTouched = true;
                    captionPair = findCaptionPair(caption);
                }
                NvsTimelineCompoundCaption compoundCaption = findCompoundCaptionAtPoint(event.getX(), event.getY());
                if (compoundCaption != null) {
                    captionTouched = true;
                    captionPair = findCompoundCaptionPair(compoundCaption);
                }
                break;
            case MotionEvent.ACTION_UP:
                boolean traditionalClick = true;
                // When both visibility flags are true, the release must come within 200 ms and
                // within 10 px of the press to count as a tap. While a selection by z value or
                // pair is active, any release counts.
                if (stickerVisible == false || captionVisible == false) {
                    traditionalClick = false;
                } else {
                    traditionalClick = true;
                }

                long downDuration = System.currentTimeMillis() - lastTouchTime;
                if (traditionalClick && downDuration > 200) {
                    return;
                }
                PointF touchUpPoint = new PointF(event.getX(), event.getY());
                // Down at (100, 100) and up at (106, 108) give a distance of 10, which passes
                // because only a value above 10 is rejected.
                double dis = Math.sqrt((touchUpPoint.x - touchDownPoint.x) * (touchUpPoint.x - touchDownPoint.x) + (touchUpPoint.y - touchDownPoint.y) * (touchUpPoint.y - touchDownPoint.y));
                if (traditionalClick && dis > 10) {
                    return;
                }
                if (pressedOnLiveWindow && sendPlayAreaClickEnabled) {
                    editor.callback.notifyPlaybackStopped();
                }
                // A tap that hit nothing clears all selections. When both kinds were hit, the
                // caption is reported and the sticker is not.
                if (!captionTouched && !stickerTouched) {
                    editor.callback.notifyAllCleared();
                } else {
                    if (captionTouched) {
                        if (captionPair != null) {
                            editor.callback.notifyDecorationAdded(captionPair.first, captionPair.second, DecorationType.CAPTION);
                        }
                        captionTouched = false;
                        stickerTouched = false;
                    } else {
                        if (stickerPair != null) {
                            editor.callback.notifyDecorationAdded(stickerPair.first, stickerPair.second, DecorationType.IMAGE_PASTER);
                        }
                        stickerTouched = false;
                    }
                }
                break;
        }
    }

    public NvsTimelineCaption getCaptionAt(float pointerId) {
        // Exact float equality against the z value. The first item at the playhead with that z
        // value is returned, or null.
        long timestamp = streamingContext.getTimelineCurrentPosition(getTimeline());
        List<NvsTimelineCaption> captions = getTimeline().getCaptionsByTimelinePosition(timestamp);
        for (int i = 0; i < captions.size(); i++) {
            if (captions.get(i).getZValue() == pointerId) {
                return captions.get(i);
            }
        }
        return null;
    }

    public NvsTimelineCompoundCaption getCompoundCaptionAt(float pointerId) {
        long timestamp = streamingContext.getTimelineCurrentPosition(getTimeline());
        List<NvsTimelineCompoundCaption> captions = getTimeline().getCompoundCaptionsByTimelinePosition(timestamp);
        for (int i = 0; i < captions.size(); i++) {
            if (captions.get(i).getZValue() == pointerId) {
                return captions.get(i);
            }
        }
        return null;
    }

    public NvsTimelineAnimatedSticker getStickerAt(float pointerId) {
        long timestamp = streamingContext.getTimelineCurrentPosition(getTimeline());
        List<NvsTimelineAnimatedSticker> captions = getTimeline().getAnimatedStickersByTimelinePosition(timestamp);
        for (int i = 0; i < captions.size(); i++) {
            if (captions.get(i).getZValue() == pointerId) {
                return captions.get(i);
            }
        }
        return null;
    }

    public Pair<Integer, Integer> findCaptionPair(NvsTimelineCaption caption) {
        // A record matches when layerId equals the in point, timestamp equals the duration (out
        // point minus in point), label equals the text and alpha equals the z value. The break
        // leaves only the inner loop, so a later row that also matches replaces the pair.
        List<List<StickerDecoration>> textContents = getCurrentData().getTextInfoList();
        Pair<Integer, Integer> pair = null;
        for (int i = 0; i < textContents.size(); i++) {
            for (int j = 0; j < textContents.get(i).size(); j++) {
                StickerDecoration textContent = textContents.get(i).get(j);
                if (textContent == null) {
                    continue;
                }
                if (textContent.getLayerId() == caption.getInPoint() && textContent.getTimestamp() == (caption.getOutPoint() - caption.getInPoint()) && textContent.getLabel().equals(caption.getText()) && textContent.getAlpha() == caption.getZValue()) {
                    pair = Pair.create(i, j);
                    break;
                }
            }
        }
        return pair;
    }

    /**
     * Same matching rules as findCaptionPair without the text comparison, since a compound caption
     * has several texts. A null caption gives null.
     */
    public Pair<Integer, Integer> findCompoundCaptionPair(NvsTimelineCompoundCaption caption) {
        if (caption == null) {
            return null;
        }
        List<List<StickerDecoration>> textContents = getCurrentData().getTextInfoList();
        Pair<Integer, Integer> pair = null;
        for (int i = 0; i < textContents.size(); i++) {
            for (int j = 0; j < textContents.get(i).size(); j++) {
                StickerDecoration textContent = textContents.get(i).get(j);
                if (textContent == null) {
                    continue;
                }
                if (textContent.getLayerId() == caption.getInPoint() && textContent.getTimestamp() == (caption.getOutPoint() - caption.getInPoint()) && textContent.getAlpha() == caption.getZValue()) {
                    pair = Pair.create(i, j);
                    break;
                }
            }
        }
        return pair;
    }

    /**
     * Matches sticker records on in point, duration and z value, with the same last-matching-row
     * rule.
     */
    public Pair<Integer, Integer> findStickerPair(NvsTimelineAnimatedSticker animatedSticker) {
        if (animatedSticker == null) {
            return null;
        }
        List<List<TextDecoration>> pasteInfoList = editor.clipManager.getEditorData().getPasteInfoList();
        Pair<Integer, Integer> pair = null;
        for (int i = 0; i < pasteInfoList.size(); i++) {
            for (int j = 0; j < pasteInfoList.get(i).size(); j++) {
                TextDecoration pasteContent = pasteInfoList.get(i).get(j);
                if (pasteContent == null) {
                    continue;
                }
                if (pasteContent.getLayerId() == animatedSticker.getInPoint() && pasteContent.getTimestamp() == (animatedSticker.getOutPoint() - animatedSticker.getInPoint()) && pasteContent.getAlpha() == animatedSticker.getZValue()) {
                    pair = Pair.create(i, j);
                    break;
                }
            }
        }
        return pair;
    }

    /**
     * Computes degree = round(current - rotate) % 360, shifted into (-360, 0], then snaps it to a
     * quarter turn. Current -85 with rotate 2 gives -87, which lies in (-90, -80) and becomes -90.
     */
    public void rotateStickerTo(int index, float rotate) {
        if (Math.abs(rotate) > MAX_ROTATE_STEP) {
            return;
        }
        int degree = (int) Math.round(-rotate + editor.transitionManager.getCurrentRotation()) % 360;
        // A positive result is moved down one turn, so 8 becomes -352 and all the snap ranges
        // below can stay negative.
        if (degree > 0) {
            degree -= 360;
        }
        if (rotate > 0) {
            if (degree < -80 && degree > -90) {
                degree = -90;
            }
            if (degree < -170 && degree > -180) {
                degree = -180;
            }
            if (degree < -260 && degree > -270) {
                degree = -270;
            }
            if (degree < -350 && degree > -359) {
                degree = 0;
            }
        }
        if (rotate < 0) {
            if (degree > -100 && degree < -90) {
                degree = -90;
            }
            if (degree > -190 && degree < -180) {
                degree = -180;
            }
            if (degree > -280 && degree < -270) {
                degree = -270;
            }
            if (degree > -10 && degree < 0) {
                degree = 0;
            }
        }
        editor.transitionManager.setRotation(index, degree);

    }

    public void rotateCaptionBy(NvsTimelineCaption caption, NvsTimelineCompoundCaption compoundCaption, float rotate) {
        // Steps larger than the limit, or calls without a caption, change nothing.
        if (Math.abs(rotate) > MAX_ROTATE_STEP) {
            return;
        }
        if (caption == null && compoundCaption == null) {
            return;
        }
        float rotationBase = 0;
        if (caption != null) {
            rotationBase = caption.getRotationZ();
        } else {
            rotationBase = compoundCaption.getRotationZ();
        }
        // When round(rotate) + base lands within 3 degrees of a multiple of 90, rotate is replaced
        // by the exact step to that angle. Base 88.5 with rotate 1.2 gives 89.5, so the step
        // becomes 1.5 and the caption ends at 90.
        float rotationZ = (Math.round(rotate) + rotationBase) % 360;
        if (rotationZ < 0 && rotationZ > -3) {
            rotate = 0 - rotationBase;
        }
        if (rotationZ < -87 && rotationZ > -93) {
            rotate = -90 - rotationBase;
        }
        if (rotationZ < -177 && rotationZ > -183) {
            rotate = -180 - rotationBase;
        }
        if (rotationZ < -267 && rotationZ > -273) {
            rotate = -270 - rotationBase;
        }
        if (rotationZ < -357 && rotationZ > -360) {
            rotate = -360 - rotationBase;
        }
        if (rotationZ < 3 && rotationZ > 0) {
            rotate = 0 - rotationBase;
        }
        if (rotationZ < 93 && rotationZ > 87) {
            rotate = 90 - rotationBase;
        }
        if (rotationZ < 183 && rotationZ > 177) {
            rotate = 180 - rotationBase;
        }
        if (rotationZ < 273 && rotationZ > 267) {
            rotate = 270 - rotationBase;
        }
        if (rotationZ > 357) {
            rotate = 360 - rotationBase;
        }

        if (caption != null) {
            caption.rotateCaption(rotate);
        } else {
            // A compound caption is rotated about the midpoint of corners 0 and 2 of its frame,
            // which is read from the selected compoundCaption field.
            List<PointF> capPoints = this.compoundCaption.getCompoundBoundingVertices(NvsCompoundCaption.BOUNDING_TYPE_FRAME);
            PointF center = new PointF((capPoints.get(2).x + capPoints.get(0).x) / 2, (capPoints.get(2).y + capPoints.get(0).y) / 2);
            compoundCaption.rotateCaption(rotate, center);
        }
    }

    public void rotateStickerBy(float rotate) {
        if (Math.abs(rotate) > MAX_ROTATE_STEP) {
            return;
        }
        // Works in the positive-degree space of rotationBase: new = (base + round(-rotate)) % 360,
        // then snapped to a quarter turn on the side the step moves toward. Base 85 with rotate -3
        // gives 88, which snaps to 90 and is applied as setRotationZ(-90).
        float rotationZ = (rotationBase + Math.round(-rotate)) % 360;
        if (rotate < 0) {
            if (rotationZ > 80 && rotationZ < 90) {
                rotationZ = 90;
            }
            if (rotationZ > 170 && rotationZ < 180) {
                rotationZ = 180;
            }
            if (rotationZ > 260 && rotationZ < 270) {
                rotationZ = 270;
            }
            if (rotationZ > 350 && rotationZ < 359) {
                rotationZ = 0;
            }
        }
        if (rotate > 0) {
            if (rotationZ > 90 && rotationZ < 100) {
                rotationZ = 90;
            }
            if (rotationZ > 180 && rotationZ < 190) {
                rotationZ = 180;
            }
            if (rotationZ > 270 && rotationZ < 280) {
                rotationZ = 270;
            }
            if (rotationZ > 0 && rotationZ < 10) {
                rotationZ = 0;
            }
        }
        // When the snapped angle equals the stored one, the sticker is left alone. That holds the
        // sticker at a snapped angle until a step carries it out of the snap range.
        if (Float.compare(rotationZ, rotationBase) == 0) {
            return;
        }
        rotationBase = rotationZ;
        animatedSticker.setRotationZ(-rotationZ);
    }

    /**
     * Returns the caption at the playhead whose frame contains the screen point and which has the
     * highest z value; on equal z the first one found is kept.
     */
    public NvsTimelineCaption findCaptionAtPoint(float x, float y) {
        NvsTimeline current = getTimeline();
        long timestamp = TimelineUtils.getCurrentPosition(current);
        List<NvsTimelineCaption> captions = current.getCaptionsByTimelinePosition(timestamp);
        if (captions == null || captions.isEmpty()) {
            return null;
        }
        NvsTimelineCaption matched = null;
        for (NvsTimelineCaption caption : captions) {
            if (caption == null) {
                continue;
            }
            List<PointF> vertices = caption.getBoundingRectangleVertices();
            if (isPointInQuad(vertices, x, y)) {
                if (matched == null || matched.getZValue() < caption.getZValue()) {
                    matched = caption;
                }
            }
        }
        return matched;
    }

    public NvsTimelineCompoundCaption findCompoundCaptionAtPoint(float x, float y) {
        NvsTimeline current = getTimeline();
        long timestamp = TimelineUtils.getCurrentPosition(current);
        List<NvsTimelineCompoundCaption> captions = current.getCompoundCaptionsByTimelinePosition(timestamp);
        if (captions == null || captions.isEmpty()) {
            return null;
        }
        NvsTimelineCompoundCaption matched = null;
        for (NvsTimelineCompoundCaption caption : captions) {
            if (caption == null) {
                continue;
            }
            List<PointF> vertices = caption.getCompoundBoundingVertices(NvsCompoundCaption.BOUNDING_TYPE_FRAME);
            if (isPointInQuad(vertices, x, y)) {
                if (matched == null || matched.getZValue() < caption.getZValue()) {
                    matched = caption;
                }
            }
        }
        return matched;
    }

    public NvsTimelineAnimatedSticker findStickerAtPoint(float x, float y) {
        NvsTimeline current = getTimeline();
        long timestamp = TimelineUtils.getCurrentPosition(current);
        List<NvsTimelineAnimatedSticker> stickers = current.getAnimatedStickersByTimelinePosition(timestamp);
        if (stickers == null || stickers.isEmpty()) {
            return null;
        }
        NvsTimelineAnimatedSticker matched = null;
        for (NvsTimelineAnimatedSticker sticker : stickers) {
            if (sticker == null) {
                continue;
            }
            List<PointF> vertices = sticker.getBoundingRectangleVertices();
            if (isPointInQuad(vertices, x, y)) {
                if (matched == null || matched.getZValue() < sticker.getZValue()) {
                    matched = sticker;
                }
            }
        }
        return matched;
    }

    /**
     * Both this.onTouchEvent and the live-window listener check this before handling a touch.
     */
    public boolean isEditorAvailable() {
        // Touches are handled only when an editor is attached and its timeline is ready.
        return editor != null && editor.timelineManager.isTimelineReady();
    }

    public boolean isPointInLiveWindow(float x, float y) {
        int width = liveWindow.getWidth();
        int height = liveWindow.getHeight();
        Size videoSize = TimelineUtils.getDisplaySize(getTimeline(), width, height);
        int videoWidth = videoSize.getWidth();
        int videoHeight = videoSize.getHeight();
        // The video rectangle is centered in the window; subtraction binds before >>, so each edge
        // is a halved sum or difference. Window 1080x1920 with video 1080x608 gives top 656 and
        // bottom 1264.
        RectF rect = new RectF(width - videoWidth >> 1,
                height - videoHeight >> 1,
                width + videoWidth >> 1, height + videoHeight >> 1);
        return rect.contains(x, y);
    }

    public void showStickerDrawRect(NvsTimelineAnimatedSticker sticker) {
        // A found sticker is shown and selected. Otherwise the frame is hidden only when no
        // caption selection is active.
        if (sticker != null) {
            setDrawRectVisible(View.VISIBLE);
            selectAnimatedSticker(sticker);
            return;
        }
        if (captionVisible) {
            setDrawRectVisible(View.GONE);
        }
    }

    public boolean isPointInQuad(List<PointF> vertices, float x, float y) {
        // The canonical corners are mapped to view pixels and walked in list order 0, 1, 2, 3 as a
        // closed loop. The point is inside only when all four edge cross products share a strict
        // sign, so a point on an edge, or a list with fewer than four corners, counts as outside.
        if (vertices == null || vertices.size() < 4) {
            return false;
        }
        List<PointF> screenPoints = mapCanonicalToView(vertices);
        PointF t1 = screenPoints.get(0);
        PointF t2 = screenPoints.get(1);
        PointF t4 = screenPoints.get(2);
        PointF t3 = screenPoints.get(3);
        float signedDistance12 = (y - t1.y) * (t2.x - t1.x) - (x - t1.x) * (t2.y - t1.y);
        float signedDistance23 = (y - t2.y) * (t4.x - t2.x) - (x - t2.x) * (t4.y - t2.y);
        float signedDistance34 = (y - t4.y) * (t3.x - t4.x) - (x - t4.x) * (t3.y - t4.y);
        float signedDistance41 = (y - t3.y) * (t1.x - t3.x) - (x - t3.x) * (t1.y - t3.y);
        if (((signedDistance12 > 0 && signedDistance23 > 0 && signedDistance34 > 0 && signedDistance41 > 0))
                ||
                (signedDistance12 < 0 && signedDistance23 < 0 && signedDistance34 < 0 && signedDistance41 < 0)) {
            return true;
        }
        return false;
    }

    public List<PointF> mapCanonicalToView(List<PointF> canonicalPoints) {
        // Returns a new list with each point mapped to view pixels through the live window, in the
        // same order.
        ArrayList<PointF> contentPoints = new ArrayList<>();
        for (int i = 0; i < canonicalPoints.size(); i++) {
            PointF point = liveWindow.mapCanonicalToView(canonicalPoints.get(i));
            contentPoints.add(point);
        }
        return contentPoints;
    }

    public void selectAnimatedSticker(NvsTimelineAnimatedSticker sticker) {
        // rotationBase is taken from the sticker before it becomes the selection, so the first
        // rotate step starts from the sticker's real angle. Type 4 is used for the seek when the
        // engine is idle.
        rotationBase = -sticker.getRotationZ();
        if (!editor.liveWindowManager.isEngineRunning()) {
            editor.liveWindowManager.seekToCurrentPosition(4);
        }
        mode = MODE_STICKER;
        animatedSticker = sticker;
        Pair<Integer, Integer> pair = findStickerPair(animatedSticker);
        if (pair != null) {
            stickerData = editor.clipManager.getPasteItem(pair);
        }
        updateStickerDrawRect(animatedSticker);
    }

    public void updateStickerDrawRect(NvsTimelineAnimatedSticker content) {
        if (content != null) {
            List<PointF> capPoints = content.getBoundingRectangleVertices();
            if (capPoints != null && capPoints.size() >= 4) {
                if (content.getHorizontalFlip()) {
                    // For a flipped sticker, corners 0 and 3, and 1 and 2, are swapped so the
                    // frame's corner order matches the mirrored image. The swap changes the list
                    // returned by the sticker.
                    Collections.swap(capPoints, 0, 3);
                    Collections.swap(capPoints, 1, 2);
                }
                List<PointF> contentPoints = mapCanonicalToView(capPoints);
                drawRect.setDrawRect(contentPoints, NvsDrawRect.VIEW_MODE_STICKER);
            }
        }
    }

    public void selectCaption(NvsTimelineCaption textContent) {
        if (!editor.liveWindowManager.isEngineRunning()) {
            editor.liveWindowManager.seekToCurrentPosition(2);
        }
        mode = MODE_CAPTION;
        caption = textContent;
        compoundCaption = null;
        Pair<Integer, Integer> pair = findCaptionPair(caption);
        if (pair != null) {
            captionData = editor.clipManager.getTextItem(pair);
        } else {
            captionData = null;
        }
        // A live window that has not been laid out has width 0. Drawing is then posted to the
        // window so the corner mapping uses its real size.
        if (liveWindow.getWidth() == 0) {
            liveWindow.post(() -> updateDrawRectForCaption());
        } else {
            List<PointF> capPoints = caption.getBoundingRectangleVertices();
            List<PointF> contentPoints = mapCanonicalToView(capPoints);
            drawRect.setDrawRect(contentPoints, NvsDrawRect.VIEW_MODE_CAPTION);
        }
    }

    private void updateDrawRectForCaption() {
        // Reads the caption field when it runs, so the posted call draws whatever caption is
        // selected at that moment.
        List<PointF> capPoints = caption.getBoundingRectangleVertices();
        List<PointF> contentPoints = mapCanonicalToView(capPoints);
        drawRect.setDrawRect(contentPoints, NvsDrawRect.VIEW_MODE_CAPTION);
    }

    public void selectCompoundCaption(NvsTimelineCompoundCaption content) {
        if (!editor.liveWindowManager.isEngineRunning()) {
            editor.liveWindowManager.seekToCurrentPosition(2);
        }
        mode = MODE_CAPTION;
        compoundCaption = content;
        caption = null;
        Pair<Integer, Integer> pair = findCompoundCaptionPair(compoundCaption);
        if (pair != null) {
            captionData = editor.clipManager.getTextItem(pair);
        } else {
            captionData = null;
        }
        // The deferred path passes the content argument for the item boxes, but the frame corners
        // come from the compoundCaption field.
        if (liveWindow.getWidth() == 0) {
            liveWindow.post(() -> updateDrawRectForCompound(content));
        } else {
            List<PointF> capPoints = compoundCaption.getCompoundBoundingVertices(NvsCompoundCaption.BOUNDING_TYPE_FRAME);
            List<PointF> contentPoints = mapCanonicalToView(capPoints);
            drawRect.setCompoundDrawRect(contentPoints, getCaptionVertices(content), NvsDrawRect.VIEW_MODE_CAPTION);
        }
    }

    private void updateDrawRectForCompound(NvsTimelineCompoundCaption content) {
        List<PointF> capPoints = compoundCaption.getCompoundBoundingVertices(NvsCompoundCaption.BOUNDING_TYPE_FRAME);
        List<PointF> contentPoints = mapCanonicalToView(capPoints);
        drawRect.setCompoundDrawRect(contentPoints, getCaptionVertices(content), NvsDrawRect.VIEW_MODE_CAPTION);
    }

    public void updateCaptionDrawRect() {
        List<PointF> capPoints = null;
        List<List<PointF>> capPs = null;
        // A plain caption takes precedence. Fewer than four corners leaves the old frame in place.
        if (caption != null) {
            capPoints = caption.getBoundingRectangleVertices();
        } else if (compoundCaption != null) {
            capPoints = compoundCaption.getCompoundBoundingVertices(NvsCompoundCaption.BOUNDING_TYPE_FRAME);
            capPs = getCaptionVertices(compoundCaption);
        }
        if (capPoints == null || capPoints.size() < 4) {
            return;
        }
        if (capPs == null) {
            List<PointF> contentPoints = mapCanonicalToView(capPoints);
            drawRect.setDrawRect(contentPoints, NvsDrawRect.VIEW_MODE_CAPTION);
        } else {
            List<PointF> contentPoints = mapCanonicalToView(capPoints);
            drawRect.setCompoundDrawRect(contentPoints, capPs, NvsDrawRect.VIEW_MODE_CAPTION);
        }
    }

    /**
     * Returns the text box of each item inside the compound caption, in view pixels. Items with
     * fewer than four corners are skipped, and a null caption gives an empty list.
     */
    public List<List<PointF
    >> getCaptionVertices(NvsCompoundCaption compundCaption) {
        ArrayList<List<PointF>> vertices = new ArrayList<>();
        if (compundCaption != null) {
            int count = compundCaption.getCaptionCount();
            for (int i = 0; i < count; i++) {
                List<PointF> capPoints = compundCaption.getCaptionBoundingVertices(i, NvsCompoundCaption.BOUNDING_TYPE_TEXT);
                if (capPoints == null || capPoints.size() < 4) {
                    continue;
                }
                List<PointF> contentPoints = mapCanonicalToView(capPoints);
                vertices.add(contentPoints);
            }
        }
        return vertices;
    }

    public int[] getRectViewSize() {
        int w = cutRectLayout.getRectWidth();
        int h = cutRectLayout.getRectHeight();
        return new int[]{w, h};
    }

    public float[] getRegionData() {
        // A null region stands for the full frame in normalized units, with top 1 and bottom -1.
        if (regionRect == null) {
            regionRect = new RectF();
            regionRect.left = -1;
            regionRect.top = 1;
            regionRect.right = 1;
            regionRect.bottom = -1;
        }
        regionRect.top = regionRect.top / 1f;
        regionRect.left = regionRect.left / 1f;
        regionRect.right = regionRect.right / 1f;
        regionRect.bottom = regionRect.bottom / 1f;

        RectF rectF = new RectF();
        rectF.top = regionRect.top;
        rectF.bottom = regionRect.bottom;
        rectF.left = regionRect.left;
        rectF.right = regionRect.right;

        // Corners go top-left, top-right, bottom-right, bottom-left as x,y pairs. The default
        // gives -1,1, 1,1, 1,-1, -1,-1; ratio 0 appends two more values, left and 0.
        if (ratioType != 0)
            return new float[]{rectF.left, rectF.top, rectF.right, rectF.top, rectF.right, rectF.bottom, rectF.left, rectF.bottom};
        else { // 原始比例
            return new float[]{rectF.left, rectF.top, rectF.right, rectF.top, rectF.right, rectF.bottom, rectF.left, rectF.bottom, rectF.left, 0};
        }
    }

    public void clearVideoFrame() {
        liveWindow.clearVideoFrame();
    }

    public void hideScaleRect() {
        touchRect.setVisibility(View.GONE);
    }

    public void hideCutRect() {
        cutRectLayout.setVisibility(View.GONE);
    }

    /**
     * Crop box size divided by the fitted clip size, as symmetric half-extents. A 900x900 box over
     * 1080x1920 gives right 0.833, left -0.833, top 0.469, bottom -0.469.
     */
    public RectF computeLayoutRect() {
        Point original = getOriginalLiveWindowLayoutParam(); // 原始尺寸
        int videoWidth = original.x;
        int videoHeight = original.y;
        return computeRectForRatio(cutRectLayout.getRectWidth(), cutRectLayout.getRectHeight(), videoWidth, videoHeight);
    }

    /**
     * The order matters. The clip position is reset and regionRect is taken from the box before it
     * is resized. The new size then comes from the cached or fitted size for mode 0, or from the
     * ratio table, and the box is resized and locked (-1 means free). regionRect is recomputed
     * after the resize has laid out.
     */
    public void applyLayoutRatio(int index, int drawMode) {
        editor.dataManager.setClipPositionWithMode(index, 0, 0, 0);
        originalLayoutSize = null;
        regionRect = computeLayoutRect();
        this.updateViewCenter();
        editor.dataManager.setClipFilter(index, drawMode);
        Point size;
        if (drawMode == 0) {
            size = originalLayoutSize;
            if (size == null) {
                size = getOriginalLiveWindowLayoutParam();
                originalLayoutSize = size;
            }
        } else {
            size = computeLayoutSizeForRatio(drawMode);
        }
        // Records the new box's ratio, so a 1080x1350 box stores 0.8.
        ratioValue = size.x * 1f / size.y;
        setCutRectViewSize(size);
        if (drawMode == 0) {
            cutRectLayout.setWidthHeightRatio(-1);
        } else {
            cutRectLayout.setWidthHeightRatio(size.x * 1f / size.y);
        }
        // baseScale is computed after the resize, against the new box size.
        baseScale = computeBaseScale(size);
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                regionRect = computeLayoutRect();
                editor.dataManager.getClipScale(index);
            }
        });
        ratioType = drawMode;
    }

    public void setClipScaleSafely(int index, float scale) {
        // A NaN or infinite scale is replaced with baseScale, which can itself be -1 when
        // computeBaseScale found the video smaller than the box.
        if (Float.isNaN(scale) || Float.isInfinite(scale)) {
            scale = baseScale;
        }
        editor.dataManager.setClipScale(index, scale, scale);
    }

    /**
     * Places the live window's rectangle around viewCenter and scales it by mBaseScale. For each
     * crop corner outside it, the factor needed to reach that corner is each edge-normal reach
     * divided by the matching half-size. A corner inside reuses the previous corner's factor, and
     * the largest factor is returned.
     */
    public double computeMaxScale(float mBaseScale) {
        FloatPoint A = new FloatPoint();
        FloatPoint B = new FloatPoint();
        FloatPoint C = new FloatPoint();
        FloatPoint D = new FloatPoint();
        float originalWidth = liveWindow.getWidth() * 1f;
        float originalHeight = liveWindow.getHeight() * 1f;
        float halfWidth = originalWidth / 2;
        float halfHeight = originalHeight / 2;
        FloatPoint center = viewCenter;
        A.x = center.x - halfWidth;
        A.y = center.y - halfHeight;
        B.x = center.x - halfWidth;
        B.y = center.y + halfHeight;
        C.x = center.x + halfWidth;
        C.y = center.y - halfHeight;
        D.x = center.x + halfWidth;
        D.y = center.y + halfHeight;
        rotatePointAround(A, center, mBaseScale);
        rotatePointAround(B, viewCenter, mBaseScale);
        rotatePointAround(C, viewCenter, mBaseScale);
        rotatePointAround(D, viewCenter, mBaseScale);

        double weightK1 = 1.0f;
        double weightK2 = 1.0f;
        double weightK3 = 1.0f;
        double weightK4 = 1.0f;

        int[] location = new int[2];
        // The crop corners are taken in screen coordinates, the same space as viewCenter, so the
        // two can be compared directly.
        cutRectLayout.getLocationOnScreen(location);
        float left = location[0] + cutRectLayout.getDrawRectViewLeft();
        float top = location[1] + cutRectLayout.getDrawRectViewTop();
        float right = left + cutRectLayout.getRectWidth();
        float bottom = top + cutRectLayout.getRectHeight();
        FloatPoint cut_A = new FloatPoint();
        cut_A.x = left;
        cut_A.y = top;
        if (!isPointInTriangleArea(A, C, D, B, cut_A)) {
            // angleBetween gives the acute angle between the center-to-corner line and an edge,
            // and cos(90 - angle) takes its sine. A 600 px line at 30 degrees to edge A-C reaches
            // 600 * 0.5 = 300 across it, and with halfHeight 250 the factor is 1.2.
            double angleAC = 90 - angleBetween(viewCenter, cut_A, A, C);
            angleAC = Math.cos(Math.toRadians(angleAC));
            double distance1 = distance(viewCenter.x, viewCenter.y, cut_A.x, cut_A.y);
            double angleAD = 90 - angleBetween(viewCenter, cut_A, A, B);
            angleAD = Math.cos(Math.toRadians(angleAD));
            double distance2 = distance(viewCenter.x, viewCenter.y, cut_A.x, cut_A.y);
            weightK1 = Math.max(distance2 * angleAD / halfWidth, distance1 * angleAC / halfHeight);
            // A zero-length line makes the angle NaN; such a corner then counts as needing factor
            // 1.
            if (Double.isNaN(weightK1)) {
                weightK1 = 1f;
            }
        }

        FloatPoint cut_B = new FloatPoint();
        cut_B.x = right;
        cut_B.y = top;
        if (!isPointInTriangleArea(A, C, D, B, cut_B)) {
            double angleBC = 90 - angleBetween(viewCenter, cut_B, C, D);
            angleBC = Math.cos(Math.toRadians(angleBC));
            double distance1 = distance(viewCenter.x, viewCenter.y, cut_B.x, cut_B.y);
            double angleBA = 90 - angleBetween(viewCenter, cut_B, C, A);
            angleBA = Math.cos(Math.toRadians(angleBA));
            double distance2 = distance(viewCenter.x, viewCenter.y, cut_B.x, cut_B.y);
            weightK2 = Math.max(distance2 * angleBA / halfHeight, distance1 * angleBC / halfWidth);
            if (Double.isNaN(weightK2)) {
                weightK2 = 1f;
            }
        } else {
            // A corner that is already covered inherits the previous factor, which leaves the
            // running maximum unchanged.
            weightK2 = weightK1;
        }
        double weight12 = Math.max(weightK1, weightK2);

        FloatPoint cut_C = new FloatPoint();
        cut_C.x = right;
        cut_C.y = bottom;
        if (!isPointInTriangleArea(A, C, D, B, cut_C)) {
            double angleCD = 90 - angleBetween(viewCenter, cut_C, D, B);
            angleCD = Math.cos(Math.toRadians(angleCD));
            double distance1 = distance(viewCenter.x, viewCenter.y, cut_C.x, cut_C.y);
            double angleCB = 90 - angleBetween(viewCenter, cut_C, D, C);
            angleCB = Math.cos(Math.toRadians(angleCB));
            double distance2 = distance(viewCenter.x, viewCenter.y, cut_C.x, cut_C.y);
            weightK3 = Math.max(distance1 * angleCD / halfHeight, distance2 * angleCB / halfWidth);
            if (Double.isNaN(weightK3)) {
                weightK3 = 1f;
            }
        } else {
            weightK3 = weightK2;
        }
        double weight123 = Math.max(weight12, weightK3);

        FloatPoint cut_D = new FloatPoint();
        cut_D.x = left;
        cut_D.y = bottom;
        if (!isPointInTriangleArea(A, C, D, B, cut_D)) {
            double angleDB = 90 - angleBetween(viewCenter, cut_D, B, D);
            angleDB = Math.cos(Math.toRadians(angleDB));
            double distance1 = distance(viewCenter.x, viewCenter.y, cut_D.x, cut_D.y);
            double angleDA = 90 - angleBetween(viewCenter, cut_D, A, B);
            angleDA = Math.cos(Math.toRadians(angleDA));
            double distance2 = distance(viewCenter.x, viewCenter.y, cut_D.x, cut_D.y);
            weightK4 = Math.max(distance1 * angleDB / halfHeight, distance2 * angleDA / halfWidth);
            if (Double.isNaN(weightK4)) {
                weightK4 = 1f;
            }
        } else {
            weightK4 = weightK3;
        }
        return Math.max(weight123, weightK4);
    }

    // Acute angle in degrees between the line a-b and the line c-d.
    public static double angleBetween(FloatPoint a, FloatPoint b, FloatPoint c, FloatPoint d) {
        float dx1 = a.x - b.x;
        float dy1 = a.y - b.y;
        float dx2 = c.x - d.x;
        float dy2 = c.y - d.y;
        double length1 = Math.sqrt(dy1 * dy1 + dx1 * dx1);
        // The absolute value of the cosine folds obtuse angles into acute ones, so the result lies
        // between 0 and 90; parallel lines give 0.
        return Math.toDegrees(Math.acos(Math.abs((dy1 * dy2 + dx1 * dx2) / (Math.sqrt(dy2 * dy2 + dx2 * dx2) * length1))));
    }

    // Checks whether p lies inside the quadrilateral a-b-c-d by comparing the cross-product signs of opposite edges.
    public boolean isPointInTriangleArea(FloatPoint a, FloatPoint b, FloatPoint c, FloatPoint d, FloatPoint p) {
        float crossAB = crossProduct(a, b, p);
        // Callers pass the corners as A, C, D, B, which walks top-left, top-right, bottom-right,
        // bottom-left, so opposite edges are compared. A zero product counts as inside, so a point
        // on an edge passes.
        if (crossProduct(c, d, p) * crossAB >= 0.0F) {
            float crossBC = crossProduct(b, c, p);
            if (crossProduct(d, a, p) * crossBC >= 0.0F) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sign of the cross product of (end - start) and (point - start): it is positive on one side
     * of the line and negative on the other. Start (0, 0), end (10, 0) and point (5, 3) give 30.
     */
    public float crossProduct(FloatPoint start, FloatPoint end, FloatPoint point) {
        float endX = end.x;
        float startX = start.x;
        float pointY = point.y;
        float startY = start.y;
        float deltaX = point.x - startX;
        return (pointY - startY) * (endX - startX) - (end.y - startY) * deltaX;
    }

    // Distance from (px, py) to the line through (x1, y1) and (x2, y2), computed with Heron's formula.
    public double pointToLineDistance(float x1, float y1, float x2, float y2, float px, float py) {
        float lineLength = distance(x1, y1, x2, y2);
        float distance1 = distance(x1, y1, px, py);
        float distance2 = distance(x2, y2, px, py);
        double side2 = distance2;
        double result = 0.0;
        // A point within 1e-6 of either endpoint gives 0, and a line of near-zero length gives the
        // distance to its start.
        if (!(side2 <= 1e-06)) {
            double side1 = distance1;
            if (!(side1 <= 1e-06)) {
                double base = lineLength;
                if (base <= 1e-06) {
                    return side1;
                }
                double halfPerimeter = (distance1 + lineLength + distance2) / 2.0F;
                // Heron's formula gives the triangle's area, and the height is 2 * area / base.
                // Line (0,0)-(4,0) and point (0,3) have sides 4, 3, 5, s = 6, area 6, distance 3.
                double area = Math.sqrt((halfPerimeter - side2) * ((halfPerimeter - side1) * ((halfPerimeter - base) * halfPerimeter)));
                if (lineLength > 0.0F) {
                    result = area * 2.0 / base;
                }
            }
        }
        return result;
    }

    public double distanceToLine(FloatPoint point, FloatPoint lineStart, FloatPoint lineEnd) {
        // Reorders the arguments for pointToLineDistance, with the line endpoints first.
        return pointToLineDistance(lineStart.x, lineStart.y, lineEnd.x, lineEnd.y, point.x, point.y);
    }

    // Scales the point about the center by the given factor.
    public void rotatePointAround(FloatPoint point, FloatPoint center, float scale) {
        float[] pts = {point.x, point.y};
        Matrix matrix = new Matrix();
        // The first mapping uses an identity matrix and leaves the point as it was; only the scale
        // about center, applied second, moves it. Point (100, 100) with center (50, 50) and scale
        // 1.5 becomes (125, 125).
        matrix.mapPoints(pts);
        matrix.setScale(scale, scale, center.x, center.y);
        matrix.mapPoints(pts);
        // The result is rounded to whole pixels, so 126.25 becomes 126.
        point.x = Math.round(pts[0]);
        point.y = Math.round(pts[1]);
    }

    /**
     * Returns the larger of video/box on each axis, the factor at which the video covers the box.
     * Video 1080x1920 over a 900x1600 box gives 1.2; a 1200x2000 box gives 0.96, which is below 1
     * and returns -1. It returns 1 when the crop layout or its video size is missing.
     */
    public float computeBaseScale(Point size) {
        if (cutRectLayout == null || cutRectLayout.getVideoSize() == null) {
            return 1;
        }
        Size videoViewSize = cutRectLayout.getVideoSize();
        int videoWidth = videoViewSize.getWidth();
        int videoHeight = videoViewSize.getHeight();
        float scaleX = videoWidth * 1.0f / size.x;
        float scaleY = videoHeight * 1.0f / size.y;
        if (scaleX < scaleY) {
            scaleX = scaleY;
        }
        if (scaleX < 1) {
            return -1;
        }
        return scaleX;
    }

    /**
     * Half-extents of the display area as fractions of the video size, with top positive and left
     * negative; width and height are handled independently.
     */
    public RectF computeRectForRatio(int displayWidth, int displayHeight, int videoWidth, int videoHeight) {
        RectF rectF = new RectF();
        rectF.top = displayHeight * 1.0f / videoHeight;
        rectF.bottom = -rectF.top;
        rectF.right = displayWidth * 1.0f / videoWidth;
        rectF.left = -rectF.right;
        return rectF;
    }

    /**
     * Fits the video into the display keeping its aspect ratio and returns normalized
     * half-extents. A 1920x1080 video in a 1080x1920 display gets right 1 and top 0.5625 * 0.5625
     * ≈ 0.316; a null scale pair means {1, 1}.
     */
    public RectF computeRectForSize(int displayWidth, int displayHeight, int videoWidth, int videoHeight, float[] viewSizeScale) {
        if (viewSizeScale == null) {
            viewSizeScale = new float[]{1f, 1f};
        }
        RectF rectF = new RectF();
        if (videoWidth * 1f / videoHeight > displayWidth * 1f / displayHeight) {
            rectF.top = (displayWidth * 1f / videoWidth) * videoHeight / displayHeight * viewSizeScale[1];
            rectF.bottom = -rectF.top;
            rectF.right = viewSizeScale[0] * 1f;
            rectF.left = -rectF.right;
        } else {
            rectF.top = viewSizeScale[1] * 1f;
            rectF.bottom = -rectF.top;
            rectF.right = (displayHeight * 1f / videoHeight) * videoWidth / displayWidth * viewSizeScale[0];
            rectF.left = -rectF.right;
        }
        return rectF;
    }

    /**
     * Returns the crop to the clip's own ratio, then applies a fresh full-frame mask. It stores
     * ratioValue in leftBound with zero offsets and scale 1, and updates the limit rectangle from
     * the reset clip.
     */
    public void resetRegion() {
        originalLayoutSize = null;
        this.updateViewCenter();
        int index = TimelineUtils.getCurrentClipIndex(getTimeline());
        applyLayoutRatio(index, 0);
        CropRect cropRect = new CropRect();
        cropRect.leftBound = ratioValue;
        regionRect = null;
        cropRect.points = getRegionData();
        cropRect.mode = ratioType;
        cropRect.topBound = 0;
        cropRect.rightBound = 0;
        cropRect.scale = 1;
        editor.dataManager.applyMaskAndUpdate(TimelineUtils.getCurrentClipIndex(getTimeline()), cropRect, true);
        Rect rect = getClipRect();
        cutRectLayout.setLimitRect(rect);
    }

    /**
     * type is passed wherever other methods pass a clip index: to the position map, the scale and
     * the mask. leftBound gets the crop box's aspect ratio, and the offsets come from transX and
     * transY, or 0 when a key is missing.
     */
    public void applyTransformForTarget(int type) {
        float[] points = getRegionData();
        CropRect rect = new CropRect();
        rect.points = points;
        rect.mode = ratioType;
        rect.leftBound = cutRectLayout.getRectWidth() * 1f / cutRectLayout.getRectHeight();
        Point videoPoint = getOriginalLiveWindowLayoutParam();
        Map<String, Float> position = editor.dataManager.getPositionMap(videoPoint.x, videoPoint.y, type);
        rect.topBound = Optional.ofNullable(position.get("transX")).orElse(0f);
        rect.rightBound = Optional.ofNullable(position.get("transY")).orElse(0f);
        rect.scale = editor.dataManager.getClipScale(type);
        editor.dataManager.applyMaskAndUpdate(type, rect, true);
    }

    /**
     * Shows the whole-clip touch frame, seeded with the current clip's scale and the timeline's
     * image aspect ratio.
     */
    public void setTargetRatio(int targetType) {
        this.targetType = targetType;
        touchRect.setVisibility(View.VISIBLE);
        NvsTimeline timeline = getTimeline();
        touchRect.setInitScale(editor.dataManager.getClipScale(TimelineUtils.getCurrentClipIndex(timeline)));
        NvsVideoResolution videoRes = timeline.getVideoRes();
        touchRect.setRatio(videoRes.imageWidth * 1f / videoRes.imageHeight);
    }

    /**
     * The scale ends up at the larger of the current value and computeMaxScale's result: current
     * 1.2 with 1.5 required becomes 1.5, and current 2.0 stays 2.0.
     */
    public void clampScale() {
        float sacle = editor.dataManager.getClipScale(TimelineUtils.getCurrentClipIndex(getTimeline()));
        float maxValue = (float) computeMaxScale(sacle);
        if (!(maxValue < sacle)) {
            sacle = maxValue;
        }
        editor.dataManager.setClipScale(TimelineUtils.getCurrentClipIndex(getTimeline()), sacle, sacle);
    }

    public void setCutViewSizeByVideo(int index) {
        applyLayoutRatio(index, ratioType);
    }

    /**
     * Euclidean distance between two points, as a float.
     */
    public float distance(float centerX, float centerY, float pX, float pY) {
        return (float) Math.sqrt((centerX - pX) * (centerX - pX) + (centerY - pY) * (centerY - pY));
    }

    /**
     * True only when all four crop box corners lie inside the clip rectangle after its center is
     * moved back by (deltaX, deltaY) and its scale is multiplied by scale. The crop gestures use
     * it to reject moves or shrinks that would uncover the box.
     */
    public boolean isRegionInsideScreen(float deltaX, float deltaY, float scale) {
        FloatPoint A = new FloatPoint();
        FloatPoint B = new FloatPoint();
        FloatPoint C = new FloatPoint();
        FloatPoint D = new FloatPoint();
        // 获取原始视频宽高
        Point size = getOriginalLiveWindowLayoutParam();
        float originalWidth = size.x * 1f;
        float originalHeight = size.y * 1f;
        float halfWidth = originalWidth / 2;
        float halfHeight = originalHeight / 2;
        FloatPoint center = new FloatPoint();
        center.x = viewCenter.x - deltaX;
        center.y = viewCenter.y - deltaY;
        A.x = center.x - halfWidth;
        A.y = center.y - halfHeight;
        B.x = center.x - halfWidth;
        B.y = center.y + halfHeight;
        C.x = center.x + halfWidth;
        C.y = center.y - halfHeight;
        D.x = center.x + halfWidth;
        D.y = center.y + halfHeight;
        int index = TimelineUtils.getCurrentClipIndex(getTimeline());
        float scaleB = editor.dataManager.getClipScale(index);
        scaleB = scaleB * scale;
        rotatePointAround(A, center, scaleB);
        rotatePointAround(B, center, scaleB);
        rotatePointAround(C, center, scaleB);
        rotatePointAround(D, center, scaleB);

        int[] location = new int[2];
        cutRectLayout.getLocationOnScreen(location);
        int left = location[0] + cutRectLayout.getDrawRectViewLeft();
        int top = location[1] + cutRectLayout.getDrawRectViewTop();
        int right = left + cutRectLayout.getRectWidth();
        int bottom = top + cutRectLayout.getRectHeight();
        FloatPoint cut_A = new FloatPoint();
        cut_A.x = left;
        cut_A.y = top;
        boolean flagA = isPointInTriangleArea(A, C, D, B, cut_A);

        FloatPoint cut_B = new FloatPoint();
        cut_B.x = right;
        cut_B.y = top;
        boolean flagB = isPointInTriangleArea(A, C, D, B, cut_B);

        FloatPoint cut_C = new FloatPoint();
        cut_C.x = right;
        cut_C.y = bottom;
        boolean flagC = isPointInTriangleArea(A, C, D, B, cut_C);

        FloatPoint cut_D = new FloatPoint();
        cut_D.x = left;
        cut_D.y = bottom;
        boolean flagD = isPointInTriangleArea(A, C, D, B, cut_D);
        return flagA && flagD && flagB && flagC;


    }

    /**
     * Width is capped at the screen width minus 40 dp; beyond that, both sides are multiplied by
     * cap / screen width. On a 1080 px screen at density 3 the cap is 960, so 1080x1350 becomes
     * 960x1200.
     */
    private void setCutRectViewSize(Point size) {
        int defaultWidth = Windows.getScreenSize(getContext()).getWidth() - DensityUtils.dpToPx(40.0F);
        if (size.x > defaultWidth) {
            float ratio = defaultWidth * 1f / Windows.getScreenSize(getContext()).getWidth();
            cutRectLayout.setRectSize((int) (size.x * ratio), (int) (size.y * ratio));
            return;
        }
        cutRectLayout.setRectSize(size.x, size.y);
    }

    /**
     * Resizes and locks the crop box for a ratio in the same way as applyLayoutRatio, without the
     * cache, region or base-scale updates.
     */
    private void setLiveWindowRatio(int ratio) {
        Point size;
        if (ratio == 0) {
            size = getOriginalLiveWindowLayoutParam();
        } else {
            size = computeLayoutSizeForRatio(ratio);
        }
        setCutRectViewSize(size);
        if (ratio == 0) {
            cutRectLayout.setWidthHeightRatio(-1);
        } else {
            cutRectLayout.setWidthHeightRatio(size.x * 1f / size.y);
        }
    }

    public Point applyRatioMode(int drawMode) {
        Point size;
        // A positive ratioValue wins over drawMode and is fitted into the player layout. Otherwise
        // drawMode picks the fitted or table size, and ratioValue and ratioType are updated from
        // the result.
        if (ratioValue > 0) {
            size = computeSizeForRatio(ratioValue);
        } else {
            if (drawMode == 0) {
                size = getOriginalLiveWindowLayoutParam();
            } else {
                size = computeLayoutSizeForRatio(drawMode);
            }
        }
        ratioValue = size.x * 1f / size.y;
        setCutRectViewSize(size);
        if (drawMode == 0) {
            cutRectLayout.setWidthHeightRatio(-1);
        } else {
            cutRectLayout.setWidthHeightRatio(size.x * 1f / size.y);
        }
        ratioType = drawMode;
        return size;
    }

    /**
     * Largest box of the mode's ratio that fits in the fitted clip size. For a 1080x1920 clip,
     * mode 2 gives 1080x1920 and mode 1 gives 1080x607 because 607.5 is truncated. Mode 5 uses the
     * smaller side, and an unknown mode returns the clip size.
     */
    public Point computeLayoutSizeForRatio(int drawMode) {
        Point videoSize = getOriginalLiveWindowLayoutParam();
        int videoWidth = videoSize.x;
        int videoHeight = videoSize.y;
        Point viewSize = new Point();
        if (drawMode == 2) { // 9 : 16
            viewSize.y = videoHeight;
            viewSize.x = (int) (videoHeight * 9d / 16d);
            if (viewSize.x > videoWidth) {
                viewSize.x = videoWidth;
                viewSize.y = videoWidth * 16 / 9;
            }
        } else if (drawMode == 4) {
            viewSize.x = videoWidth;//3 : 4
            viewSize.y = (int) (videoWidth * 4d / 3d);
            if (viewSize.y > videoHeight) {
                viewSize.y = videoHeight;
                viewSize.x = videoHeight * 3 / 4;
            }
        } else if (drawMode == 5) {
            viewSize.x = videoWidth; // 1 : 1
            viewSize.y = videoWidth;
            if (videoHeight < videoWidth) {
                viewSize.x = videoHeight;
                viewSize.y = videoHeight;
            }
        } else if (drawMode == 1) {
            viewSize.x = videoWidth;  // 16 : 9
            viewSize.y = (int) (videoWidth * 9d / 16d);
            if (viewSize.y > videoHeight) {
                viewSize.y = videoHeight;
                viewSize.x = videoHeight * 16 / 9;
            }
        } else if (drawMode == 3) {
            viewSize.x = videoWidth; // 4 : 3
            viewSize.y = (int) (videoWidth * 3d / 4d);
            if (viewSize.y > videoHeight) {
                viewSize.x = videoHeight * 4 / 3;
                viewSize.y = videoHeight;
            }
        } else {
            viewSize.x = videoWidth;
            viewSize.y = videoHeight;
        }
        return viewSize;
    }

    /**
     * Fits the ratio inside the player layout, using its full width when the ratio is at least the
     * layout's own. A 1080x1500 layout (0.72) with ratio 1.0 gives 1080x1080.
     */
    public Point computeSizeForRatio(float ratio) {
        int liveWidth = playerLayout.getWidth();
        int liveHeight = playerLayout.getHeight();

        float layoutRatio = liveWidth * 1f / liveHeight;
        Point p = new Point();
        if (ratio >= layoutRatio) {
            p.x = liveWidth;
            p.y = (int) (liveWidth / ratio);
        } else {
            p.x = (int) (liveHeight * ratio);
            p.y = liveHeight;
        }
        return p;
    }

    public void updateViewCenter() {
        int[] location = new int[2];
        // Screen coordinates, matching the getLocationOnScreen values the crop geometry compares
        // against.
        liveWindow.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        viewCenter.x = left + (liveWindow.getWidth() * 1.0f / 2);
        viewCenter.y = top + (liveWindow.getHeight() * 1.0f / 2);
    }

    public void applyRegionData(CropRect cropRect) {
        Size size = TimelineUtils.getDisplaySize(getTimeline(), liveWindow.getWidth(), liveWindow.getHeight());
        // The video size must be set before applyLayoutRatio, because computeBaseScale reads it
        // from the crop layout.
        cutRectLayout.setVideoSize(size);
        applyLayoutRatio(TimelineUtils.getCurrentClipIndex(getTimeline()), cropRect.getMode());
        updateViewCenter();
        Rect clipRect = getClipRect();
        cutRectLayout.setLimitRect(clipRect);
    }

    public void setupTouchListeners(CropRect cutRect) {
        // A one-element array lets the anonymous listener flip a flag, so applyRegionData runs on
        // the first layout pass only; later layouts find the flag set and do nothing.
        final boolean[] addListener = {false};
        cutRectLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!addListener[0]) {
                    applyRegionData(cutRect);
                    addListener[0] = true;
                }
            }
        });
        cutRectLayout.setOnTransformListener(new CutRectLayout.OnTransformListener() {
            @Override
            public void onScale(float angle) {

            }

            @Override
            public boolean isPointInside(Point point) {
                return true;
            }

            @Override
            public void onZoom(float scale, float rotation) {
                // A shrink (scale < 1) that would leave a crop corner uncovered is dropped.
                boolean flag = isRegionInsideScreen(0, 0, scale);
                if (scale < 1 && !flag) {
                    return;
                }
                // The candidate scale is the current scale times the step. It is raised to the
                // coverage minimum when that minimum is above both the candidate and 1, and any
                // shrink is dropped unless the required factor is exactly 1.
                double maxScale = editor.dataManager.getClipScale(TimelineUtils.getCurrentClipIndex(getTimeline())) * scale;
                double maxMaxScale = computeMaxScale((float) maxScale);
                if (maxScale < maxMaxScale && maxMaxScale > 1) {
                    maxScale = (float) maxMaxScale;
                }
                if (maxMaxScale != 1 && scale < 1) {
                    return;
                }
                // notifySeeked is sent only when setClipScale reports a change; the limit
                // rectangle is refreshed either way.
                if (editor.dataManager.setClipScale(TimelineUtils.getCurrentClipIndex(getTimeline()),
                        (float) maxScale, (float) maxScale)) {
                    editor.callback.notifySeeked(TimelineUtils.getCurrentClipIndex(getTimeline()));
                }
                Rect rect = getClipRect();
                cutRectLayout.setLimitRect(rect);
            }

            @Override
            public void onFinish(float fingerCount, float[] floats) {
                // A negative first argument means the clip is snapped to the coverage minimum
                // through clampScale. Otherwise the clip scale is multiplied by the value.
                if (fingerCount < 0) {
                    clampScale();
                } else {
                    editor.dataManager.scaleClipBy(TimelineUtils.getCurrentClipIndex(getTimeline()), fingerCount, fingerCount);
                }
                Rect rect = getClipRect();
                cutRectLayout.setLimitRect(rect);
            }

            @Override
            public void onDrag(float x, float y) {

            }

            @Override
            public void onDragEnd() {

            }

            @Override
            public void onMove(PointF start, PointF dragEnd, float scale, float rotation) {
                float deltaX = 0, deltaY = 0;
                // The scale and rotation parameters carry the x and y pixel shifts. A zero on
                // either axis ends the call, so a move along one axis only is not applied.
                if (scale == 0 || rotation == 0) {
                    return;
                }
                PointF translation = liveWindow.mapViewToCanonical(start);
                PointF end = liveWindow.mapViewToCanonical(dragEnd);
                // Each axis is applied only when the clip, shifted on that axis, still covers the
                // crop box; viewCenter moves by the same pixel shift, and translateClip gets the
                // canonical delta.
                boolean flag = isRegionInsideScreen(scale, 0, 1);
                if (flag) {
                    deltaX = end.x - translation.x;
                    viewCenter.x = viewCenter.x - scale;
                }
                flag = isRegionInsideScreen(0, rotation, 1);
                if (flag) {
                    deltaY = end.y - translation.y;
                    viewCenter.y = viewCenter.y - rotation;
                }
                editor.dataManager.translateClip(TimelineUtils.getCurrentClipIndex(getTimeline()), deltaX, deltaY);
                editor.callback.notifySeeked(TimelineUtils.getCurrentClipIndex(getTimeline()));
            }

            @Override
            public void onRotate(float fingerCount, Point p1, Point p2) {
                if (originalLayoutSize == null) {
                    originalLayoutSize = new Point();
                }
                // The first argument is used as a scale factor. The crop box size is recorded
                // first so computeBaseScale measures against the current box.
                originalLayoutSize.x = cutRectLayout.getRectWidth();
                originalLayoutSize.y = cutRectLayout.getRectHeight();
                baseScale = computeBaseScale(originalLayoutSize);
                float sacle = editor.dataManager.getClipScale(TimelineUtils.getCurrentClipIndex(getTimeline()));
                float newScale = fingerCount * sacle;
                // A step that would take the clip scale above 100 is dropped before anything
                // changes.
                if (newScale > 100) { // 过大
                    return;
                }
                editor.dataManager.scaleClipBy(TimelineUtils.getCurrentClipIndex(getTimeline()), fingerCount, fingerCount);
                FloatPoint cPoint = new FloatPoint();
                cPoint.x = p2.x;
                cPoint.y = p2.y;
                // Scaling p2 about viewCenter shows how far the pinch point drifts, and the clip
                // is shifted back by that drift plus p1. With p2 (600, 400), center (540, 960) and
                // factor 1.1, p2 moves to (606, 344), so with p1 (0, 0) the shift is (-6, 56).
                rotatePointAround(cPoint, viewCenter, fingerCount);
                float x = 0;
                float y = 0;
                x = p2.x - cPoint.x + p1.x;
                y = p2.y - cPoint.y + p1.y;
                viewCenter.x += x;
                viewCenter.y += y;
                // The y shift is negated for translateClip, opposite to the screen-space shift
                // added to viewCenter.
                editor.dataManager.translateClip(TimelineUtils.getCurrentClipIndex(getTimeline()), x, -y);
                editor.callback.notifySeeked(TimelineUtils.getCurrentClipIndex(getTimeline()));
                // After the pinch, the region, ratioValue and limit rectangle are recomputed from
                // the crop box.
                regionRect = computeLayoutRect();
                ratioValue = cutRectLayout.getRectWidth() * 1f / cutRectLayout.getRectHeight();
                Rect rect = getClipRect();
                cutRectLayout.setLimitRect(rect);
            }
        });
    }

    /**
     * Returns the live window that getDisplayView also returns.
     */
    public NvsLiveWindowExt getNvsLiveWindow() {
        return liveWindow;
    }
}

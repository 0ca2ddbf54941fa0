/*
 * Timeline view that draws rows of audio clips, with row 0 for music and later rows for
 * recordings. Each clip is drawn as a waveform of thin rounded bars, followed by a title and a
 * duration. setUiData copies the rows into the base view's data list, then applyBarColors tags
 * each clip with its row colors and index, and applyTimeScale sizes each clip and starts loading
 * its waveform, whose arrival triggers a redraw through dataListener. When drawing, drawBarContent
 * runs for each clip, and drawWaveform samples the waveform only across the visible part of that
 * clip. onDragHandle trims a clip's start or end within its source audio and its neighbours, then
 * scrolls by the pixel size of the shift.
 */
package com.dorratec.cama.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;

import org.jetbrains.annotations.NotNull;
import app.timing.ParamResourceAction;
import com.dorratec.cama.R;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.TextMeasure;

import java.util.ArrayList;
import java.util.List;

import app.ui.listener.ClickActionListener;

import logging.Logger;

import app.music5.MusicInfo;

import resources.ResourceUtils;

import app.widget2.TimelineBaseView;

import timing.TimePoint;

import app.resource3.TimeRangeData;
import app.resource3.VoiceUiData;

public class EditorVoiceBar extends TimelineBaseView<VoiceUiData> {
    /**
     * Each waveform bar is this wide, and together with BAR_GAP_WIDTH it sets the horizontal pitch
     * that drawWaveform steps by.
     */
    public static final int BAR_LINE_WIDTH = DensityUtils.dpToPx(1f);
    public static final int BAR_GAP_WIDTH = DensityUtils.dpToPx(2f);

    public static final int PADDING_TOP = DensityUtils.dpToPx(5f);
    public static final int PADDING_BOTTOM = DensityUtils.dpToPx(5f);

    @ColorRes
    public static final int BAR_COLOR_RES = R.color.com_color_white_20;

    /**
     * Set through setCanExpandView; onDraw enables expansion only when this is true and hasData
     * also passes.
     */
    public boolean canExpand = false;
    /**
     * 标记当前是否处于展开
     */
    public boolean expanded = false;

    public Paint barPaint;

    /**
     * Copied from getPixelPerTime in applyTimeScale and used by drawWaveform to turn a time into a
     * waveform sample index.
     */
    public float timeScale;

    public EditorVoiceBar(Context context) {
        super(context);
    }

    public EditorVoiceBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EditorVoiceBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onWaveformChanged(String param1, List<Float> waveform) {
        postInvalidateOnAnimation();
    }

    /**
     * Passed to each clip's loadBeats so the bar redraws on the next animation frame once waveform
     * data is delivered.
     */
    public ParamResourceAction<String, List<Float>> dataListener = (param1, waveform) -> {
        postInvalidateOnAnimation();

    };

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    //是否存在有效的数据，必须存在音乐和录音两个
    public boolean hasData() {
        // True only with at least two rows where none is null or empty: [[a],[b]] gives true,
        // while [[a],[]] and [[a]] give false.
        List<List<VoiceUiData>> dataList = getData();
        if (null != dataList) {
            boolean flag = true;
            for (int i = 0; i < dataList.size(); i++) {
                List<VoiceUiData> bandData = dataList.get(i);
                if (bandData == null || bandData.size() == 0) {
                    flag = false;
                    break;
                }
            }
            return dataList.size() >= 2 && flag;
        } else
            return false;
    }

    @Override
    public void initPaints() {
        super.initPaints();
        timeTextPaint.setColor(resolveColor(R.color.com_color_white_90));

        barPaint = new Paint();
        barPaint.setColor(resolveColor(BAR_COLOR_RES));
        barPaint.setAntiAlias(true);
    }

    @Override
    @NotNull
    public Shader createBarShader(float top, float bottom, float left, float right, VoiceUiData data) {
        return super.createBarShader(top, bottom, left, right, data); //音乐小节默认没有渐变效果
    }

    //二分查找与key最接近的数据下标
    public final int findNearestIndex(List<TimePoint> dataList, long key, int low, int high) {
        // Searches low to high inclusive for the point whose time is closest to key, and returns
        // -1 for an empty list, low above high, or a key outside the times at low and high. For
        // times [0,10,20,30], key 14, low 0 and high 3: mid is 1, the key lies between 10 and 20,
        // and since 14-10 is not more than 20-14 it returns 1.
        if (dataList.size() != 0 && dataList.size() >= high - 1 && key >= dataList.get(low).getTime()
                && key <= dataList.get(high).getTime() && low <= high) {
            // Floor of the average of low and high without int overflow; for example, low 2 and
            // high 5 give 0 + (7 >> 1) = 3.
            int mid = (low & high) + ((low ^ high) >> 1);
            long midTime = dataList.get(mid).getTime();
            // At either end of the range the missing neighbour takes midTime, so the comparisons
            // below read only inside low..high.
            long prevTime = mid == low ? midTime : dataList.get(mid - 1).getTime();
            long nextTime = mid == high ? midTime : dataList.get(mid + 1).getTime();

            // When both mid and its left neighbour lie past the key, the nearest point must be
            // further left; the next check handles the mirror case.
            if (midTime > key && prevTime > key) {
                return findNearestIndex(dataList, key, low, mid - 1);
            }
            if (midTime < key && nextTime < key) {
                return findNearestIndex(dataList, key, mid + 1, high);
            }

            // The key now lies beside mid, so step to the neighbour on the key's side only if it
            // is strictly closer; ties keep mid.
            if (midTime < key) {
                if (key - midTime > nextTime - key) {
                    mid++;
                }
            } else if (midTime - key > key - prevTime) {
                mid--;
            }
            return Math.min(Math.max(mid, 0), high);
        }
        return -1;
    }

    @Override
    public void onDragHandle(int dx, int scrollX) {
        if (dx == 0)
            return;

        VoiceUiData data = getSelectedData();
        if (data == null)
            return;

        // Pixel delta converted to a time delta, truncated toward zero by the cast.
        long diff = (long) (dx / getPixelPerTime()); //从px到时间, 每移动1px,就转换成时间值

        long newDiff;
        // Start edge: the trim inside the source audio is clamped to 0..source end, and the same
        // shift then moves the clip start on the timeline.
        if (isDraggingStart()) {
            long startTime = data.getOriginalVoiceStartTime();
            startTime = Math.max(0, startTime + diff); //把按下位置的微调给加上

            startTime = Math.min(data.getOriginalVoiceEndTime(), startTime);

            long d = startTime - data.getOriginalVoiceStartTime();

            long originalStartTime = data.getStartTime() + d;
            // Keeps the clip at least 500000 time units long, and its start never below 0 nor
            // before the end of the previous clip in the same row.
            originalStartTime = Math.min(data.getEndTime() - 500000, originalStartTime);
            originalStartTime = Math.max(0, originalStartTime);

            int selectRow = getSelectedRowIndex();
            int selectCol = getSelectedColumnIndex();

            int preSelectCol = selectCol - 1;
            TimeRangeData previewData = getItemAt(selectRow, preSelectCol); //获取前一个数据

            if (null != previewData) {
                originalStartTime = Math.max(previewData.getEndTime(), originalStartTime); //向前跨域
            }

            //记录左侧边到达的距离
            newDiff = originalStartTime - data.getStartTime();

            // Applies the final, fully clamped shift rather than d, so the source trim and the
            // timeline start move by the same amount.
            data.setOriginalVoiceStartTime(data.getOriginalVoiceStartTime() + newDiff);
            data.setStartTime(originalStartTime);

        } else { //调整数据End时间
            // End edge mirrors the start case: the source end is clamped between the source start
            // and the source length, then the timeline end is held to at least start plus 500000,
            // at most getTotalTime, and at most the next clip's start.
            long endTime = data.getOriginalVoiceEndTime();
            endTime += diff;

            //确保数据合法，不能小于start时间
            endTime = Math.max(data.getOriginalVoiceStartTime(), endTime);
            endTime = Math.min(data.getOriginalVoiceTime(), endTime);

            long d = endTime - data.getOriginalVoiceEndTime();
            long originalEndTime = data.getEndTime() + d;

            originalEndTime = Math.max(data.getStartTime() + 500000, originalEndTime);

            originalEndTime = Math.min(getTotalTime(), originalEndTime);

            int selectRow = getSelectedRowIndex();
            int selectCol = getSelectedColumnIndex();
            int nextSelectCol = selectCol + 1;

            TimeRangeData nextData = getItemAt(selectRow, nextSelectCol);
            if (null != nextData) {
                originalEndTime = Math.min(nextData.getStartTime(), originalEndTime); //跨域右侧
            }

            newDiff = originalEndTime - data.getEndTime();

            data.setOriginalVoiceEndTime(data.getOriginalVoiceEndTime() + newDiff);

            data.setEndTime(originalEndTime);
        }

        validateSelection(); //校验选择和正在编辑的位置,防止起始和选择指针不重叠
        postInvalidateOnAnimation();

        // Scrolls by the pixel size of the applied shift times scrollX, so when a clamp stops the
        // edge the view scrolls only as far as the edge actually moved.
        scrollByOffset(Math.round(getPixelPerTime() * newDiff * scrollX));
    }

    public void setValue(ClickActionListener l) {
        //暂时不处理
    }

    public int drawnBarCount = 0;

    @Override
    public void draw(Canvas canvas) {
        // Reset before the base draw so the logged count covers only the bars drawn in this frame.
        drawnBarCount = 0;
        super.draw(canvas);
        Logger.debug("drawBarWidget, for:%s", drawnBarCount);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Recomputed on every draw, so changes to the data or to canExpand take effect without
        // another setter call.
        expandEnabled = hasData() && this.canExpand; //有数据则展开开关有效
        super.onDraw(canvas);
    }

    /**
     * 是否能够展开
     */
    public void setCanExpandView(boolean canExpand) {
        this.canExpand = canExpand;
    }

    /**
     * 设置ui数据
     */
    public void setUiData(List<List<VoiceUiData>> data) {
        // The base view's list instance is reused: it is cleared and refilled, a null argument
        // leaves it empty, and colors and time scale are then reapplied to the new clips.
        List<List<VoiceUiData>> originList = getData();
        if (originList == null) {
            originList = new ArrayList<>();
        } else {
            originList.clear();
        }
        if (data != null) {
            originList.addAll(data);
        }

        setData(originList);
        applyBarColors();
        applyTimeScale();
        invalidate();
    }

    public final void applyBarColors() {
        int musicStartColor = ColorUtils.getColor(getResources(), R.color.com_edit_color_music_start, null);
        int musicEndColor = ColorUtils.getColor(getResources(), R.color.com_edit_color_music_end, null);

        int voiceStartColor = ColorUtils.getColor(getResources(), R.color.com_edit_color_record_start, null);
        int voiceEndColor = ColorUtils.getColor(getResources(), R.color.com_edit_color_record_end, null);


        List<List<VoiceUiData>> bandDataList = getData();
        if (null != bandDataList) {
            int rowIndex = 0;
            // rowIndex advances for null rows too, so each clip's voice index matches its row
            // position; row 0 gets music colors and every other row gets recording colors.
            for (List<VoiceUiData> dataList : bandDataList) {
                if (null != dataList) {
                    for (VoiceUiData data : dataList) {
                        if (rowIndex == 0) { //第一行总是音乐
                            data.setStartColor(musicStartColor);
                            data.setEndColor(musicEndColor);

                        } else { //录音
                            data.setStartColor(voiceStartColor);
                            data.setEndColor(voiceEndColor);
                        }

                        data.setVoiceIndex(rowIndex);
                    }
                }

                rowIndex++;
            }
        }
    }

    public final void applyTimeScale() {
        List<List<VoiceUiData>> bandDataList = getData();
        if (null != bandDataList) {
            for (List<VoiceUiData> dataList : bandDataList) {
                if (null != dataList) {
                    for (VoiceUiData data : dataList) {
                        long totalTime = data.getData().getDuration();
                        timeScale = getPixelPerTime();
                        // Beat length is the clip duration in pixels at the current scale; a
                        // duration of 3000 at 0.1 pixels per unit gives 300.
                        data.setBeatLength((int) (totalTime * getPixelPerTime()));
                        data.loadBeats(dataListener); //加载音乐波行数据
                    }
                }
            }
        }
    }

    @Override
    public void drawBarContent(Canvas canvas, float top, float bottom, float left, float right, VoiceUiData data) {

        //画节拍
        drawWaveform(canvas, top, bottom, left, right, data);

        //绘制标题
        Paint paint = titleTextPaint;
        MusicInfo info = data.getData();
        // Clips tagged with voice index 0 by applyBarColors are music and show their track name,
        // while the rest show the recorder label.
        boolean isMusic = data.getVoiceIndex() == 0;
        String infoName = isMusic ? info.getMusicName() :
                ResourceUtils.getString(getContext(), R.string.editor_recorder);

        float textX = left + TEXT_PADDING;
        float textHeight = TextMeasure.getTextHeight(paint);
        // Baseline that centers the text vertically; for example, top 0, bottom 40 and text height
        // 10 give 25.
        float textY = top + (bottom - top + textHeight) / 2f;

        drawBarText(infoName, textX, textY, paint, canvas, textHeight);

        //绘制时间
        Paint timePaint = this.timeTextPaint;

        // The duration starts after the title's measured width plus another TEXT_PADDING.
        textX += TextMeasure.getTextWidth(paint, infoName);

        String time = formatTime(data.getDuration());

        textX += TEXT_PADDING;
        textHeight = TextMeasure.getTextHeight(timePaint);
        textY = top + (bottom - top + textHeight) / 2f;

        drawBarText(time, textX, textY, timePaint, canvas, textHeight);
    }

    public final void drawWaveform(Canvas canvas, float top, float bottom, float left, float right, VoiceUiData data) {
        // Waveform time starts at the clip's trim offset inside its source audio, so trimmed-away
        // audio is skipped.
        long waveformOffsetMs = data.getOriginalVoiceStartTime();
        List<Float> float_data = data.getBeatTimes();
        if (null == float_data || float_data.size() == 0)
            return;

        float density = getTimePerPixel();

        // Only the visible part is drawn: the width starts as the visible width and loses whatever
        // lies left of the clip start or right of its end.
        int viewTotalWidth = (int) (visibleRect.right - visibleRect.left); //显示的起点与结尾处

        if (left < visibleRect.left) { //起始位置小于显示
            // When the clip begins off-screen, the hidden pixels are converted to time and skipped
            // in the waveform.
            waveformOffsetMs += (visibleRect.left - left) * density; //波形头部偏移时间
        } else {
            viewTotalWidth -= left - visibleRect.left; //有一部分被剪切掉了
        }

        if (right < visibleRect.right) { //结束小于显示
            viewTotalWidth -= visibleRect.right - right; //裁切掉右边
        }

        int viewBottom = (int) bottom - PADDING_BOTTOM;
        int viewHeight = (int) (bottom - top) - PADDING_TOP - PADDING_BOTTOM;

        int viewLeft = 0;
        int viewRight = 0;
        int contentHeight = viewHeight;

        int gap = BAR_LINE_WIDTH + BAR_GAP_WIDTH;

        int x_offset = 0;
        if (left < visibleRect.left) { //小于显示
            // Keeps bars on a fixed grid relative to the clip start while scrolling: with a gap of
            // 3 and 7 hidden pixels, 7 % 3 is 1, so drawing starts 2 pixels in.
            x_offset += (gap - (int) (visibleRect.left - left) % gap);
            left = visibleRect.left; //不使用这个偏移，使用显示的起点来偏移。
        }

        RectF rectF = new RectF();
        //连续渲染多个
        for (int j = x_offset; j < viewTotalWidth; j += BAR_LINE_WIDTH) {
            drawnBarCount ++;
            long index_ms = (long) (j * density + waveformOffsetMs);

            // Sample index from time, using the scale stored by applyTimeScale; drawing stops once
            // the index passes the end of the waveform data.
            int arrayIndex = (int) (timeScale * index_ms);
            if (arrayIndex >= float_data.size()) {
                break;
            }

            // Amplitude is inverted into a top offset, so 1 fills contentHeight and 0 gives a
            // zero-height bar. With contentHeight 30 and amplitude 0.25, percent 0.75 puts the top
            // 22 pixels down, leaving an 8 pixel bar.
            float percent = 1f - float_data.get(arrayIndex);
            viewLeft = (int) (j + left);

            viewRight = viewLeft + BAR_LINE_WIDTH;

            int vTop = (int) (top + PADDING_TOP + (int) (percent * contentHeight));
            rectF.set(viewLeft, vTop, viewRight, viewBottom);
            canvas.drawRoundRect(rectF, 1, 1, barPaint);

            // Combined with the loop step of BAR_LINE_WIDTH this advances exactly gap per
            // iteration.
            j += BAR_GAP_WIDTH;
        }
    }
}

/*
 * Drives a round support button inside a container. After the first layout pass it records the
 * sizes and attaches touch listeners. A drag moves the button only while it is expanded, and
 * releasing it after a drag snaps it to the nearer side with 12dp off screen. A quick tap expands
 * a collapsed button by 32dp, or snaps an expanded one and opens the support page. The view
 * model's locked flag marks the expanded state, and its pageCount, pageSize, selectedTab and
 * pageIndex fields keep the last left, right, top and bottom. A 3-second timer re-snaps an
 * expanded button, and every touch and every snap cancels that timer.
 */
package app.editor.main;

import android.annotation.SuppressLint;
import android.graphics.Outline;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.RxTimerHelper;

import util.BooleanUtils;

import app.databinding.MainFragBinding;

public class FloatingSupportButton {

    public final MainViewModel viewModel;
    /**
     * Pixel sizes are read once by captureSizes after layout. They stay 0 until then and are not
     * refreshed if the container resizes later.
     */
    public int parentWidth, parentHeight;
    public int buttonWidth;
    // 按下时的位置和时间
    public int downRawX, downRawY;
    public long downTime;

    /**
     * Handle of the pending 3-second auto-snap. It is disposed at the start of every button touch
     * and in snapToEdge, so only the latest expand can fire.
     */
    public RxTimerHelper.DisposableHolder autoHideTask;
    public boolean listenersAttached = false;

    public FloatingSupportButton(MainFragBinding binding, MainViewModel viewModel) {
        this.viewModel = viewModel;


        // Posting defers the size read until the views are laid out, when getWidth is non-zero.
        // The touch listeners are attached only then, so touch handling never sees zero sizes.
        binding.supportLayout.post(() -> captureSizes(binding));
        // 设置圆形外观
        binding.support.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
    }

    /**
     * Any touch on the container snaps the button back. It returns false so the touch is not
     * consumed here.
     */
    private boolean onRootTouch(View v, MotionEvent event) {
        View support = v.findViewById(ResourceIds.ViewIds.fl_support);
        snapToEdge(support);
        return false;
    }

    private void captureSizes(MainFragBinding b) {
        parentWidth = b.supportLayout.getWidth();
        parentHeight = b.supportLayout.getHeight();
        buttonWidth = b.support.getWidth();

        initTouchListeners(b);
    }

    /**
     * Does nothing unless the button is expanded, so repeated calls (root touches, the timer, a
     * tap) are harmless once it is collapsed.
     */
    public final void snapToEdge(View support) {
        RxTimerHelper.disposeQuietly(autoHideTask);
        if (BooleanUtils.orDefault(this.viewModel.locked.getValue(), false)){
            this.viewModel.locked.setValue(false);
            // Compares the button's centre with the container's centre, using the left edge stored
            // in pageCount by the last ACTION_UP. Example: parentWidth 1080, buttonWidth 120, left
            // 300 gives 300+60=360 < 540, so it goes left.
            if (this.viewModel.pageCount + buttonWidth / 2 < parentWidth / 2) {
                // At density 3, 12dp is 36px, so the left case lays out from -36 to 84 and the
                // button sits 36px past the edge. The right case mirrors this past parentWidth.
                this.viewModel.pageCount = -DensityUtils.dpToPx(12.0F);
                this.viewModel.pageSize = buttonWidth - DensityUtils.dpToPx(12.0F);
            } else {
                this.viewModel.pageCount = (parentWidth - buttonWidth) + DensityUtils.dpToPx(12.0F);
                this.viewModel.pageSize = parentWidth + DensityUtils.dpToPx(12.0F);
            }
            support.layout(this.viewModel.pageCount, support.getTop(), this.viewModel.pageSize, support.getBottom());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initTouchListeners(MainFragBinding b) {
        // Guards against registering the listeners twice if this is called again.
        if (listenersAttached) return;
        listenersAttached = true;

        // —— Root：触摸父布局时吸边
        b.supportLayout.setOnTouchListener(this::onRootTouch);

        // —— Button：按住拖动，松开判定点击/吸边
        b.support.setOnTouchListener(new View.OnTouchListener() {
            // Previous pointer position in raw screen pixels. Each ACTION_MOVE uses it for the
            // delta, and ACTION_UP uses it to pick a side.
            public int lastRawX, lastRawY;

            @Override
            public boolean onTouch(View v, android.view.MotionEvent e) {
                // Cancelling on every event means the auto-snap cannot fire in the middle of a
                // gesture; only a tap on a collapsed button starts a new one.
                RxTimerHelper.disposeQuietly(autoHideTask);
                switch (e.getAction()) {
                    case android.view.MotionEvent.ACTION_DOWN: {
                        lastRawX = (int) e.getRawX();
                        lastRawY = (int) e.getRawY();
                        downRawX = lastRawX;
                        downRawY = lastRawY;
                        downTime = System.currentTimeMillis();
                        break;
                    }
                    case android.view.MotionEvent.ACTION_MOVE: {
                        // A collapsed button is not dragged. lastRawX then keeps its ACTION_DOWN
                        // value, which ACTION_UP uses.
                        if (!BooleanUtils.orDefault(viewModel.locked.getValue(), false)) return false;

                        int rawX = (int) e.getRawX();
                        int rawY = (int) e.getRawY();
                        int dx = rawX - lastRawX;
                        int dy = rawY - lastRawY;

                        int left = v.getLeft() + dx;
                        int top = v.getTop() + dy;
                        int right = v.getRight() + dx;
                        int bottom = v.getBottom() + dy;

                        // Keeps the width fixed while clamping horizontally to the range 0 to
                        // parentWidth.
                        if (left < 0) { left = 0; right = left + v.getWidth(); }
                        if (right > parentWidth) { right = parentWidth; left = right - v.getWidth(); }

                        // Keeps a 78dp margin at top and bottom. Example: at density 3 that is
                        // 234px, so with parentHeight 2000 the top stays at 234 or more and the
                        // bottom at 1766 or less.
                        if (top < DensityUtils.dpToPx(78.0F)) {
                            top = DensityUtils.dpToPx(78.0F);
                            bottom = top + v.getHeight();
                        }
                        if (bottom > parentHeight - DensityUtils.dpToPx(78.0F)) {
                            bottom = parentHeight - DensityUtils.dpToPx(78.0F);
                            top = bottom - v.getHeight();
                        }

                        v.layout(left, top, right, bottom);
                        // Updated after the layout so the next move's delta is measured from this
                        // event, not from the press.
                        lastRawX = rawX;
                        lastRawY = rawY;
                        break;
                    }
                    case android.view.MotionEvent.ACTION_UP: {
                        int upRawX = (int) e.getRawX();
                        int upRawY = (int) e.getRawY();
                        int dx = upRawX - downRawX;
                        int dy = upRawY - downRawY;
                        int moveX = Math.abs(dx);
                        int moveY = Math.abs(dy);
                        long duration = System.currentTimeMillis() - downTime;

                        // A tap is under 200 ms and under 20px in each axis from the press.
                        // Example: down at (500,800) and up at (510,805) after 150 ms counts as a
                        // click, while a 25px move does not.
                        boolean isClick = (duration < 200L && moveX < 20 && moveY < 20);
                        if (isClick) {
                            if (BooleanUtils.orDefault(viewModel.locked.getValue(), false)) {
                                // 展开状态下点击：吸边并跳转到支持页面
                                snapToEdge(v);
                                NavigationUtils.navigateToId(v, ResourceIds.ViewIds.setSupportFragment);
                            } else {
                                // 吸边状态下点击：展开 32dp，3 秒后自动吸边
                                viewModel.locked.setValue(true);
                                // For a collapsed tap, lastRawX is still the press position, so a
                                // button on the left side slides 32dp right and one on the right
                                // slides 32dp left.
                                if (lastRawX < parentWidth / 2) {
                                    v.layout(v.getLeft() + DensityUtils.dpToPx(32.0F), v.getTop(),
                                            v.getRight() + DensityUtils.dpToPx(32.0F), v.getBottom());
                                } else {
                                    v.layout(v.getLeft() - DensityUtils.dpToPx(32.0F), v.getTop(),
                                            v.getRight() - DensityUtils.dpToPx(32.0F), v.getBottom());
                                }
                                // After 3 seconds without another touch, autoSnap collapses the
                                // button through snapToEdge.
                                autoHideTask = RxTimerHelper.startTimer(3000L, (RxTimerHelper.TickOnlyObserver) () -> {
                                    autoSnap(v);
                                });
                            }
                        } else {
                            // 拖动结束：吸附到较近的一侧
                            viewModel.locked.setValue(false);
                            // After a drag, the last pointer x picks the nearer side. The same
                            // 12dp overhang as snapToEdge is used, and buttonWidth keeps the
                            // width.
                            if (lastRawX < parentWidth / 2) {
                                v.layout(-DensityUtils.dpToPx(12.0F), v.getTop(), buttonWidth - DensityUtils.dpToPx(12.0F), v.getBottom());
                            } else {
                                v.layout(parentWidth - buttonWidth + DensityUtils.dpToPx(12.0F), v.getTop(), parentWidth + DensityUtils.dpToPx(12.0F), v.getBottom());
                            }
                        }
                        // Stores the final edges: top in selectedTab, bottom in pageIndex, left in
                        // pageCount and right in pageSize. snapToEdge reads pageCount and writes
                        // pageCount and pageSize.
                        viewModel.selectedTab = v.getTop();
                        viewModel.pageIndex = v.getBottom();
                        viewModel.pageCount = v.getLeft();
                        viewModel.pageSize = v.getRight();
                        break;
                    }
                }
                // Consuming every event is what keeps ACTION_MOVE and ACTION_UP coming to this
                // listener after ACTION_DOWN.
                return true;
            }

            private void autoSnap(View v) {
                snapToEdge(v);
            }
        });
    }
}

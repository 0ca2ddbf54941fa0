/*
 * Binds a message list row from six variables: position, title, content, time, a show-content flag
 * and a can-go-next flag. Each setter stores its value, sets one dirty bit, notifies observers
 * with the id that setVariable also dispatches on, and requests a rebind. executeBindings
 * snapshots and clears the bits, then derives three visibilities and three texts. It touches a
 * view only when a mask holding that view's source bit or the invalidate bit is set. The setters
 * for date, visibility, read state, label, summary and count store values that executeBindings
 * does not read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.text.TextBindingAdapter;

public class MessageDialogBinding extends MeMessageSystemItemBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bits: 1 position, 2 title, 4 show content, 8 can go next, 16 content, 32 time, 64
     * invalidate; each view's mask below is its source bit plus 64.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final View dividerView;

    /**
     * viewIdMap is null, so all six slots come from binding tags: 0 root, 1 divider, 2 title, 3
     * content, 4 time, 5 go icon.
     */
    public MessageDialogBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(
                component, view, 6, includedLayouts, viewIdMap));
    }

    public MessageDialogBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0,
                (ImageView) objects[5],
                (TextView) objects[3],
                (TextView) objects[4],
                (TextView) objects[2]);
        goIcon.setTag(null);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        dividerView = (View) objects[1];
        dividerView.setTag(null);
        content.setTag(null);
        time.setTag(null);
        titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setCanGoNext(boolean CanGoNext) {
        this.mCanGoNext = CanGoNext;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setMessageContent(@Nullable String MessageContent) {
        this.mMessageContent = MessageContent;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setMessageTitle(@Nullable String MessageTitle) {
        this.mMessageTitle = MessageTitle;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setShowContent(boolean ShowContent) {
        this.mShowContent = ShowContent;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            // Taking the bits and zeroing them in one locked step lets setters that fire mid-pass
            // queue another pass instead of being dropped.
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0L;
        }
        int position = this.mPosition;
        String messageTitle = this.mMessageTitle;
        boolean showContent = this.mShowContent;
        boolean canGoNext = this.mCanGoNext;
        String messageContent = this.mMessageContent;
        String messageTime = this.mTime;

        // the first item hides its divider
        int dividerVisibility;
        if ((dirtyFlag & 0x41L) != 0) {
            boolean firstItem = position == 0;
            if ((dirtyFlag & 0x41L) != 0) {
                dirtyFlag |= firstItem ? 0x400L : 0x200L;
            }
            // INVISIBLE still reserves the divider's space, unlike GONE. For example,
            // setPosition(0) leaves bit 1, 1 & 0x41 is nonzero and the divider is hidden, while 1
            // & 0x48 is 0 so the icon and texts are untouched.
            dividerVisibility = firstItem ? View.INVISIBLE : View.VISIBLE;
        } else {
            // This default is never written to the view, since the setVisibility below runs under
            // the same 0x41 mask.
            dividerVisibility = View.VISIBLE;
        }

        int contentVisibility;
        if ((dirtyFlag & 0x44L) != 0) {
            if ((dirtyFlag & 0x44L) != 0) {
                dirtyFlag |= showContent ? 0x1000L : 0x800L;
            }
            // Hidden content uses GONE, so the text takes no space; its text is still rebound
            // under its own mask 0x50 whatever this flag is.
            contentVisibility = showContent ? View.VISIBLE : View.GONE;
        } else {
            contentVisibility = View.VISIBLE;
        }

        int goIconVisibility = View.VISIBLE;
        if ((dirtyFlag & 0x48L) != 0) {
            if ((dirtyFlag & 0x48L) != 0) {
                dirtyFlag |= canGoNext ? 0x100L : 0x80L;
            }
            // When next is not possible the icon becomes INVISIBLE, keeping its space, rather than
            // GONE.
            goIconVisibility = canGoNext ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlag & 0x48L) != 0) {
            goIcon.setVisibility(goIconVisibility);
        }
        if ((dirtyFlag & 0x41L) != 0) {
            dividerView.setVisibility(dividerVisibility);
        }
        if ((dirtyFlag & 0x44L) != 0) {
            content.setVisibility(contentVisibility);
        }
        // Text bindings are independent of the visibility flags; a null string is handed to
        // bindText unchanged.
        if ((dirtyFlag & 0x50L) != 0) {
            TextBindingAdapter.bindText(content, messageContent, null, null);
        }
        if ((dirtyFlag & 0x60L) != 0) {
            TextBindingAdapter.bindText(time, messageTime, null, null);
        }
        if ((dirtyFlag & 0x42L) != 0) {
            TextBindingAdapter.bindText(titleText, messageTitle, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 lies outside every setter's bit and inside every mask, so the pass after this
            // call rewrites all six views.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ids 140, 172 and 26 unbox into primitives, so a null value for them throws; an unknown
        // id returns false.
        if (140 == variableId) {
            setPosition((int) value);
        } else if (125 == variableId) {
            setMessageTitle((String) value);
        } else if (172 == variableId) {
            setShowContent((boolean) value);
        } else if (26 == variableId) {
            setCanGoNext((boolean) value);
        } else if (124 == variableId) {
            setMessageContent((String) value);
        } else if (203 == variableId) {
            setTime((String) value);
        } else {
            return false;
        }
        return true;
    }

    static {
        includedLayouts = null;

        viewIdMap = null;
    }

    /**
     * These six setters store the value and request a rebind but set no dirty bit and notify no
     * property, so the pass they trigger draws nothing new from them.
     */
    @Override
    public void setDate(@Nullable String value) {
        this.mDate = value;
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean value) {
        this.mVisible = value;
        super.requestRebind();
    }

    @Override
    public void setRead(boolean value) {
        this.mRead = value;
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String value) {
        this.mLabel = value;
        super.requestRebind();
    }

    @Override
    public void setSummary(@Nullable String value) {
        this.mSummary = value;
        super.requestRebind();
    }

    @Override
    public void setCount(int value) {
        this.mCount = value;
        super.requestRebind();
    }
}

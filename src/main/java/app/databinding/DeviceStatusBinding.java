/*
 * Binds a device row to three inputs: a connection state, a device name and the boolean given to
 * setConnecting. Each setter stores its value, sets one dirty bit under the object lock, notifies
 * the property id and requests a rebind. executeBindings later takes and clears all bits at once
 * and touches only the views whose inputs changed. The state picks whether the connect button or
 * the connecting image and tip text are shown; the boolean picks the text colours, the card
 * background and the image drawable; the name fills the name text.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.text.TextBindingAdapter;

import com.dorratec.device.connection.BleDevice;

public class DeviceStatusBinding extends DeviceConnectItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The layout view has no binding tag, so its id is mapped to slot 5 of the array that
        // mapBindings fills; the constructor passes that slot to the parent as the
        // ConstraintLayout.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.layout, 5);
    }

    @NonNull
    public final CardView cardView;

    // 0x1: connection state, 0x2: device name, 0x4: dark mode, 0x8: rebind everything
    public long mDirtyFlags = -1L;

    public DeviceStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, because bit 0x8 alone is part of every mask
            // that executeBindings checks (0x9, 0xc and 0xa).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false. The id 42 value is unboxed to boolean, so it must be a
        // non-null Boolean, and a value of the wrong class fails its cast.
        boolean variableSet = true;
        if (182 == variableId) {
            setConnectionState((BleDevice.State) variable);
        } else if (49 == variableId) {
            setDeviceName((String) variable);
        } else if (42 == variableId) {
            setConnecting((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConnectionState(@Nullable BleDevice.State State) {
        this.mConnectionState = State;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public void setDeviceName(@Nullable String DeviceName) {
        this.mDeviceName = DeviceName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setConnecting(boolean DarkMode) {
        this.mConnecting = DarkMode;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declares zero observed local fields, so there is no field change to
        // handle here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a setter that runs during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BleDevice.State connectionState = mConnectionState;
        String deviceName = mDeviceName;
        boolean darkMode = mConnecting;
        // These defaults, and those in the else branches, are never applied, because each write
        // below is guarded by the same mask that computed its value.
        int cardViewBackgroundColor = 0;
        int connectButtonVisibility;
        int connectingVisibility;

        // Mask 0x9 is the state bit plus the rebind-all bit. For example, CONNECTING gives
        // connectingVisibility VISIBLE and connectButtonVisibility GONE, and UNCONNECTED gives the
        // reverse. Null or any other state hides both.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean connecting = connectionState == BleDevice.State.CONNECTING;
            boolean unconnected = connectionState == BleDevice.State.UNCONNECTED;
            if ((dirtyFlags & 0x9L) != 0) {
                if (connecting) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (unconnected) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            connectingVisibility = connecting ? View.VISIBLE : View.GONE;
            connectButtonVisibility = unconnected ? View.VISIBLE : View.GONE;
        } else {
            connectButtonVisibility = 0;
            connectingVisibility = 0;
        }

        int connectTipTextColor;
        int deviceNameTextColor;
        Drawable connectingImageDrawable;

        // Mask 0xc is the setConnecting bit plus the rebind-all bit. With true, the name uses
        // com_color_white, the tip com_color_white_60, the card com_color_black_30 and the image
        // the _black drawable. With false, they use com_color_black, com_color_black_60,
        // set_about_gray and the _white drawable.
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (darkMode) {
                    dirtyFlags |= 0x200L | 0x800L | 0x2000L | 0x8000L;
                } else {
                    dirtyFlags |= 0x100L | 0x400L | 0x1000L | 0x4000L;
                }
            }
            deviceNameTextColor = ViewDataBinding.getColorFromResource(deviceNameText, darkMode ? com.dorratec.cama.ResourceIds.ColorIds.com_color_white : com.dorratec.cama.ResourceIds.ColorIds.com_color_black);
            connectTipTextColor = ViewDataBinding.getColorFromResource(connectTipText, darkMode ? com.dorratec.cama.ResourceIds.ColorIds.com_color_white_60 : com.dorratec.cama.ResourceIds.ColorIds.com_color_black_60);
            cardViewBackgroundColor = darkMode ? ViewDataBinding.getColorFromResource(cardView, com.dorratec.cama.ResourceIds.ColorIds.com_color_black_30) : ViewDataBinding.getColorFromResource(cardView, com.dorratec.cama.ResourceIds.ColorIds.set_about_gray);
            connectingImageDrawable = darkMode ? AppCompatResources.getDrawable(connectingImage.getContext(), com.dorratec.cama.ResourceIds.DrawableIds.image_saoguang_xj_black) : AppCompatResources.getDrawable(connectingImage.getContext(), com.dorratec.cama.ResourceIds.DrawableIds.image_saoguang_xj_white);
        } else {
            deviceNameTextColor = 0;
            connectTipTextColor = 0;
            connectingImageDrawable = null;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.connectButton.setVisibility(connectButtonVisibility);
            this.connectingImage.setVisibility(connectingVisibility);
            this.connectTipText.setVisibility(connectingVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.connectingImage, connectingImageDrawable);
            this.cardView.setCardBackgroundColor(cardViewBackgroundColor);
            this.connectTipText.setTextColor(connectTipTextColor);
            this.deviceNameText.setTextColor(deviceNameTextColor);
        }
        // Mask 0xa is the name bit plus the rebind-all bit, so the name text is rewritten only
        // when the name or everything changed.
        if ((dirtyFlags & 0xaL) != 0) {
            TextBindingAdapter.setText(this.deviceNameText, deviceName, null, null);
        }
    }

    /**
     * Slot 0 is the root CardView, which is kept here. Slots 1 to 5 go to the parent constructor,
     * whose leading 0 is the count of observed local fields.
     */
    public DeviceStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clearing the tags removes the markers mapBindings used to find these views. setRootTag
        // then links the root view to this binding, and invalidateAll schedules the first full
        // pass.
        this.connectButton.setTag(null);
        this.connectingImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.connectTipText.setTag(null);
        this.deviceNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

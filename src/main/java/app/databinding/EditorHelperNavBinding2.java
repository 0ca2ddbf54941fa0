/*
 * Binds a help navigation list of fifteen clickable layouts inside a scroll view, each reporting a
 * section index to a HelpNavListener. mapBindings fills 31 slots; the parent receives the text
 * views and nav layouts, and this class keeps the scroll view. The constructor builds fifteen
 * ClickAdapter listeners. executeBindings attaches them on a full invalidation, and onViewClick
 * turns each adapter id into a section index. setClickProxy and setHelpCallback both write
 * helpCallback, which onViewClick reads on each click, so the listener can change without
 * attaching the click handlers again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;

public class EditorHelperNavBinding2 extends EditorHelperNavBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Ids take slots 16 to 30, after the root at 0 and the fifteen tagged nav layouts at 1 to
        // 15.
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.cut, 16);
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.clip, 17);
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.transition, 18);
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.edits, 19);
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.voice, 20);
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.sticker, 21);
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.beat, 22);
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.speed, 23);
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rotate, 24);
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.animation, 25);
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.key_frame, 26);
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.sticker_keyframes, 27);
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.subtitle_keyframes, 28);
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.fixed, 29);
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.background, 30);
    }
    // views
    @NonNull
    public final android.widget.ScrollView scrollView;

    public EditorHelperNavBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 31 is one past the highest slot, 30, used by background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includedLayouts, viewsWithIds));
    }
    public EditorHelperNavBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the parent's order, not slot order; among the layouts, slots 1, 2, 11
        // to 15, 3, 4, 6 to 9, 5 and 10 are passed in that sequence.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        // Each nav layout carried a layout tag that mapBindings used to find it; every one of the
        // fifteen is cleared here.
        this.navLayout0.setTag(null);
        this.navLayout1.setTag(null);
        this.navLayout10.setTag(null);
        this.navLayout11.setTag(null);
        this.navLayout12.setTag(null);
        this.navLayout13.setTag(null);
        this.navLayout14.setTag(null);
        this.navLayout2.setTag(null);
        this.navLayout3.setTag(null);
        this.navLayout4.setTag(null);
        this.navLayout5.setTag(null);
        this.navLayout6.setTag(null);
        this.navLayout7.setTag(null);
        this.navLayout8.setTag(null);
        this.navLayout9.setTag(null);
        // The root scroll view in slot 0 is no parent parameter, so this class holds it.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickAdapter(this, 8);
        // Each adapter's number is the sourceId that the switch in onViewClick tests, and the
        // field name matches that number, for example mCallback8 is built with 8.
        mCallback10 = new ClickAdapter(this, 10);
        mCallback6 = new ClickAdapter(this, 6);
        mCallback4 = new ClickAdapter(this, 4);
        mCallback12 = new ClickAdapter(this, 12);
        mCallback2 = new ClickAdapter(this, 2);
        mCallback14 = new ClickAdapter(this, 14);
        mCallback7 = new ClickAdapter(this, 7);
        mCallback9 = new ClickAdapter(this, 9);
        mCallback15 = new ClickAdapter(this, 15);
        mCallback5 = new ClickAdapter(this, 5);
        mCallback11 = new ClickAdapter(this, 11);
        mCallback1 = new ClickAdapter(this, 1);
        mCallback13 = new ClickAdapter(this, 13);
        mCallback3 = new ClickAdapter(this, 3);
        // Runs after all fifteen adapters exist, so the pass that bit 0x2 triggers attaches no
        // null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that makes executeBindings attach the listeners; the all-ones
                // start value is replaced here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 31 is stored, through setClickProxy; other ids return false so the caller knows
        // this binding did not take them.
        if (31 == variableId) {
            setClickProxy((com.dorratec.cama.help.EditorHelpActivity.HelpNavListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.dorratec.cama.help.EditorHelpActivity.HelpNavListener ClickProxy) {
        this.helpCallback = ClickProxy;
        synchronized(this) {
            // executeBindings does not test bit 0x1, since the listeners read helpCallback at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are chosen so that navLayoutN always reports section N: navLayout4 gets
        // mCallback6, whose case 6 sends 4, and navLayout8 gets mCallback5, whose case 5 sends 8.
        if ((dirtyFlags & 0x2L) != 0) {
            // navLayout0 to navLayout3 get mCallback1 to mCallback4, so each adapter number is one
            // more than the section it reports.
            this.navLayout0.setOnClickListener(mCallback1);
            this.navLayout1.setOnClickListener(mCallback2);
            this.navLayout10.setOnClickListener(mCallback11);
            this.navLayout11.setOnClickListener(mCallback12);
            this.navLayout12.setOnClickListener(mCallback13);
            this.navLayout13.setOnClickListener(mCallback14);
            this.navLayout14.setOnClickListener(mCallback15);
            this.navLayout2.setOnClickListener(mCallback3);
            this.navLayout3.setOnClickListener(mCallback4);
            this.navLayout4.setOnClickListener(mCallback6);
            this.navLayout5.setOnClickListener(mCallback7);
            this.navLayout6.setOnClickListener(mCallback8);
            this.navLayout7.setOnClickListener(mCallback9);
            this.navLayout8.setOnClickListener(mCallback5);
            this.navLayout9.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback14;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback15;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback13;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callbackProxy != null
        boolean callbackProxyJavaLangObjectNull = false;
        // callbackProxy
        com.dorratec.cama.help.EditorHelpActivity.HelpNavListener callbackProxy = helpCallback;
        // each listener id selects the help section shown for its nav entry
        switch(sourceId) {
            // Adapter 8 is attached to navLayout6, so this reports section 6.
            case 8: {
                // callbackProxy != null
                callbackProxyJavaLangObjectNull = (callbackProxy) != (null);
                if (callbackProxyJavaLangObjectNull) {
                    callbackProxy.onNavItemSelected(6);
                    } break;
            }
            case 10: {
                // callbackProxy != null
                callbackProxyJavaLangObjectNull = (callbackProxy) != (null);
                if (callbackProxyJavaLangObjectNull) {
                    callbackProxy.onNavItemSelected(9);
                    } break;
            }
            // Adapter 6 sits on navLayout4, hence section 4.
            case 6: {
                // callbackProxy != null
                callbackProxyJavaLangObjectNull = (callbackProxy) != (null);
                if (callbackProxyJavaLangObjectNull) {
                    callbackProxy.onNavItemSelected(4);
                    } break;
            }
            case 4: {
                // callbackProxy != null
                callbackProxyJavaLangObjectNull = (callbackProxy) != (null);
                if (callbackProxyJavaLangObjectNull) {
                    callbackProxy.onNavItemSelected(3);
                    } break;
            }
            case 12: {
                // callbackProxy != null
                callbackProxyJavaLangObjectNull = (callbackProxy) != (null);
                if (callbackProxyJavaLangObjectNull) {
                    callbackProxy.onNavItemSelected(11);
                    } break;
            }
            case 2: {
                // callbackProxy != null
                callbackProxyJavaLangObjectNull = (callbackProxy) != (null);
                if (callbackProxyJavaLangObjectNull) {
                    callbackProxy.onNavItemSelected(1);
                    } break;
            }
            case 14: {
                // callbackProxy != null
                callbackProxyJavaLangObjectNull = (callbackProxy) != (null);
                if (callbackProxyJavaLangObjectNull) {
                    callbackProxy.onNavItemSelected(13);
                    } break;
            }
            // Adapter 15, the highest, sits on navLayout14 and reports the last section, 14.
            case 15: {
                // callbackProxy != null
                callbackProxyJavaLangObjectNull = (callbackProxy) != (null);
                if (callbackProxyJavaLangObjectNull) {
                    callbackProxy.onNavItemSelected(14);
                    } break;
            }
            case 7: {
                // callbackProxy != null
                callbackProxyJavaLangObjectNull = (callbackProxy) != (null);
                if (callbackProxyJavaLangObjectNull) {
                    callbackProxy.onNavItemSelected(5);
                    } break;
            }
            case 9: {
                // callbackProxy != null
                callbackProxyJavaLangObjectNull = (callbackProxy) != (null);
                if (callbackProxyJavaLangObjectNull) {
                    callbackProxy.onNavItemSelected(7);
                    } break;
            }
            // Adapter 5 is attached to navLayout8, so section 8 is sent here instead of the 4 that
            // the one-less pattern would give.
            case 5: {
                // callbackProxy != null
                callbackProxyJavaLangObjectNull = (callbackProxy) != (null);
                if (callbackProxyJavaLangObjectNull) {
                    callbackProxy.onNavItemSelected(8);
                    } break;
            }
            case 11: {
                // callbackProxy != null
                callbackProxyJavaLangObjectNull = (callbackProxy) != (null);
                if (callbackProxyJavaLangObjectNull) {
                    callbackProxy.onNavItemSelected(10);
                    } break;
            }
            // Adapter 1 sits on navLayout0 and reports section 0.
            case 1: {
                // callbackProxy != null
                callbackProxyJavaLangObjectNull = (callbackProxy) != (null);
                if (callbackProxyJavaLangObjectNull) {
                    callbackProxy.onNavItemSelected(0);
                    } break;
            }
            case 13: {
                // callbackProxy != null
                callbackProxyJavaLangObjectNull = (callbackProxy) != (null);
                if (callbackProxyJavaLangObjectNull) {
                    callbackProxy.onNavItemSelected(12);
                    } break;
            }
            case 3: {
                // callbackProxy != null
                callbackProxyJavaLangObjectNull = (callbackProxy) != (null);
                if (callbackProxyJavaLangObjectNull) {
                    callbackProxy.onNavItemSelected(2);
                    } break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
        flag mapping end*/

    @Override
    public void setHelpCallback(@Nullable com.dorratec.cama.help.EditorHelpActivity.HelpNavListener value) {
        // Both fields are set, but unlike setClickProxy no dirty bit is set and property 31 is not
        // notified; clicks still reach the new listener, because onViewClick reads helpCallback.
        this.mHelpCallback = value;
        this.helpCallback = value;
        super.requestRebind();
    }
}

/*
 * Binds the teaching welcome screen to a text value and an action handler. The title and content
 * text views show two string resources formatted with that value, and the skip and view buttons
 * forward taps to the handler. Setters set bits in mDirtyFlags and request a rebind;
 * executeBindings formats and sets the strings only when the text changed or on a full refresh.
 * Nothing is observed, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ViewCallbackAdapter;
import app.text.TextBindingAdapter;
import app.ui.SafeClickListener;
import com.dorratec.cama.camera.teach.fragment.TeachingWelcomeFragment;

public class TeachingWelcomeBinding2 extends TeachingWelcomeBinding implements ViewCallbackAdapter.ViewCallbackReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public final SafeClickListener mCallback2;
    @Nullable
    public final SafeClickListener mCallback1;

    public TeachingWelcomeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five views into bindings, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TeachingWelcomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because the text and handler are plain values rather than
        // observables.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.skipButton.setTag(null);
        this.viewButton.setTag(null);
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ViewCallbackAdapter(this, 2);
        mCallback1 = new ViewCallbackAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit. It is part of both masks in executeBindings, so it
            // formats the texts and attaches the listeners.
            mDirtyFlags = 0x4L;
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
        if (47 == variableId) {
            setText((String) variable);
        }
        else if (30 == variableId) {
            setHandler((TeachingWelcomeFragment.WelcomeActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String DeviceMode) {
        // Bit 0x1 is in mask 0x5, so a new text re-formats both strings on the next pass.
        this.text = DeviceMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable TeachingWelcomeFragment.WelcomeActions Click) {
        // Bit 0x2 is in no mask because the handler is read only when a button is tapped, so
        // replacing it needs no view update.
        this.handler = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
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
        String stringFormatTextTextContentTextContent1 = null;
        String stringFormatTextTextTitleTextTitleText1 = null;
        String text = this.text;
        String stringFormatTextTextContentTextContent = null;
        String stringFormatTextTextTitleTextTitleText = null;

        // Both strings are looked up through the text views' resources with text as the single
        // format argument. Example: with text X, titleText shows the novice_teaching_start_title
        // string formatted with X.
        if ((dirtyFlags & 0x5L) != 0) {


                stringFormatTextTextContentTextContent = contentText.getResources().getString(com.dorratec.cama.ResourceIds.StringIds.teaching_welcome_content, text);
                stringFormatTextTextTitleTextTitleText = titleText.getResources().getString(com.dorratec.cama.ResourceIds.StringIds.novice_teaching_start_title, text);


                stringFormatTextTextContentTextContent1 = stringFormatTextTextContentTextContent;
                stringFormatTextTextTitleTextTitleText1 = stringFormatTextTextTitleTextTitleText;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are attached only on the full-refresh bit, not on every text or
            // handler change.
            this.skipButton.setOnClickListener(mCallback1);
            this.viewButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextBindingAdapter.setText(this.contentText, stringFormatTextTextContentTextContent1, null, null);
            TextBindingAdapter.setText(this.titleText, stringFormatTextTextTitleTextTitleText1, null, null);
        }
    }
    // callback impls
    @Override
    public final void onViewCallback(int sourceId, View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                boolean handler0 = false;
                TeachingWelcomeFragment.WelcomeActions handlerOnSkipAction1 = handler;
                handler0 = (handlerOnSkipAction1) != (null);
                // A null handler turns the tap into a no-op, here and in case 2.
                if (handler0) {
                    handlerOnSkipAction1.onSkipAction();
                }
                break;
            }
            case 2: {
                TeachingWelcomeFragment.WelcomeActions handlerOnStart = handler;
                boolean handler0 = false;
                handler0 = (handlerOnStart) != (null);
                if (handler0) {
                    handlerOnStart.onStart();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}

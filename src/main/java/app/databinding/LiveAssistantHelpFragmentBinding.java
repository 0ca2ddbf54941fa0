/*
 * Binds a layout's views to fields and sends clicks on the back button to a help click handler.
 * The constructor maps five views from the root, clears their tags, creates one ClickAdapter
 * listener and marks the binding dirty. executeBindings then attaches that listener to the back
 * button. setVariable or setHelpHandler stores the handler, and onViewClick reads it at click
 * time, so swapping handlers needs no new listener. dirtyFlags is shared between the setters and
 * executeBindings and is guarded by synchronizing on this.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.ClickAdapter;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.liveassistant.LiveAssistantHelpFragment;

public class LiveAssistantHelpFragmentBinding extends FragmentLiveScreenCaptureWebBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 4 of the mapped view array come from these view ids; the superclass
        // constructor receives them as frame layout, fragment container and text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.fl_assistant_title, 2);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_titile, 3);
        sViewsWithIds.put(ResourceIds.ViewIds.fragment_container_view, 4);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @Nullable
    public final android.view.View.OnClickListener clickCallback;
    public long dirtyFlags = -1L;

    public LiveAssistantHelpFragmentBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root
    ) {
        // mapBindings fills a five-slot array, and the three-argument constructor reads slots 0 to
        // 4 by fixed index, so this count must match those reads.
        this(
                bindingComponent,
                root,
                androidx.databinding.ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        5,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    public LiveAssistantHelpFragmentBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] varargs
    ) {
        // Slot 1 is the back button and slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) varargs[2],
                (androidx.fragment.app.FragmentContainerView) varargs[4],
                (android.widget.ImageView) varargs[1],
                (android.widget.TextView) varargs[3]
        );

        this.backButton.setTag(null);

        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) varargs[0];
        this.constraintRoot.setTag(null);

        setRootTag(root);
        // listeners
        clickCallback = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier flags with 0x2, the bit that executeBindings checks before
            // attaching the click listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 30 is the only variable this binding accepts; any other id returns false.
        if (30 == variableId) {
            setHelpHandler((LiveAssistantHelpFragment.HelpClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHelpHandler(@Nullable LiveAssistantHelpFragment.HelpClickHandler HelpHandler) {
        this.mHelpHandler = HelpHandler;
        synchronized (this) {
            // Bit 0x1 marks a handler change, but executeBindings acts only on 0x2, since the
            // listener looks up the handler on each click.
            dirtyFlags |= 0x1L;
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
        synchronized (this) {
            // Flags are copied and cleared under the lock, so flags set while bindings run are
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        LiveAssistantHelpFragment.HelpClickHandler helpHandler = this.mHelpHandler;
        // The handler field is read once into a local, so another thread setting it to null
        // between the check and the call cannot cause a NullPointerException; with no handler the
        // click is dropped.
        boolean helpHandlerJavaLangObjectNull = (helpHandler) != (null);

        if (helpHandlerJavaLangObjectNull) {


            helpHandler.onBackClick(callbackArg_0);
        }
    }

}

/*
 * Wires the edit-profile layout's click targets to an EditProfileHandler. setProfile stores the
 * handler and marks bit 1, and invalidateAll, called from the constructor, sets bit 2.
 * executeBindings then binds one reusable listener per action (avatar, country, sex, save) to the
 * handler and installs them. The left title bar button gets a fixed ClickAdapter callback that
 * reaches onViewClick. No observable fields are tracked, so the view state depends only on these
 * two bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.main.me.edit.EditProfileFragment;

public class EditProfileFragmentBinding extends EditProfileFragBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // mapBindings places these id-mapped views in slots 6 to 15 of a 16-slot array. Slot 0 is
        // the root, and slots 1 to 5 hold the views whose tags the constructor clears.
        sViewsWithIds.put(ResourceIds.ViewIds.fl_titlebar, 6);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_push_device_id, 7);
        sViewsWithIds.put(ResourceIds.ViewIds.iv_change_avatar, 8);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_nickname_title, 9);
        sViewsWithIds.put(ResourceIds.ViewIds.et_nickname, 10);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_sex_title, 11);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_country_title, 12);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_introduction_title, 13);
        sViewsWithIds.put(ResourceIds.ViewIds.et_introduction, 14);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_limit, 15);
    }

    /**
     * Bit 1 means the handler changed and bit 2 means a full rebind. Starting with all bits set
     * keeps hasPendingBindings true before the first pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback;
    /**
     * Created lazily in executeBindings and then kept, so each rebind only repoints the existing
     * listener at the current handler.
     */
    public EditProfileFragmentBinding.SaveClickListener saveClickHandler;
    public EditProfileFragmentBinding.SexClickListener sexClickHandler;
    public EditProfileFragmentBinding.AvatarClickListener avatarClickHandler;
    public EditProfileFragmentBinding.CountryClickListener countryClickHandler;

    public EditProfileFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Only id 30 is accepted. Its value must be an EditProfileHandler or null, otherwise the
        // cast throws.
        if (30 == variableId) {
            this.setProfile((EditProfileFragment.EditProfileHandler) variable);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void setProfile(@Nullable EditProfileFragment.EditProfileHandler click) {
        this.mProfile = click;
        synchronized (this) {
            // Set under the lock shared with executeBindings, so a concurrent pass cannot clear
            // the bit before it is seen.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Click on the left title bar button, routed through the ClickAdapter callback.
    @Override
    public final void onViewClick(int sourceId, View view) {
        // Reads the handler at click time, so a later setProfile takes effect without a rebind,
        // and a click with no handler does nothing.
        EditProfileFragment.EditProfileHandler temp = this.mProfile;
        boolean profileField = temp != null;
        if (profileField) {
            temp.onBackClick(view);
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reading and resetting the flags together under the lock means changes made during
            // this pass set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SexClickListener profileOnSexClick = null;
        CountryClickListener profileOnCountryClick = null;
        SaveClickListener profileOnSaveClick = null;
        AvatarClickListener profileOnAvatarClick = null;
        EditProfileFragment.EditProfileHandler temp = this.mProfile;
        // Mask 3 covers both a new handler and a full rebind. With a null handler the four locals
        // stay null, so the listeners installed below are cleared.
        if (((3L & dirtyFlags) != 0L) && temp != null) {
            SexClickListener tempSexClick = this.sexClickHandler;
            if (tempSexClick == null) {
                tempSexClick = new SexClickListener();
                this.sexClickHandler = tempSexClick;
            }

            // bind returns null for a null handler, which would also clear the listener, but here
            // the handler is known to be non-null.
            profileOnSexClick = tempSexClick.bind(temp);
            CountryClickListener tempCountryClick = this.countryClickHandler;
            if (tempCountryClick == null) {
                tempCountryClick = new CountryClickListener();
                this.countryClickHandler = tempCountryClick;
            }

            profileOnCountryClick = tempCountryClick.bind(temp);
            SaveClickListener tempSaveClick = this.saveClickHandler;
            if (tempSaveClick == null) {
                tempSaveClick = new SaveClickListener();
                this.saveClickHandler = tempSaveClick;
            }

            profileOnSaveClick = tempSaveClick.bind(temp);
            AvatarClickListener tempAvatarClick = this.avatarClickHandler;
            if (tempAvatarClick == null) {
                tempAvatarClick = new AvatarClickListener();
                this.avatarClickHandler = tempAvatarClick;
            }

            profileOnAvatarClick = tempAvatarClick.bind(temp);
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.avatar.setOnClickListener(profileOnAvatarClick);
            this.country.setOnClickListener(profileOnCountryClick);
            this.sex.setOnClickListener(profileOnSexClick);
            this.titlebarRight.setOnClickListener(profileOnSaveClick);
        }

        // Only bit 2 touches the left button, because its callback never changes after
        // construction. A setProfile alone (bit 1) leaves it as it is.
        if ((dirtyFlags & 2L) != 0L) {
            this.titlebarLeft.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing into them, so a pending bit 1 is dropped. The
            // next pass still rebinds the handler listeners, because mask 3 includes bit 2.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public EditProfileFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (EditText) bindings[14], (EditText) bindings[10], (FrameLayout) bindings[6], (ImageView) bindings[3], (TextView) bindings[8], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[2]);
        this.avatar.setTag((Object) null);
        this.titlebarLeft.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.country.setTag((Object) null);
        this.sex.setTag((Object) null);
        this.titlebarRight.setTag((Object) null);
        this.setRootTag(root);
        // Assigned before invalidateAll so the callback exists by the time the scheduled
        // executeBindings installs it on the left button.
        this.mCallback = new ClickAdapter(this, 1);
        this.invalidateAll();
    }

    /**
     * Adapts the save action to View.OnClickListener. bind stores the handler and returns this, or
     * returns null for a null handler so the caller clears the listener instead.
     */
    public static class SaveClickListener implements View.OnClickListener {
        public EditProfileFragment.EditProfileHandler actions;

        public SaveClickListener() {
        }

        public EditProfileFragmentBinding.SaveClickListener bind(EditProfileFragment.EditProfileHandler value) {
            this.actions = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Calls the handler stored by the last bind. This listener is only installed after a
            // non-null bind.
            this.actions.onSaveClick(arg0);
        }
    }

    /**
     * Follows the same pattern as the save listener, forwarding to onSexClick.
     */
    public static class SexClickListener implements View.OnClickListener {
        public EditProfileFragment.EditProfileHandler actions;

        public SexClickListener() {
        }

        public EditProfileFragmentBinding.SexClickListener bind(EditProfileFragment.EditProfileHandler value) {
            this.actions = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.actions.onSexClick(arg0);
        }
    }

    /**
     * Follows the same pattern, forwarding to onCountryClick.
     */
    public static class CountryClickListener implements View.OnClickListener {
        public EditProfileFragment.EditProfileHandler actions;

        public CountryClickListener() {
        }

        public EditProfileFragmentBinding.CountryClickListener bind(EditProfileFragment.EditProfileHandler value) {
            this.actions = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.actions.onCountryClick(arg0);
        }
    }

    /**
     * Follows the same pattern, forwarding to onAvatarClick.
     */
    public static class AvatarClickListener implements View.OnClickListener {
        public EditProfileFragment.EditProfileHandler actions;

        public AvatarClickListener() {
        }

        public EditProfileFragmentBinding.AvatarClickListener bind(EditProfileFragment.EditProfileHandler value) {
            this.actions = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.actions.onAvatarClick(arg0);
        }
    }
}

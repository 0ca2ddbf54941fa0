/*
 * Binds one country row: a CountryInfo supplies the name and code texts, and blackBg picks their
 * colours. Each setter stores its value, ORs its bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and rewrites only the views whose
 * inputs changed. Bit 0x1 is countryInfo, 0x2 is blackBg and 0x4 is full invalidation.
 */
package app.countrybinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.BR;

import com.dorratec.accountcoreui.country.CountryInfo;
import com.dorratec.cama.R;

public class CountryLayoutItemBindingImpl extends CountryLayoutItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public CountryLayoutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is tvCountryName and 2 is tvCountryCode.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * The argument order must match the superclass constructor's parameters. The tags used to find
     * the views are then cleared, the binding is attached to root, and invalidateAll schedules the
     * first full bind.
     */
    public CountryLayoutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvCountryName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids this layout does not declare return false. blackBg must be a non-null Boolean,
        // because the cast unboxes it.
        if (BR.countryInfo == variableId) {
            setCountryInfo((CountryInfo) variable);
            return true;
        }
        if (BR.blackBg == variableId) {
            setBlackBg((boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCountryInfo(@Nullable CountryInfo countryInfo) {
        this.mCountryInfo = countryInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setBlackBg(boolean blackBg) {
        this.mBlackBg = blackBg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Only blackBg announces its change by id; setCountryInfo sets its bit without notifying.
        notifyPropertyChanged(BR.blackBg);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a setter that runs during the bind
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CountryInfo countryInfo = mCountryInfo;
        boolean blackBg = mBlackBg;
        // 0x5 covers countryInfo or full invalidation, so setBlackBg alone (0x2) leaves the texts
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null CountryInfo clears both texts.
            tvCountryName.setText(countryInfo == null ? null : countryInfo.getCountryName());
            tvCountryCode.setText(countryInfo == null ? null : countryInfo.getCountryCode());
        }
        // Example: blackBg true gives a white name and white code; false gives a black name and a
        // gray code.
        if ((dirtyFlags & 0x6L) != 0) {
            tvCountryName.setTextColor(ViewDataBinding.getColorFromResource(tvCountryName, blackBg ? R.color.com_color_white : R.color.com_color_black));
            tvCountryCode.setTextColor(ViewDataBinding.getColorFromResource(tvCountryCode, blackBg ? R.color.com_color_white : R.color.com_color_account_gray));
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

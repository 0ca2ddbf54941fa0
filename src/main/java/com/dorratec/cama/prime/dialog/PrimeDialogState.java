/*
 * Holds the texts of the become-Prime dialog as LiveData, so a bound layout follows their changes.
 * setFromType switches the message, and whether the negative button shows, by the caller's source
 * code.
 */
package com.dorratec.cama.prime.dialog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.ResourceIds.StringIds;

/**
 * Texts of the "become Prime" dialog for the place it was opened from: 1, 4 and 5 are editor
 * resources limited to Prime, 3 is uploading works, anything else the plain invitation.
 */
public class PrimeDialogState extends ViewModel {

    public final MutableLiveData<Integer> mDialogContent = new MutableLiveData<>(StringIds.prime_hint_to_open);
    public final MutableLiveData<Integer> mNegativeText = new MutableLiveData<>(StringIds.prime_activate);
    public final MutableLiveData<Boolean> mNegativeShow = new MutableLiveData<>(false);

    /**
     * For example, setFromType(3) picks the next-step tip and shows the negative button, while 2
     * or 0 falls to the plain invitation with that button hidden. setValue means this must be
     * called on the main thread.
     */
    public void setFromType(int fromType) {
        switch (fromType) {
            case 1:
            case 4:
            case 5:
                mDialogContent.setValue(StringIds.editor_prime_resource_limit);
                mNegativeShow.setValue(true);
                break;
            case 3:
                mDialogContent.setValue(StringIds.editor_prime_next_step_tip);
                mNegativeShow.setValue(true);
                break;
            default:
                mDialogContent.setValue(StringIds.prime_hint_to_open);
                mNegativeShow.setValue(false);
                break;
        }
    }
}

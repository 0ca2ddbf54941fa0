/*
 * Holds prime-related UI state in LiveData fields plus a plain loaded flag, and picks a label key
 * from a type and a count.
 */
package app.billing;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class PrimeStatusViewModel extends ViewModel {
    public final MutableLiveData<Boolean> isPrimeSelected = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isPrimeVisible = new MutableLiveData<>(false);
    public final MutableLiveData<String> primeText = new MutableLiveData<>();
    public boolean isPrimeLoaded = false;

    /**
     * Type 1 returns its key whatever the count; otherwise a positive count picks one key and zero
     * or negative the other, e.g. (0, 3) gives "getPrime2".
     */
    public String primeLabel(int primeType, int unfinished){
        if (primeType == 1) {
            return "primeIng2";
        }
        return unfinished > 0 ? "getPrime2" : "primeAdd";
    }
}

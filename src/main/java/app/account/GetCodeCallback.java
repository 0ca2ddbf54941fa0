/*
 * Lets a view pass on get-code clicks and read the current PrivateGetCodeStatus.
 */
package app.account;

import android.view.View;

import com.dorratec.accountcore.data.PrivateGetCodeStatus;

public interface GetCodeCallback {
    void onGetCodeClick(View v);

    PrivateGetCodeStatus getCodeStatus();
}

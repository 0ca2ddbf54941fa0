/*
 * Callbacks for a get-code button: react to its click and report the current code status.
 */
package account.ui;

import android.view.View;

import com.dorratec.accountcore.data.GetCodeStatus;

public interface GetCodeHandler {

    /**
     * 点击获取验证码按钮
     */
    void onGetCodeClick(View v);

    /**
     * 获取验证码的状态
     */
    GetCodeStatus getCodeStatus();
}

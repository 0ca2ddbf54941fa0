package app.prime;

import account.AccountManager2;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.cama.data.database.DatabaseHelper;
import com.dorratec.cama.prime.model.PrimeInfo;
import com.dorratec.cama.prime.web.PrimeWebActivity;

/**
 * Prime 会员开启工具类
 * <p>
 * 职责：
 * <ul>
 *   <li>查询本地数据库中 Prime 激活状态</li>
 *   <li>未激活时跳转至 H5 Prime 页面（带回调）</li>
 * </ul>
 */
public class PrimeHelper {

    /** Prime 页面跳转请求码 */
    public static final int PRIME_REQUEST_CODE = 0x1001;

    /**
     * 查询本地 Prime 会员是否已激活
     * 直接读本地 DB，不触发网络请求
     */
    public static boolean isPrimeActive() {
        int uid = AccountManager2.getInstance().getUserId();
        PrimeInfo primeInfo = DatabaseHelper.getInstance().getDataBase()
                .primeInfoDao().loadPrimeInfoData(uid);
        return primeInfo != null && primeInfo.isMemberActivated();
    }

    /**
     * 检查 Prime 权限，未开通则跳转 H5 开通页
     * <p>
     * 内部自行判断是否需要跳转，调用方无需关心后续流程
     *
     * @param context Activity 上下文
     * @return true=已开通，false=未开通（已跳转）
     */
    public static boolean checkPrimeOrRedirect(Context context) {
        // Unlike isPrimeActive, this reads the id from the full user info and also checks the
        // server-side prime flags.
        UserInfo userInfo = AccountManager2.getInstance().getUserInfo();
        PrimeInfo primeInfo = DatabaseHelper.getInstance().getDataBase()
                .primeInfoDao().loadPrimeInfoData(userInfo.getId());
        // The account API flags count as active even when the local record is missing or inactive.
        boolean apiPrime = userInfo.getPrime() == 1 || userInfo.getUnionPrime() == 1;
        boolean active = (primeInfo != null && primeInfo.isMemberActivated()) || apiPrime;
        if (active) {
            return true;
        }
        // Started without a request code, so no result comes back to the caller.
        PrimeWebActivity.start(context);
        return false;
    }

    /**
     * 在 Fragment 中检查 Prime 权限，有结果回调
     *
     * @param fragment Fragment（用于接收 onActivityResult）
     * @return true=已开通，false=未开通（已跳转）
     */
    public static boolean checkPrimeForFragment(Fragment fragment) {
        int uid = AccountManager2.getInstance().getUserId();
        PrimeInfo primeInfo = DatabaseHelper.getInstance().getDataBase()
                .primeInfoDao().loadPrimeInfoData(uid);
        // Only the local record is checked; the account API flags are ignored here, unlike
        // checkPrimeOrRedirect.
        if (primeInfo != null && primeInfo.isMemberActivated()) {
            return true;
        }
        // The result comes back to the fragment with PRIME_REQUEST_CODE.
        PrimeWebActivity.startFromFragment(fragment, PRIME_REQUEST_CODE);
        return false;
    }

    /**
     * 从 Activity 直接跳转 Prime 开通页（无条件判断）
     *
     * @param context Activity 上下文
     */
    public static void openPrimeFromActivity(Activity context) {
        PrimeWebActivity.startForResult(context, PRIME_REQUEST_CODE);
    }

    /**
     * 从 Fragment 直接跳转 Prime 开通页（无条件判断）
     *
     * @param fragment 宿主 Fragment
     */
    public static void openPrimeFromFragment(Fragment fragment) {
        PrimeWebActivity.startFromFragment(fragment, PRIME_REQUEST_CODE);
    }
}

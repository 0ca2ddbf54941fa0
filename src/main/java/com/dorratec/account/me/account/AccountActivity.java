package com.dorratec.account.me.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.accountcore.AccountConfig;
import com.dorratec.account.R;
import com.dorratec.account.me.country.CountryChooseActivity;
import com.dorratec.account.me.country.CountryResult;
import com.dorratec.common.util.StatusBarUtil;
import com.dorratec.component.util.ResourceUtil;
import com.dorratec.zylifecycle.ViewModelLookup;

import app.base.BaseActivity;

/**
 * Entry point for account-related screens such as login, registration, and third-party binding.
 *
 * <p>This activity hosts a Navigation Component graph from {@code R.navigation.nav_account} and
 * selects the start destination based on the intent id. It also deals with status bar styling,
 * country selection results, and launch helpers.</p>
 */
public class AccountActivity extends BaseActivity {
    /**
     * Request code passed by startForResult, so a caller can match the result of this flow in its
     * own onActivityResult.
     */
    public static final int REQUEST_CODE = 50001;

    private static final String EXTRA_TOASTS_ROTATION = "ACTION_TOASTS_ROTATION";
    /**
     * Intent extra key read by setupNavGraph; a missing value reads as -1, which matches no
     * DESTINATION_* case and keeps the graph's default start.
     */
    private static final String EXTRA_DESTINATION_ID = "id";
    /**
     * Values callers pass to startWithDestination. Each maps to one fragment in setupNavGraph, so
     * a new constant also needs a new switch case there.
     */
    public static final int DESTINATION_LOGIN = 1;
    public static final int DESTINATION_REGISTER = 2;
    public static final int DESTINATION_THIRD_BIND = 3;
    public static final int DESTINATION_LOGIN_QUICK = 4;

    /**
     * Held so the start destination can be set on the inflated graph before the graph is handed to
     * the controller.
     */
    private NavGraph navGraph;
    private AccountViewModel viewModel;

    /**
     * Configures system bar visibility and colors for auth screens.
     *
     * <p>The content is laid out behind a transparent status bar and the navigation bar is black.
     * The light status bar flag is not enabled when this module operates in host mode.</p>
     */
    private void setupStatusBar() {
        // Lets the content draw under the status bar. Layouts need to pad themselves for it,
        // because the bar colour set next is transparent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        //设置状态栏颜色
        StatusBarUtil.setStatusBarColor(getWindow(), ResourceUtil.getColor(this, R.color.com_color_transparent));

        // Dark status bar icons are requested only outside host mode. In host mode the icons stay
        // light.
        StatusBarUtil.setLightStatusBar(getWindow(), !AccountConfig.isHostMode());

        StatusBarUtil.setNavigationBarColor(getWindow(), ResourceUtil.getColor(this, R.color.com_color_black));
    }

    /**
     * Inflates the nav graph and applies the requested start destination.
     *
     * <p>If the intent contains a known destination id, the corresponding fragment is used as the
     * graph's start. Unknown ids fall back to the graph's default entry point.</p>
     */
    private void setupNavGraph() {
        Intent intent = getIntent();

        // The lookup can return null if the layout has no R.id.nav_host_fragment, so the graph
        // setup is skipped rather than crashing.
        NavHostFragment navHostFragment =
                (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (navHostFragment != null) {
            NavController navController = navHostFragment.getNavController();
            navGraph = navController.getNavInflater().inflate(R.navigation.nav_account);

            // 跳转前动态设置 NavGraph
            int id = intent.getIntExtra(EXTRA_DESTINATION_ID, -1);

            switch (id) {
                case DESTINATION_LOGIN:
                    navGraph.setStartDestination(R.id.loginFragment);
                    break;
                case DESTINATION_REGISTER:
                    navGraph.setStartDestination(R.id.registerFragment);
                    break;
                case DESTINATION_THIRD_BIND:
                    navGraph.setStartDestination(R.id.thirdBindFragment);
                    break;
                case DESTINATION_LOGIN_QUICK:
                    navGraph.setStartDestination(R.id.loginQuickFragment);
                    break;
                default:
                    break;
            }
            // 设置完后手动刷新导航图
            navController.setGraph(navGraph, null);
        }
    }

    /**
     * Starts the account UI with default settings.
     *
     * @param activity host activity used to launch the account flow
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AccountActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Starts the account UI with a specific destination id.
     *
     * @param activity      host activity used to launch the account flow
     * @param destinationId one of the DESTINATION_* constants
     */
    public static void startWithDestination(Activity activity, int destinationId) {
        Intent intent = new Intent(activity, AccountActivity.class);
        intent.putExtra(EXTRA_DESTINATION_ID, destinationId);
        activity.startActivity(intent);
    }

    /**
     * Starts the account UI in a new task from a non-activity context.
     *
     * @param context application context used to launch the activity
     */
    public static void startNewTask(Context context) {
        Intent intent = new Intent(context, AccountActivity.class);
        // NEW_TASK is needed because a non-activity context has no task to start the activity
        // into.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts the account UI with toast rotation enabled.
     *
     * @param activity host activity used to launch the account flow
     */
    public static void startWithToastsRotation(Activity activity) {
        Intent intent = new Intent(activity, AccountActivity.class);
        // AccountViewModel reads this flag in onCreate so LoginFragment can rotate its toasts with
        // the device.
        intent.putExtra(EXTRA_TOASTS_ROTATION, true);
        activity.startActivity(intent);
    }

    /**
     * Starts the account UI and expects a result.
     *
     * @param activity host activity used to launch the account flow
     */
    public static void startForResult(Activity activity) {
        Intent intent = new Intent(activity, AccountActivity.class);
        // The result comes back through REQUEST_CODE.
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Handles the country-choose activity result by propagating the selected country code.
     *
     * @param requestCode request code passed to startActivityForResult
     * @param resultCode  activity result code
     * @param data        result intent payload
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseResult returns null when this result does not belong to the country chooser, or
        // carries no choice. The view model is then left untouched.
        CountryResult countryResult = CountryChooseActivity.parseResult(requestCode, resultCode, data);
        if (countryResult != null) {
            // Country code observers in the login fragments push this value into their name
            // inputs.
            viewModel.countryCode.setValue(countryResult.getCode());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // System bar styling is applied before setContentView so the first frame already lays out
        // behind the status bar.
        setupStatusBar();

        setContentView(R.layout.me_account_act);

        // The view model is created before setupNavGraph. The start fragment looks up this same
        // activity-scoped instance in onAttach and expects the rotation flag to be set already.
        viewModel = ViewModelLookup.of(this).get(AccountViewModel.class);
        boolean rotation = getIntent().getBooleanExtra(EXTRA_TOASTS_ROTATION, false);
        viewModel.setToastsRotation(rotation);

        setupNavGraph();
    }
}

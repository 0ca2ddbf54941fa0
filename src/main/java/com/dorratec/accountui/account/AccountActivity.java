/*
 * Hosts the account screens in one navigation host and picks which screen shows first. Static
 * start helpers build the launching Intent, optionally with a start-screen id or a rotation flag.
 * onCreate sets the window colors, inflates the layout, creates the activity-scoped
 * LoginViewModel, passes it the rotation flag, and then builds the navigation graph from the id
 * extra. A country chosen in CountryChooseActivity comes back through onActivityResult and is
 * written into the view model's area code.
 */
package com.dorratec.accountui.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.accountcore.AccountConfig;
import com.dorratec.accountcoreui.country.CountryChooseActivity;
import com.dorratec.accountcoreui.country.CountryInfo;
import com.dorratec.cama.R;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.StatusBarUtil;

import app.base.BaseActivity;

import account.login.LoginViewModel;

public class AccountActivity extends BaseActivity {
    /**
     * setupNavGraph reads these values from EXTRA_ID, and each one selects one start fragment in
     * nav_account.
     */
    public static final int TYPE_LOGIN = 1;
    public static final int TYPE_REGISTER = 2;
    public static final int TYPE_THIRD_BIND = 3;
    public static final int TYPE_QUICK_LOGIN = 4;

    /**
     * startForResult passes this code, so the caller can match it in its own onActivityResult.
     */
    public static final int REQUEST_CODE = 50001;
    public static final String EXTRA_TOASTS_ROTATION = "ACTION_TOASTS_ROTATION";

    public static final String EXTRA_ID = "id";
    public LoginViewModel viewModel;
    public NavGraph navGraph;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AccountActivity.class);
        activity.startActivity(intent);
    }

    public static void startWithId(Activity activity, int id) {
        Intent intent = new Intent(activity, AccountActivity.class);
        intent.putExtra(EXTRA_ID, id);
        activity.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is what lets a non-Activity Context, such as an application context,
     * start an activity.
     */
    public static void startNewTask(Context context) {
        Intent intent = new Intent(context, AccountActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Sets a boolean extra that onCreate hands to LoginViewModel.setAutoLoginEnabled.
     * LoginFragment checks that flag before it tracks rotation and shows rotated toasts.
     */
    public static void startWithToastsRotation(Activity activity) {
        Intent intent = new Intent(activity, AccountActivity.class);
        intent.putExtra(EXTRA_TOASTS_ROTATION, true);
        activity.startActivity(intent);
    }

    public static void startForResult(Activity activity) {
        Intent intent = new Intent(activity, AccountActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public final void setupStatusBar() {
        // Lets the content lay out behind the status bar, which is then made transparent. The
        // light-mode setting is the inverse of AccountConfig.isDarkMode().
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        StatusBarUtil.setStatusBarColor(getWindow(), ColorUtils.getColor(this, com.dorratec.cama.R.color.com_color_transparent));

        StatusBarUtil.setLightMode(getWindow(), !AccountConfig.isDarkMode());
        StatusBarUtil.setNavigationBarColor(getWindow(), ColorUtils.getColor(this, com.dorratec.cama.R.color.com_color_black));
    }

    public final void setupNavGraph() {
        Intent intent = getIntent();

        // Looks up the host in the inflated layout, so this must run after setContentView. If no
        // host is found, no graph is set.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (navHostFragment != null) {
            final NavController navController = navHostFragment.getNavController();
            NavInflater navInflater = navController.getNavInflater();
            navGraph = navInflater.inflate(R.navigation.nav_account);
            // A missing extra gives -1. That value, or any id other than the four TYPE_ values,
            // falls through the switch and leaves the start destination declared in nav_account.
            int id = intent.getIntExtra(EXTRA_ID, -1);
            switch (id) {
                case TYPE_LOGIN:
                    navGraph.setStartDestination(R.id.loginFragment);
                    break;
                case TYPE_REGISTER:
                    navGraph.setStartDestination(R.id.registerFragment);
                    break;
                case TYPE_THIRD_BIND:
                    navGraph.setStartDestination(R.id.thirdBindFragment);
                    break;
                case TYPE_QUICK_LOGIN:
                    navGraph.setStartDestination(R.id.loginQuickFragment);
                    break;
            }
            // The graph is set only after its start destination has changed, so the first screen
            // shown is the chosen one.
            navController.setGraph(navGraph, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When parseResult returns null, the area code is left unchanged.
        CountryInfo countryInfo = CountryChooseActivity.parseResult(requestCode, resultCode, data);
        if (countryInfo != null) {
            viewModel.areaCodeLive.setValue(countryInfo.getCountryCode());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the window flags and colors apply from the first layout.
        setupStatusBar();
        setContentView(R.layout.me_account_act);
        // Created and given its flag before setupNavGraph starts the first fragment.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Defaults to false when the activity was started by any helper other than
        // startWithToastsRotation.
        boolean enableRotation = getIntent().getBooleanExtra(EXTRA_TOASTS_ROTATION, false);
        viewModel.setAutoLoginEnabled(enableRotation);
        setupNavGraph();
    }
}

package com.dorratec.accountui.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dorratec.accountui.AccountResources;

/**
 * Hosts the account-binding graph (nav_set_private_bind): phone, mail and third-party bindings.
 */
public class PrivateBindActivity extends AppCompatActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PrivateBindActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AccountResources.LayoutRes2.set_private_bind_act);
    }
}

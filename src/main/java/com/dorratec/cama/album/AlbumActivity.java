/*
 * Opens the album screen and manages its two fragments in one container. The list is added only
 * once, and an item's detail page is added over it on the back stack.
 */
package com.dorratec.cama.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.dorratec.cama.ResourceIds;

import app.base.BaseActivity;

/**
 * The camera's album: AlbumListFragment, with AlbumDetailFragment pushed over it for one item.
 */
public class AlbumActivity extends BaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AlbumActivity.class));
    }

    /** Opens the item's page over the list; back returns to the list. */
    public static void showDetail(FragmentActivity activity, AlbumSection section) {
        // add, rather than replace, keeps the list fragment and its state under the detail page;
        // addToBackStack makes back pop only the detail page.
        activity.getSupportFragmentManager().beginTransaction()
                .add(ResourceIds.ViewIds.fragment_container, AlbumDetailFragment.newInstance(section),
                        AlbumDetailFragment.class.getName())
                .addToBackStack(AlbumDetailFragment.class.getName())
                .commit();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutIds.album_act);
        // On recreation the fragment manager restores the list by itself, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(ResourceIds.ViewIds.fragment_container, new AlbumListFragment(),
                            AlbumListFragment.class.getName())
                    .commit();
        }
    }
}

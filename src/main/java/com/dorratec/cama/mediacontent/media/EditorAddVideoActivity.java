/*
 * Hosts the screen for adding video by placing an AddVideoFragment in the root layout and handing
 * it this activity's intent extras. The static launchers build those extras through
 * AddVideoFragment factory methods, so the fragment reads the template id, type or type-and-count
 * it was started with. initView adds the fragment only on a fresh start and then tints the status
 * bar to the gallery background colour.
 */
package com.dorratec.cama.mediacontent.media;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import base.AbstractBasePanel;

import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.StatusBarUtil;

public class EditorAddVideoActivity extends AbstractBasePanel {

    /**
     * Launches the screen for a given template id; the extras come from
     * AddVideoFragment.createTemplateArgs.
     */
    public static void start(Activity activity,long templateId){
        Intent intent = new Intent(activity,EditorAddVideoActivity.class);
        intent.putExtras(AddVideoFragment.createTemplateArgs(templateId));
        activity.startActivity(intent);
    }

    /**
     * Launches the screen for a media type with no count limit in the extras.
     */
    public static void startWithType(Activity activity,String type){
        Intent intent = new Intent(activity,EditorAddVideoActivity.class);
        intent.putExtras(AddVideoFragment.createTypeArgs(type));
        activity.startActivity(intent);
    }

    /**
     * Launches the screen with both a type and a maximum selection count in the extras.
     */
    public static void  start(Activity activity,String type,int maxCount){
        Intent intent = new Intent(activity,EditorAddVideoActivity.class);
        intent.putExtras(AddVideoFragment.createTypeCountArgs(type,maxCount));
        activity.startActivity(intent);
    }

    /**
     * Same extras as start(activity, type, maxCount), but the result goes to the caller's onActivityResult
     * under requestCode.
     */
    public static void startWithTypeForResult(Activity activity, String type,int maxCount, int requestCode){
        Intent intent = new Intent(activity,EditorAddVideoActivity.class);
        intent.putExtras(AddVideoFragment.createTypeCountArgs(type,maxCount));
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.activity_editor_add_video;
    }

    @Override
    public void initView(ViewDataBinding viewDataBinding, Bundle savedInstanceState) {
        // After recreation the FragmentManager restores the fragment it already holds, so adding
        // it again here would stack a second copy in layout_root.
        if(savedInstanceState == null){
           showAddVideoFragment();
        }
        StatusBarUtil.setStatusBarColor(getWindow(), ColorUtils.getColor(this, ResourceIds.ColorIds.com_color_editor_gallery_bg));
    }

    public void showAddVideoFragment(){
        // Passes the whole extras bundle through unchanged, so whichever launcher started the
        // activity decides what the fragment receives.
        AddVideoFragment addVideoFragment = AddVideoFragment.newInstance(getIntent().getExtras());
       final FragmentManager fragmentManager = getSupportFragmentManager();
       final FragmentTransaction ft = fragmentManager.beginTransaction();
       // Tags the fragment with its class name so it can be found again by tag.
       ft.add(ResourceIds.ViewIds.layout_root,addVideoFragment,addVideoFragment.getClass().getName());
       ft.commit();
    }
}

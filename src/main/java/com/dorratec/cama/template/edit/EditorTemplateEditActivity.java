package com.dorratec.cama.template.edit;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.dorratec.cama.ResourceIds;

import java.util.ArrayList;

import app.text.Refreshable;

import base.AbstractBasePanel;

/**
 * Hosts the template edit screen (editor_template_edit_nav_graph): the clips chosen for a
 * template come in through start, or through startAiCut for an AI cut template.
 */
public class EditorTemplateEditActivity extends AbstractBasePanel {
    public static final String EXTRA_MEDIA_PATHS = "template_media_paths";
    public static final String EXTRA_TEMPLATE_ID = "template_id";
    public static final String EXTRA_AI_MEDIA = "template_ai_media";
    public static final String EXTRA_TEMPLATE_TYPE = "template_type_id";

    public String[] mediaPaths;
    public long templateId;

    public static void start(Fragment fragment, String[] mediaPaths, long templateId) {
        Intent intent = new Intent(fragment.requireContext(), EditorTemplateEditActivity.class);
        intent.putExtra(EXTRA_MEDIA_PATHS, mediaPaths);
        intent.putExtra(EXTRA_TEMPLATE_ID, templateId);
        fragment.startActivity(intent);
    }

    public static void startAiCut(Fragment fragment, String[] mediaPaths, ArrayList media, long templateId, long typeId) {
        Intent intent = new Intent(fragment.requireContext(), EditorTemplateEditActivity.class);
        intent.putExtra(EXTRA_MEDIA_PATHS, mediaPaths);
        intent.putExtra(EXTRA_AI_MEDIA, media);
        intent.putExtra(EXTRA_TEMPLATE_ID, templateId);
        intent.putExtra(EXTRA_TEMPLATE_TYPE, typeId);
        fragment.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.activity_editor_template_edit;
    }

    @Override
    public void initView(ViewDataBinding dataBinding, Bundle savedInstanceState) {
        mediaPaths = getIntent().getStringArrayExtra(EXTRA_MEDIA_PATHS);
        templateId = getIntent().getLongExtra(EXTRA_TEMPLATE_ID, 0L);
    }

    /** Rebinds the screen and its fragments so prime-only items show their new state. */
    public void onPrimePurchased() {
        binding.invalidateAll();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Refreshable) {
                ((Refreshable) fragment).refresh();
            }
        }
    }
}

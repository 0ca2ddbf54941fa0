/*
 * Shows the user's favorite effects as a list, or a localized empty hint when there are none. On
 * binding creation it takes the EffectViewModel from the parent fragment when nested, so fragments
 * under the same parent share one instance, and from itself otherwise. It then sets the hint text,
 * starts observing the favorite resources and binds the list view with the favorite resource type.
 * Each emission from getFavoriteResources switches visibility between the list and the hint and
 * pushes the new entries into the list.
 */
package com.dorratec.cama.effect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.editor.effect.EffectViewModel;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.widget.base.BaseResourceListView;

import app.databinding.FragmentEditorEffectFavoriteBinding;

import java.util.List;

import ri.ResourceUtils;

public class EditorEffectFavoriteFragment extends EditorMainBaseFragment {

    public FragmentEditorEffectFavoriteBinding binding;
    public EffectViewModel effectViewModel;

    public static EditorEffectFavoriteFragment newInstance() {
        return new EditorEffectFavoriteFragment();
    }

    @Override
    public void refresh() {
        Context context = getContext();
        // Without an attached context the string cannot be resolved, so the hint keeps whatever
        // text it already had.
        if (context == null) {
            return;
        }

        binding.emptyView.setText(ResourceUtils.getString(context, ResourceIds.StringIds.editor_effect_no_favorite));

    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_effect_favorite;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (FragmentEditorEffectFavoriteBinding) dataBinding;
        Fragment fragment = getParentFragment() != null ? getParentFragment() : this;
        effectViewModel = new ViewModelProvider(fragment).get(EffectViewModel.class);

        refresh();
        observeFavorites();
        initList();
    }

    public final void initList() {
        binding.effectList.bind(this, effectViewModel);
        binding.effectList.setResourceType(BaseResourceListView.ResourceType.RESOURCE_TYPE_EFFECT_FAVORITE);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void observeFavorites() {
        // Observation is tied to the view lifecycle, so updates stop once the fragment's view is
        // destroyed.
        effectViewModel.getFavoriteResources().observe(getViewLifecycleOwner(), this::updateList);
    }

    // Shows the empty hint when there are no favorites, otherwise the list
    private void updateList(List entities) {
        // An empty result only hides the list; the entries it showed before are not cleared.
        if (entities.isEmpty()) {
            binding.effectList.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.effectList.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            binding.effectList.setData(entities);
            // The adapter may not exist yet; when it does, every row is redrawn rather than only
            // the changed ones.
            if (binding.effectList.getAdapter() != null) {
                binding.effectList.getAdapter().notifyDataSetChanged();
            }
        }
    }
}

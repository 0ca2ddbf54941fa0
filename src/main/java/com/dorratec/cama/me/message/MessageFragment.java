/*
 * Message centre page bound to the MessageViewModel held by the activity, the same instance the
 * like, system and violation list pages fetch. onAttach gets the view model before
 * onBindingCreated hands it to the layout together with a ClickHandler. onViewCreated then gives
 * the binding a lifecycle owner and sets the translated labels through refresh. onResume sets
 * unreadTrigger so the unread counts reload whenever the page comes back into view.
 */
package com.dorratec.cama.me.message;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.utils.NavigationUtils;

import app.databinding.MessageFragmentBinding;
import app.text.LocalizedStrings;
import message.MessageFragmentDirections;
import message.MessageViewModel;

/**
 * Message centre: entries for likes, system notices and violation notices.
 */
public class MessageFragment extends BaseTranslationBindingFragment {

    public MessageFragmentBinding binding;
    public MessageViewModel viewModel;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.me_message_frag;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The activity scope lets the list pages reach this same instance. This must run before
        // onBindingCreated, which binds it into the layout.
        viewModel = new ViewModelProvider(requireActivity()).get(MessageViewModel.class);
    }

    @Override
    public void onBindingCreated(ViewDataBinding rawBinding) {
        super.onBindingCreated(rawBinding);
        binding = (MessageFragmentBinding) rawBinding;
        binding.setPresenter(new ClickHandler());
        binding.setMessageData(viewModel);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a lifecycle owner, LiveData bound in the layout would not push updates to the
        // views. The view's lifecycle is used so that observers end when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the page reloads the unread counts.
        viewModel.unreadTrigger.setValue(true);
    }

    @Override
    public void refresh() {
        // refresh can be reached with the fragment detached or before the binding exists; it then
        // returns and changes nothing.
        if (getContext() == null || binding == null) {
            return;
        }
        // Labels come from LocalizedStrings rather than from the layout so that calling refresh
        // again can redraw them in another language.
        binding.titleCenterText.setText(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.me_message));
        binding.likeText.setText(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.me_message_like));
        binding.systemText.setText(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.me_message_system));
    }

    public class ClickHandler {

        public void onBackClick(View view) {
            // When navigateUpView returns false, the activity is finished, so the back button
            // always leaves the page.
            if (!NavigationUtils.navigateUpView(view)) {
                requireActivity().finish();
            }
        }

        public void onLikeClick(View view) {
            // Likes are opened by destination id, while system and violation notices use the
            // generated directions.
            NavigationUtils.navigateToId(view, ResourceIds.ViewIds.messageLikeFragment);
        }

        public void onSystemClick(View view) {
            NavigationUtils.navigateToDirections(view, MessageFragmentDirections.toMessageSystem());
        }

        public void onViolationClick(View view) {
            NavigationUtils.navigateToDirections(view, MessageFragmentDirections.toMessageViolation());
        }
    }
}

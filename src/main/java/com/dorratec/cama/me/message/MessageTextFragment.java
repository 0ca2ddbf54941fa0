/*
 * Shows one system message taken from the fragment arguments under the ARG_ keys, with the title
 * bar fixed to the system-messages label. The back handler is bound as the layout's item and
 * navigates up, finishing the activity when ClickDebounceUtil.navigateUp returns false.
 */
package com.dorratec.cama.me.message;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.component.fragment.BaseBindingFragment;

import app.databinding.MessageTextFragBinding;
import nav.ClickDebounceUtil;

/**
 * One system message in full: its title, text and time, under the system messages' title bar.
 */
public class MessageTextFragment extends BaseBindingFragment {

    /**
     * Callers must put the title, content and time strings into the argument Bundle under these
     * keys.
     */
    public static final String ARG_TITLE = "title";
    public static final String ARG_CONTENT = "content";
    public static final String ARG_TIME = "time";

    private MessageTextFragBinding binding;

    @Override
    public int getLayoutResId() {
        return R.layout.me_message_text_frag;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding = (MessageTextFragBinding) binding;
        this.binding.setItem(new BackHandler());
        this.binding.titleCenterText.setText(R.string.me_message_system);
        Bundle args = getArguments();
        // Without arguments, the three views keep their layout text. A missing key gives null from
        // getString, and a TextView shows null as empty.
        if (args != null) {
            this.binding.titleText.setText(args.getString(ARG_TITLE));
            this.binding.contentText.setText(args.getString(ARG_CONTENT));
            this.binding.timeText.setText(args.getString(ARG_TIME));
        }
    }

    public class BackHandler {
        public void onBackClick(View view) {
            if (!ClickDebounceUtil.navigateUp(view)) {
                requireActivity().finish();
            }
        }
    }
}

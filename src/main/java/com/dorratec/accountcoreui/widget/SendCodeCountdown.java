/*
 * Runs a per-second countdown on a button, keeping the remaining seconds in the button's tag and
 * reposting itself on the button's queue.
 */
package com.dorratec.accountcoreui.widget;

import android.widget.Button;

import com.dorratec.cama.ResourceIds;

public class SendCodeCountdown implements Runnable {

    public final Button button;
    public final int count;

    public SendCodeCountdown(Button btCode, int count) {
        this.button = btCode;
        this.count = count;
    }

    public void start() {
        reset();
        // The tag starts one above count because run is posted at once and decrements first: with
        // count 60 it shows "60 s", then "59 s" a second later, down to "1 s", and re-enables at
        // 0.
        button.setTag(count + 1);
        button.setEnabled(false);
        button.setText(count + " s");
        button.post(this);
    }

    public void reset() {
        button.setEnabled(true);
        button.setText(button.getContext().getString(ResourceIds.StringIds.me_get_code));
        // Removing pending callbacks stops this countdown, so calling start again does not leave
        // an earlier run of it posted.
        button.removeCallbacks(this);
    }

    @Override
    public void run() {
        int second = ((Integer) button.getTag()) - 1;
        if (second <= 0) {
            button.setEnabled(true);
            button.setText(button.getContext().getString(ResourceIds.StringIds.me_get_code));
        } else {
            button.setTag(second);
            button.setEnabled(false);
            button.setText(second + " s");
            button.postDelayed(this, 1000);
        }
    }
}

/*
 * Fills in the Prime pay page's path when the fragment is attached without one. A graph that
 * passes no arguments still opens that page, and a path a caller did pass is kept as it is.
 */
package com.dorratec.cama.prime;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.main.me.WebCordovaFragment;

import app.text.LocalizedStrings;

/**
 * The Prime membership page (the H5 pay page) in the app's web container, as the main screen, the
 * me page and the splash open it: the graph hands it no page, so it names its own.
 */
public class PrimeCordovaFragment extends WebCordovaFragment {

    @Override
    public void onAttach(@NonNull Context context) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        if (!args.containsKey("path")) {
            args.putString("path", LocalizedStrings.getString(context.getResources(), ResourceIds.StringIds.cami_path_prime_pay));
            args.putBoolean("useBgColor", false);
            setArguments(args);
        }
        // The arguments are set before the base class attaches, so they are already in place when
        // it runs.
        super.onAttach(context);
    }
}

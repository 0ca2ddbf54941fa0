/*
 * Base fragment that writes every lifecycle callback to CrashlyticsLogger as "ClassName, event"
 * under the key fragment_lifecycle, then calls the superclass. Each callback is marked CallSuper,
 * so subclasses that override one keep both the log entry and the framework's required super call.
 */
package com.dorratec.component.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import analytics2.CrashlyticsLogger;

public class BaseCommonFragment extends Fragment {

    public final String logTag;

    public BaseCommonFragment() {
        // getClass gives the runtime subclass, so the log names the concrete fragment rather than
        // this base class.
        logTag = getClass().getSimpleName();
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        // Logged before super, so the entry is written even if the superclass call throws.
        logLifecycle("onAttach");
        super.onAttach(context);
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        logLifecycle("onCreate");
        super.onCreate(savedInstanceState);
    }

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        logLifecycle("onCreateView");
        // Fragment's default returns null here because this class sets no content layout.
        // Subclasses that supply a view override this method.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        logLifecycle("onDestroy");
        super.onDestroy();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        logLifecycle("onDestroyView");
        super.onDestroyView();
    }

    @CallSuper
    @Override
    public void onDetach() {
        logLifecycle("onDetach");
        super.onDetach();
    }

    @CallSuper
    @Override
    public void onPause() {
        logLifecycle("onPause");
        super.onPause();
    }

    @CallSuper
    @Override
    public void onResume() {
        logLifecycle("onResume");
        super.onResume();
    }

    @CallSuper
    @Override
    public void onStart() {
        logLifecycle("onStart");
        super.onStart();
    }

    @CallSuper
    @Override
    public void onStop() {
        logLifecycle("onStop");
        super.onStop();
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        logLifecycle("onViewCreated");
        super.onViewCreated(view, savedInstanceState);
    }

    public void logLifecycle(String event) {
        // For example, a subclass named HomeFragment logs "HomeFragment, onStart" when it starts.
        CrashlyticsLogger.log("fragment_lifecycle", logTag + ", " + event);
    }
}

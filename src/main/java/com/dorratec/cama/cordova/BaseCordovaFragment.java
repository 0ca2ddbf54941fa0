/*
 * Hosts a local web page in a CordovaView and links it both ways. onViewCreated builds the bridge
 * list, styles the back button, background and status bar, and registers JsBridge, a page-finished
 * client and a back handler before loading getPagePath(). Page calls arrive in JsBridge.call, are
 * parsed into a JSONArray and posted to the main thread, where dispatch offers them to each bridge
 * in order. Native calls build a window.<action>(args) script and evaluate it on the main thread.
 * pageReady follows loading and reports each change to the OnReadyListener, and onDestroyView
 * tears it all down.
 */
package com.dorratec.cama.cordova;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.cama.AppConstants;
import com.dorratec.common.util.StatusBarUtil;
import com.dorratec.common.util.gson.GsonHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.databinding.BaseFragmentCordovaBinding;
import web.bridge.NativeMethodHandler;
import web.bridge.StatusBarBridge;

/**
 * A fragment that shows one local web page in a CordovaView. The page calls native code through
 * the "NativeBridge" JavaScript object (call(method, jsonArrayOfParams)), which is dispatched to
 * the handlers from createBridges(); native code calls the page's global functions through
 * callNative.
 */
public abstract class BaseCordovaFragment extends Fragment {

    /**
     * The same name is used to add the interface and to remove it on destroy.
     */
    public static final String JS_INTERFACE_NAME = "NativeBridge";

    /** Actions of the page's layout (the back button). */
    public interface CordovaCallback {
        void onBackClicked();
    }

    public interface OnReadyListener {
        void onReadyChanged(Boolean ready);
    }

    public BaseFragmentCordovaBinding binding;
    /**
     * Order matters: the first handler that returns true takes the call.
     */
    public final List<NativeMethodHandler> bridges = new ArrayList<>();
    /**
     * Both page calls and script evaluations are posted here, so the WebView is only touched on
     * the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public OnReadyListener onReadyListener;
    /**
     * False while a load is in progress and after the view is destroyed; true from the page's
     * finished callback.
     */
    public boolean pageReady;

    public abstract String getPagePath();

    public abstract UserInfo getUserInfo();

    /**
     * Subclasses override these hooks; by default the back button shows, the web view is
     * transparent, and the status bar is light.
     */
    public boolean isHideBack() {
        return false;
    }

    public boolean isUseBgColor() {
        return false;
    }

    public boolean isFromHome() {
        return false;
    }

    public boolean isDarkMode() {
        return false;
    }

    /** The handlers of the page's native calls; the status bar bridge is always added. */
    public List<NativeMethodHandler> createBridges() {
        return new ArrayList<>();
    }

    public void setOnReadyListener(OnReadyListener listener) {
        this.onReadyListener = listener;
        // A listener set after the page has loaded is told true at once, so it doesn't miss the
        // change; passing null just stops notifications.
        if (listener != null && pageReady) {
            listener.onReadyChanged(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BaseFragmentCordovaBinding.inflate(inflater, container, false);
        binding.setCordovaCallback(this::onBackPressed2);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts from empty so a recreated view doesn't stack a second set of handlers.
        bridges.clear();
        bridges.addAll(createBridges());
        // Added last, so subclass handlers see every method first. DARK requests light status bar
        // mode and any other style turns it off.
        bridges.add(new StatusBarBridge(style -> {
            if (getActivity() != null) {
                StatusBarUtil.setStatusBarLightMode(getActivity().getWindow(), style == StatusBarStyle.DARK);
            }
        }));

        binding.backButton.setVisibility(isHideBack() ? View.GONE : View.VISIBLE);
        binding.backButton.setOnClickListener(v -> onBackPressed2());
        if (isUseBgColor()) {
            // Dark mode paints the root black, otherwise white.
            view.setBackgroundColor(isDarkMode() ? Color.BLACK : Color.WHITE);
        } else {
            binding.cordovaWebView.setBackgroundColor(Color.TRANSPARENT);
        }
        if (getActivity() != null) {
            // The status bar starts in light mode unless the fragment is in dark mode.
            StatusBarUtil.setStatusBarLightMode(getActivity().getWindow(), !isDarkMode());
        }

        CordovaView webView = binding.cordovaWebView;
        // Registered before loadPage so the object exists when the page's scripts run.
        webView.addJavascriptInterface(new JsBridge(), JS_INTERFACE_NAME);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                onPageLoaded(url);
            }
        });
        // Tied to the view lifecycle, so the callback is removed with the view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        // When not resumed, the callback disables itself, re-sends the back press
                        // to the next handler and re-enables. Without disabling it, the re-sent
                        // press would come straight back here.
                        if (isResumed()) {
                            onBackPressed2();
                        } else {
                            setEnabled(false);
                            requireActivity().getOnBackPressedDispatcher().onBackPressed();
                            setEnabled(true);
                        }
                    }
                });
        loadPage();
    }

    public void loadPage() {
        String path = getPagePath();
        // A null or empty path loads nothing and leaves the ready state unchanged.
        if (binding != null && !TextUtils.isEmpty(path)) {
            setPageReady(false);
            binding.cordovaWebView.loadUrl(path);
        }
    }

    public void reloadPage() {
        if (binding != null) {
            setPageReady(false);
            binding.cordovaWebView.reload();
        }
    }

    /** Called when the page has finished loading: marks it ready and hands it the signed-in user. */
    public void onPageLoaded(String url) {
        // The user is sent as Gson JSON text, quoted into a string argument by callNative; with no
        // user only readiness is reported.
        setPageReady(true);
        UserInfo user = getUserInfo();
        if (user != null) {
            callNative(AppConstants.WebBridgeActions.userInfo, GsonHelper.createGson().toJson(user));
        }
    }

    public final void setPageReady(boolean ready) {
        // Notifies only on a real change: loading while already not ready sends nothing.
        if (pageReady != ready) {
            pageReady = ready;
            if (onReadyListener != null) {
                onReadyListener.onReadyChanged(ready);
            }
        }
    }

    /** Goes back in the page's history, or leaves the page when there is none (up its graph when it is a destination on one, else by closing its activity). */
    public void onBackPressed2() {
        // The page's own history is used up first, one step per press.
        if (binding != null && binding.cordovaWebView.canGoBack()) {
            binding.cordovaWebView.goBack();
        } else if (getActivity() != null && (!(getParentFragment() instanceof NavHostFragment) || !NavHostFragment.findNavController(this).navigateUp())) {
            getActivity().finish();
        }
    }

    public void callNative(String action) {
        // No argument gives a call with empty parentheses.
        evaluate(action, "", null);
    }

    public void callNative(String action, String param) {
        // JSONObject.quote turns the text into an escaped JavaScript string literal: abc becomes
        // "abc" with its quotes, and null is sent as the empty string.
        evaluate(action, JSONObject.quote(param == null ? "" : param), null);
    }

    public void callNative(String action, int param) {
        // Numbers and booleans go in bare, unquoted.
        evaluate(action, String.valueOf(param), null);
    }

    public void callNative(String action, boolean param) {
        evaluate(action, String.valueOf(param), null);
    }

    /** Calls the page's function and hands its result (as JSON text) to the callback. */
    public void callNativeWithCallback(String action, ValueCallback<String> callback, String param) {
        evaluate(action, JSONObject.quote(param == null ? "" : param), callback);
    }

    public final void evaluate(String action, String args, @Nullable ValueCallback<String> callback) {
        // For action foo and args 1 the script is window.foo && window.foo(1), so a page without
        // that function yields undefined instead of throwing. The action is inserted unescaped, so
        // it must be a plain name.
        String script = "window." + action + " && window." + action + "(" + args + ")";
        mainHandler.post(() -> {
            // Checked when the post runs, since the view may have been destroyed in between.
            if (binding != null) {
                binding.cordovaWebView.evaluateJavascript(script, callback);
            }
        });
    }

    /** Passes a call from the page to the first bridge that handles it. */
    public final boolean dispatch(String method, JSONArray params) {
        // Iterates a copy so a handler that changes the list during the call doesn't break the
        // loop; false when no bridge handles the method.
        for (NativeMethodHandler bridge : new ArrayList<>(bridges)) {
            if (bridge.handle(method, params)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            // The interface is removed before the WebView is destroyed, and clearing binding makes
            // later posted scripts do nothing.
            binding.cordovaWebView.removeJavascriptInterface(JS_INTERFACE_NAME);
            binding.cordovaWebView.destroy();
            binding = null;
        }
        bridges.clear();
        // Reset directly, bypassing setPageReady, so the listener is not told about teardown.
        pageReady = false;
        super.onDestroyView();
    }

    /**
     * Only call is annotated, so it is the only method the page can reach on this object.
     */
    public final class JsBridge {
        @JavascriptInterface
        public void call(String method, String params) {
            JSONArray array;
            try {
                // Empty params give an empty array. Text that isn't a JSON array is wrapped as one
                // string: "[1,2]" gives [1,2], while abc or a JSON object gives a one-element
                // array holding the raw text.
                array = TextUtils.isEmpty(params) ? new JSONArray() : new JSONArray(params);
            } catch (JSONException e) {
                array = new JSONArray().put(params);
            }
            JSONArray args = array;
            // dispatch runs on the main thread, and its result is dropped, so a call no bridge
            // handles gets no reply.
            mainHandler.post(() -> dispatch(method, args));
        }
    }
}

/*
 * Declares the contract each camera mode implements: fragment lifecycle hooks that receive the
 * hosting fragment, capture and mode-option actions, a CameraMode identifier from getName, and two
 * setup calls that take a ViewModelStoreOwner and FragmentManager, one of them also the
 * FrameLayout that receives the mode's content.
 */
package camera.mode;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dorratec.cama.camera.data.CameraMode;

public interface CameraModeCallbacks {
    void onCreate(Fragment fragment);

    void onAttach(Fragment fragment);

    void onPause(Fragment fragment);

    void onCapture(Fragment fragment);

    void onStart(Fragment fragment);

    void onShow(Fragment fragment);

    void onModeOptionClick(Fragment fragment);

    CameraMode getName();

    void initContent(@NonNull ViewModelStoreOwner owner, @NonNull FragmentManager fm, @NonNull FrameLayout layoutContainer);

    void onHide(Fragment fragment);

    void onStop(Fragment fragment);

    void bindPanels(@NonNull ViewModelStoreOwner owner, @NonNull FragmentManager fm);

    void onDetach(Fragment fragment);

    void onResume(Fragment fragment);

    void onDestroy(Fragment fragment);
}

package permission;

import androidx.fragment.app.FragmentManager;

import com.dorratec.permission.EasyPermissionHelp;
import com.dorratec.permission.Permission;

/**
 * Asks for several permission groups one after the other; the action runs once all are granted.
 */
public class PermissionRequest {

    private final Permission[] permissions;

    public PermissionRequest(Permission[] permissions) {
        this.permissions = permissions;
    }

    public void request(FragmentManager fragmentManager, Runnable onGranted) {
        requestFrom(0, fragmentManager, onGranted);
    }

    private void requestFrom(int index, FragmentManager fragmentManager, Runnable onGranted) {
        if (index >= permissions.length) {
            onGranted.run();
            return;
        }
        EasyPermissionHelp.RequestBuilder builder = new EasyPermissionHelp.RequestBuilder(permissions[index]);
        builder.onGranted = () -> requestFrom(index + 1, fragmentManager, onGranted);
        builder.show(fragmentManager);
    }
}

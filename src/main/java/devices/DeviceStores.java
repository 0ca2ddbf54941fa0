/*
 * Exposes the shared recent.RecentDeviceStore instance through a nested class of the same name.
 */
package devices;

/**
 * The device stores under the names some callers use.
 */
public class DeviceStores {

    public static class RecentDeviceStore {
        public static recent.RecentDeviceStore getInstance() {
            return recent.RecentDeviceStore.getInstance();
        }
    }
}

/*
 * Holds the header key for the device-use log host, built as "base_url:device_use_log_host", and
 * its test and production URLs.
 */
package app.device;

public interface DeviceLogUrls {
    String DEVICE_USE_LOG_HOST_KEY = "device_use_log_host";
    String BASE_URL_DEVICE_USE_LOG_HOST_KEY = "base_url" + ":" + DEVICE_USE_LOG_HOST_KEY;

    String TEST_HOST = "https://service-test.vendor.example/statapi/";
    String HOST = "https://statapi.vendor.example/";
}

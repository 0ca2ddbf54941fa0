/*
 * Constants for the host event API: the registration key, which is "base_url:host_event_api", and
 * the test and production base URLs.
 */
package common;

public interface HostEventConfig {

    String HOST_EVENT_API ="host_event_api";

    /**
     * 注册的key
     */
    String BASE_URL_KEY = "base_url:" + HOST_EVENT_API;

    String TEST_BASE_URL = "https://service-test.vendor.example/statapi/";
    String BASE_URL = "https://statapi.vendor.example/";
}

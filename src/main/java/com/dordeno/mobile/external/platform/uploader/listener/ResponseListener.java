/*
 * Callback receiving a task key and a string-to-string map of response values.
 */
package com.dordeno.mobile.external.platform.uploader.listener;

import java.util.HashMap;

public interface ResponseListener {
    void onResponse(String taskKey, HashMap<String, String> map);
}

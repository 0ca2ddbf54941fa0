/*
 * Two entry points; onResults uses raw Lists, so the element type of each kind is unchecked.
 */
package tl;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Receives what the hand-tracking controller recognised: results by kind, or the gestures of one
 * frame as a JSON array.
 */
public interface ResultCallback {

    void onResults(Map<String, List> results);

    void onGestures(JSONArray gestures);
}

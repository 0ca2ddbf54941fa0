/*
 * Callback bridge that turns each gesture JSON array from the recognizer into a GestureInfo list
 * and pushes it into the Flowable emitter, while general results are ignored.
 */
package com.dorratec.cama.utils;

import io.reactivex.FlowableEmitter;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import tl.ResultCallback;

public class ResultForwarder implements ResultCallback {

    public final FlowableEmitter emitter;

    public ResultForwarder(final FlowableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onResults(Map<String, List> results) {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onGestures(JSONArray gestures) {
        // The raw cast fits the untyped emitter; a null array yields an empty list, which the
        // gesture stream later filters out.
        emitter.onNext((List) GestureDetect.toGestureList(gestures));
    }

}

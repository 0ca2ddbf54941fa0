/*
 * Drives the MediaPipe graph named by GRAPH_NAME and turns its landmark output into gesture JSON
 * for a callback. startGraph builds the frame processor, sets the hand limit and routes the
 * landmark stream to handleLandmarkPacket. start then creates the textureConverter and
 * frameRenderer objects, wires the converter to that processor and shows the optional view made by
 * addSurfaceView. Each landmark packet is scaled, passed hand by hand to the native Helper method,
 * and its '#'-separated reply is rebuilt as JSON. stop hides the view and releases the converter
 * but keeps the graph, so start can run again.
 */
package com.dorratec.mediapipe;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import c4.q_2;

import com.google.mediapipe.formats.proto.LandmarkProto;
import com.google.mediapipe.framework.AndroidAssetUtil;
import com.google.mediapipe.framework.Packet;
import com.google.mediapipe.framework.PacketCreator;
import com.google.mediapipe.framework.PacketGetter;

import d4.b_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import tl.FrameRenderer;
import tl.ResultCallback;
import tl.d_2;

public class ZYMPController {
    public enum resultType {
        gestures, palms, hands
    }

    public static final String TAG = "ZYMPController";

    public static final String GRAPH_NAME = "hand_tracking_mobile_gpu.binarypb";
    public static final String INPUT_VIDEO_STREAM = "input_video";
    public static final String OUTPUT_VIDEO_STREAM = "output_video";

    /**
     * Side-packet name under which startGraph sends MAX_NUM_HANDS to the graph.
     */
    public static final String NUM_HANDS_SIDE_PACKET = "num_hands";

    /**
     * Packets on this stream are routed to handleLandmarkPacket by startGraph.
     */
    public static final String LANDMARKS_STREAM = "hand_landmarks";

    /**
     * Matches the landmark routing below, which has rows for at most two hands of 21 landmarks (42
     * in all).
     */
    public static final int MAX_NUM_HANDS = 2;

    public static final boolean ENABLE_FLAG = true;


    static {
        // Load the native libraries only when the device is reported as supported.
        if (ZYMPController.isDeviceSupported()) {
            // Runs once, when the class is first used; because isDeviceSupported returns true,
            // both libraries load on every device, and a missing one throws UnsatisfiedLinkError
            // here.
            System.loadLibrary("mediapipe_jni");
            System.loadLibrary("opencv_java4");
        }

    }

    /**
     * Created in startGraph; start later reads it to build the converter.
     */
    public b_2 eglManager;
    /**
     * Created by start and set to null by stop, so it exists only between those calls.
     */
    public d_2 textureConverter;
    public FrameRenderer frameRenderer;
    public q_2 frameProcessor;
    public SurfaceView surfaceView;
    /**
     * May stay null, in which case results are computed but not delivered.
     */
    public ResultCallback resultCallback;

    public ZYMPController() {
    }

    // Always reports support; only logs a note on SDK 27 and lower.
    public static boolean isDeviceSupported() {

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            Log.d(TAG, "Build.VERSION.SDK_INT <= 27");
        }

        return true;
    }

    /**
     * Called for each packet on LANDMARKS_STREAM. Any exception, from a bad native reply or an
     * oversized hand, is caught and printed, so the whole packet is dropped and no callback runs.
     */
    private void handleLandmarkPacket(Packet packet) {
        try {
            List<LandmarkProto.NormalizedLandmarkList> multiHandLandmarks = PacketGetter.getProtoVector(packet, LandmarkProto.NormalizedLandmarkList.parser());

            // An empty packet ends here with no callback at all.
            if (multiHandLandmarks.size() == 0) {

                return;
            }
            System.out.println("!!!Received multi-hand number ：" + multiHandLandmarks.size());
            Log.d(TAG,
                    "Received multi-hand landmarks packet. " + multiHandLandmarks.size());
            List<Object> gestureList = new ArrayList<>();
            JSONArray jsonArray2 = new JSONArray();
            // One row per detected hand, so with one hand only coordinates[0] exists.
            double[][][] coordinates = new double[multiHandLandmarks.size()][21][3];

            // k counts landmarks across all hands in order, so hand 0 fills k 0..20 and hand 1
            // fills k 21..41; this assumes each hand has exactly 21. Example: the second hand's
            // third landmark has k = 23 and goes to coordinates[1][2]. If a single hand lists more
            // than 21 landmarks, the write to row 1 throws and the packet is dropped.
            int k = 0,handNum = 0;
            for (LandmarkProto.NormalizedLandmarkList landmarkList : multiHandLandmarks) {
                for (LandmarkProto.NormalizedLandmark ln : landmarkList.getLandmarkList()) {
                    if(k < 21) {
                        // Normalized values are multiplied by 10,000,000, e.g. x = 0.5 becomes
                        // 5,000,000; the reply's integers are divided by the same factor below.
                        coordinates[0][k][0] = ln.getX() * 10000000f;
                        coordinates[0][k][1] = ln.getY() * 10000000f;
                        coordinates[0][k][2] = ln.getZ() * 10000000f;
                    }

                    if(21 <= k && k < 42) {
                        coordinates[1][k-21][0] = ln.getX() * 10000000f;
                        coordinates[1][k-21][1] = ln.getY() * 10000000f;
                        coordinates[1][k-21][2] = ln.getZ() * 10000000f;
                    }

                    // A 43rd landmark ends the whole packet without any callback, discarding hands
                    // already copied.
                    if(k >= 42) {
                        Log.d(TAG,
                                "！！！！！！Received multi-hand landmarks packet index exceed 42 ！！！！！！！！！！");
                        return;
                    }

                    k++;

                }
                handNum++;
                Log.e(TAG, String.valueOf(handNum));
            }

            for(int k1=0;k1<multiHandLandmarks.size();k1++) {
                // One native call per hand row; an empty reply means that hand adds nothing to the
                // array.
                String jniStr = Helper.gesture_recongenize(coordinates[k1]);
                if(!jniStr.isEmpty()) {
                    Log.e(TAG, jniStr);
                    // Fields are read by position: 0 is the name, 1 the hands value, 2..5 two
                    // direction points, 6..13 four coordinate_system points. Fewer than 14 fields,
                    // or a non-integer number, throws and drops the packet, including hands
                    // already converted.
                    String[] jniStrArray = jniStr.split("#");
                    JSONObject jsonObject = new JSONObject();//创建一个json对象
                    jsonObject.put("name", jniStrArray[0]);
                    jsonObject.put("hands", jniStrArray[1]);
                    JSONArray jsonArray1 = new JSONArray();

                    // Each pair is integer / 10,000,000 as a float, e.g. "5000000" and "2500000"
                    // become [0.5, 0.25].
                    jsonArray1.put(new JSONArray(Arrays.asList(Integer.valueOf(jniStrArray[2]) / 10000000f, Integer.valueOf(jniStrArray[3]) / 10000000f)));
                    jsonArray1.put(new JSONArray(Arrays.asList(Integer.valueOf(jniStrArray[4]) / 10000000f, Integer.valueOf(jniStrArray[5]) / 10000000f)));

                    jsonObject.put("direction", jsonArray1);
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(new JSONArray(Arrays.asList(
                            Integer.valueOf(jniStrArray[6]) / 10000000f, Integer.valueOf(jniStrArray[7]) / 10000000f)));
                    jsonArray.put(new JSONArray(Arrays.asList(
                            Integer.valueOf(jniStrArray[8]) / 10000000f, Integer.valueOf(jniStrArray[9]) / 10000000f)));
                    jsonArray.put(new JSONArray(Arrays.asList(
                            Integer.valueOf(jniStrArray[10]) / 10000000f, Integer.valueOf(jniStrArray[11]) / 10000000f)));
                    jsonArray.put(new JSONArray(Arrays.asList(
                            Integer.valueOf(jniStrArray[12]) / 10000000f, Integer.valueOf(jniStrArray[13]) / 10000000f)));
                    jsonObject.put("coordinate_system", jsonArray);

                    System.out.println("jsonObject：" + jsonObject);
                    jsonArray2.put(jsonObject);
                }

            }
            Log.e(TAG, String.valueOf(jsonArray2.toString()));

            if (multiHandLandmarks.size() > 0) {

                // The array is delivered even when every native reply was empty, in which case it
                // is empty.
                if(resultCallback != null) {
                    HashMap<String, Object> resultObject = new HashMap<>();
                    resultObject.put(resultType.gestures.name(), gestureList);
                    resultCallback.onGestures(jsonArray2);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }


    /**
     * eglManager and frameProcessor are kept, so start can follow without another startGraph.
     */
    public void stop() {
        if (surfaceView != null) {
            surfaceView.setVisibility(View.GONE);
        }

        if (textureConverter != null) {
            textureConverter.d();
            textureConverter = null;
        }
    }

    /**
     * Builds one header line per hand and one line per landmark, both numbered from 0; an empty
     * list gives a fixed message.
     */
    public final String describeLandmarks(List<LandmarkProto.NormalizedLandmarkList> multiHandLandmarks) {
        if (multiHandLandmarks.isEmpty()) {
            return "No hand landmarks";
        }
        String format = "Number of hands detected: " + multiHandLandmarks.size() + "\n";
        int numHands = 0;
        for (LandmarkProto.NormalizedLandmarkList landmarks : multiHandLandmarks) {
            format += "\t#Hand landmarks for hand[" + (numHands) + "]: " + landmarks.getLandmarkCount() + "\n";
            int numLandmarks = 0;
            for (LandmarkProto.NormalizedLandmark landmark : landmarks.getLandmarkList()) {
                format += ("\t\tLandmark [" + numLandmarks + "]: (" + landmark.getX() + ", " + landmark.getY() + ", " + landmark.getZ() + ")\n");
                ++numLandmarks;
            }
            numHands++;
        }
        return format;
    }

    /**
     * Needs start to have run first, since frameRenderer is created there.
     */
    public boolean checkBitmap(Bitmap bitmap) {
        return frameRenderer.processBitmap(bitmap);
    }

    /**
     * Must run before start and before the view's surface is created, because both use eglManager
     * and frameProcessor.
     */
    public void startGraph(Context context) {

        // Initialize asset manager so that MediaPipe native libraries can access the app assets,
        // e.g., binary graphs.
        AndroidAssetUtil.initializeNativeAssetManager(context);
        eglManager = new b_2(null, null);

        frameProcessor = new q_2(context, eglManager.k(), GRAPH_NAME, INPUT_VIDEO_STREAM, OUTPUT_VIDEO_STREAM);
        frameProcessor.q().b(ENABLE_FLAG);
        PacketCreator packetCreator = frameProcessor.p();
        // Set max nubmer of hands to detect/process.

        HashMap<String, Packet> map = new HashMap<>();
        // Tells the graph to handle up to MAX_NUM_HANDS hands.
        map.put(NUM_HANDS_SIDE_PACKET, packetCreator.createInt32(MAX_NUM_HANDS));
        frameProcessor.C(map);
        frameProcessor.l(LANDMARKS_STREAM, packet -> handleLandmarkPacket(packet));

    }


    /**
     * The view starts hidden and only start makes it visible. Its surface callbacks reach
     * frameProcessor and frameRenderer, so startGraph must run before the surface is created and
     * start before it changes.
     */
    public void addSurfaceView(Context context, ViewGroup viewGroup) {
        surfaceView = new SurfaceView(context);
        surfaceView.setVisibility(View.GONE);
        viewGroup.addView(surfaceView);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // Reattaches the current converter on every surface change, including one made by
                // a later start.
                frameRenderer.setConverter(textureConverter);
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                frameProcessor.q().c(holder.getSurface());
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                frameProcessor.q().c(null);
            }
        });
    }

    public void start() {
        // Each call builds a new converter and renderer; the renderer is given the same converter
        // that is wired to frameProcessor.
        textureConverter = new d_2(eglManager.h(), 2);
        textureConverter.f(ENABLE_FLAG);
        textureConverter.a(frameProcessor);
        frameRenderer = new FrameRenderer();
        frameRenderer.setConverter(textureConverter);

        // Shown only if addSurfaceView ran earlier.
        if (surfaceView != null) {
            surfaceView.setVisibility(View.VISIBLE);

        }
    }
}

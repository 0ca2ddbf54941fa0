// Stand-in for MediaPipe's FrameProcessor under an obfuscated name: it keeps the graph's side
// packets, output callbacks and preview surface, but runs no graph, so no output packet comes.
package c4;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Surface;

import com.google.mediapipe.framework.Packet;
import com.google.mediapipe.framework.PacketCallback;
import com.google.mediapipe.framework.PacketCreator;

import java.util.HashMap;
import java.util.Map;

public class q_2 {

    /** The processor's video output to a preview surface. */
    public static class SurfaceOutput {
        public boolean flipY;
        public Surface surface;

        public void b(boolean flipY) {
            this.flipY = flipY;
        }

        public void c(Surface surface) {
            this.surface = surface;
        }
    }

    public final String graphName;
    public final String inputStream;
    public final String outputStream;
    public final SurfaceOutput videoOutput = new SurfaceOutput();
    public final PacketCreator packetCreator = new PacketCreator();
    public final Map<String, Packet> sidePackets = new HashMap<>();
    public final Map<String, PacketCallback> callbacks = new HashMap<>();

    /**
     * context and parentNativeContext are ignored, whereas MediaPipe's FrameProcessor uses them to
     * load the named graph and share the GL context; no graph is built here.
     */
    public q_2(Context context, long parentNativeContext, String graphName, String inputStream, String outputStream) {
        this.graphName = graphName;
        this.inputStream = inputStream;
        this.outputStream = outputStream;
    }

    public SurfaceOutput q() {
        return videoOutput;
    }

    public PacketCreator p() {
        return packetCreator;
    }

    public void C(Map<String, Packet> inputSidePackets) {
        sidePackets.putAll(inputSidePackets);
    }

    public void l(String stream, PacketCallback callback) {
        callbacks.put(stream, callback);
    }

    /** Takes one input frame; false as no graph runs to process it. */
    public boolean onNewFrame(Bitmap frame) {
        return false;
    }
}

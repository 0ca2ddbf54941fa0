/*
 * Recycles texture holders between a producer and a consumer. produce hands out a free holder or,
 * when none is free, creates one plus two spares. The filled holder goes to publish, which queues
 * it as ready. acquire takes the oldest ready holder, and recycle returns it to the free queue.
 * Every pool method is synchronized on the pool.
 */
package app.display;

import android.util.Log;


import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TextureHolderPool {

    public Queue<TextureHolder> hasReady = new ConcurrentLinkedQueue<>();
    public Queue<TextureHolder> freeHolders = new ConcurrentLinkedQueue<>();
    /**
     * The next holder id. On an empty pool the first produce returns id 0 and leaves ids 1 and 2
     * free. The next two calls reuse those, and the fourth creates id 3 with spares 4 and 5.
     */
    public int holderCount = 0;
    private static final int EXTRA_HOLDER_COUNT = 2;

    public synchronized boolean hasReady() {
        return hasReady.size() > 0;
    }

    /**
     * Returns null when nothing is ready, so callers need to check the result before using it.
     */
    public synchronized TextureHolder acquire() {
        TextureHolder holder = null;
        while (!hasReady.isEmpty()) {
            holder = hasReady.poll();
            if (holder != null) {
                break;
            }
        }

        Log.e("ZL", "textureHolder consume = " + (holder == null ? "null" : holder.toString()));

        return holder;
    }

    public synchronized TextureHolder produce() {
        TextureHolder holder = null;
        while (!freeHolders.isEmpty()) {
            holder = freeHolders.poll();
            if (holder != null) {
                break;
            }
        }

        if (holder == null) {
            FrameBuffer logger = new FrameBuffer();
            holder = new TextureHolder(holderCount, logger);
            holderCount++;

            for (int i = 0; i < EXTRA_HOLDER_COUNT; i++) {
                FrameBuffer textureCore = new FrameBuffer();
                TextureHolder extTextureHolder = new TextureHolder(holderCount, textureCore);
                freeHolders.add(extTextureHolder);
                holderCount++;
            }
        }

        Log.i("ZL", "textureHolder product : " + holder.toString());

        return holder;
    }

    public synchronized void publish(TextureHolder holder) {
        // Holders without a frame buffer are never queued as ready.
        if (holder != null && holder.texture != null) {
            hasReady.add(holder);
        }
    }

    public synchronized void recycle(TextureHolder holder) {
        if (holder != null) {
            freeHolders.add(holder);
        }
    }

    public static class TextureHolder {
        public final int holderId;
        public final FrameBuffer texture;

        public TextureHolder(int holderId, FrameBuffer texture) {
            this.holderId = holderId;
            this.texture = texture;
        }

        public int getTextureId() {
            return texture.getTextureId();
        }

        @Override
        public String toString() {
            return "TextureHolder{" +
                    "holderId=" + holderId +
                    '}';
        }

    }

}

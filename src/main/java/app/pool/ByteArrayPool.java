/*
 * Pool of fixed-size byte buffers that works in one of two modes, chosen by whether a releaser is
 * given. setUp allocates getPoolSize buffers of getItemSize bytes each. Every new or returned
 * buffer goes either to the BufferReleaser or into a bounded queue of its own. A returned buffer
 * is recycled only when it is reported wiped and its length still matches the item size. In every
 * other case it is dropped.
 */
package app.pool;

import java.util.concurrent.LinkedBlockingQueue;

import geometry.FrameGeometry;
import sizing.FrameSize;

public class ByteArrayPool extends PoolBase<byte[]> {

    // 0: buffers are handed to the releaser, 1: buffers are kept in the queue
    public final int usesQueue;

    public BufferReleaser releaser;
    public LinkedBlockingQueue<byte[]> queue;

    public ByteArrayPool(int maxSize, BufferReleaser releaser) {
        super(maxSize, byte[].class);
        if(releaser != null) {
            usesQueue = 0;
            this.releaser = releaser;
        } else {
            usesQueue = 1;
            // Capacity is maxSize, and offer returns false when the queue is full, so surplus
            // buffers are silently dropped.
            queue = new LinkedBlockingQueue<>(maxSize);
        }
    }

    @Override
    public void setUp(int i, FrameSize size, FrameGeometry geometry) {
        super.setUp(i, size, geometry);
        int itemSize = getItemSize();
        for(int i2=0; i2 < getPoolSize(); i2++) {
            if(usesQueue == 0) {
                releaser.release(new byte[itemSize]);
            } else {
                queue.offer(new byte[itemSize]);
            }
        }
    }

    @Override
    public void release() {
        super.release();
        // Only queue mode reclaims anything here; in releaser mode no buffers are taken back.
        if(usesQueue == 1) {
            queue.clear();
        }
    }

    @Override
    public void onItemReleased(byte [] buff, boolean wiped) {
        // A buffer of another size, such as 2048 bytes when the item size is now 4096, is not
        // reused.
        if(wiped && buff.length == getItemSize()) {
            if(usesQueue == 0) {
                releaser.release(buff);
            } else {
                queue.offer(buff);
            }
        }
    }

    /**
     * Receives each buffer that setUp allocates or a release recycles, in releaser mode only.
     */
    public interface BufferReleaser {
        void release(byte [] buff);
    }
}

package unnamed;

import com.elrefen.trec.util.LoopingThreadFactory;

/**
 * Consolidates short values into chunks of a number of samples and notifies it when the minimum
 * samples value has been reached.
 *
 * <p>Be aware that the consolidation thread runs in background and maintains a list with all the
 * samples until they are consolidated, which means that if you put values faster than the thread
 * consolidates, the list size won't converge and will eventually throw an {@link OutOfMemoryError}.
 */
public final class BufferedChunkWriter implements LoopController.LoopListener, ChunkSink {

    private final int minSamples;
    private final ChunkSink.ChunkListener listener;
    private final LoopController loopThread;

    private ShortBuffer buffer = new ShortBuffer();

    /**
     * The loop thread starts polling immediately; bufferSize is the minimum sample count per
     * emitted chunk.
     */
    public BufferedChunkWriter(int bufferSize, ChunkSink.ChunkListener listener) {
        super();
        this.minSamples = bufferSize;
        this.listener = listener;
        this.loopThread = LoopingThreadFactory.create(this);
        this.loopThread.setPollInterval();
        this.loopThread.start();
    }

    @Override
    public final void write(short[] samples, int length) {
        // Locking the buffer keeps an append from landing between the copy and the reset in flush.
        synchronized (this.buffer) {
            this.buffer.append(samples, length);
        }
    }

    @Override
    public final void stop() {
        this.loopThread.stop();
    }

    @Override
    public final void await() {
        this.loopThread.await();
    }

    @Override
    public final void onPoll() {
        this.flush(false);
    }

    private void flush(boolean forced) {
        Pair3<short[], Integer> chunk = null;
        // The chunk is copied and the buffer reset under the lock, but the listener runs outside
        // it so a slow listener never blocks writers.
        synchronized (this.buffer) {
            // A forced flush emits whatever is buffered, even nothing; e.g. with a minimum of
            // 1024, 1500 buffered samples go out as one chunk of 1500.
            if (forced || this.buffer.size() >= this.minSamples) {
                chunk = Pair3.of(this.buffer.toArray(), this.buffer.size());
                this.buffer.reset();
            }
        }

        if (chunk != null) {
            this.listener.onChunk(chunk);
        }
    }

    @Override
    public final void onComplete() {
        // This final forced flush delivers the remainder below the minimum once polling ends.
        this.flush(true);
    }
}

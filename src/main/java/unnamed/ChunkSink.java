package unnamed;

/**
 * Incremental write stream of short values in chunk that can be written to a binary output stream.
 */
public interface ChunkSink {

    /**
     * Appends the first length samples; they reach the ChunkListener later, grouped into chunks.
     */
    void write(short[] samples, int length);

    void stop();

    void await();

    /**
     * Listener to read the chunk that has been consolidated
     */
    public interface ChunkListener {

        void onChunk(Pair3<short[], Integer> chunk);
    }
}

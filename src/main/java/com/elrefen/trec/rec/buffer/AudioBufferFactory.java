/*
 * Holds the LoopingThreadFactory given at construction and exposes it through a public final
 * field.
 */
package com.elrefen.trec.rec.buffer;

import com.elrefen.trec.util.LoopingThreadFactory;

public class AudioBufferFactory {


    public final LoopingThreadFactory threadFactory;

    public AudioBufferFactory(LoopingThreadFactory threadFactory){
        this.threadFactory = threadFactory;
    }

}

package com.elrefen.trec.util;

import unnamed.Loop;
import unnamed.LoopThread;

public class LoopingThreadFactory {
    /**
     * Each call returns a new LoopThread bound to the given listener.
     */
    public static Loop create(Loop.LoopListener listener){
        return new LoopThread(listener);
    }
}

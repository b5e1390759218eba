/*
 * Wraps a loop listener in a new LoopThread and returns it as a LoopController.
 */
package com.elrefen.trec.util;

import unnamed.LoopController;
import unnamed.LoopThread;

public class LoopingThreadFactory {
    public static LoopController create(LoopController.LoopListener listener){
        return new LoopThread(listener);
    }
}

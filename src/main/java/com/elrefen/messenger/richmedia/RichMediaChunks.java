package com.elrefen.messenger.richmedia;

import java.util.ArrayList;

import unnamed.RichMediaChunk;

/**
 * The chunks of one message, as a type of its own so that JSON of a whole list can be read into it.
 */
public class RichMediaChunks extends ArrayList<RichMediaChunk> {
}

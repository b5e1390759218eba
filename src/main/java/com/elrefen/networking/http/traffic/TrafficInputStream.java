/*
 * Wraps another input stream and adds each byte it delivers to the shared TrafficMonitor's
 * bytesRead counter; closing it closes the wrapped stream.
 */
package com.elrefen.networking.http.traffic;

import java.io.IOException;
import java.io.InputStream;

public class TrafficInputStream extends InputStream {

  private final InputStream inputStream;
  private final TrafficMonitor monitor;

  public TrafficInputStream(InputStream inputStream) {
    this.inputStream = inputStream;
    this.monitor = TrafficMonitor.getInstance();
  }

  @Override public int read() throws IOException {
    int readByte = inputStream.read();
    // Count one byte per successful read; -1 marks the end of the stream
    if (readByte != -1) {
      // Locks the single shared monitor so increments from concurrent streams are not lost.
      synchronized (monitor) {
        monitor.bytesRead++;
      }
    }
    return readByte;
  }

  @Override public void close() throws IOException {
    inputStream.close();
  }
}

/*
 * Connects a trace source to a view: while resumed, it listens to the source, adds incoming traces
 * to a bounded queue and asks the view to show the queue's contents. resume and pause can be
 * called repeatedly without effect, and clearView empties both the queue and the view.
 */
package com.github.selvolia.lynx.presenter;

import com.github.selvolia.lynx.LynxConfig;

import java.util.List;

import unnamed.Trace;
import unnamed.TraceQueue;
import unnamed.TraceSource;

public class LynxPresenter implements TraceSource.TraceListener {
  public final TraceSource lynxView;
  public final LynxView traceView;
  public final TraceQueue traceQueue;
  public boolean resumed;

  public LynxPresenter(TraceSource lynxView, LynxView traceView, int maxTraces) {
    // Rejects a zero or negative limit before any field is assigned.
    if (maxTraces <= 0L) {
      throw new IllegalArgumentException("You can't pass a zero or negative number of traces to "
          + "show.");
    }
    this.lynxView = lynxView;
    this.traceView = traceView;
    this.traceQueue = new TraceQueue(maxTraces);
  }

  public final void resume() {
    if (!resumed) {
      // The flag is set before registering, so repeated resume calls register the listener only
      // once.
      resumed = true;
      lynxView.addListener(this);
      lynxView.start();
    }
  }

  public final void pause() {
    if (resumed) {
      resumed = false;
      lynxView.stop();
      lynxView.removeListener(this);
    }
  }

  @Override public final void onTracesUpdated(List<Trace> traces) {
    // The count returned by addTraces is passed to the view together with the whole queue
    // contents, not only the new traces.
    int size = countTraces(traces);
    List<Trace> traceList = traceQueue.traces;
    traceView.showTraces(traceList, size);
  }

  public final void clearView() {
    traceQueue.clear();
    traceView.clear();
  }

  private int countTraces(List<Trace> traces) {
    int size = traceQueue.addTraces(traces);
    return size;
  }

  public static void checkConfig(LynxConfig config) {
    if (config == null) {
      throw new IllegalArgumentException(
          "You can't use a null instance of LynxConfig as configuration.");
    }
  }

  /**
   * Builds one line per trace as the tag, a slash and a space, then the message; an empty list
   * yields an empty string.
   */
  public static String formatTraces(List<Trace> traces) {
    StringBuilder sb = new StringBuilder();
    for (Trace trace : traces) {
      String tag = trace.tag.getValue();
      String message = trace.message;
      sb.append(tag);
      sb.append("/ ");
      sb.append(message);
      sb.append("\n");
    }

    return sb.toString();
  }

  public interface LynxView {
    void showTraces(List<Trace> traces, int numTraces);

    boolean shouldIgnore(String text);

    void clear();

    void showEmptyState();

    void hideEmptyState();

    void showError();
  }
}

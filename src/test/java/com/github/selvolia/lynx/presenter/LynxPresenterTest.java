package com.github.selvolia.lynx.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.Trace;
import unnamed.TraceSource;

@RunWith(RobolectricTestRunner.class)
public class LynxPresenterTest {
    private final List<String> screen = new ArrayList<>();
    private final LynxPresenter.LynxView view = new LynxPresenter.LynxView() {
        @Override
        public void showTraces(List<Trace> traces, int numTraces) {
            screen.add(numTraces + ":" + LynxPresenter.formatTraces(traces));
        }

        @Override
        public boolean shouldIgnore(String text) {
            return false;
        }

        @Override
        public void clear() {
            screen.add("cleared");
        }

        @Override
        public void showEmptyState() {
        }

        @Override
        public void hideEmptyState() {
        }

        @Override
        public void showError() {
        }
    };

    @Test
    public void showsTheNewestTracesUpToItsLimit() {
        LynxPresenter presenter = new LynxPresenter(new TraceSource(), view, 2);
        presenter.onTracesUpdated(List.of(new Trace(Trace.Level.DEBUG, "a")));
        presenter.onTracesUpdated(List.of(new Trace(Trace.Level.INFO, "b"), new Trace(Trace.Level.ERROR, "c")));
        assertEquals(List.of("1:D/ a\n", "2:I/ b\nE/ c\n"), screen);

        presenter.clearView();
        presenter.onTracesUpdated(List.of(new Trace(Trace.Level.WARNING, "d")));
        assertEquals(List.of("1:D/ a\n", "2:I/ b\nE/ c\n", "cleared", "1:W/ d\n"), screen);

        assertThrows(IllegalArgumentException.class, () -> new LynxPresenter(new TraceSource(), view, 0));
        assertThrows(IllegalArgumentException.class, () -> LynxPresenter.checkConfig(null));
    }
}

// Stand-in for the Lynx log viewer's screen (com.github.selvolia.lynx, a renamed copy partly in the tree;
// not served by any registry): a plain screen that shows the device log through the tree's LynxPresenter,
// keeping the lines that hold the configured filter text, up to the configured count.
package com.github.selvolia.lynx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.selvolia.lynx.presenter.LynxPresenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.Trace;
import unnamed.TraceSource;

public class LynxActivity extends Activity implements LynxPresenter.LynxView {
    private static final String LYNX_CONFIG_EXTRA = "extra_lynx_config";

    private LynxConfig config;
    private LynxPresenter presenter;
    private TextView tracesView;

    public static Intent getIntent(Context context, LynxConfig config) {
        LynxPresenter.checkConfig(config);
        return new Intent(context, LynxActivity.class).putExtra(LYNX_CONFIG_EXTRA, config);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (LynxConfig) getIntent().getSerializableExtra(LYNX_CONFIG_EXTRA);
        if (config == null) {
            config = new LynxConfig();
        }
        tracesView = new TextView(this);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(tracesView);
        setContentView(scroll);
        presenter = new LynxPresenter(new TraceSource(), this, config.getMaxNumberOfTracesToShow());
        showEmptyState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void showTraces(List<Trace> traces, int numTraces) {
        List<Trace> shown = new ArrayList<>();
        for (Trace trace : traces) {
            if (!shouldIgnore(trace.message)) {
                shown.add(trace);
            }
        }
        if (shown.isEmpty()) {
            showEmptyState();
        } else {
            hideEmptyState();
            tracesView.setText(LynxPresenter.formatTraces(shown));
        }
    }

    @Override
    public boolean shouldIgnore(String text) {
        return !text.contains(config.getFilter());
    }

    @Override
    public void clear() {
        tracesView.setText("");
    }

    @Override
    public void showEmptyState() {
        tracesView.setText("No traces" + (config.getFilter().isEmpty() ? "" : " matching " + config.getFilter()));
    }

    @Override
    public void hideEmptyState() {
        tracesView.setText("");
    }

    @Override
    public void showError() {
        tracesView.setText("The log can't be read");
    }
}

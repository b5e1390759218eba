/*
 * Hosts the forward-message screen. createIntent packs ForwardMessageData under the "srcConvId"
 * extra, which the fragment reads back. onCreate sets the layout, installs the toolbar as the
 * action bar with up navigation and sets a title. createInjector asks the component factory for
 * the forward-message component, built with an ActivityModule for this activity. The nested
 * component interface also serves as the fragment's ComponentProvider and the empty-case
 * component.
 */
package com.elrefen.messenger.shareinchat.forwardmessage.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.elrefen.messenger.R;
import com.elrefen.messenger.shareinchat.forwardmessage.model.ForwardMessageData;

import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.EmptyCaseFragment2;
import androidx.appcompat.app.ActionBar;

public class ForwardMessageActivity extends BaseActivity {

    /**
     * Only the context is checked; a null forwardMessageData is stored as is. The key "srcConvId"
     * must match the getSerializableExtra call in ForwardMessageFragment.onAttach.
     */
    public static Intent createIntent(Context context, ForwardMessageData forwardMessageData) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        Intent intent = new Intent(context, ForwardMessageActivity.class);
        intent.putExtra("srcConvId", forwardMessageData);
        return intent;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493241);
        // setSupportActionBar must come before the getSupportActionBar lookup below. That lookup
        // is still null-checked before the title is set.
        setSupportActionBar((Toolbar) findViewById(R.id.action_bar));
        showHomeAsUp();

        ActionBar actionBar = getDelegate().getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(2131821209));
        }
    }

    @Override public final Callback<ForwardMessageActivity> createInjector(
            ActivityComponentFactory factory) {
        return factory.forwardMessageBuilder(new ActivityModule(this));
    }

    public interface ForwardMessageActivityComponent extends ForwardMessageFragment.ComponentProvider,
            Callback<ForwardMessageActivity>, EmptyCaseFragment2.EmptyCaseComponent {

    }
}

package com.elrefen.chat.customview;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;

/**
 * The chat's text field, which also takes the GIFs and images that a keyboard inserts: each one is
 * handed to the listener as its content URI.
 */
public class GifEditText extends EditText {
    private static final String[] MEDIA_TYPES = {"image/gif", "image/png", "image/jpeg", "image/webp"};

    private MediaFromNativeKeyboard listener;

    public GifEditText(Context context) {
        super(context);
    }

    public GifEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(MediaFromNativeKeyboard listener) {
        this.listener = listener;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        if (connection == null) {
            return null;
        }
        outAttrs.contentMimeTypes = MEDIA_TYPES;
        return new InputConnectionWrapper(connection, true) {
            @Override
            public boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
                return onContentCommitted(info, flags);
            }
        };
    }

    /** The keyboard's read grant is asked for first when it offers one; a refused grant is a failed insert. */
    boolean onContentCommitted(InputContentInfo info, int flags) {
        if (listener == null) {
            return false;
        }
        try {
            if ((flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                info.requestPermission();
            }
        } catch (Exception e) {
            listener.onMediaInsertFailed();
            return false;
        }
        listener.onMediaInserted(info.getContentUri().toString());
        return true;
    }

    public interface MediaFromNativeKeyboard {
        void onMediaInserted(String mediaContentUri);

        void onMediaInsertFailed();
    }
}

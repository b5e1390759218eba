package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Settles GetBitmapFromUrl's deferred: resolved with the decoded image, else rejected with an IOException. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class GetBitmapFromUrlCallback implements Callback {
    private final Deferred deferred;

    public GetBitmapFromUrlCallback(Deferred deferred) {
        this.deferred = deferred;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        deferred.reject(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try (ResponseBody body = response.body()) {
            Bitmap bitmap = response.isSuccessful() && body != null ? BitmapFactory.decodeStream(body.byteStream()) : null;
            if (bitmap != null) {
                deferred.resolve(bitmap);
            } else {
                deferred.reject(new IOException("No image at " + call.request().url() + " (HTTP " + response.code() + ")"));
            }
        }
    }
}

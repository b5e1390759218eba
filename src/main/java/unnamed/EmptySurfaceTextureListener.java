/*
 * No-op TextureView.SurfaceTextureListener for subclasses to override selectively.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public class EmptySurfaceTextureListener implements TextureView.SurfaceTextureListener {
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    }
    
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets TextureView release the SurfaceTexture itself once it is destroyed.
        return true;
    }
    
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }
    
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}

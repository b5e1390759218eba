/*
 * Resources wrapper that hands out the wrapped drawables, tinting each through DrawableManager
 * with its creating context.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

final class TintResources extends androidx.appcompat.widget.ResourcesWrapper {
   /**
    * Held weakly so this wrapper does not keep the context from being garbage collected.
    */
   private final WeakReference<Context> mContextRef;

   public TintResources(Context context, Resources resources) {
      super(resources);
      this.mContextRef = new WeakReference<>(context);
   }

   @Override
   public final Drawable getDrawable(int id) {
      Drawable drawable = super.getDrawable(id);
      Context context = this.mContextRef.get();
      // Only processed while the owning context is still alive
      if(drawable != null && context != null) {
         DrawableManager.get();
         // The same drawable object super returned is what gets returned, after any tinting.
         DrawableManager.tintDrawableUsingColorFilter(context, id, drawable);
      }

      return drawable;
   }
}

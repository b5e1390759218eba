/*
 * Moves a float property of a target object frame by frame. start must run on the main thread and
 * registers the animation with the FrameCallbackScheduler singleton. The first onFrame after start
 * only records the time and applies the start value. Each later call passes the elapsed time to
 * the subclass's updateValueAndVelocity, clamps mValue to [minValue, maxValue] and writes it
 * through the property. When the step reports finished, the animation takes itself out of the
 * scheduler and resets lastFrameTime and startValueIsSet, so a later start begins afresh.
 */
package unnamed;

import android.os.Looper;
import android.util.AndroidRuntimeException;
import android.view.View;

import androidx.annotation.RestrictTo;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;

public abstract class DynamicAnimation<T extends DynamicAnimation<T>> implements FrameCallbackScheduler.Callback {
   /**
    * Each constant adapts one View attribute to a float get/set pair by casting the target to
    * View; a target that is not a View throws ClassCastException.
    */
   public static final ViewProperty TRANSLATION_X = new ViewProperty("translationX", (byte)0) {
      @Override
      public final float getValue(Object view) {
         return ((View)view).getTranslationX();
      }

      @Override
      public final void setValue(Object view, float value) {
         ((View)view).setTranslationX(value);
      }
   };
   public static final ViewProperty TRANSLATION_Y = new ViewProperty("translationY", (byte)0) {
      @Override
      public final float getValue(Object view) {
         return ((View)view).getTranslationY();
      }

      @Override
      public final void setValue(Object view, float value) {
         ((View)view).setTranslationY(value);
      }
   };
   public static final ViewProperty TRANSLATION_Z = new ViewProperty("translationZ", (byte)0) {
      @Override
      public final float getValue(Object view) {
         // Z translation is read and written through ViewCompat rather than on View directly.
         return ViewCompat.getTranslationZ((View)view);
      }

      @Override
      public final void setValue(Object view, float value) {
         ViewCompat.setTranslationZ((View)view, value);
      }
   };
   public static final ViewProperty SCALE_X = new ViewProperty("scaleX", (byte)0) {
      @Override
      public final float getValue(Object view) {
         return ((View)view).getScaleX();
      }

      @Override
      public final void setValue(Object view, float value) {
         ((View)view).setScaleX(value);
      }
   };
   public static final ViewProperty SCALE_Y = new ViewProperty("scaleY", (byte)0) {
      @Override
      public final float getValue(Object view) {
         return ((View)view).getScaleY();
      }

      @Override
      public final void setValue(Object view, float value) {
         ((View)view).setScaleY(value);
      }
   };
   public static final ViewProperty ROTATION = new ViewProperty("rotation", (byte)0) {
      @Override
      public final float getValue(Object view) {
         return ((View)view).getRotation();
      }

      @Override
      public final void setValue(Object view, float value) {
         ((View)view).setRotation(value);
      }
   };
   public static final ViewProperty ROTATION_X = new ViewProperty("rotationX", (byte)0) {
      @Override
      public final float getValue(Object view) {
         return ((View)view).getRotationX();
      }

      @Override
      public final void setValue(Object view, float value) {
         ((View)view).setRotationX(value);
      }
   };
   public static final ViewProperty ROTATION_Y = new ViewProperty("rotationY", (byte)0) {
      @Override
      public final float getValue(Object view) {
         return ((View)view).getRotationY();
      }

      @Override
      public final void setValue(Object view, float value) {
         ((View)view).setRotationY(value);
      }
   };
   public static final ViewProperty X = new ViewProperty("x", (byte)0) {
      @Override
      public final float getValue(Object view) {
         return ((View)view).getX();
      }

      @Override
      public final void setValue(Object view, float value) {
         ((View)view).setX(value);
      }
   };
   public static final ViewProperty Y = new ViewProperty("y", (byte)0) {
      @Override
      public final float getValue(Object view) {
         return ((View)view).getY();
      }

      @Override
      public final void setValue(Object view, float value) {
         ((View)view).setY(value);
      }
   };
   public static final ViewProperty Z = new ViewProperty("z", (byte)0) {
      @Override
      public final float getValue(Object view) {
         return ViewCompat.getZ((View)view);
      }

      @Override
      public final void setValue(Object view, float value) {
         ViewCompat.setZ((View)view, value);
      }
   };
   public static final ViewProperty ALPHA = new ViewProperty("alpha", (byte)0) {
      @Override
      public final float getValue(Object view) {
         return ((View)view).getAlpha();
      }

      @Override
      public final void setValue(Object view, float value) {
         ((View)view).setAlpha(value);
      }
   };
   public static final ViewProperty SCROLL_X = new ViewProperty("scrollX", (byte)0) {
      @Override
      public final float getValue(Object view) {
         return ((View)view).getScrollX();
      }

      // The setter truncates toward zero, so 12.9 becomes 12 and -0.5 becomes 0; the getter widens
      // the int back to float.
      @Override
      public final void setValue(Object view, float value) {
         ((View)view).setScrollX((int)value);
      }
   };
   public static final ViewProperty SCROLL_Y = new ViewProperty("scrollY", (byte)0) {
      @Override
      public final float getValue(Object view) {
         return ((View)view).getScrollY();
      }

      @Override
      public final void setValue(Object view, float value) {
         ((View)view).setScrollY((int)value);
      }
   };
   float velocity = 0.0F;
   /**
    * Current animated value. Unless a start value was set, start overwrites it with the property's
    * reading, and onFrame writes it to the property on every frame.
    */
   float mValue = Float.MAX_VALUE;
   boolean startValueIsSet = false;
   boolean running = false;
   /**
    * Together with minValue, this is the range onFrame clamps to. By default it runs from
    * -Float.MAX_VALUE to Float.MAX_VALUE, which imposes no bound.
    */
   float maxValue = Float.MAX_VALUE;
   float minValue;
   /**
    * Zero means no frame has been seen since the last start, which makes the next onFrame a
    * priming frame.
    */
   private long lastFrameTime = 0L;
   /**
    * Entries may be null; null slots are pruned after each pass over the list.
    */
   private final ArrayList<Object> endListeners = new ArrayList<>();
   private final ArrayList<Object> updateListeners = new ArrayList<>();
   final Object mTarget;
   final FloatProperty property;
   /**
    * Smallest change of value counted as visible, chosen in the constructor according to the
    * property.
    */
   float minVisibleChange;

   <K> DynamicAnimation(K target, FloatProperty<K> property) {
      // Field initializers run before this body, so maxValue is already Float.MAX_VALUE and
      // minValue becomes -Float.MAX_VALUE.
      this.minValue = -this.maxValue;
      this.mTarget = target;
      this.property = property;
      // Properties are matched by identity against the shared constants. Rotations get 0.1, alpha
      // and scale get 1/256 (0.00390625), and any other property object gets 1.0, even one that
      // animates rotation, alpha or scale.
      if (this.property == ROTATION || this.property == ROTATION_X || this.property == ROTATION_Y) {
         this.minVisibleChange = 0.1F;
      } else if (this.property == ALPHA) {
         this.minVisibleChange = 0.00390625F;
      } else if (this.property == SCALE_X || this.property == SCALE_Y) {
         this.minVisibleChange = 0.00390625F;
      } else {
         this.minVisibleChange = 1.0F;
      }
   }

   /**
    * Walks from the end, so removing an entry does not shift indices still to be visited; for [a,
    * null, null] it removes index 2, then index 1, leaving [a].
    */
   private static <T> void removeNullEntries(ArrayList<T> list) {
      for(int i = list.size() - 1; i >= 0; --i) {
         if (list.get(i) == null) {
            list.remove(i);
         }
      }

   }

   /**
    * Subclass step that onFrame calls with the time since the previous frame; a true result ends
    * the animation, and onFrame clamps and applies mValue after it returns.
    */
   abstract boolean updateValueAndVelocity(long deltaT);

   /**
    * Throws AndroidRuntimeException off the main thread; a call while the animation is already
    * running does nothing.
    */
   public void start() {
      if (Looper.myLooper() != Looper.getMainLooper()) {
         throw new AndroidRuntimeException("Animations may only be started on the main thread");
      } else {
         if (!this.running) {
            if (!this.running) {
               this.running = true;
               // Without an explicit start value, the animation begins from the property's current
               // reading.
               if (!this.startValueIsSet) {
                  this.mValue = this.property.getValue(this.mTarget);
               }

               // A start value outside [minValue, maxValue] throws IllegalArgumentException; NaN
               // gets through, since both comparisons are false for it.
               if (this.mValue > this.maxValue || this.mValue < this.minValue) {
                  throw new IllegalArgumentException("Starting value need to be in between min value and max value");
               }

               FrameCallbackScheduler scheduler = FrameCallbackScheduler.getInstance();
               // The poster is triggered only when the callback list is empty, so an animation
               // that joins a non-empty list does not post again.
               if (scheduler.callbacks.size() == 0) {
                  scheduler.getPoster().post();
               }

               // The contains check keeps this animation to one entry, even when it is still
               // listed.
               if (!scheduler.callbacks.contains(this)) {
                  scheduler.callbacks.add(this);
               }
            }
         }
      }
   }

   @Override
   @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
   public final boolean onFrame(long frameTime) {
      // For frames at 1000 and 1016, the first call returns false here and the second passes a
      // deltaT of 16 to updateValueAndVelocity.
      if (this.lastFrameTime == 0L) {
         this.lastFrameTime = frameTime;
         this.setPropertyValue(this.mValue);
         return false;
      }
      long deltaT = frameTime - this.lastFrameTime;
      this.lastFrameTime = frameTime;
      boolean finished = this.updateValueAndVelocity(deltaT);
      // Clamps to the range: with maxValue 1 and a step result of 1.3, the property receives 1.0.
      this.mValue = Math.min(this.mValue, this.maxValue);
      this.mValue = Math.max(this.mValue, this.minValue);
      this.setPropertyValue(this.mValue);
      // On finish, the animation's due time is dropped and its callbacks slot is set to null
      // rather than removed. hasPendingRemoval flags that null slot for later cleanup.
      if (finished) {
         this.running = false;
         FrameCallbackScheduler scheduler = FrameCallbackScheduler.getInstance();
         scheduler.callbackDueTimes.remove(this);
         int index = scheduler.callbacks.indexOf(this);
         if (index >= 0) {
            scheduler.callbacks.set(index, null);
            scheduler.hasPendingRemoval = true;
         }

         // These resets make the next start read the property again and begin with a priming
         // frame.
         this.lastFrameTime = 0L;
         this.startValueIsSet = false;

         // Listener entries are only read here; nothing is notified.
         for(int i = 0; i < this.endListeners.size(); ++i) {
            if (this.endListeners.get(i) != null) {
               this.endListeners.get(i);
            }
         }

         // Drops null end-listener slots once the pass is done.
         removeNullEntries(this.endListeners);
      }
      return finished;
   }

   /**
    * Writes the value to the target through the property, then passes over the update listeners
    * and prunes null slots. It runs for the priming frame and for every later frame.
    */
   private void setPropertyValue(float value) {
      this.property.setValue(this.mTarget, value);

      for(int i = 0; i < this.updateListeners.size(); ++i) {
         if (this.updateListeners.get(i) != null) {
            this.updateListeners.get(i);
         }
      }

      removeNullEntries(this.updateListeners);
   }

   /**
    * Plain holder that pairs a value with a velocity.
    */
   static final class MassState {
      float mValue;
      float velocity;
   }

   public abstract static class ViewProperty extends FloatProperty<Object> {
      private ViewProperty(String name) {
         super(name);
      }

      /**
       * The byte argument is ignored; only the name is passed on to the private constructor.
       */
      ViewProperty(String name, byte unused) {
         this(name);
      }
   }
}

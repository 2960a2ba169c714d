/*
 * Builds a per-property motion description from object animators, given either as a list or as an
 * animator resource that fromResource inflates. Each animator adds its value holders to values and
 * a MotionTiming to timings, both keyed by property name. The platform's easing curves are
 * replaced with the shared ones from Interpolators. Equality and hashing look only at timings.
 */
package app.motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

public final class MotionSpec {

    public final SimpleArrayMap timings = new SimpleArrayMap();
    /**
     * Maps property name to that animator's PropertyValuesHolder array. equals ignores it, so two
     * specs with different values but equal timings compare equal.
     */
    public final SimpleArrayMap values = new SimpleArrayMap();

    public static MotionSpec fromAnimators(final ArrayList<Animator> animators) {
        final MotionSpec spec = new MotionSpec();
        for (int i = 0, size = animators.size(); i < size; i++) {
            final Animator animator = animators.get(i);
            // Any other animator type throws, including a nested AnimatorSet, and fromResource
            // catches this and returns null.
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
            final ObjectAnimator objectAnimator = (ObjectAnimator) animator;

            final String name = objectAnimator.getPropertyName();
            final PropertyValuesHolder[] values = objectAnimator.getValues();
            // A later animator with the same property name replaces the earlier entry in both
            // maps.
            spec.values.put(name, values);

            final String propertyName = objectAnimator.getPropertyName();
            final long startDelay = objectAnimator.getStartDelay();
            final long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            // A missing interpolator is treated as accelerate-decelerate and becomes
            // fast-out-slow-in. Any interpolator not matched here, such as a linear one, is kept
            // as it is.
            if (interpolator instanceof AccelerateDecelerateInterpolator
                    || interpolator == null) {
                interpolator = Interpolators.fastOutSlowIn;
            } else if (interpolator instanceof AccelerateInterpolator) {
                interpolator = Interpolators.accelerate;
            } else if (interpolator instanceof DecelerateInterpolator) {
                interpolator = Interpolators.decelerate;
            }
            final MotionTiming timing = new MotionTiming(startDelay, duration, interpolator);
            timing.repeatCount = objectAnimator.getRepeatCount();
            timing.repeatMode = objectAnimator.getRepeatMode();
            spec.timings.put(propertyName, timing);
        }
        return spec;
    }


    public static MotionSpec fromResource(Context context, int id) {
        try {
            final Animator animator = AnimatorInflater.loadAnimator(context, id);
            // Only the set's direct children are flattened; a child that is itself a set makes
            // fromAnimators throw, and the catch below turns that into null.
            if (animator instanceof AnimatorSet) {
                final ArrayList<Animator> animatorList = ((AnimatorSet) animator).getChildAnimations();

                return fromAnimators(animatorList);
            }
            if (animator != null) {
                final ArrayList<Animator> animatorList = new ArrayList<Animator>();
                animatorList.add(animator);

                return fromAnimators(animatorList);
            }
            return null;
        } catch (Exception e) {
            // Something went wrong, no motion spec is returned.
            Log.w(
                    "MotionSpec",
                    "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
            return null;
        }
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof MotionSpec)) {
            return false;
        }

        final MotionSpec otherSpecs = (MotionSpec) o;
        return timings.equals(otherSpecs.timings);
    }

    @Override
    public final int hashCode() {
        return timings.hashCode();
    }

    @Override
    public final String toString() {
        // The output is wrapped in newlines and shows the identity hash in hex, e.g.
        // "\napp.motion.MotionSpec{1b6d3586 timings: {...}}\n".
        return "\n"
                + MotionSpec.class.getName()
                + '{'
                + Integer.toHexString(System.identityHashCode(this))
                + " timings: "
                + timings
                + "}\n";
    }
}

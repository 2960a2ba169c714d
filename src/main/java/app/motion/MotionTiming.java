/*
 * Holds the start delay, duration, interpolator and repeat settings of one animated property as a
 * value. Two timings are equal when all their numbers match and their interpolators are of the
 * same class, whichever instances they are. delay, duration and interpolator are fixed at
 * construction, while repeatCount and repeatMode stay writable and default to no repeat and
 * RESTART.
 */
package app.motion;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/**
 * The timing of one animated property. Interpolators are compared by class.
 */
public final class MotionTiming {
    public final long delay;
    public final long duration;
    public final TimeInterpolator interpolator;
    /**
     * repeatCount and repeatMode take part in equals and hashCode, so changing them after the
     * timing is stored as a hash key changes its hash.
     */
    public int repeatCount = 0;
    public int repeatMode = ValueAnimator.RESTART;

    public MotionTiming(long delay, long duration, TimeInterpolator interpolator) {
        this.delay = delay;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MotionTiming)) {
            return false;
        }
        final MotionTiming other = (MotionTiming) o;
        // Interpolators are compared by runtime class only, so two AccelerateInterpolator
        // instances with different factors count as equal; a null interpolator on either side
        // throws NullPointerException.
        return delay == other.delay
                && duration == other.duration
                && repeatCount == other.repeatCount
                && repeatMode == other.repeatMode
                && interpolator.getClass().equals(other.interpolator.getClass());
    }

    @Override
    public final int hashCode() {
        // Folds each long into an int by XOR of its two halves, then combines the parts with
        // multiplier 31; for delay 10 and duration 200 the first two steps give 10 and 31*10+200 =
        // 510.
        int result = (int) (delay ^ (delay >>> 32));
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        result = 31 * result + interpolator.getClass().hashCode();
        result = 31 * result + repeatCount;
        return 31 * result + repeatMode;
    }

    @Override
    public final String toString() {
        // The identity hash makes equal timings print differently, and the text is wrapped in line
        // breaks.
        return "\n" + getClass().getName() + '{' + Integer.toHexString(System.identityHashCode(this))
                + " delay: " + delay + " duration: " + duration
                + " interpolator: " + interpolator.getClass() + " repeatCount: " + repeatCount
                + " repeatMode: " + repeatMode + "}\n";
    }
}

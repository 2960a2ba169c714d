/*
 * Keeps one shared instance per easing curve as static constants so motion code can reuse them.
 * MotionSpec swaps these in for the platform interpolators it reads from animators.
 */
package app.motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public abstract class Interpolators {

    public static final LinearInterpolator linear = new LinearInterpolator();
    public static final FastOutSlowInInterpolator fastOutSlowIn = new FastOutSlowInInterpolator();
    /**
     * Named accelerate, but it holds the fast-out-linear-in curve.
     */
    public static final FastOutLinearInInterpolator accelerate = new FastOutLinearInInterpolator();
    public static final LinearOutSlowInInterpolator decelerate = new LinearOutSlowInInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();


}

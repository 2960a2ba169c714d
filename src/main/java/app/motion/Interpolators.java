package app.motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * Shared single instances; MotionSpec.fromAnimators substitutes some of these for platform
 * interpolators it reads.
 */
public abstract class Interpolators {

    public static final LinearInterpolator linear = new LinearInterpolator();
    public static final t0.b_2 fastOutSlowIn = new t0.b_2();
    public static final t0.a_2 accelerate = new t0.a_2();
    public static final t0.c_2 decelerate = new t0.c_2();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();


}

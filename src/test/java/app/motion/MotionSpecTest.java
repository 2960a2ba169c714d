/*
 * Checks on Robolectric that MotionSpec builds one MotionTiming per animated property, from
 * ObjectAnimators or from an animator resource. It also checks that platform interpolators are
 * swapped for shared instances and that specs compare by value.
 */
package app.motion;

import static org.junit.Assert.*;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pro.sboard.ringtone.Planet_Saturn.R;

@RunWith(RobolectricTestRunner.class)
public final class MotionSpecTest {
    /**
     * Builds fresh animators on each call, so the specs compared below come from distinct objects;
     * alpha sets every timing field, while move keeps the defaults.
     */
    private static ArrayList<Animator> animators() {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(new Object(), "alpha", 0f, 1f);
        alpha.setInterpolator(new AccelerateInterpolator());
        alpha.setStartDelay(10);
        alpha.setDuration(200);
        alpha.setRepeatCount(2);
        alpha.setRepeatMode(ValueAnimator.REVERSE);
        ObjectAnimator move = ObjectAnimator.ofFloat(new Object(), "translationX", 0f, 5f);
        return new ArrayList<>(List.of(alpha, move));
    }

    @Test
    public void fromAnimatorsReadsTimingsAndSubstitutesInterpolators() {
        MotionSpec spec = MotionSpec.fromAnimators(animators());
        MotionTiming alpha = (MotionTiming) spec.timings.get("alpha");
        assertEquals(10, alpha.delay);
        assertEquals(200, alpha.duration);
        assertSame(Interpolators.accelerate, alpha.interpolator);
        assertEquals(2, alpha.repeatCount);
        assertEquals(ValueAnimator.REVERSE, alpha.repeatMode);
        // move keeps ObjectAnimator's default interpolator, and the spec maps that to
        // Interpolators.fastOutSlowIn.
        assertSame(Interpolators.fastOutSlowIn, ((MotionTiming) spec.timings.get("translationX")).interpolator);
        assertEquals(2, spec.values.size());

        MotionSpec same = MotionSpec.fromAnimators(animators());
        // The two specs are equal and hash alike though built separately; raising one duration
        // from 200 to 300 breaks equality.
        assertEquals(spec, same);
        assertEquals(spec.hashCode(), same.hashCode());
        ArrayList<Animator> other = animators();
        other.get(0).setDuration(300);
        assertNotEquals(spec, MotionSpec.fromAnimators(other));
        assertTrue(spec.toString().contains("alpha"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aValueAnimatorIsRejected() {
        ArrayList<Animator> list = animators();
        // One plain ValueAnimator, added after the two ObjectAnimators, makes the whole list
        // rejected.
        list.add(ValueAnimator.ofFloat(0f, 1f));
        MotionSpec.fromAnimators(list);
    }

    @Test
    public void fromResourceLoadsAnAnimatorAndNullForAnythingElse() {
        MotionSpec fade = MotionSpec.fromResource(RuntimeEnvironment.getApplication(), android.R.animator.fade_in);
        assertEquals(1, fade.timings.size());
        assertTrue(fade.timings.get("alpha") instanceof MotionTiming);
        // A layout id is not an animator, so the result is null rather than an exception.
        assertNull(MotionSpec.fromResource(RuntimeEnvironment.getApplication(), R.layout.activity_home));
    }
}

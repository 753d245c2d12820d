/*
 * Wraps a platform ValueAnimator that runs from 0 to 1 behind the Animation interface and forwards
 * its start, update, cancel and end events to a single AnimationListener. A no-op listener is
 * installed up front, so events need no null check before setListener is called.
 */
package animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.animation.Interpolator;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class ValueAnimation implements Animation, Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

    public ValueAnimation(Interpolator interpolator){
        // Animating 0 to 1 makes the animated value and the fraction the same number.
        animator = ValueAnimator.ofFloat(0.0f,1.0f);
        animator.addListener(this);
        animator.addUpdateListener(this);
        animator.setInterpolator(interpolator);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // A cancel is reported to the listener as an end.
        listener.onEnd();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        listener.onEnd();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {
        listener.onStart();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The fraction already has the constructor's interpolator applied.
        listener.onUpdate(animator.getAnimatedFraction());
    }

    @Override
    public void cancel() {
        animator.cancel();
    }

    @Override
    public void setListener(AnimationListener listener) {
        // A null argument is ignored and the current listener is kept.
        if(listener != null)
            this.listener = listener;
    }

    @Override
    public void start(long duration) {
        // Zero is accepted; any negative duration, such as -1, becomes 150 ms.
        if(duration >= 0)
            animator.setDuration(duration);
        else
            animator.setDuration(150L);

        animator.start();
    }

    //region Variables

    public ValueAnimator animator;

    public AnimationListener listener = new AnimationListener(){
        public void onStart(){}
        public void onUpdate(float f){}
        public void onEnd(){}
    };

    //endregion
}

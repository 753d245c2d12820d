/*
 * Callbacks for an animation's start, each progress step, and end.
 */
package animation;

public interface AnimationListener {
    void onStart();
    void onUpdate(float fraction);
    void onEnd();
}

/*
 * Contract for a cancellable, timed animation reporting to one listener.
 */
package animation;

public interface Animation {
    void cancel();
    void setListener(AnimationListener listener);
    void start(long duration);
}

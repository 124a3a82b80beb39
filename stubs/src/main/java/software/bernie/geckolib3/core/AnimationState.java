// Stand-in for GeckoLib 3's AnimationState, written from this project's callers.
package software.bernie.geckolib3.core;

public enum AnimationState {
    Running, Stopped
}

// Stand-in for GeckoLib 3's PlayState, written from this project's callers.
package software.bernie.geckolib3.core;

public enum PlayState {
    CONTINUE, STOP
}

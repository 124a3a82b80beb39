// Stand-in for GeckoLib 3's AnimationController, written from this project's callers.
package software.bernie.geckolib3.core.controller;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    public final T animatable;
    public final String name;
    private final IAnimationPredicate<T> predicate;
    private AnimationBuilder current;
    private AnimationState state = AnimationState.Stopped;
    private boolean needsReload;

    /**
     * transitionLength is ignored; GeckoLib blends into a new animation over that many ticks.
     */
    public AnimationController(T animatable, String name, float transitionLength, IAnimationPredicate<T> predicate) {
        this.animatable = animatable;
        this.name = name;
        this.predicate = predicate;
    }

    public void setAnimation(AnimationBuilder builder) {
        if (needsReload || current == null || !current.animations.equals(builder.animations)) {
            current = builder;
            state = AnimationState.Running;
            needsReload = false;
        }
    }

    public AnimationBuilder getCurrentAnimation() {
        return current;
    }

    public AnimationState getAnimationState() {
        return state;
    }

    public void markNeedsReload() {
        needsReload = true;
    }

    /**
     * A PLAY_ONCE animation never ends here; only a STOP result sets Stopped, unlike GeckoLib.
     */
    public PlayState process(boolean moving) {
        PlayState result = predicate.test(new AnimationEvent<>(animatable, moving, this));
        if (result == PlayState.STOP) {
            state = AnimationState.Stopped;
        }
        return result;
    }

    @FunctionalInterface
    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }
}

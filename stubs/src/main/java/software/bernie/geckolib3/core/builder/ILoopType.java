// Stand-in for GeckoLib 3's ILoopType, written from this project's callers.
package software.bernie.geckolib3.core.builder;

public interface ILoopType {
    enum EDefaultLoopTypes implements ILoopType {
        LOOP, PLAY_ONCE
    }
}

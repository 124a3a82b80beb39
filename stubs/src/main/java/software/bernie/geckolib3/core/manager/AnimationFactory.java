// Stand-in for GeckoLib 3's AnimationFactory, written from this project's callers.
package software.bernie.geckolib3.core.manager;

import java.util.HashMap;
import java.util.Map;
import software.bernie.geckolib3.core.IAnimatable;

public class AnimationFactory {
    private final IAnimatable animatable;
    private final Map<Integer, AnimationData> data = new HashMap<>();

    public AnimationFactory(IAnimatable animatable) {
        this.animatable = animatable;
    }

    public AnimationData getOrCreateAnimationData(int id) {
        AnimationData d = data.get(id);
        if (d == null) {
            data.put(id, d = new AnimationData());
            animatable.registerControllers(d);
        }
        return d;
    }
}

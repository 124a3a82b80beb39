// Stand-in for GeckoLib 3's AnimationBuilder, written from this project's callers.
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AnimationBuilder {
    public final List<Map.Entry<String, ILoopType>> animations = new ArrayList<>();

    public AnimationBuilder addAnimation(String name, ILoopType loop) {
        animations.add(Map.entry(name, loop));
        return this;
    }

    /**
     * Not in GeckoLib; throws on an empty builder.
     */
    public String lastName() {
        return animations.get(animations.size() - 1).getKey();
    }
}

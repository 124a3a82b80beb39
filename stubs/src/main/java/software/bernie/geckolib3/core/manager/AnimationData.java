// Stand-in for GeckoLib 3's AnimationData, written from this project's callers.
package software.bernie.geckolib3.core.manager;

import java.util.LinkedHashMap;
import java.util.Map;
import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationData {
    private final Map<String, AnimationController> controllers = new LinkedHashMap<>();

    public void addAnimationController(AnimationController controller) {
        controllers.put(controller.name, controller);
    }

    public Map<String, AnimationController> getAnimationControllers() {
        return controllers;
    }
}

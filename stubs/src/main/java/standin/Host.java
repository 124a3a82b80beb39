// Stand-in host glue: host-wide state shared by the loader and the entity model.
package standin;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

public final class Host {
    public static final Map<EntityType<?>, AttributeSupplier> ATTRIBUTES = new HashMap<>();
}

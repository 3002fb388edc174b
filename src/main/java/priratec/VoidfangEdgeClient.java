package priratec;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_6344;

@Environment(EnvType.CLIENT)
public class VoidfangEdgeClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // The portal has no model; it is shown only through its particles.
        EntityRendererRegistry.register(VoidfangEdge.VOID_PORTAL_ENTITY_TYPE, class_6344::new);
        
        VoidfangEdge.LOGGER.info("Voidfang Edge Mod Client Initializer loaded.");
    }
}

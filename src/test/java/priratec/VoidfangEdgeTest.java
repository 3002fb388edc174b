/*
 * Runs the mod's entrypoints through the example's loader and checks what they left in the shared
 * static registries: the sword's settings, the portal type's settings, the tab's contents and the
 * portal renderer.
 */
package priratec;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class VoidfangEdgeTest {
    private static final class_2960 ID = class_2960.method_60655("voidfang-edge-6b36zhac", "priratec");

    @Test
    void mainEntrypointRegistersTheSwordThePortalTypeAndTheTabEntry() throws Exception {
        ((ModInitializer) VoidfangEdgeExample.entrypoints("main").get(0)).onInitialize();
        var sword = class_7923.field_41178.entries.get(ID);
        var s = sword.settings;
        // List.of rejects null, so a missing material throws here instead of failing the
        // comparison.
        assertEquals(List.of(1, class_9886.field_52590, 15f, -2.4f), List.of(s.maxCount, s.material, s.attackDamage, s.attackSpeed));
        var type = class_7923.field_41177.entries.get(ID);
        assertEquals(List.of(class_1311.field_17715, new class_4048(1, 1), 8, 10), List.of(type.group, type.dimensions, type.trackRange, type.updateRate));
        assertEquals(List.of(sword), ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).build());
    }

    @Test
    void clientEntrypointRegistersAnEmptyPortalRenderer() throws Exception {
        ((ClientModInitializer) VoidfangEdgeExample.entrypoints("client").get(0)).onInitializeClient();
        // The renderer map is keyed by type object identity, so this finds the factory only if the
        // client registered the very type stored under ID.
        assertInstanceOf(class_6344.class, EntityRendererRegistry.FACTORIES.get(class_7923.field_41177.entries.get(ID)).method_32166(null));
    }
}

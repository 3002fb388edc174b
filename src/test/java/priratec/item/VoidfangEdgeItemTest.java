/*
 * Calls the sword's held-tick, hit and right-click methods directly on a server world and a client
 * world, and checks the effects, portals, sounds and particles each call leaves.
 */
package priratec.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.*;
import org.junit.jupiter.api.Test;
import priratec.VoidfangEdge;
import priratec.entity.VoidPortalEntity;

class VoidfangEdgeItemTest {
    private final class_3218 world = new class_3218();
    private final class_1937 client = new class_1937(true);
    private final class_1657 player = new class_1657(world);
    private final class_1309 mob = new class_1309(null, world);
    private final class_1792 sword = VoidfangEdge.VOIDFANG_EDGE_ITEM;

    @Test
    void holdingItInTheMainHandGivesBothEffectsAndNowAndThenAParticle() {
        // Repeated calls keep replacing each effect in the map, so only the last values show. The
        // unseeded world random makes the particle count vary, which the loose bounds of 50 to 150
        // allow.
        for (int i = 0; i < 1000; i++) {
            sword.method_7888(null, world, player, class_1304.field_6173);
        }
        assertEquals(new class_1293(class_1294.field_5906, 40, 0, true, false), player.effects.get(class_1294.field_5906));
        assertEquals(new class_1293(class_1294.field_5925, 400, 0, true, false), player.effects.get(class_1294.field_5925));
        assertTrue(world.particles.size() > 50 && world.particles.size() < 150);
    }

    @Test
    void anotherSlotOrAHolderThatIsNoPlayerGetsNothing() {
        // Off-hand slot for the player, and main hand for a mob that is no player.
        sword.method_7888(null, world, player, class_1304.field_6171);
        sword.method_7888(null, world, mob, class_1304.field_6173);
        assertTrue(player.effects.isEmpty() && mob.effects.isEmpty());
    }

    @Test
    void aPlayersHitOpensAPortalAtTheTargetOwnedByThePlayer() {
        mob.method_5814(3, 4, 5);
        sword.method_7873(null, mob, player);
        // The world starts empty, so the portal is its first entity.
        VoidPortalEntity portal = (VoidPortalEntity) world.entities.get(0);
        assertEquals(List.of(mob.method_19538(), player), List.of(portal.method_19538(), portal.getOwner()));
        assertEquals(List.of(class_3417.field_14879), world.sounds);
        assertEquals(20, world.particles.get(0).count());
    }

    @Test
    void aMobsHitOrAHitOnAClientWorldOpensNoPortal() {
        sword.method_7873(null, player, mob);
        // This hit's attacker lives on the client world, so neither world's list may gain a
        // portal.
        sword.method_7873(null, mob, new class_1657(client));
        assertTrue(world.entities.isEmpty() && client.entities.isEmpty());
    }

    @Test
    void rightClickShowsARingOfFifteenAndNeverOpensAPortal() {
        assertEquals(class_1269.field_5812, sword.method_7836(world, player, null));
        assertEquals(class_1269.field_5812, sword.method_7836(client, player, null));
        assertEquals(List.of(class_3417.field_23060), world.sounds);
        // Fifteen distinct points on a circle of radius 2 at height 1, around the player at the
        // origin.
        assertEquals(15, world.particles.stream().map(p -> p.pos()).distinct().count());
        for (var p : world.particles) {
            assertEquals(2.0, Math.hypot(p.pos().x(), p.pos().z()), 1e-9);
            assertEquals(1.0, p.pos().y());
        }
        assertTrue(world.entities.isEmpty() && client.sounds.isEmpty());
    }
}

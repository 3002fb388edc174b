/*
 * Builds a server world with mobs at chosen distances from the origin, opens a portal there
 * through the owner's hit, and ticks the world to check the pull, the damage, the final blast,
 * client-side idling, saving and damage immunity. JUnit makes a new instance for each test, so
 * each test starts from a fresh world.
 */
package priratec.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Optional;

import net.minecraft.*;
import org.junit.jupiter.api.Test;
import priratec.VoidfangEdge;

class VoidPortalEntityTest {
    private final class_3218 world = new class_3218();
    private final class_1657 owner = spawn(new class_1657(world), 1, 0, 0);
    private final class_1309 center = spawn(new class_1309(null, world), 0, 0, 0);
    private final class_1309 corner = spawn(new class_1309(null, world), 2.5, 2.5, 2.5);
    private final class_1309 edge = spawn(new class_1309(null, world), 0, 0, 5);
    private final class_1309 outside = spawn(new class_1309(null, world), 5, 5, 0);
    /**
     * Fields run in order: the five spawned entities take indexes 0 to 4, the portal lands at 5,
     * and guarded is added after it.
     */
    private final VoidPortalEntity portal = open();
    /**
     * Refuses every hit, so it keeps 20 health one block above the centre.
     */
    private final class_1309 guarded = spawn(new class_1309(null, world) {
        public boolean method_64397(class_3218 w, class_1282 s, float a) { return false; }
    }, 0, 1, 0);

    private <T extends class_1309> T spawn(T entity, double x, double y, double z) {
        entity.method_5814(x, y, z);
        entity.method_37908().method_8649(entity);
        return entity;
    }

    private VoidPortalEntity open() {
        VoidfangEdge.VOIDFANG_EDGE_ITEM.method_7873(null, center, owner);
        return (VoidPortalEntity) world.entities.get(5);
    }

    private void tick(class_1937 world, int times) {
        for (int i = 0; i < times; i++) {
            world.tick();
        }
    }

    @Test
    void pullsTheSphereButNotTheOwnerCappedAndWearsDownOnlyNearTheCenterEveryTenthTick() {
        // After one tick, edge, 5 blocks along z, has a velocity of 0.3 toward the centre; nothing
        // here applies velocity, so positions stay where they were set.
        tick(world, 1);
        assertEquals(new class_243(0, 0, -0.3), edge.method_18798());
        tick(world, 8);
        assertEquals(20, center.method_6032());
        // Fifty-nine ticks give five wear hits, at ticks 10 to 50, which take center from 20 to
        // 10, while corner, about 4.3 blocks out, is spared.
        tick(world, 50);
        assertEquals(List.of(10f, 20f, 20f), List.of(center.method_6032(), corner.method_6032(), owner.method_6032()));
        assertEquals(2.0, edge.method_18798().method_1033(), 1e-9);
        assertEquals(List.of(owner.method_18798(), outside.method_18798()), List.of(new class_243(0, 0, 0), new class_243(0, 0, 0)));
    }

    @Test
    void atTickSixtyBlastsTheBoxSparingTheOwnerThenIsGone() {
        tick(world, 60);
        assertEquals(List.of(2f, 12f, 20f, 20f, 20f, 20f), List.of(center.method_6032(), corner.method_6032(), edge.method_6032(), outside.method_6032(), owner.method_6032(), guarded.method_6032()));
        // Sounds are expected in this order, beginning with the one from opening the portal.
        assertEquals(List.of(class_3417.field_14879, class_3417.field_14802, class_3417.field_14802, class_3417.field_15152), world.sounds);
        assertFalse(world.entities.contains(portal));
    }

    @Test
    void onAClientWorldOnlyTheBaseTickRuns() {
        class_1937 client = new class_1937(true);
        class_1309 mob = spawn(new class_1309(null, client), 1, 0, 0);
        client.method_8649(VoidfangEdge.VOID_PORTAL_ENTITY_TYPE.create(client));
        tick(client, 60);
        assertTrue(client.entities.size() == 2 && mob.method_6032() == 20 && mob.method_18798().method_1033() == 0);
    }

    @Test
    void savesAndLoadsItsTicksAndAMissingTagReadsAsZero() {
        tick(world, 30);
        VoidPortalEntity loaded = VoidfangEdge.VOID_PORTAL_ENTITY_TYPE.create(world);
        loaded.load(portal.save());
        assertEquals(Optional.of(30), loaded.save().method_10550("TicksExisted"));
        loaded.load(new class_2487());
        assertEquals(Optional.of(0), loaded.save().method_10550("TicksExisted"));
    }

    @Test
    void takesNoDamage() {
        assertFalse(portal.method_64397(world, null, 100));
    }
}

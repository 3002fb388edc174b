/*
 * Loads the mod as fabric.mod.json lists it and runs its main and client entrypoints. It then uses
 * the sword on a server world with a player and two mobs, and ticks the portal that one hit opens
 * for sixty ticks, printing each result. The portal is saved partway through and reloaded to show
 * its stored tick count.
 */
package priratec;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

import priratec.entity.VoidPortalEntity;

/** Does the host's part: loads the mod as the loader does, then drives each job on a stand-in world. */
public class VoidfangEdgeExample {
    /** Creates each class that fabric.mod.json names under the given entrypoint. */
    public static List<Object> entrypoints(String kind) throws Exception {
        // Entries are created in file order. A missing resource or a missing entrypoint kind ends
        // in a NullPointerException, and an entry that is not a plain string makes getAsString
        // throw.
        List<Object> created = new ArrayList<>();
        var json = JsonParser.parseReader(new InputStreamReader(VoidfangEdgeExample.class.getResourceAsStream("/fabric.mod.json")));
        for (JsonElement name : json.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
            // Needs a no-argument constructor that this class is allowed to call.
            created.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        }
        return created;
    }

    /**
     * Only the first class of each kind is run. The client entrypoint has to run before the print
     * below, because that print looks up the portal renderer and would call a method on null if
     * none were registered.
     */
    public static void main(String[] args) throws Exception {
        ((ModInitializer) entrypoints("main").get(0)).onInitialize();
        ((ClientModInitializer) entrypoints("client").get(0)).onInitializeClient();
        System.out.println("items " + class_7923.field_41178.entries.keySet() + ", entity types " + class_7923.field_41177.entries.keySet()
            + ", tab field_40202 " + ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).build()
            + ", portal renderer " + EntityRendererRegistry.FACTORIES.get(VoidfangEdge.VOID_PORTAL_ENTITY_TYPE).method_32166(null));

        // class_3218 is built as a non-client world. far sits 4 blocks along x from player and
        // near, which both stay at the origin.
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world);
        class_1309 near = new class_1309(null, world);
        class_1309 far = new class_1309(null, world);
        far.method_5814(4, 0, 0);
        world.entities.addAll(List.of(player, near, far));
        class_1792 sword = VoidfangEdge.VOIDFANG_EDGE_ITEM;

        sword.method_7888(null, world, player, class_1304.field_6171);
        System.out.println("held in the off hand: " + player.effects.values());
        sword.method_7888(null, world, player, class_1304.field_6173);
        System.out.println("held in the main hand: " + player.effects.values());
        System.out.println("right-click: " + sword.method_7836(world, player, null) + ", sounds " + world.sounds);
        sword.method_7873(null, player, far);
        System.out.println("hit by a mob, entities: " + world.entities.size());
        // The player hits near, which should append the portal as the fourth entity, the index
        // read on the next line.
        sword.method_7873(null, near, player);
        VoidPortalEntity portal = (VoidPortalEntity) world.entities.get(3);
        class_2487 saved = null;
        for (int tick = 1; tick <= 60; tick++) {
            // Saving before the 30th world tick stores the count after 29 ticks, and every other
            // pass keeps the earlier snapshot.
            saved = tick == 30 ? portal.save() : saved;
            world.tick();
            if (tick % 10 == 0) {
                System.out.printf("portal tick %d: near %.0f hp, far %.0f hp %s, player %.0f hp, portal in the world %s%n", tick, near.method_6032(),
                    far.method_6032(), far.method_18798(), player.method_6032(), world.entities.contains(portal));
            }
        }
        VoidPortalEntity loaded = VoidfangEdge.VOID_PORTAL_ENTITY_TYPE.create(world);
        loaded.load(saved);
        System.out.println("saved after 29 ticks and loaded: " + loaded.save().method_10550("TicksExisted"));
        loaded.load(new class_2487());
        System.out.println("loaded from nothing: " + loaded.save().method_10550("TicksExisted"));
        System.out.println("portal damaged: " + portal.method_64397(world, null, 10));
    }
}

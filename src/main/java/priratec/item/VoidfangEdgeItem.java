/*
 * A weapon item whose hits spawn a VoidPortalEntity at the target. The portal's owner is the
 * attacking player, so that player is neither pulled nor damaged by it. While the item is held in
 * slot field_6173, it reapplies two effects to the player on every call and sometimes emits a
 * particle. Using it only plays a sound and draws a particle ring around the user.
 */
package priratec.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9886;

import priratec.entity.VoidPortalEntity;

public class VoidfangEdgeItem extends class_1792 {
    private static final float EXTRA_DAMAGE = 15.0f;
    private static final float ATTACK_SPEED = -2.4f;

    /**
     * EXTRA_DAMAGE and ATTACK_SPEED go into method_66333 together with field_52590, before the
     * settings reach the base constructor.
     */
    public VoidfangEdgeItem(class_1792.class_1793 settings) {
        super(settings.method_66333(
            class_9886.field_52590,
            EXTRA_DAMAGE,
            ATTACK_SPEED
        ));
    }
    
    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack, whatever that stack holds.
        return true;
    }

    @Override
    public class_1799 method_7854() {
        // The default stack is built from this item alone.
        return new class_1799(this);
    }

    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
        super.method_7888(stack, world, entity, slot);
        
        // Only a class_1657 in slot field_6173 gets the effects, of 40 and 400 ticks at amplifier
        // 0. They are reapplied on each call, so they stay topped up only while this condition
        // holds.
        if (entity instanceof class_1657 player && slot == class_1304.field_6173) {
            player.method_6092(new class_1293(class_1294.field_5906, 40, 0, true, false));
            player.method_6092(new class_1293(class_1294.field_5925, 400, 0, true, false));
            
            // About one call in ten emits a particle. It is placed up to 0.25 blocks off the
            // player on each horizontal axis and 0 to 1.8 blocks up.
            if (world.field_9229.method_43057() < 0.1f) {
                world.method_65096(
                    class_2398.field_11214,
                    player.method_23317() + (world.field_9229.method_43058() - 0.5) * 0.5,
                    player.method_23318() + world.field_9229.method_43058() * 1.8,
                    player.method_23321() + (world.field_9229.method_43058() - 0.5) * 0.5,
                    1, 0.0, 0.1, 0.0, 0.02
                );
            }
        }
    }

    @Override
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Portals come only from class_1657 attackers, and only when field_9236 is false. Any
        // other attacker gets just the base behavior, which runs after this block in every case.
        if (!attacker.method_37908().field_9236 && attacker instanceof class_1657) {
            class_1937 world = attacker.method_37908();
            VoidPortalEntity portal = new VoidPortalEntity(world, target.method_23317(), target.method_23318(), target.method_23321());
            // Making the attacker the owner keeps the portal's pull and burst off the player who
            // swung.
            portal.setOwner(attacker);
            world.method_8649(portal);

            world.method_43128(
                null, target.method_23317(), target.method_23318(), target.method_23321(),
                class_3417.field_14879,
                class_3419.field_15248, 0.8f, 0.5f
            );
            
            if (world instanceof class_3218 serverWorld) {
                serverWorld.method_65096(class_2398.field_11214, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 20, 1.0, 1.0, 1.0, 0.1);
            }
        }
        super.method_7873(stack, target, attacker);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!world.field_9236) {
            world.method_60511(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_23060, class_3419.field_15248, 0.3f, 1.5f);
            if (world instanceof class_3218 serverWorld) {
                for (int i = 0; i < 15; i++) {
                    // Places 15 points 2π/15 (24°) apart on a circle of radius 2, one block above
                    // the user.
                    double angle = (i / 15.0) * Math.PI * 2;
                    double px = user.method_23317() + Math.cos(angle) * 2.0;
                    double pz = user.method_23321() + Math.sin(angle) * 2.0;
                    serverWorld.method_65096(class_2398.field_11214, px, user.method_23318() + 1.0, pz, 1, 0, 0, 0, 0.05);
                }
            }
        }
        // Returned in every case, including when the sound and ring were skipped.
        return class_1269.field_5812;
    }
}

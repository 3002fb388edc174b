/*
 * A short-lived entity that the weapon places where it hits. In the branch where field_9236 is
 * false, it counts ticks. For ticks 1 to 59 it pulls nearby living entities toward itself, hurts
 * those close to its center and emits a particle swirl and a periodic sound. Once the count
 * reaches PORTAL_DURATION it deals one burst of damage in a cube around itself and calls
 * method_31472. The owner set by the item is skipped by both the pull and the burst, and only the
 * tick count goes into saved data.
 */
package priratec.entity;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import priratec.VoidfangEdge;

public class VoidPortalEntity extends class_1297 {
    private static final int PORTAL_DURATION = 60; // 3 seconds
    private static final double PULL_RADIUS = 6.0;
    private static final double PULL_STRENGTH = 0.3;
    private static final float EXPLOSION_DAMAGE = 8.0f;

    /**
     * Only the branch of method_5773 where field_9236 is false increments this. It is saved as
     * TicksExisted, so a reloaded portal resumes its countdown.
     */
    private int ticksExisted = 0;
    /**
     * Both entity filters compare against this value. While it is null, no living entity is
     * excluded.
     */
    private class_1309 owner;

    public VoidPortalEntity(class_1299<?> type, class_1937 world) {
        super(type, world);
        this.method_5875(true);
    }

    public VoidPortalEntity(class_1937 world, double x, double y, double z) {
        this(VoidfangEdge.VOID_PORTAL_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
    }

    public void setOwner(class_1309 owner) {
        this.owner = owner;
    }

    public class_1309 getOwner() {
        return owner;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        if (!this.method_37908().field_9236) {
            this.ticksExisted++;

            // With a duration of 60, the active phase covers ticks 1 to 59. The tick that brings
            // the count to 60, and any later tick, takes the else branch.
            if (this.ticksExisted < PORTAL_DURATION) {
                // Pull entities towards the center
                pullNearbyEntities();

                // Particles
                if (this.method_37908() instanceof class_3218 serverWorld) {
                    // Draw a small cracking swirl
                    for (int i = 0; i < 5; i++) {
                        // The five points sit 0.4 rad apart, and the group turns 0.2 rad per tick.
                        // At tick 10 the first point is at 2.0 rad and the last at 3.6 rad.
                        double angle = (this.ticksExisted * 0.2 + i * 0.4) % (Math.PI * 2);
                        // The radius swings between 1.0 and 2.0 with the sine. At tick 10 it is
                        // 1.5 + 0.5 × sin(1.0) ≈ 1.92.
                        double r = 1.5 + Math.sin(this.ticksExisted * 0.1) * 0.5;
                        double px = this.method_23317() + Math.cos(angle) * r;
                        double pz = this.method_23321() + Math.sin(angle) * r;
                        
                        serverWorld.method_65096(class_2398.field_11214, px, this.method_23318() + 0.5, pz, 1, 0, 0, 0, 0.1);
                        serverWorld.method_65096(class_2398.field_11249, px, this.method_23318() + 0.5, pz, 1, 0, 0, 0, 0.05);
                    }
                    // Core of the void
                    serverWorld.method_65096(class_2398.field_11214, this.method_23317(), this.method_23318() + 0.5, this.method_23321(), 3, 0.1, 0.1, 0.1, 0.2);
                }

                // Sound loop
                if (ticksExisted % 20 == 0) {
                    // This plays only on ticks 20 and 40, because tick 60 and later go to the
                    // explode branch.
                    this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14802, class_3419.field_15251, 0.3f, 0.8f);
                }
            } else {
                explodeAndDiscard();
            }
        }
    }

    private void pullNearbyEntities() {
        // A cube of side 12 centered on the portal. The filter below trims it to a sphere by
        // comparing squared distance with 36.
        class_238 pullBox = new class_238(this.method_19538().method_1031(-PULL_RADIUS, -PULL_RADIUS, -PULL_RADIUS), 
                            this.method_19538().method_1031(PULL_RADIUS, PULL_RADIUS, PULL_RADIUS));
        
        List<class_1309> entities = this.method_37908().method_8390(class_1309.class, pullBox, 
            e -> e != owner && e.method_5805() && e.method_5858(this) <= PULL_RADIUS * PULL_RADIUS);

        for (class_1309 target : entities) {
            // The direction points from the target toward the portal, so each target is nudged by
            // the same PULL_STRENGTH of 0.3 per tick whatever its distance.
            class_243 dir = this.method_19538().method_1020(target.method_19538()).method_1029();
            class_243 velocity = target.method_18798();
            class_243 newVelocity = velocity.method_1019(dir.method_1021(PULL_STRENGTH));
            
            // Cap maximum pull speed
            if (newVelocity.method_1033() > 2.0) {
                // Keeps the direction of the combined motion but sets its size to exactly 2.0.
                newVelocity = newVelocity.method_1029().method_1021(2.0);
            }
            
            target.method_18799(newVelocity);
            target.field_6007 = true;

            // Deals damage over time while caught near the center
            if (ticksExisted % 10 == 0 && target.method_5858(this) < 4.0) {
                // Fires on ticks 10, 20, 30, 40 and 50 for targets within squared distance 4, that
                // is 2 blocks. A target caught the whole time therefore takes at most five hits of
                // 2.0.
                target.method_64397((class_3218) this.method_37908(), this.method_48923().method_48830(), 2.0f);
            }
        }
    }

    private void explodeAndDiscard() {
        if (!this.method_37908().field_9236) {
            // Deal AoE damage
            class_238 damageBox = new class_238(this.method_19538().method_1031(-3.0, -3.0, -3.0), 
                                    this.method_19538().method_1031(3.0, 3.0, 3.0));
            
            // Unlike the pull, this has no distance filter. The whole ±3 cube counts, so entities
            // near a corner, up to about 5.2 blocks away, still take EXPLOSION_DAMAGE.
            List<class_1309> entities = this.method_37908().method_8390(class_1309.class, damageBox, 
                e -> e != owner && e.method_5805());

            for (class_1309 target : entities) {
                target.method_64397((class_3218) this.method_37908(), this.method_48923().method_48830(), EXPLOSION_DAMAGE);
            }

            // Particles and Sounds
            if (this.method_37908() instanceof class_3218 serverWorld) {
                serverWorld.method_65096(class_2398.field_11236, this.method_23317(), this.method_23318() + 1.0, this.method_23321(), 1, 0, 0, 0, 0);
                serverWorld.method_65096(class_2398.field_11214, this.method_23317(), this.method_23318() + 1.0, this.method_23321(), 30, 2.0, 2.0, 2.0, 0.3);
            }

            this.method_37908().method_60511(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15152, class_3419.field_15251, 0.6f, 0.7f);
            
            this.method_31472();
        }
    }

    /**
     * Adds no tracked data fields for this entity.
     */
    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        // A missing key leaves the count at 0, so the portal restarts the full 60-tick countdown.
        this.ticksExisted = nbt.method_10550("TicksExisted").orElse(0);
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10569("TicksExisted", this.ticksExisted);
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return false; // Immune to damage
    }
}

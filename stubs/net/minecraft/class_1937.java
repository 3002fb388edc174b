// Stand-in for Minecraft's world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_3417> sounds = new ArrayList<>();

    public class_1937(boolean isClient) { this.field_9236 = isClient; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    /**
     * Tests each entity's position point against the box, while Minecraft tests whether the
     * entity's bounding box overlaps it.
     */
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
            .filter(e -> box.contains(e.method_19538()) && predicate.test(e)).toList();
    }

    public void method_43128(class_1657 player, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public void method_60511(class_1297 source, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    // The host's tick of each entity.
    public void tick() { List.copyOf(entities).forEach(class_1297::method_5773); }
}

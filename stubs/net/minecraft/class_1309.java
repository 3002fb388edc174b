// Stand-in for Minecraft's living entity.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public final Map<class_1294, class_1293> effects = new EnumMap<>(class_1294.class);
    private float health = 20;

    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }
    public float method_6032() { return health; }
    public void method_6092(class_1293 effect) { effects.put(effect.effect(), effect); }
    @Override
    public boolean method_5805() { return super.method_5805() && health > 0; }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // Every hit lands here, while Minecraft's damage can refuse a hit and return false.
        health = Math.max(0, health - amount);
        return true;
    }
}

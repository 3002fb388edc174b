// Stand-in for Minecraft's entity type.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public class_5321<class_1299<?>> key;
    public class_1311 group;
    public class_4049<T> factory;
    public class_4048 dimensions;
    public int trackRange;
    public int updateRate;

    /**
     * Never gives null here, while Minecraft's create can when the type is not enabled.
     */
    public T create(class_1937 world) { return factory.method_18596(this, world); }

    public interface class_4049<T extends class_1297> {
        T method_18596(class_1299<T> type, class_1937 world);
    }
}

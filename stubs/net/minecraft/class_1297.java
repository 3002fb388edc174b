// Stand-in for Minecraft's entity.
package net.minecraft;

public abstract class class_1297 {
    private final class_1937 world;
    private class_243 pos = new class_243(0, 0, 0);
    private class_243 velocity = pos;
    public boolean field_6007;
    private boolean removed;

    /**
     * The type argument is dropped here, while Minecraft's entity keeps its type.
     */
    public class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
        method_5693(new class_2945.class_9222());
    }

    public class_1937 method_37908() { return world; }
    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
    public class_243 method_19538() { return pos; }
    public double method_23317() { return pos.x(); }
    public double method_23318() { return pos.y(); }
    public double method_23321() { return pos.z(); }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_5875(boolean noGravity) { }
    public class_8109 method_48923() { return new class_8109(); }

    public double method_5858(class_1297 other) {
        class_243 d = pos.method_1020(other.pos);
        return d.x() * d.x() + d.y() * d.y() + d.z() * d.z();
    }

    public boolean method_5805() { return !removed; }
    public void method_5773() { }
    protected void method_5693(class_2945.class_9222 builder) { }
    protected void method_5749(class_2487 nbt) { }
    protected void method_5652(class_2487 nbt) { }
    public abstract boolean method_64397(class_3218 world, class_1282 source, float amount);

    public void method_31472() {
        removed = true;
        world.entities.remove(this);
    }

    // The host's entity save and load.
    public class_2487 save() {
        class_2487 nbt = new class_2487();
        method_5652(nbt);
        return nbt;
    }

    public void load(class_2487 nbt) { method_5749(nbt); }
}

// Stand-in for Minecraft's server world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    public final List<Particles> particles = new ArrayList<>();

    public class_3218() { super(false); }

    public int method_65096(class_2398 type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particles(type, new class_243(x, y, z), count));
        // Returns the requested count, while Minecraft's returns how many players were sent the
        // particles.
        return count;
    }

    public record Particles(class_2398 type, class_243 pos, int count) { }
}

// Stand-in for Minecraft's 3-vector.
package net.minecraft;

public record class_243(double x, double y, double z) {
    public class_243 method_1031(double dx, double dy, double dz) { return new class_243(x + dx, y + dy, z + dz); }
    public class_243 method_1019(class_243 v) { return method_1031(v.x, v.y, v.z); }
    public class_243 method_1020(class_243 v) { return method_1031(-v.x, -v.y, -v.z); }
    public class_243 method_1021(double s) { return new class_243(x * s, y * s, z * s); }
    public double method_1033() { return Math.sqrt(x * x + y * y + z * z); }
    public class_243 method_1029() {
        double length = method_1033();
        // Multiplies by the reciprocal, where Minecraft divides each component, so the last bits
        // may differ.
        return length < 1.0E-5 ? new class_243(0, 0, 0) : method_1021(1 / length);
    }
}

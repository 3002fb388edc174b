// Stand-in for Minecraft's box.
package net.minecraft;

public record class_238(class_243 min, class_243 max) {
    public boolean contains(class_243 p) {
        // The max bounds count as inside here, while Minecraft's box excludes them.
        return p.x() >= min.x() && p.x() <= max.x() && p.y() >= min.y() && p.y() <= max.y() && p.z() >= min.z() && p.z() <= max.z();
    }
}

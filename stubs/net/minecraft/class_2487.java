// Stand-in for Minecraft's NBT compound.
package net.minecraft;

import java.util.HashMap;
import java.util.Optional;

public class class_2487 {
    /**
     * Only ints are kept here, while Minecraft's compound holds every tag type.
     */
    private final HashMap<String, Integer> ints = new HashMap<>();

    public void method_10569(String key, int value) { ints.put(key, value); }
    public Optional<Integer> method_10550(String key) { return Optional.ofNullable(ints.get(key)); }
}

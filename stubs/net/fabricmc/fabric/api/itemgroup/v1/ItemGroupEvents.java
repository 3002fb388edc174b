// Stand-in for Fabric API's item group events.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_7706;

public final class ItemGroupEvents {
    private static final EnumMap<class_7706, Event> EVENTS = new EnumMap<>(class_7706.class);

    public static Event modifyEntriesEvent(class_7706 group) { return EVENTS.computeIfAbsent(group, g -> new Event()); }

    public static final class Entries extends ArrayList<class_1792> {
        public void method_45421(class_1792 item) { add(item); }
    }

    public static final class Event extends ArrayList<Consumer<Entries>> {
        public void register(Consumer<Entries> listener) { add(listener); }

        // The host builds the tab.
        public List<class_1792> build() {
            Entries entries = new Entries();
            forEach(listener -> listener.accept(entries));
            return entries;
        }
    }
}

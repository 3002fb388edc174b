/*
 * Registers the mod's one item and one entity type as static fields when the class loads, then on
 * initialization adds the item to a creative tab. Static fields initialize top to bottom, so each
 * key is built before the object that uses it. VoidPortalEntity's short constructor and the client
 * initializer both read VOID_PORTAL_ENTITY_TYPE from here.
 */
package priratec;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import priratec.entity.VoidPortalEntity;
import priratec.item.VoidfangEdgeItem;

public class VoidfangEdge implements ModInitializer {
    /**
     * MOD_ID is the namespace of every identifier built below and also the logger's name.
     */
    public static final String MOD_ID = "voidfang-edge-6b36zhac";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * The entity type key below reuses this same path; the two keys name different registries
     * (field_41197 and field_41266).
     */
    public static final class_2960 ITEM_ID = class_2960.method_60655(MOD_ID, "priratec");
    public static final class_5321<class_1792> ITEM_KEY = class_5321.method_29179(class_7924.field_41197, ITEM_ID);
    /**
     * This must stay below ITEM_KEY, which it reads. registerItem applies ITEM_KEY to these
     * settings, builds the VoidfangEdgeItem from them, then registers the item under the same key.
     */
    public static final class_1792 VOIDFANG_EDGE_ITEM = registerItem(
        ITEM_KEY,
        settings -> new VoidfangEdgeItem(settings),
        new class_1792.class_1793().method_63686(ITEM_KEY).method_7889(1)
    );

    public static final class_5321<class_1299<?>> VOID_PORTAL_ENTITY_TYPE_KEY = class_5321.method_29179(
        class_7924.field_41266,
        class_2960.method_60655(MOD_ID, "priratec")
    );
    /**
     * The entity type is 1 by 1 in size, tracked within 8 blocks and updated every 10 ticks. The
     * key passed to build is also the key it is registered under.
     */
    public static final class_1299<VoidPortalEntity> VOID_PORTAL_ENTITY_TYPE = class_2378.method_39197(
        class_7923.field_41177,
        VOID_PORTAL_ENTITY_TYPE_KEY,
        FabricEntityTypeBuilder.<VoidPortalEntity>create(class_1311.field_17715, VoidPortalEntity::new)
            .dimensions(class_4048.method_18385(1, 1))
            .trackRangeBlocks(8)
            .trackedUpdateRate(10)
            .build(VOID_PORTAL_ENTITY_TYPE_KEY)
    );

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Voidfang Edge Mod!");

        // Add the item to its creative menu tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(VOIDFANG_EDGE_ITEM);
        });
    }

    /**
     * Generic, so callers get back their own item subclass rather than a plain class_1792. The key
     * goes into the settings before the factory runs, because the item is built from those
     * settings.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> registryKey, Function<class_1792.class_1793, T> itemFactory, class_1792.class_1793 settings) {
        T item = itemFactory.apply(settings.method_63686(registryKey));
        class_2378.method_39197(class_7923.field_41178, registryKey, item);
        return item;
    }
}

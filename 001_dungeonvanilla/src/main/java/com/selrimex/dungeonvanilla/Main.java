/*
 * Forge mod entry point that registers this mod's configuration properties, hooks structure
 * registration and world and biome events into ModStructures, and checks a configured Patreon key.
 * The static block registers every property under MOD_ID during class initialization, which
 * happens before the constructor looks the configuration up. Each of the four dungeon types
 * (creeper, skeleton, zombie, spider) gets an enable flag, a spacing and a separation property.
 */
package com.selrimex.dungeonvanilla;

import com.command_block.libraryferret.conf.Configuration;
import com.command_block.libraryferret.conf.Props;
import com.command_block.libraryferret.patreon.Patreon;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("dungeonvanilla")
public class Main {
    public Main() {
        Configuration.get(Main.MOD_ID);
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Binding the deferred register to the mod bus lets its entries be created when the
        // registry events fire.
        ModStructures.DEF.register(modEventBus);
        // Register the setup method for modloading
        modEventBus.addListener(this::setup);

        IEventBus forgeEventBus = MinecraftForge.EVENT_BUS;
        // Every world load is forwarded to ModStructures, which applies the dimension spacing
        // settings at normal priority.
        forgeEventBus.addListener(EventPriority.NORMAL, (final WorldEvent.Load event) -> ModStructures.addDimensionalSpacing(event));
        // HIGH priority makes the biome modification run before NORMAL and lower priority
        // listeners for the same biome event.
        forgeEventBus.addListener(EventPriority.HIGH, (final BiomeLoadingEvent event) -> ModStructures.biomeModification(event));
    }

    // Structure setup is queued to run on the main thread.
    private void setup(final FMLCommonSetupEvent event) {
        event.enqueueWork(ModStructures::setupStructures);
    }

    // Common mod properties
    public static final String      MOD_ID                   = "dungeonvanilla";
    public static final Logger      LOGGER                   = LogManager.getLogger(MOD_ID);
    public static final Props       ENABLE_CREEPER           = new Props("boolean.enable.dungeon_creeper", "true");
    /**
     * Defaults are plain strings whose key prefix ("int." or "boolean.") marks the intended type;
     * every dungeon type shares the defaults 100 and 50.
     */
    public static final Props       SPACING_CREEPER          = new Props("int.spacing.dungeon_creeper", "100");
    public static final Props       SEPERATION_CREEPER       = new Props("int.seperation.dungeon_creeper", "50");
    public static final Props       ENABLE_SKELETON          = new Props("boolean.enable.dungeon_skeleton", "true");
    public static final Props       SPACING_SKELETON         = new Props("int.spacing.dungeon_skeleton", "100");
    public static final Props       SEPERATION_SKELETON      = new Props("int.seperation.dungeon_skeleton", "50");
    public static final Props       ENABLE_ZOMBIE            = new Props("boolean.enable.dungeon_zombie", "true");
    public static final Props       SPACING_ZOMBIE           = new Props("int.spacing.dungeon_zombie", "100");
    public static final Props       SEPERATION_ZOMBIE        = new Props("int.seperation.dungeon_zombie", "50");
    public static final Props       ENABLE_SPIDER            = new Props("boolean.enable.dungeon_spider", "true");
    public static final Props       SPACING_SPIDER           = new Props("int.spacing.dungeon_spider", "100");
    public static final Props       SEPERATION_SPIDER        = new Props("int.seperation.dungeon_spider", "50");

    static {
        // Patreon.PROPERTIES is registered in the same array, so the key is read from this mod's
        // configuration file.
        Configuration.registry(MOD_ID, new Props[]{Patreon.PROPERTIES, ENABLE_CREEPER, SPACING_CREEPER, SEPERATION_CREEPER,
                ENABLE_SKELETON, SPACING_SKELETON, SEPERATION_SKELETON, ENABLE_ZOMBIE, SPACING_ZOMBIE, SEPERATION_ZOMBIE,
                ENABLE_SPIDER, SPACING_SPIDER, SEPERATION_SPIDER});
    }

    public static final boolean hasPatreon(){
        // The match is exact and case-sensitive. The default is used when no value is configured.
        boolean hasPatreon = Configuration.get(MOD_ID).getStringOrDefault(Patreon.PROPERTIES).equals("PATREON_KEY_PLACEHOLDER");
        if (hasPatreon) {
            // Each call logs one line, so repeated checks log repeatedly.
            Main.LOGGER.info("Hi my friend! The patreon functions are enabled");
        } else {
            Main.LOGGER.info("Hi my friend, unfortunately the key is not correct! The patreon functions are not activated");
        }
        return hasPatreon;
    }
}

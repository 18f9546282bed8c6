/*
 * Forge mod entry point: grabs the mod logger in pre-initialization and restarts the advancement
 * warm-up clock whenever a server starts.
 */
package com.draverio.fastadvancements;

import com.draverio.fastadvancements.util.AdvancementWarmer;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import org.apache.logging.log4j.Logger;

@Mod(
        modid = FastAdvancements.MODID,
        name = FastAdvancements.NAME,
        version = FastAdvancements.VERSION,
        acceptedMinecraftVersions = "[1.12.2]",
        useMetadata = true
)
public final class FastAdvancements {
    public static final String MODID = "fastadvancements";
    public static final String NAME = "Fast Advancements";
    public static final String VERSION = "1.0.0";
    /**
     * Stays null until preInit runs, which is why other classes null-check it before logging.
     */
    public static Logger logger;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        logger = event.getModLog();
        logger.info("Fast Advancements loaded.");
    }

    @Mod.EventHandler
    public void onServerStarting(FMLServerStartingEvent event) {
        // Called on every server start, so each world loaded in one game session gets its own
        // warm-up window.
        AdvancementWarmer.reset();
        logger.info("Fast Advancements: Server starting, 5-second warm-up started.");
    }
}

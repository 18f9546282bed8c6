/*
 * Forge-annotated settings that the trigger mixins and the warm-up timer read directly as static
 * fields; a client-side handler copies edited values back into those fields after they change
 * through the config screen.
 */
package com.draverio.fastadvancements;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Config(modid = FastAdvancements.MODID, name = FastAdvancements.MODID)
public final class FastAdvancementsConfig {
    private FastAdvancementsConfig() {}

    @Config.Comment({
            "Number of advancement trigger ticks to skip",
            "0 disables skipping (default behavior)",
            "Higher values mean less frequent trigger checks",
            "This can improve performance for inventory changes"
    })
    @Config.Name("skipTicksAdvancements")
    @Config.RangeInt(min = 0, max = Integer.MAX_VALUE)
    public static volatile int skipTicksAdvancements = 0;

    @Config.Comment({
            "Enable debug logging",
            "Shows detailed information about trigger blocking and warm-up",
            "Useful for testing and troubleshooting",
            "Disable in production to reduce console spam"
    })
    @Config.Name("debug")
    public static volatile boolean debug = false;

    @Mod.EventBusSubscriber(modid = FastAdvancements.MODID, value = Side.CLIENT)
    public static class ConfigSyncHandler {
        @SubscribeEvent
        public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
            // Only this mod's config changes are synced; events carrying another mod id are
            // ignored.
            if (FastAdvancements.MODID.equals(event.getModID())) {
                // Copies the edited values into the static fields above.
                ConfigManager.sync(FastAdvancements.MODID, Config.Type.INSTANCE);
                if (FastAdvancements.logger != null) {
                    FastAdvancements.logger.info("Updated settings: skipTicksAdvancements={}, debug={}",
                            skipTicksAdvancements, debug);
                }
            }
        }
    }
}

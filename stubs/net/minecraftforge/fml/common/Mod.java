// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.Side;

public @interface Mod {
    String modid();
    String name();
    String version();
    String acceptedMinecraftVersions();
    boolean useMetadata();

    @interface EventHandler {}

    @interface EventBusSubscriber {
        String modid();
        /**
         * Single Side; Forge takes an array.
         */
        Side value();
    }
}

// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraftforge.common.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
    String modid();
    String name();

    enum Type { INSTANCE }

    /**
     * Not retained at runtime here, unlike Forge.
     */
    @interface Comment { String[] value(); }

    @Retention(RetentionPolicy.RUNTIME)
    @interface Name { String value(); }

    @interface RangeInt {
        int min();
        int max();
    }
}

// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraftforge.common.config;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class ConfigManager {
    public static final Map<String, Class<?>> CONFIGS = new HashMap<>();

    public static void sync(String modid, Config.Type type) {
        Class<?> configClass = CONFIGS.get(modid);
        Path file = Paths.get("config", configClass.getAnnotation(Config.class).name() + ".cfg");
        // A missing file leaves the fields unchanged; Forge creates and saves it.
        if (!Files.exists(file)) return;
        try {
            for (String line : Files.readAllLines(file)) {
                String[] entry = line.trim().split("=", 2);
                for (Field field : configClass.getFields()) {
                    Config.Name name = field.getAnnotation(Config.Name.class);
                    // Matches keys by suffix, ignoring categories.
                    if (entry.length == 2 && name != null && entry[0].endsWith(":" + name.value())) {
                        field.set(null, field.getType() == int.class ? (Object) Integer.valueOf(entry[1]) : Boolean.valueOf(entry[1]));
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.entity;

public class Entity {
    private final String name;

    public Entity(String name) {
        this.name = name;
    }

    public String func_70005_c_() {
        return name;
    }
}

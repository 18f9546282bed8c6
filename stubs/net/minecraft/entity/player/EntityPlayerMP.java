// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;

public class EntityPlayerMP extends Entity {
    public EntityPlayerMP(String name) {
        super(name);
    }
}

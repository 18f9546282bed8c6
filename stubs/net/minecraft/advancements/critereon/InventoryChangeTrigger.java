// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.advancements.critereon;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;

public class InventoryChangeTrigger {
    public void func_192208_a(EntityPlayerMP player, InventoryPlayer inventory) {
        // Only prints; Minecraft tests listener criteria.
        System.out.println("InventoryChangeTrigger checked for " + player.func_70005_c_());
    }
}

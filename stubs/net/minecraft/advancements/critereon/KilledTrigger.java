// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.advancements.critereon;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;

public class KilledTrigger {
    public void func_192211_a(EntityPlayerMP player, Entity entity, DamageSource source) {
        // Only prints; Minecraft tests listener criteria.
        System.out.println("KilledTrigger checked for " + player.func_70005_c_() + " killing " + entity.func_70005_c_());
    }
}

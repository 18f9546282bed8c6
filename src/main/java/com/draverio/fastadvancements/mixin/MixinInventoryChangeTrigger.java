/*
 * Mixin at the head of the vanilla inventory-change advancement trigger that cancels the call
 * while the shared warm-up timer is running or when a counter decides the call should be skipped.
 * The warm-up check comes first, so calls cancelled during warm-up do not advance the counter.
 * Calls that pass both checks fall through to the original method.
 */
package com.draverio.fastadvancements.mixin;

import com.draverio.fastadvancements.FastAdvancementsConfig;
import com.draverio.fastadvancements.util.AdvancementWarmer;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = InventoryChangeTrigger.class, priority = 1000)
public abstract class MixinInventoryChangeTrigger {

    /**
     * Lives on the trigger instance rather than per player, so all calls through that instance
     * share one count.
     */
    @Unique private int fastadvancements$ticksSkipped;

    @Unique
    private boolean fastadvancements$tryTick() {
        int skipTicksAmount = FastAdvancementsConfig.skipTicksAdvancements;
        // Zero disables skipping and leaves the counter untouched, so every call passes.
        if (skipTicksAmount <= 0) return true;
        fastadvancements$ticksSkipped++;
        // With skipTicksAdvancements = 3, calls one to three return false, and the fourth resets
        // the counter to zero and passes.
        if (fastadvancements$ticksSkipped > skipTicksAmount) {
            fastadvancements$ticksSkipped = 0;
            return true;
        }
        return false;
    }

    @Inject(method = {"trigger", "func_192208_a"}, at = @At("HEAD"), cancellable = true, require = 1)
    private void fastadvancements$onTrigger(EntityPlayerMP player, InventoryPlayer inventory, CallbackInfo ci) {
        if (FastAdvancementsConfig.debug) {
            System.out.println("[Fast Adv] InventoryChangeTrigger called for player: " + player.func_70005_c_());
        }

        if (!AdvancementWarmer.isReady()) {
            if (FastAdvancementsConfig.debug) {
                System.out.println("[Fast Adv] InventoryChangeTrigger CANCELLED (warm-up active)");
            }
            ci.cancel();
            return;
        }

        if (!fastadvancements$tryTick()) {
            if (FastAdvancementsConfig.debug) {
                System.out.println("[Fast Adv] InventoryChangeTrigger CANCELLED (tick skipped: " + fastadvancements$ticksSkipped + "/" + FastAdvancementsConfig.skipTicksAdvancements + ")");
            }
            ci.cancel();
            return;
        }

        if (FastAdvancementsConfig.debug) {
            System.out.println("[Fast Adv] InventoryChangeTrigger ALLOWED");
        }
    }
}

/*
 * Mixin at the head of the vanilla kill advancement trigger that cancels it during the shared
 * warm-up window and when either the player or the killed entity is null; otherwise the original
 * method runs unchanged. Unlike the inventory mixin, no tick skipping is applied here.
 */
package com.draverio.fastadvancements.mixin;

import com.draverio.fastadvancements.FastAdvancementsConfig;
import com.draverio.fastadvancements.util.AdvancementWarmer;

import net.minecraft.advancements.critereon.KilledTrigger;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(KilledTrigger.class)
public abstract class MixinKilledTrigger {
    @Inject(method = {"trigger", "func_192211_a"}, at = @At("HEAD"), cancellable = true, require = 1)
    private void fastadvancements$onKilledTrigger(EntityPlayerMP player, Entity entity, DamageSource source, CallbackInfo ci) {
        if (FastAdvancementsConfig.debug) {
            // The entity is null-checked before its name is read because this debug line runs
            // ahead of the null guard below.
            System.out.println("[Fast Adv] KilledTrigger called for entity: " + (entity != null ? entity.func_70005_c_() : "null"));
        }

        if (!AdvancementWarmer.isReady()) {
            if (FastAdvancementsConfig.debug) {
                System.out.println("[Fast Adv] KilledTrigger CANCELLED (warm-up active)");
            }
            ci.cancel();
            return;
        }

        // Tested after warm-up, so a call with null arguments during warm-up is reported as a
        // warm-up cancel.
        if (entity == null || player == null) {
            if (FastAdvancementsConfig.debug) {
                System.out.println("[Fast Adv] KilledTrigger CANCELLED (null entity/player)");
            }
            ci.cancel();
            return;
        }

        if (FastAdvancementsConfig.debug) {
            System.out.println("[Fast Adv] KilledTrigger ALLOWED");
        }
    }
}

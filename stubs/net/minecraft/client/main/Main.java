// Stand-in for the Minecraft client with FML, driven by game events on standard input.
package net.minecraft.client.main;

import com.draverio.fastadvancements.FastAdvancements;
import com.draverio.fastadvancements.FastAdvancementsConfig;
import java.util.Scanner;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.KilledTrigger;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class Main {
    public static void main(String[] args) throws Exception {
        FastAdvancements mod = new FastAdvancements();
        ConfigManager.CONFIGS.put(FastAdvancements.MODID, FastAdvancementsConfig.class);
        ConfigManager.sync(FastAdvancements.MODID, Config.Type.INSTANCE);
        mod.preInit(new FMLPreInitializationEvent(FastAdvancements.MODID));
        InventoryChangeTrigger inventoryChanged = new InventoryChangeTrigger();
        KilledTrigger killed = new KilledTrigger();
        // Unlike the Minecraft client, which runs a game loop, this reads commands from standard
        // input until it closes and calls the mod and triggers directly; unknown commands are
        // ignored.
        for (Scanner events = new Scanner(System.in); events.hasNextLine(); ) {
            String[] event = events.nextLine().trim().split("\\s+");
            if (event[0].equals("start")) mod.onServerStarting(new FMLServerStartingEvent());
            else if (event[0].equals("inventory")) inventoryChanged.func_192208_a(new EntityPlayerMP(event[1]), new InventoryPlayer());
            else if (event[0].equals("kill"))
                killed.func_192211_a(new EntityPlayerMP(event[1]), event.length > 2 ? new Entity(event[2]) : null, new DamageSource());
            else if (event[0].equals("wait")) Thread.sleep(Long.parseLong(event[1]));
            else if (event[0].equals("config"))
                FastAdvancementsConfig.ConfigSyncHandler.onConfigChanged(new ConfigChangedEvent.OnConfigChangedEvent(event[1]));
        }
    }
}

// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.entity.player;

public class InventoryPlayer {}

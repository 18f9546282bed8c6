// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.util;

public class DamageSource {}

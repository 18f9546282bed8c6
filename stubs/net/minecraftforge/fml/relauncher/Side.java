// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraftforge.fml.relauncher;

public enum Side { CLIENT }

// Stand-in for Minecraft's EntityLike.
package net.minecraft;

/**
 * Empty here; Minecraft's EntityLike declares methods.
 */
public interface class_5568 {
}

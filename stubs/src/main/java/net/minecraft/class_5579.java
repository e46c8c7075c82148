// Stand-in for Minecraft's ServerEntityManager, the mixin's target.
package net.minecraft;

public class class_5579 {
}

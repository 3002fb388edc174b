// Stand-in for Minecraft's particle types.
package net.minecraft;

public enum class_2398 { field_11214, field_11249, field_11236 }

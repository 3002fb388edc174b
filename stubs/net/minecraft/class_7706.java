// Stand-in for Minecraft's creative item groups.
package net.minecraft;

public enum class_7706 { field_40202 }

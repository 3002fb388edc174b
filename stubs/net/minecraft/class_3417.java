// Stand-in for Minecraft's sound events.
package net.minecraft;

public enum class_3417 { field_14879, field_23060, field_14802, field_15152 }

// Stand-in for Minecraft's structure post-placement processor.
package net.minecraft;

public enum class_6621 {
	field_34938
}

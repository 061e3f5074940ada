// Stand-in for Minecraft's chunk generator, over flat terrain of the given surface height.
package net.minecraft;

public record class_2794(int surface) {
	public int method_18028(int x, int z, class_2902.class_2903 type, class_5539 view) {
		return surface;
	}
}

// Stand-in for Minecraft's chunk position.
package net.minecraft;

public record class_1923(int x, int z) {
	public class_2338 method_33943(int y) {
		return new class_2338(x * 16 + 7, y, z * 16 + 7);
	}
}

// Stand-in for Minecraft's pool structure piece.
package net.minecraft;

public record class_3790(class_2338 pos) {
}

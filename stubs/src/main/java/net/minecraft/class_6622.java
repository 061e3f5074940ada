// Stand-in for Minecraft's structure pieces generator: it holds the start piece.
package net.minecraft;

public record class_6622<C>(class_3790 start) {
}

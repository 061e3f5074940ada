// Stand-in for Minecraft's height view.
package net.minecraft;

public interface class_5539 {
}

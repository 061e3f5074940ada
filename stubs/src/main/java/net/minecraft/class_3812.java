// Stand-in for Minecraft's structure pool config.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_3812 {
	public static final Codec<class_3812> field_24886 = new Codec<>() {
	};
}

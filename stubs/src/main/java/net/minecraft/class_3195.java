// Stand-in for Minecraft's structure feature and its registry.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.HashMap;
import java.util.Map;

public class class_3195<C> {
	public static final Map<String, class_3195<?>> STRUCTURES = new HashMap<>();
	public final class_6834<C> factory;

	/**
	 * The codec and processor are dropped here, while Minecraft's class keeps both.
	 */
	public class_3195(Codec<C> codec, class_6834<C> factory, class_6621 processor) {
		this.factory = factory;
	}

	public static <F extends class_3195<?>> F register(String name, F structure, class_2893.class_2895 step) {
		STRUCTURES.put(name, structure);
		return structure;
	}
}

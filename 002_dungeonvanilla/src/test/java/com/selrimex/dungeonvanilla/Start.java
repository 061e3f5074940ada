package com.selrimex.dungeonvanilla;

import net.fabricmc.loader.FabricLoader;
import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2794;
import net.minecraft.class_3195;
import net.minecraft.class_5539;
import net.minecraft.class_6834;

/**
 * Does the game's part: loads the mod as Fabric would, then plans the chunk at x z over a surface
 * at the given height with each registered structure. Arguments: x z surface.
 */
public class Start {
	public static void main(String[] args) throws Exception {
		FabricLoader.load();
		int x = Integer.parseInt(args[0]), z = Integer.parseInt(args[1]), surface = Integer.parseInt(args[2]);
		class_3195.STRUCTURES.forEach((name, structure) -> {
			class_2338 pos = start(structure, x, z, surface);
			System.out.println(name + " starts at x " + pos.method_10263() + ", y " + pos.method_10264() + ", z " + pos.method_10260());
		});
	}

	static <C> class_2338 start(class_3195<C> structure, int x, int z, int surface) {
		return structure.factory.createGenerator(new class_6834.class_6835<>(new class_2794(surface), new class_1923(x, z), new class_5539() {
		})).orElseThrow().start().pos();
	}
}

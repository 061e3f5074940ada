/*
 * Checks the simple-under structure three ways: its pieces generator called directly, the mixin
 * invoker called without the stub loader, and the structure registered by loading the mod.
 */
package com.selrimex.dungeonvanilla;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.selrimex.dungeonvanilla.mixin.StructureFeatureAccessor;
import net.fabricmc.loader.FabricLoader;
import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2794;
import net.minecraft.class_2893;
import net.minecraft.class_3195;
import net.minecraft.class_6834;
import org.junit.jupiter.api.Test;

class DungeonVanillaTest {
	/**
	 * Chunk (3, -2) centres at 3*16+7 = 55 and -2*16+7 = -25, and 35 is half of a surface at 71,
	 * rounded down.
	 */
	private static final class_2338 CENTRE_AT_HALF_OF_71 = new class_2338(55, 35, -25);

	@Test
	void simpleUnderStartsAtChunkCentreHalfwayToSurface() {
		assertEquals(CENTRE_AT_HALF_OF_71, SimpleUnderStructure.createPiecesGenerator(
				new class_6834.class_6835<>(new class_2794(71), new class_1923(3, -2), null)).orElseThrow().start().pos());
	}

	@Test
	void invokerWithoutMixinThrows() {
		assertThrows(UnsupportedOperationException.class, () -> StructureFeatureAccessor.callRegister("any",
				new SimpleUnderStructure(), class_2893.class_2895.field_13172));
	}

	@Test
	void loadingTheModRegistersSimpleUnder() throws Exception {
		// This fills the registry, because class_3195 lies outside the mod package, so the mod's
		// class loader and this test share its map.
		FabricLoader.load();
		assertEquals(CENTRE_AT_HALF_OF_71, Start.start(class_3195.STRUCTURES.get("dungeonvanilla:simple_under"), 3, -2, 71));
	}
}

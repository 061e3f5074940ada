/*
 * Fabric mod entry point: configuration is registered under the mod id when the class loads, then
 * read at startup before a structure is registered.
 */
package com.selrimex.dungeonvanilla;

import com.command_block.libraryferret.conf.Configuration;
import com.selrimex.dungeonvanilla.mixin.StructureFeatureAccessor;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2893;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Main implements ModInitializer {
	public static final String MOD_ID = "dungeonvanilla";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	static {
		// Runs at class load, before onInitialize calls get.
		Configuration.registry(MOD_ID);
	}

	@Override
	public void onInitialize() {
		Configuration.get(MOD_ID);
		// The structure id becomes "dungeonvanilla:simple_under".
		StructureFeatureAccessor.callRegister(MOD_ID + ":simple_under", new SimpleUnderStructure(), class_2893.class_2895.field_13172);
	}

}

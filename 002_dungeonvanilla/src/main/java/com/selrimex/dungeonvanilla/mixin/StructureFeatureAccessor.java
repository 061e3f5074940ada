/*
 * Exposes the structure class's static register method through a Mixin invoker, so structures can
 * be registered with a generation step.
 */
package com.selrimex.dungeonvanilla.mixin;

import net.minecraft.class_2893;
import net.minecraft.class_3195;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_3195.class)
public interface StructureFeatureAccessor {
	@Invoker
	static <F extends class_3195<?>> F callRegister(String name, F structure, class_2893.class_2895 step) {
		// Mixin replaces this body when the mixin is applied; the throw runs only if it is not.
		throw new UnsupportedOperationException();
	}
}

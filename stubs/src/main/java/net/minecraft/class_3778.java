// Stand-in for Minecraft's structure pool generator: it lays the start piece alone, as the
// pool's other pieces come from the game's data.
package net.minecraft;

import java.util.Optional;
import java.util.function.Function;

public class class_3778 {
	public static <C> Optional<class_6622<C>> method_30419(class_6834.class_6835<C> context,
			Function<class_2338, class_3790> factory, class_2338 pos, boolean intersecting, boolean heightmap) {
		return Optional.of(new class_6622<>(factory.apply(pos)));
	}
}

// Stand-in for Minecraft's structure pieces generator factory and its context.
package net.minecraft;

import java.util.Optional;

public interface class_6834<C> {
	Optional<class_6622<C>> createGenerator(class_6835<C> context);

	record class_6835<C>(class_2794 comp_306, class_1923 comp_309, class_5539 comp_311) {
	}
}

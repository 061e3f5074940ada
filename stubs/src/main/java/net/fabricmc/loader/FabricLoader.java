// Stand-in for Fabric Loader and Mixin: reads fabric.mod.json and its mixin configs, loads the
// mod's classes with each static @Invoker made a call of its target, and starts the main entrypoint.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

public class FabricLoader {
	public static void load() throws Exception {
		ClassLoader parent = FabricLoader.class.getClassLoader();
		JsonObject mod = read(parent, "fabric.mod.json");
		// Only the first "main" entrypoint is started, whereas Fabric Loader runs every entrypoint
		// listed under "main" for every mod.
		String main = mod.getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
		Set<String> mixins = new HashSet<>();
		for (JsonElement name : mod.getAsJsonArray("mixins")) {
			JsonObject config = read(parent, name.getAsString());
			// Only each config's "mixins" array is read, while Mixin also applies the "client" and
			// "server" arrays by environment.
			for (JsonElement mixin : config.getAsJsonArray("mixins")) {
				mixins.add(config.get("package").getAsString() + "." + mixin.getAsString());
			}
		}
		String modPackage = main.substring(0, main.lastIndexOf('.') + 1);
		ClassLoader loader = new ClassLoader(parent) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				if (!name.startsWith(modPackage)) {
					return super.loadClass(name, resolve);
				}
				Class<?> loaded = findLoadedClass(name);
				if (loaded != null) {
					return loaded;
				}
				try (InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class")) {
					byte[] bytes = in.readAllBytes();
					if (mixins.contains(name)) {
						bytes = applyInvokers(bytes);
					}
					return defineClass(name, bytes, 0, bytes.length);
				} catch (IOException e) {
					throw new ClassNotFoundException(name, e);
				}
			}
		};
		((ModInitializer) loader.loadClass(main).getDeclaredConstructor().newInstance()).onInitialize();
	}

	private static JsonObject read(ClassLoader loader, String resource) throws IOException {
		try (InputStreamReader reader = new InputStreamReader(loader.getResourceAsStream(resource), "UTF-8")) {
			return new JsonParser().parse(reader).getAsJsonObject();
		}
	}

	private static byte[] applyInvokers(byte[] bytes) {
		ClassNode node = new ClassNode();
		new ClassReader(bytes).accept(node, 0);
		Type target = (Type) ((List<?>) value(node.invisibleAnnotations, Mixin.class)).get(0);
		for (MethodNode method : node.methods) {
			String name = (String) value(method.visibleAnnotations, Invoker.class);
			// Invokers that are not static are left as they are here, while Mixin also implements
			// instance invokers on the target class.
			if (name == null || (method.access & Opcodes.ACC_STATIC) == 0) {
				continue;
			}
			if (name.isEmpty()) {
				name = method.name.replaceFirst("^(call|invoke)", "");
				name = Character.toLowerCase(name.charAt(0)) + name.substring(1);
			}
			method.instructions.clear();
			method.tryCatchBlocks.clear();
			method.localVariables = null;
			int slot = 0;
			for (Type argument : Type.getArgumentTypes(method.desc)) {
				method.instructions.add(new VarInsnNode(argument.getOpcode(Opcodes.ILOAD), slot));
				slot += argument.getSize();
			}
			method.instructions.add(new MethodInsnNode(Opcodes.INVOKESTATIC, target.getInternalName(), name, method.desc, false));
			method.instructions.add(new InsnNode(Type.getReturnType(method.desc).getOpcode(Opcodes.IRETURN)));
		}
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
		node.accept(writer);
		return writer.toByteArray();
	}

	// An annotation's value element: "" where the annotation has none, null where it is absent.
	private static Object value(List<AnnotationNode> annotations, Class<?> type) {
		for (AnnotationNode annotation : annotations == null ? List.<AnnotationNode>of() : annotations) {
			if (annotation.desc.equals(Type.getDescriptor(type))) {
				List<Object> values = annotation.values == null ? List.of() : annotation.values;
				int at = values.indexOf("value");
				return at < 0 ? "" : values.get(at + 1);
			}
		}
		return null;
	}
}

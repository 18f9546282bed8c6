// Stand-in for Mojang's LaunchWrapper.
package net.minecraft.launchwrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LaunchClassLoader extends URLClassLoader {
    private final List<IClassTransformer> transformers = new ArrayList<>();
    private final Map<String, Class<?>> cachedClasses = new HashMap<>();
    /**
     * There is no separate transformer exclusion list, which LaunchWrapper keeps.
     */
    private final List<String> exclusions = new ArrayList<>(Arrays.asList("java.", "net.minecraft.launchwrapper.", "org.apache.logging."));

    public LaunchClassLoader(URL[] sources) {
        super(sources, null);
    }

    public void registerTransformer(String name) throws Exception {
        transformers.add((IClassTransformer) loadClass(name).newInstance());
    }

    @Override
    public Class<?> findClass(String name) throws ClassNotFoundException {
        if (cachedClasses.containsKey(name)) return cachedClasses.get(name);
        byte[] bytes = exclusions.stream().anyMatch(name::startsWith) ? null : getClassBytes(name);
        if (bytes == null) return Launch.class.getClassLoader().loadClass(name);
        // Both name arguments get the same name and no IClassNameTransformer is used, unlike
        // LaunchWrapper, which unmaps the name first.
        for (IClassTransformer transformer : transformers) bytes = transformer.transform(name, name, bytes);
        cachedClasses.put(name, defineClass(name, bytes, 0, bytes.length));
        return cachedClasses.get(name);
    }

    public void addClassLoaderExclusion(String prefix) {
        exclusions.add(prefix);
    }

    public byte[] getClassBytes(String name) {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    public List<URL> getSources() {
        return Arrays.asList(getURLs());
    }

    public List<IClassTransformer> getTransformers() {
        return transformers;
    }
}

// Stand-in for Mojang's LaunchWrapper.
package net.minecraft.launchwrapper;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Launch {
    public static Map<String, Object> blackboard = new HashMap<>();
    public static LaunchClassLoader classLoader;

    public static void main(String[] args) throws Exception {
        new Launch().launch(args);
    }

    private void launch(String[] args) throws Exception {
        List<String> options = new ArrayList<>(Arrays.asList(args)), tweakClasses = new ArrayList<>(), arguments = new ArrayList<>();
        // Only --tweakClass is taken out; LaunchWrapper also parses the game and assets
        // directories.
        for (int i; (i = options.indexOf("--tweakClass")) >= 0; options.remove(i)) tweakClasses.add(options.remove(i + 1));
        List<URL> urls = new ArrayList<>();
        for (String path : System.getProperty("java.class.path").split(File.pathSeparator)) urls.add(new File(path).toURI().toURL());
        classLoader = new LaunchClassLoader(urls.toArray(new URL[0]));
        blackboard.put("TweakClasses", tweakClasses);
        blackboard.put("ArgumentList", arguments);
        List<ITweaker> tweakers = new ArrayList<>();
        while (!tweakClasses.isEmpty()) {
            List<ITweaker> round = new ArrayList<>();
            for (String name : new ArrayList<>(tweakClasses)) {
                classLoader.addClassLoaderExclusion(name.substring(0, name.lastIndexOf('.')));
                round.add((ITweaker) Class.forName(name, true, classLoader).newInstance());
            }
            tweakClasses.clear();
            for (ITweaker tweaker : round) {
                // Passes null for the game directory, assets directory and profile, where
                // LaunchWrapper passes values from its command line.
                tweaker.acceptOptions(options, null, null, null);
                tweaker.injectIntoClassLoader(classLoader);
            }
            tweakers.addAll(round);
        }
        for (ITweaker tweaker : tweakers) arguments.addAll(Arrays.asList(tweaker.getLaunchArguments()));
        Class.forName(tweakers.get(0).getLaunchTarget(), false, classLoader).getMethod("main", String[].class)
                .invoke(null, (Object) arguments.toArray(new String[0]));
    }
}

/*
 * Runs the mod end to end in a child JVM. start writes the config file into a temporary directory
 * and launches LaunchWrapper with the Mixin tweaker. play then feeds newline-separated game events
 * to the child's standard input and returns all it printed. Tests assert on which trigger lines
 * got through and on the mod's own log lines.
 */
package com.draverio.fastadvancements;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FastAdvancementsTest {
    @TempDir Path dir;
    Process game;

    void start(String settings) throws Exception {
        // Written before launch because Main reads it only once, at startup; an empty file gives
        // sync no lines, so every setting keeps its default.
        Files.writeString(Files.createDirectories(dir.resolve("config")).resolve("fastadvancements.cfg"), settings);
        // The test JVM's runtime and classpath give the child the same mod and stub classes; dir
        // as working directory makes the relative config path resolve there, and merged stderr
        // puts log lines into the output.
        game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dorg.apache.logging.log4j.level=INFO",
                "-cp", System.getProperty("java.class.path"), "net.minecraft.launchwrapper.Launch",
                "--tweakClass", "org.spongepowered.asm.launch.MixinTweaker", "--mixin", "mixins.fastadvancements.json")
                .directory(dir.toFile()).redirectErrorStream(true).start();
    }

    String play(String events) throws Exception {
        // Closing the writer ends standard input, which ends Main's event loop so the process can
        // exit.
        try (var in = game.outputWriter()) {
            in.write(events);
        }
        String output = String.join("\n", game.inputReader().lines().toList());
        assertEquals(0, game.waitFor(), output);
        return output;
    }

    /** The calls that got through reached the stand-in trigger bodies. */
    static List<String> checked(String output) {
        return output.lines().filter(line -> line.contains(" checked for ")).toList();
    }

    @Test
    void warmUpCancelsTriggersForFiveSecondsAfterEachStart() throws Exception {
        start("");
        // Expected trace: the first inventory call comes before any start and passes; after start
        // both calls are cancelled; after 5100 ms both pass; the second start cancels both of b's
        // calls.
        String output = play("inventory a\nstart\ninventory a\nkill a zombie\nwait 5100\ninventory a\nkill a zombie\nstart\ninventory b\nkill b zombie\n");
        assertEquals(List.of("InventoryChangeTrigger checked for a", "InventoryChangeTrigger checked for a",
                "KilledTrigger checked for a killing zombie"), checked(output));
        assertTrue(!output.contains("[Fast Adv]"), output);
    }

    @Test
    void skipTicksLetsOneInventoryCallInFourThroughAfterWarmUp() throws Exception {
        start("general {\n    I:skipTicksAdvancements=3\n}\n");
        // After warm-up the eight calls alternate a and b, so with a skip of 3 only the fourth and
        // eighth, both for b, pass.
        String output = play("start\ninventory a\ninventory a\ninventory a\nwait 5100\n" + "inventory a\ninventory b\n".repeat(4));
        assertEquals(List.of("InventoryChangeTrigger checked for b", "InventoryChangeTrigger checked for b"), checked(output));
    }

    @Test
    void killWithoutEntityIsCancelled() throws Exception {
        start("");
        // With no third token Main passes a null entity.
        assertEquals(List.of("KilledTrigger checked for a killing zombie"), checked(play("kill a\nkill a zombie\n")));
    }

    @Test
    void debugPrintsTriggerAndWarmUpLines() throws Exception {
        start("B:debug=true\n");
        String output = play("start\ninventory a\n");
        assertTrue(output.contains("[Fast Adv] InventoryChangeTrigger CANCELLED") && output.contains("[Fast Adv] Warm-up active"), output);
    }

    @Test
    void configGuiSyncAppliesTheEditedFileForThisModOnly() throws Exception {
        start("I:skipTicksAdvancements=3\n");
        // Waits until the first sync has applied skip 3 before editing the file; lines consumed
        // here never reach play's output.
        while (!game.inputReader().readLine().contains("Fast Advancements loaded.")) {}
        Files.writeString(dir.resolve("config/fastadvancements.cfg"), "I:skipTicksAdvancements=0\nB:debug=true\n");
        String output = play("config othermod\ninventory a\nconfig fastadvancements\ninventory b\n");
        assertEquals(List.of("InventoryChangeTrigger checked for b"), checked(output));
        // The settings line must come before any line containing a bracket, and a line naming
        // player b must follow it.
        assertTrue(output.matches("(?s)[^\\[]*Updated settings: skipTicksAdvancements=0, debug=true\n.*player: b.*"), output);
    }
}

/*
 * Static timer recording when the last server started. isReady reports whether five seconds have
 * passed since then, and both trigger mixins call it on each trigger invocation.
 */
package com.draverio.fastadvancements.util;

import com.draverio.fastadvancements.FastAdvancements;
import com.draverio.fastadvancements.FastAdvancementsConfig;

public class AdvancementWarmer {
    /**
     * Zero means reset has never run; isReady treats that as ready, so triggers are not blocked
     * before any server start.
     */
    private static long startTime = 0L;
    private static final long WARMUP_DURATION_MS = 5000L;

    public static void reset() {
        startTime = System.currentTimeMillis();
        if (FastAdvancementsConfig.debug && FastAdvancements.logger != null) {
            FastAdvancements.logger.info("[Fast Adv] Warm-up timer reset. Triggers will be blocked for {}ms", WARMUP_DURATION_MS);
        }
    }

    public static boolean isReady() {
        if (startTime == 0L) {
            if (FastAdvancementsConfig.debug && FastAdvancements.logger != null) {
                FastAdvancements.logger.warn("[Fast Adv] isReady() called before reset, allowing triggers");
            }
            return true;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        boolean ready = elapsed >= WARMUP_DURATION_MS;

        if (FastAdvancementsConfig.debug && FastAdvancements.logger != null) {
            if (!ready) {
                FastAdvancements.logger.info("[Fast Adv] Warm-up active - {}ms remaining", WARMUP_DURATION_MS - elapsed);
            } else if (elapsed < WARMUP_DURATION_MS + 1000) {
                FastAdvancements.logger.info("[Fast Adv] Warm-up complete after {}ms - triggers enabled", elapsed);
            }
        }

        return ready;
    }
}

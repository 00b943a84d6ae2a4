/*
 * Turns device readings into one DataState for each call to sample: CPU load, memory and disk use,
 * battery level, temperature and charging, network rates, and frame rate. Rates and CPU load are
 * differences from counters kept since the previous call, so the first sample reports zero rates.
 * While frame counting is on, the class registers itself as a Choreographer frame callback and
 * counts frames between samples. It must run on the main thread, and calling stop ends the frame
 * callbacks.
 */
package com.cylano.app.usage_overlay.overlay;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.TrafficStats;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.view.Choreographer;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import ha.DataState;

/** The sampler: reads the device figures, keeping the counters that rates and CPU load are taken from. */
public final class ContentHolder implements Choreographer.FrameCallback {
    /**
     * Cumulative /proc/stat totals from the last successful read; each new reading is compared
     * against them to get the load.
     */
    private long cpuTotal;
    private long cpuIdle;
    /**
     * -1 marks no earlier reading, and any negative value yields a rate of 0.
     */
    private long rxBytes = -1;
    private long txBytes = -1;
    /**
     * 0 means no sample has been taken yet; this marks the first call.
     */
    private long sampledAt;
    /**
     * Frames counted by doFrame since the last sample; sample resets this count to zero.
     */
    private long frames;
    /**
     * Whether a frame callback chain is running; sample compares it with the requested setting.
     */
    private boolean countingFrames;

    /** One sample; rates cover the time since the previous one. Main thread only. */
    public DataState sample(Context context, boolean countFrames) {
        long now = SystemClock.elapsedRealtime();
        // Kept at 1 ms or more, so the rate divisions never divide by zero.
        long span = Math.max(1L, now - sampledAt);
        boolean first = sampledAt == 0L;
        sampledAt = now;

        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        context.getSystemService(ActivityManager.class).getMemoryInfo(memory);
        StatFs disk = new StatFs(Environment.getDataDirectory().getPath());
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // With no battery broadcast, level and scale are 0, and the percentage below falls back to
        // 0.
        int level = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int status = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, 0);

        long rx = TrafficStats.getTotalRxBytes();
        long tx = TrafficStats.getTotalTxBytes();
        // Bytes per second; for example, 500,000 more bytes over a 1000 ms span gives 500,000. A
        // counter that drops or is unsupported gives 0.
        long down = first || rx < 0 || rxBytes < 0 ? 0L : Math.max(0L, rx - rxBytes) * 1000L / span;
        long up = first || tx < 0 || txBytes < 0 ? 0L : Math.max(0L, tx - txBytes) * 1000L / span;
        rxBytes = rx;
        txBytes = tx;

        // For example, 59 frames over 1000 ms gives 59. The first sample reports 0 because there
        // is no span yet.
        int fps = first ? 0 : (int) (frames * 1000L / span);
        // Reset so the next sample counts only frames after this one.
        frames = 0;
        // The callback is only posted or removed when the setting changes. One post starts a chain
        // that doFrame keeps going.
        if (countFrames != countingFrames) {
            countingFrames = countFrames;
            if (countFrames) {
                Choreographer.getInstance().postFrameCallback(this);
            } else {
                stop();
            }
        }

        // Battery percent is level times 100 over scale; for example, 45 of 50 gives 90.
        // Temperature arrives in tenths of a degree, so 312 becomes 31.2.
        return new DataState(cpu(), percentUsed(memory.totalMem, memory.availMem),
                percentUsed(disk.getTotalBytes(), disk.getAvailableBytes()), scale > 0 ? level * 100 / scale : 0,
                battery == null ? 0f : battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f, down, up, fps,
                status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL);
    }

    /** Stops counting frames. */
    public void stop() {
        // The flag is cleared so that doFrame stops reposting even if a callback was already
        // queued.
        countingFrames = false;
        Choreographer.getInstance().removeFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        frames++;
        if (countingFrames) {
            // Reposting on each frame keeps the count running until stop clears the flag.
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    private static float percentUsed(long total, long available) {
        // Used share of the total; for example, 8 total with 2 available gives 75. A total of 0
        // gives 0.
        return total > 0 ? 100f * (total - available) / total : 0f;
    }

    /** Load since the previous sample from /proc/stat; where that is closed to apps, the cores' clock share. */
    private float cpu() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/stat"))) {
            // Reads the aggregate first line. Fields 1 to 8 make up the total time, and fields 4
            // and 5 together make up the idle time.
            String[] fields = reader.readLine().trim().split("\\s+");
            long total = 0;
            for (int i = 1; i < Math.min(fields.length, 9); i++) {
                total += Long.parseLong(fields[i]);
            }
            long idle = Long.parseLong(fields[4]) + Long.parseLong(fields[5]);
            // On the first read the stored totals are 0, so that load covers the time since boot.
            long spent = total - cpuTotal;
            long idled = idle - cpuIdle;
            cpuTotal = total;
            cpuIdle = idle;
            // For example, 400 ticks spent with 300 of them idle gives 25.
            return spent > 0 ? 100f * (spent - idled) / spent : 0f;
        } catch (IOException | RuntimeException e) {
            // Any read or parse failure, including a missing line, falls back to the clock share
            // and leaves the counters unchanged.
            return clockShare();
        }
    }

    private static float clockShare() {
        float sum = 0f;
        int cores = Runtime.getRuntime().availableProcessors();
        for (int i = 0; i < cores; i++) {
            String base = "/sys/devices/system/cpu/cpu" + i + "/cpufreq/";
            long max = readLong(base + "cpuinfo_max_freq");
            // The share is current over maximum frequency for each core; a core with no readable
            // maximum adds 0.
            sum += max > 0 ? (float) readLong(base + "scaling_cur_freq") / max : 0f;
        }
        // The mean over the cores; for example, one core at half speed and one at full speed gives
        // 75.
        return cores > 0 ? 100f * sum / cores : 0f;
    }

    private static long readLong(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            return Long.parseLong(reader.readLine().trim());
        } catch (IOException | RuntimeException e) {
            // A missing or unparsable file reads as 0.
            return 0L;
        }
    }
}

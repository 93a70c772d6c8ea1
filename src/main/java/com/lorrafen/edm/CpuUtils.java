package com.lorrafen.edm;

import android.os.Build;
import android.system.Os;
import android.system.OsConstants;

import androidx.annotation.Keep;

import java.io.RandomAccessFile;

/**
 * getCpuUsage returns an estimated load in the range 0..100. Failures report 0.
 */
@Keep
public final class CpuUtils {
    @Keep
    private static long workPrev = 0;

    @Keep
    private static long totalPrev = 0;

    @Keep
    private static final String FREC_CUR = "scaling_cur";

    @Keep
    private static final String FREC_MIN = "cpuinfo_min";

    @Keep
    private static final String FREC_MAX = "cpuinfo_max";

    @Keep
    public static class Freq {
                private Freq() {
        }

                @Keep
        private int cur = 0;

                @Keep
        private int min = 0;

                @Keep
        private int max = 0;

                @Keep
        public int update(int core) {
            cur = getCpuFreq(core, FREC_CUR);
            if (min==0) {
                min = getCpuFreq(core, FREC_MIN);
            }
            if (max==0) {
                max = getCpuFreq(core, FREC_MAX);
            }
            // Unreadable values parse as 0, and min and max are re-read while they are still 0.
            // Example: cur 1200000, min 300000, max 2100000 gives 100*900000/1800000 = 50.
            if (max-min <= 0 || max <= 0 || cur <= 0 || min <= 0) {
                return 0;
            }
            return 100*(cur-min)/(max-min);
        }
    };

    @Keep
    private static Freq coresFreq[];

    @Keep
    private static long sum(String [] a, int s, int e) throws NumberFormatException {
        long result = 0;
        for (int i=s; i<=e; i++) {
            result += Long.parseLong(a[i]);
        }
        return result;
    }

    @Keep
    private static synchronized int getCoresUsageFromStat() {
        try {
            RandomAccessFile reader = new RandomAccessFile("/proc/stat", "r");
            // This reads the first, aggregate line of /proc/stat. Split into at most 9 fields,
            // index 0 is the label.
            String[] loads = reader.readLine().split("[ ]+", 9);
            reader.close();

            // Fields 1-3 form the work sum, and fields 4-7 are added to it for the total. The
            // result is the work share of the total since the previous call.
            long curIdle = sum(loads, 1, 3);
            long total = curIdle + sum(loads, 4, 7);

            // The first successful call only stores the baseline and returns 0.
            if (totalPrev == 0) {
                // no previous measurements
                workPrev = curIdle;
                totalPrev = total;
                return 0;
            }

            float workDiff = curIdle - workPrev;
            float totalDiff = total - totalPrev;

            int loadDiff = 0;
            // Example: work grows by 30 while the total grows by 120, which gives 25. The result
            // is then clamped to 0..100.
            if (workDiff > 0 && totalDiff > 0) {
                loadDiff = (int) (100 * workDiff / totalDiff);
            }

            if (loadDiff > 100) {
                loadDiff = 100;
            }

            if (loadDiff < 0) {
                loadDiff = 0;
            }

            workPrev = curIdle;
            totalPrev = total;

            return loadDiff;

        } catch (Exception ex) {
            return 0;
        }
    }

    @Keep
    private static int getCpuFreq(int core, String nameCpuFile) {
        String nameFile = "/sys/devices/system/cpu/cpu" + core + "/cpufreq/" + nameCpuFile  + "_freq";
        String result = "";
        try {
            RandomAccessFile reader = new RandomAccessFile(nameFile, "r");
            result = reader.readLine();
            reader.close();
        } catch (Exception e) {
        }

        try {
            return Integer.parseInt(result);
        } catch (Exception e) {
            return 0;
        }
    }

    @Keep
    private static synchronized int getCoresUsageGuessFromFreq() {
        if (coresFreq == null) {
            // One Freq is created per configured core, only once. A core whose files cannot be
            // read scores 0 and still counts in the average.
            coresFreq = new Freq[(int) Os.sysconf(OsConstants._SC_NPROCESSORS_CONF)];

            for (byte core=0; core<coresFreq.length; core++) {
                coresFreq[core] = new Freq();
            }
        }

        int result = 0;
        for (int core=0; core<coresFreq.length; core++) {
            int res = coresFreq[core].update(core);
            result += res;
        }

        if (coresFreq.length > 0) {
            result /= coresFreq.length;
        }

        return result;
    }

    @Keep
    public static int getCpuUsage() {
        // Below Android O the /proc/stat delta is used. From O on, usage is guessed from per-core
        // frequencies.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                ? getCoresUsageFromStat()
                : getCoresUsageGuessFromFreq();
    }
}

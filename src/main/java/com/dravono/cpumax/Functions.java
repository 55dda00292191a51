/*
 * Reads total RAM from /proc/meminfo, and uses StatFs to read the total and available sizes of the
 * internal data partition and of shared external storage. Each value becomes a grouped
 * whole-megabyte string. The four storage getters all go through size; externalSize first checks
 * that external storage is mounted. A value that can't be read comes back as "Unavailable".
 */
package com.dravono.cpumax;

import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.NumberFormat;

/** The device's RAM and storage sizes, as the Storage screen shows them. */
public class Functions {

    public String getTotalRAM() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.startsWith("MemTotal:")) { // in kB
                    // The kB figure times 1024 gives bytes, so "MemTotal: 8000000 kB" becomes
                    // 8,192,000,000 bytes and then "7,812 MB".
                    return megabytes(Long.parseLong(line.replaceAll("\\D", "")) * 1024L);
                }
            }
        } catch (IOException e) {
            // falls through to Unavailable
        }
        // Reached on an IOException, or when no line starts with MemTotal.
        return "Unavailable";
    }

    public String getTotalInternalMemorySize() {
        return size(Environment.getDataDirectory(), true);
    }

    public String getAvailableInternalMemorySize() {
        return size(Environment.getDataDirectory(), false);
    }

    public String getTotalExternalMemorySize() {
        return externalSize(true);
    }

    public String getAvailableExternalMemorySize() {
        return externalSize(false);
    }

    private static String externalSize(boolean total) {
        // Only the plain MEDIA_MOUNTED state counts, so a read-only mount also yields Unavailable
        // without calling StatFs.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? size(Environment.getExternalStorageDirectory(), total) : "Unavailable";
    }

    private static String size(File path, boolean total) {
        StatFs stat = new StatFs(path.getPath());
        // Total counts every block; available counts only the blocks open to applications, which
        // can be fewer than the free ones.
        return megabytes((total ? stat.getBlockCountLong() : stat.getAvailableBlocksLong()) * stat.getBlockSizeLong());
    }

    // Whole megabytes, rounded down, grouped as Storage shows used RAM.
    private static String megabytes(long bytes) {
        return NumberFormat.getNumberInstance().format(bytes / 1048576L) + " MB";
    }
}

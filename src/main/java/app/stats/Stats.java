/*
 * Mutable device summary filled from BasicInfo. Any missing text becomes "Unknown", and flags
 * record whether storage is mounted and ready.
 */
package app.stats;

import device.BasicInfo;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Stats {
    public String name;

    public String owner;

    public String type;

    public String description;

    public int percent;

    public boolean active;

    public Progress progress;

    public Stats() {
        this.name = "Unknown";
        this.owner = "Unknown";
        this.type = "Unknown";
        this.description = "Unknown";
        this.percent = 0;
        this.active = false;
        this.progress = null;
        // Progress is null at this point, so bytesDone, bytesTotal and percent all end up 0 and
        // ready ends up false. These derived fields are set only here, not by update.
        this.bytesDone = progress != null ? progress.done : 0;
        this.bytesTotal = progress != null ? progress.total : 0;
        this.percent = bytesTotal != 0 ? (int) ((double) bytesDone / bytesTotal * 100.0) : 0;
        this.ready = active && progress != null;
    }

    public void update(BasicInfo basicInfo) {
        this.name = basicInfo != null && basicInfo.vendor != null ? basicInfo.vendor : "Unknown";
        this.owner = basicInfo != null && basicInfo.model != null ? basicInfo.model : "Unknown";
        this.type = basicInfo != null && basicInfo.firmware != null ? basicInfo.firmware : "Unknown";
        this.description = basicInfo != null && basicInfo.serial != null ? basicInfo.serial : "Unknown";

        // A null storageAvailable counts as 0, so only a value of exactly 1 marks storage as
        // mounted; ready also needs a non-null progress.
        boolean isMounted = (basicInfo != null && basicInfo.storageAvailable != null ? basicInfo.storageAvailable : 0) == 1;

        this.ready = isMounted && progress != null;
        this.active = isMounted;
    }

    public long bytesDone;
    public long bytesTotal;
    public boolean ready;
    public static final List<Integer> DEFAULT_LEVELS = CollectionsKt.listOf(new Integer[]{1, 2});
}

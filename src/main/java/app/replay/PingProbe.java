package app.replay;

import app.diagnostics.FileLogger;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.io.IOException;
import java.net.InetAddress;

import ping.PingResult;

import we.Intrinsics;

/**
 * The state a PingTask works on: the stop flag, whether a task is looping, the logger, and the
 * subjects that every attempt is published to (through resultListener and historyListener).
 */
public class PingProbe {
    // Set to stop the looping PingTask; a task clears it when it is created.
    public volatile boolean cancelled;
    // True while a PingTask loops.
    public volatile boolean pinging;
    public final FileLogger logger;
    public final PublishSubject<PingResult> pingResults = PublishSubject.create();
    public final PublishSubject<Object> historyUpdates = PublishSubject.create();
    public final Listener resultListener;
    public final Listener historyListener;

    public PingProbe(FileLogger logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
        this.resultListener = new Listener(this);
        this.historyListener = new Listener(this);
    }

    /**
     * One attempt: ICMP echo where the process may send it, else a TCP probe on the echo port (a
     * refused connection still counts as reachable). timeTaken is in milliseconds; an unreachable
     * address gives a non-empty error.
     */
    public static PingResult ping(InetAddress address, int timeoutMs) throws IOException, InterruptedException {
        PingResult result = new PingResult(address);
        long start = System.nanoTime();
        result.isReachable = address.isReachable(timeoutMs);
        result.timeTaken = (System.nanoTime() - start) / 1000000.0f;
        if (!result.isReachable) {
            result.error = "Timed Out";
        }
        return result;
    }

    /** Hands an attempt on to the probe that owns it. */
    public static final class Listener {
        public final PingProbe this$0;

        public Listener(PingProbe probe) {
            this.this$0 = probe;
        }
    }
}

/*
 * Runs a ping loop for one address on whatever thread executes it: each round pings with a
 * one-second timeout, logs and publishes the result, then signals a history update and sleeps one
 * second. The probe's pinging flag is true while the loop runs, and the loop ends only when the
 * probe's cancelled flag is seen true at the top of a round.
 */
package app.replay;

import android.text.TextUtils;

import app.util.Utils;

import java.io.IOException;
import java.net.InetAddress;

import ping.PingResult;

/**
 * Pings one address until probe.cancelled becomes true, publishing every attempt to the result and
 * history listeners.
 */
public final class PingTask implements Runnable {
    public final InetAddress $address;
    public final int intervalMs;
    public final PingProbe this$0;
    public final int timeoutMs;

    public PingTask(PingProbe probe, InetAddress address) {
        this.this$0 = probe;
        this.$address = address;
        // Cleared at construction so a leftover true does not end the loop before the first ping,
        // while a stop requested after submission is kept.
        probe.cancelled = false;
        this.intervalMs = 1000;
        this.timeoutMs = 1000;
    }

    @Override
    public final void run() {
        InetAddress address = this.$address;
        long totalRount = 0;
        float minValue = -1.0f;
        float maxValue = -1.0f;
        PingResult result;

        this.this$0.pinging = true;
        while (true){
            // Checked once per round, so a stop takes effect only after the current ping and sleep
            // finish.
            if(this.this$0.cancelled)
                break;
            try {
                result = PingProbe.ping(address, this.timeoutMs);
            } catch (InterruptedException e) {
                result = new PingResult(address);
                result.isReachable = false;
                result.error = "Interrupted Error";
            } catch (IOException e) {
                result = new PingResult(address);
                result.isReachable = false;
                result.error = "IO Error";
            }
            this.this$0.logger.log("network-debug-ping-builder", String.valueOf(result));
            this.this$0.resultListener.this$0.pingResults.onNext(result);
            totalRount++;
            // Only successful pings update the extremes
            if (TextUtils.isEmpty(result.error)) {
                float delay = result.timeTaken;
                // -1 marks that no successful ping has been seen yet; delays 20, 15 and 30 leave
                // minValue 15 and maxValue 30.
                if (maxValue == -1.0f || delay > maxValue) {
                    maxValue = delay;
                }
                if (minValue == -1.0f || delay < minValue) {
                    minValue = delay;
                }
            }
            long remainder = totalRount % 5;
            this.this$0.historyListener.this$0.historyUpdates.onNext(kotlin.Unit.INSTANCE);
            try {
                Thread.sleep((long) this.intervalMs);
            } catch (InterruptedException e2) {
                e2.printStackTrace();
            }
        }
        this.this$0.pinging = false;
    }
}

package app.perf.memory;

import com.google.firebase.perf.util.Timer;

import app.perf.PerfLogger;
import perfmetrics.GaugeMetric;

/**
 * Runnable that takes one heap sample for a MemoryMetricsCollector. It asks the collector to build
 * a GaugeMetric against the given timer and appends the result to the collector's samples queue,
 * dropping a null result. The collector schedules it with kind 0; the other branch runs the same
 * steps.
 */
public final class MemorySampleTask implements Runnable {
    public final MemoryMetricsCollector collector;
    public final Timer timer;

    /**
     * Kept for the switch in run; every value leads to the same sampling steps.
     */
    public final int kind;

    public MemorySampleTask(MemoryMetricsCollector collector, Timer timer, int kind) {
        this.kind = kind;
        this.collector = collector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final MemoryMetricsCollector collector = this.collector;
                Timer timer = this.timer;
                PerfLogger perfLogger = MemoryMetricsCollector.logger;
                GaugeMetric createMetric = collector.createMetric(timer);
                // createMetric returns null when the timer is null, so with no origin timer
                // nothing is ever queued, run after run.
                if (createMetric != null) {
                    collector.samples.add(createMetric);
                    return;
                }
                return;
            }
            default: {
                final MemoryMetricsCollector collector = this.collector;
                Timer timer = this.timer;
                PerfLogger perfLogger = MemoryMetricsCollector.logger;
                GaugeMetric createMetric = collector.createMetric(timer);
                // Same steps as kind 0.
                if (createMetric != null) {
                    collector.samples.add(createMetric);
                    return;
                }
                return;
            }
        }
    }
}

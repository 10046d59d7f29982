/*
 * Runnable that takes one CPU sample for a GaugeMetricsCollector. It asks the collector to build a
 * CpuMetric against the given timer and appends the result to the collector's samples queue,
 * dropping a null result. Both switch branches run the same steps, so the kind value does not
 * change what happens.
 */
package app.perf.memory;

import com.google.firebase.perf.util.Timer;

import app.perf.PerfLogger;
import perfmetrics.CpuMetric;

public final class GaugeSampleTask implements Runnable {
    public final GaugeMetricsCollector collector;
    public final Timer timer;

    /**
     * Kept for the switch in run; every value leads to the same sampling steps.
     */
    public final int kind;

    public GaugeSampleTask(GaugeMetricsCollector collector, Timer timer, int kind) {
        this.kind = kind;
        this.collector = collector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final GaugeMetricsCollector collector = this.collector;
                Timer timer = this.timer;
                PerfLogger perfLogger = GaugeMetricsCollector.logger;
                CpuMetric createMetric = collector.createMetric(timer);
                // A null metric is skipped rather than queued, so the samples queue only ever
                // receives non-null entries from this task.
                if (createMetric != null) {
                    collector.samples.add(createMetric);
                    return;
                }
                return;
            }
            default: {
                final GaugeMetricsCollector collector = this.collector;
                Timer timer = this.timer;
                PerfLogger perfLogger = GaugeMetricsCollector.logger;
                CpuMetric createMetric = collector.createMetric(timer);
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

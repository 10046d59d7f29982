/*
 * Process-wide heap-usage sampler held in a single static instance. startCollecting schedules a
 * MemorySampleTask at a fixed rate on a single-thread executor. Each run calls createMetric, which
 * stamps a GaugeMetric with a microsecond timestamp and the heap currently in use, and the task
 * appends the result to the concurrent samples queue. Samples are produced on the executor thread
 * and read from the queue, which is the state shared between threads.
 */
package app.perf.memory;

import com.google.firebase.perf.util.Timer;

import app.perf.PerfLogger;
import perfutil.MathUtil;
import app.util.MemoryUnit;
import proto.MetricBuilder;
import perfmetrics.GaugeMetric;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MemoryMetricsCollector {
    public static final MemoryMetricsCollector instance;
    public static final PerfLogger logger;
    /**
     * Null until scheduling succeeds; holds the future of the most recently scheduled task.
     */
    public ScheduledFuture collectionTask;
    /**
     * Stays -1 until startCollecting stores the requested interval.
     */
    public long collectionIntervalMs;
    public final ScheduledExecutorService executor;
    public final ConcurrentLinkedQueue samples;
    public final Runtime runtime;

    static {
        logger = PerfLogger.getInstance();
        MemoryMetricsCollector memoryMetricsCollector = new MemoryMetricsCollector();
        instance = memoryMetricsCollector;
    }

    public MemoryMetricsCollector() {
        ScheduledExecutorService execSvc = Executors.newSingleThreadScheduledExecutor();
        Runtime rt = Runtime.getRuntime();
        this.collectionTask = null;
        this.collectionIntervalMs = -1;
        this.executor = execSvc;
        this.samples = new ConcurrentLinkedQueue();
        this.runtime = rt;
    }

    /**
     * Synchronized so the interval and future fields are written together. Each call schedules a
     * new task and replaces the stored future.
     */
    public final synchronized void startCollecting(long logMetricsMs, Timer originTime) {
        this.collectionIntervalMs = logMetricsMs;
        try {
            // Initial delay 0, so the first sample is taken at once, then every logMetricsMs
            // milliseconds. ScheduledExecutorService throws IllegalArgumentException for a period
            // of zero or less, and that exception is not caught here.
            this.collectionTask =
                    this.executor.scheduleAtFixedRate(
                            new MemorySampleTask(this, originTime, 0),
                            0,
                            logMetricsMs,
                            TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            // Rejection happens when the executor no longer accepts tasks; it is logged and
            // collectionTask keeps its earlier value.
            logger.warn("Unable to start collecting Memory Metrics: " + e.getMessage());
        }
    }

    public final GaugeMetric createMetric(Timer originTime) {
        long timestampUs;
        int heapUsedKb;
        // With no origin timer there is no timestamp base, so no sample is produced and the caller
        // drops the null.
        if (originTime == null) {
            return null;
        }
        // Wall-clock start plus the time elapsed since then.
        timestampUs = originTime.wallClockMicros + originTime.getDurationMicros();
        MetricBuilder builder = GaugeMetric.newBuilder();
        // The protobuf-lite builder copies its message before each setter, so the built message is
        // not changed by later builder edits.
        builder.copyOnWrite();
        GaugeMetric.setTimestampUs((GaugeMetric) builder.message, timestampUs);
        // Heap in use is allocated minus free, for example 64 MiB total with 16 MiB free gives 48
        // MiB.
        long heapUsedBytes = runtime.totalMemory() - runtime.freeMemory();
        heapUsedKb = MathUtil.toInt(MemoryUnit.BYTES.convert(heapUsedBytes));
        builder.copyOnWrite();
        GaugeMetric.setMemoryKb((GaugeMetric) builder.message, heapUsedKb);
        return (GaugeMetric) builder.build();
    }
}

/*
 * Detects shakes from accelerometer events using a sliding window of samples, each flagged when
 * the squared acceleration exceeds 13 squared. The samples sit in a linked queue held by a
 * DelayedTask, and dropped samples are recycled through its object pool. When the window spans at
 * least 250 ms and enough samples are above the threshold, the window is cleared and the
 * JackpotFragment2 listener generates quick picks, at most once per 250 ms. stop unregisters and
 * clears the sensor fields, and does nothing when no accelerometer is set.
 */
package app.shake;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import jackpot.JackpotFragment2;

import channels.ChannelHelper;

import pooling.ObjectPool;

import tasks.DelayedTask;

public final class ShakeDetector implements SensorEventListener {

    public final ShakeListener listener;
    public SensorManager sensorManager;
    public Sensor accelerometer;

    /**
     * Compared against the squared magnitude, so no square root is needed: values (9, 9, 4) give
     * 81+81+16=178, which exceeds 169 and counts as above.
     */
    private static final double THRESHOLD = 13.0;
    private static final int MIN_WINDOW_SIZE = 4; // min samples kept when dropping outdated ones
    private static final long MIN_WINDOW_DURATION_NANOS = (long) 250 * (1000 * 1000); //250ms
    private static final long MAX_WINDOW_DURATION_NANOS = (long) 500 * (1000 * 1000); //500ms

    /**
     * Holds the sample queue (oldest, newest, count, aboveThresholdCount) and the pool; this class
     * changes those fields directly, so it alone keeps the queue consistent.
     */
    public final DelayedTask window;

    public ShakeDetector(ShakeListener listener) {
        window = new DelayedTask(2);
        this.listener = listener;
    }

    /**
     * The window is cleared before unregistering, so samples from before stop never count toward a
     * later shake.
     */
    public void stop() {
        if (accelerometer != null) {
            window.clear();
            sensorManager.unregisterListener(this, accelerometer);
            sensorManager = null;
            accelerometer = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float gX = event.values[0];
        float gY = event.values[1];
        float gZ = event.values[2];
        double forceBelowThreshold = gX * gX + gY * gY + gZ * gZ;
        boolean aboveThreshold = forceBelowThreshold > THRESHOLD * THRESHOLD;
        long timestampNanos = event.timestamp;

        /* remove any outdated samples */
        long cutoff = timestampNanos - MAX_WINDOW_DURATION_NANOS;
        int count;
        // Drops samples older than 500 ms, but never below four, so a slow sensor still leaves
        // enough samples to judge; with count 4, nothing is dropped even if every sample is stale.
        while (true) {
            count = window.count;
            if (count < MIN_WINDOW_SIZE) {
                break;
            }
            ShakeSample oldest = (ShakeSample) window.oldest;
            // The timestamps are compared by difference; a sample exactly at the cutoff is kept.
            if (oldest == null || cutoff - oldest.timestampNanos <= 0L) {
                break;
            }
            if (oldest.aboveThreshold) {
                window.aboveThresholdCount--;
            }
            count--;
            window.count = count;
            // When the last sample leaves, newest is cleared as well, so the append below starts a
            // fresh queue.
            if ((window.oldest = oldest.next) == null) {
                window.newest = null;
            }
            // return the dropped sample to the pool
            ObjectPool pool = window.pool;
            oldest.next = (ShakeSample) pool.head;
            pool.head = oldest;
        }

        // reuse a pooled sample if there is one
        ObjectPool pool = window.pool;
        ShakeSample sample = (ShakeSample) pool.head;
        // The pool is empty on early events, so a sample is allocated; later events reuse dropped
        // ones.
        if (sample == null) {
            sample = new ShakeSample();
        } else {
            pool.head = sample.next;
        }
        sample.timestampNanos = timestampNanos;
        sample.aboveThreshold = aboveThreshold;
        // next is reset because a sample taken from the pool still points into the pool chain.
        sample.next = null;
        ShakeSample newest = (ShakeSample) window.newest;
        if (newest != null) {
            newest.next = sample;
        }
        window.newest = sample;
        if ((ShakeSample) window.oldest == null) {
            window.oldest = sample;
        }
        // count holds the value left after pruning, so adding one gives the new size.
        window.count = count + 1;
        if (aboveThreshold) {
            window.aboveThresholdCount++;
        }

        /* check if a shake has occurred */
        boolean shaking = false;
        ShakeSample newestSample = (ShakeSample) window.newest;
        if (newestSample != null) {
            ShakeSample oldestSample = (ShakeSample) window.oldest;
            if (oldestSample != null
                    && newestSample.timestampNanos - oldestSample.timestampNanos >= MIN_WINDOW_DURATION_NANOS) {
                int size = window.count;
                // at least three quarters of the samples must be above the threshold
                if (window.aboveThresholdCount >= (size >> 1) + (size >> 2)) {
                    shaking = true;
                }
            }
        }

        if (shaking) {
            // Clearing after a detection means the next shake needs a fresh 250 ms window.
            window.clear();
            // The cast requires the listener to be a JackpotFragment2; any other ShakeListener
            // throws ClassCastException here.
            JackpotFragment2 fragment = (JackpotFragment2) listener;
            long currentTimeMillis = System.currentTimeMillis();
            // Shakes closer than 250 ms apart, or while the jackpot is not open for play, are
            // ignored.
            if (currentTimeMillis - fragment.timestamp > 250L && fragment.summary != null
                    && fragment.summary.isActive(fragment.isMega)) {
                // The time is recorded before the picks are generated, which starts the 250 ms gap
                // again.
                fragment.timestamp = currentTimeMillis;
                if (fragment.summary != null) {
                    ChannelHelper.vibrate(fragment.requireContext());
                    fragment.controller.generateQuickPicks(fragment.threeWayLabel,
                            fragment.summary.getMaxDoublePredict(fragment.isMega), fragment.isMega);
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int acc) {
        // pass
    }
}

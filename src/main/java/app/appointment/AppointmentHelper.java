/*
 * Adapts one small object to several callback interfaces: an Rx error action, a Parceler converter
 * for char arrays, an animation evaluator that interpolates numbers, and a combine step whose
 * behaviour depends on the code field. It also checks list indexes, builds appointment info from
 * JSON and scales longs by powers of two. The code field is set once by a constructor and read
 * only by combine. The parcel methods work as a pair, because fromParcel expects the length prefix
 * that toParcel writes.
 */
package app.appointment;

import android.animation.TypeEvaluator;
import android.content.Context;
import android.os.Parcel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo;

import org.json.JSONObject;
import org.parceler.ParcelConverter;

import common.Serializer;
import datastore.ContextDataStore;
import logging.Logger2;
import rx.exceptions.OnErrorNotImplementedException;
import rx.functions.Action1;
import app.appointments.AppointmentSchedulerHandler;

public final class AppointmentHelper implements TypeEvaluator, Action1, ParcelConverter, Serializer {
    /**
     * Read only by combine, where 28 selects equality and any other value selects counting.
     */
    public int code;

    public AppointmentHelper(int code) {
        this.code = code;
    }

    @Override
    public final void call(Object value) {
        // A value that is not a Throwable fails here with ClassCastException. Otherwise the error
        // is always rethrown wrapped, so it surfaces instead of being swallowed.
        Throwable throwable = (Throwable) value;
        throw new OnErrorNotImplementedException(throwable);
    }

    @Override
    public final void toParcel(Object object, Parcel dest) {
        char[] val = (char[])object;
        if (val == null){
            dest.writeInt(-1);
            return;
        }
        // The explicit length lets fromParcel tell null (-1) apart from an empty array (0) and
        // size its buffer before reading.
        dest.writeInt(val.length);
        dest.writeCharArray(val);
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        float startFloat = ((Number)startValue).floatValue();
        // Linear interpolation boxed as a Float: start 10, end 20 and fraction 0.25 give 10 + 0.25
        // * 10 = 12.5. A non-Number start or end fails with ClassCastException.
        return startFloat + fraction * (((Number)endValue).floatValue() - startFloat);
    }

    public final void checkIndex(int index, int size) {
        // Valid indexes are 0 through size - 1, so a size of 0 rejects every index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public final LPAppointmentInfo createAppointmentInfo(Context context, JSONObject content, AppointmentSchedulerHandler appointmentSchedulerOperations) {
        // The catch also covers the type check, so a wrong type, a missing "type" key
        // (JSONException) or a failure inside LPAppointmentInfo is logged and rethrown as a new
        // IllegalArgumentException that wraps the cause.
        try {
            String type = content.getString("type");
            if(((!"scheduleSlotList".equals(type)))) {
                throw new IllegalArgumentException("Invalid JSON Type. Type should be 'scheduleSlotList'. Current type: " + type);
            }
            LPAppointmentInfo appointmentSchedulerInfo = new LPAppointmentInfo(context, content, appointmentSchedulerOperations);
            return appointmentSchedulerInfo;

        } catch (Exception e) {
            Logger2.error("LPAppointmentList", "Failed to initialize appointment scheduler. " + e);
            throw new IllegalArgumentException(e);
        }
    }

    public AppointmentHelper(Context context) {
        this.code = 16;
        // The returned analytics instance is not stored; this constructor keeps only code 16.
        FirebaseAnalytics.getInstance(context);
    }

    @Override
    public final Object fromParcel(Parcel source) {
        // A length of -1 is the null marker written by toParcel; any other value sizes the array that is
        // read back.
        int length = source.readInt();
        if (length == -1) return null;
        char[] val = new char[length];
        source.readCharArray(val);
        return val;
    }

    @Override
    public final Object combine(Object accumulatedValue, Object itemValue) {
        // 28 compares both values; every other code counts items
        switch (this.code) {
            case 28:
                // Null-safe equality: two nulls give true, and null against a value gives false.
                return accumulatedValue == itemValue || accumulatedValue != null && accumulatedValue.equals(itemValue);
            default:
                // The item is ignored and the accumulator must be a non-null Long, so 3L becomes
                // 4L, while null fails on unboxing.
                return (Long)accumulatedValue + 1L;
        }
    }

    public AppointmentHelper(ContextDataStore contextDataStore, int code) {
        // Only the supported codes are kept; any other code becomes 0
        this.code = code;
        switch (code) {
            case 1: {
                this.code = 1;
                return;
            }
            case 2: {
                this.code = 2;
                return;
            }
            case 3: {
                this.code = 3;
                return;
            }
            case 4: {
                this.code = 4;
                return;
            }
            // The position of default among the cases does not affect matching. Codes such as 15
            // or 21 break out here and are tried against the second switch.
            default: {
                break;
            }
            case 5: {
                this.code = 5;
                return;
            }
            case 6: {
                this.code = 6;
                return;
            }
            case 7: {
                this.code = 7;
                return;
            }
            case 8: {
                this.code = 8;
                return;
            }
            case 9: {
                this.code = 9;
                return;
            }
            case 10: {
                this.code = 10;
                return;
            }
            case 11: {
                this.code = 11;
                return;
            }
            case 12: {
                this.code = 12;
                return;
            }
            case 13: {
                this.code = 13;
                return;
            }
            case 14: {
                this.code = 14;
                return;
            }
        }
        switch (code) {
            case 21: {
                this.code = 21;
                return;
            }
            case 22: {
                this.code = 22;
                return;
            }
            case 23: {
                this.code = 23;
                return;
            }
            case 24: {
                this.code = 24;
                return;
            }
        }
        // Reached for 0, 15 through 20, 25 and up, and negatives. Codes 16 and 28, which other
        // code in this class uses, also end up as 0 through this constructor, so combine then
        // counts.
        this.code = 0;
    }

    public final long scaleByPowerOfTwo(long value, int scale) {
        // Computed in double: 3 with scale 4 gives 48, and 5 with scale -1 gives 2.5, which is
        // truncated to 2. Results beyond the long range clamp to Long.MAX_VALUE or Long.MIN_VALUE,
        // and magnitudes above 2^53 lose low bits.
        return (long)((double)value * Math.pow(2.0, (double)scale));
    }
}

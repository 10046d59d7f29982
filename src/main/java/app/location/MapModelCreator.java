package app.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzd;
import com.google.android.gms.internal.location.zzdb;
import com.google.android.gms.internal.location.zzdd;
import com.google.android.gms.internal.location.zzdf;
import com.google.android.gms.internal.location.zzdh;
import com.google.android.gms.internal.location.zzg;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.StampStyle;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;
import com.google.android.gms.maps.model.StrokeStyle;
import com.google.android.gms.maps.model.StyleSpan;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import dynamic.Stub;
import maps.BitmapDescriptor;

import java.util.ArrayList;
import java.util.List;

// Shared Parcelable creator; the type index selects which location/maps model class is read.
public final class MapModelCreator implements Parcelable.Creator {
    public final int type;

    public MapModelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new zzdb[size];
            case 1:
                return new zzdd[size];
            case 2:
                return new zzdf[size];
            case 3:
                return new zzdh[size];
            case 4:
                return new zzd[size];
            case 5:
                return new zzg[size];
            case 6:
                return new CameraPosition[size];
            case 7:
                return new TileOverlayOptions[size];
            case 8:
                return new VisibleRegion[size];
            case 9:
                return new Cap[size];
            case 10:
                return new CircleOptions[size];
            case 11:
                return new GroundOverlayOptions[size];
            case 12:
                return new LatLngBounds[size];
            case 13:
                return new LatLng[size];
            case 14:
                return new MapStyleOptions[size];
            case 15:
                return new MarkerOptions[size];
            case 16:
                return new PatternItem[size];
            case 17:
                return new PointOfInterest[size];
            case 18:
                return new PolygonOptions[size];
            case 19:
                return new PolylineOptions[size];
            case 20:
                return new StampStyle[size];
            case 21:
                return new StreetViewPanoramaCamera[size];
            case 22:
                return new StreetViewPanoramaLink[size];
            case 23:
                return new StreetViewPanoramaLocation[size];
            case 24:
                return new StreetViewPanoramaOrientation[size];
            case 25:
                return new StreetViewSource[size];
            case 26:
                return new StrokeStyle[size];
            case 27:
                return new StyleSpan[size];
            case 28:
                return new Tile[size];
            default:
                return new GoogleMapOptions[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end;
        int header;
        Status status = null;
        switch (this.type) {
            case 0: {
                end = SafeParcelReader.validateObjectHeader(parcel);
                int intValue = 0;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                PendingIntent pendingIntent = null;
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            firstBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 3:
                            secondBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 4:
                            pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 5:
                            firstText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            secondText = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zzdb(intValue, firstBinder, secondBinder, pendingIntent, firstText, secondText);
            }
            case 1: {
                end = SafeParcelReader.validateObjectHeader(parcel);
                LocationRequest locationRequest = null;
                List clientIdentities = null;
                String firstText = null;
                String secondText = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                long longValue = Long.MAX_VALUE;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 5) {
                            switch (fieldId) {
                                case 8:
                                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                                    break;
                                case 9:
                                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                                    break;
                                case 10:
                                    firstText = SafeParcelReader.createString(parcel, header);
                                    break;
                                case 11:
                                    thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                                    break;
                                case 12:
                                    fourthFlag = SafeParcelReader.readBoolean(parcel, header);
                                    break;
                                case 13:
                                    secondText = SafeParcelReader.createString(parcel, header);
                                    break;
                                case 14:
                                    longValue = SafeParcelReader.readLong(parcel, header);
                                    break;
                                default:
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                    break;
                            }
                        } else {
                            clientIdentities = SafeParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
                        }
                    } else {
                        locationRequest = (LocationRequest) SafeParcelReader.createParcelable(parcel, header, LocationRequest.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zzdd(locationRequest, clientIdentities, firstFlag, secondFlag, firstText, thirdFlag, fourthFlag, secondText, longValue);
            }
            case 2: {
                end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                zzdd requestData = null;
                IBinder firstBinder = null;
                PendingIntent pendingIntent = null;
                IBinder secondBinder = null;
                IBinder thirdBinder = null;
                int intValue = 1;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            requestData = (zzdd) SafeParcelReader.createParcelable(parcel, header, zzdd.CREATOR);
                            break;
                        case 3:
                            firstBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 4:
                            pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 5:
                            secondBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 6:
                            thirdBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 8:
                            text = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zzdf(intValue, requestData, firstBinder, secondBinder, pendingIntent, thirdBinder, text);
            }
            case 3: {
                end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                int firstInt = 0;
                double firstDouble = 0.0d;
                double secondDouble = 0.0d;
                float floatValue = 0.0f;
                long longValue = 0;
                int secondInt = 0;
                int thirdInt = -1;
                short shortValue = 0;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            text = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            longValue = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            shortValue = SafeParcelReader.readShort(parcel, header);
                            break;
                        case 4:
                            firstDouble = SafeParcelReader.readDouble(parcel, header);
                            break;
                        case 5:
                            secondDouble = SafeParcelReader.readDouble(parcel, header);
                            break;
                        case 6:
                            floatValue = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 7:
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            secondInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            thirdInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zzdh(text, firstInt, shortValue, firstDouble, secondDouble, floatValue, longValue, secondInt, thirdInt);
            }
            case 4: {
                end = SafeParcelReader.validateObjectHeader(parcel);
                List features = com.google.android.gms.internal.location.d_2.k;
                int firstInt = 0;
                String thirdText = null;
                String secondText = null;
                int thirdInt = 0;
                zzd nested = null;
                int secondInt = 0;
                String firstText = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            secondInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            firstText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            secondText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            thirdInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            thirdText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            nested = (zzd) SafeParcelReader.createParcelable(parcel, header, zzd.CREATOR);
                            break;
                        case 8:
                            features = SafeParcelReader.createTypedList(parcel, header, Feature.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zzd(firstInt, secondInt, firstText, secondText, thirdText, thirdInt, features, nested);
            }
            case 5: {
                end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    if (((char) header) != '\u0001') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        status = (Status) SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zzg(status);
            }
            case 6: {
                float zoom = 0.0f;
                end = SafeParcelReader.validateObjectHeader(parcel);
                LatLng target = null;
                float tilt = 0.0f;
                float bearing = 0.0f;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        target = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    } else if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                bearing = SafeParcelReader.readFloat(parcel, header);
                            }
                        } else {
                            tilt = SafeParcelReader.readFloat(parcel, header);
                        }
                    } else {
                        zoom = SafeParcelReader.readFloat(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new CameraPosition(target, zoom, tilt, bearing);
            }
            case 7: {
                end = SafeParcelReader.validateObjectHeader(parcel);
                float transparency = 0.0f;
                boolean visible = false;
                float zIndex = 0.0f;
                IBinder tileProvider = null;
                boolean fadeIn = true;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        tileProvider = SafeParcelReader.readIBinder(parcel, header);
                    } else if (fieldId == 3) {
                        visible = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 4) {
                        zIndex = SafeParcelReader.readFloat(parcel, header);
                    } else if (fieldId == 5) {
                        fadeIn = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 6) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        transparency = SafeParcelReader.readFloat(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TileOverlayOptions(tileProvider, visible, zIndex, fadeIn, transparency);
            }
            case 8: {
                end = SafeParcelReader.validateObjectHeader(parcel);
                LatLng nearLeft = null;
                LatLng nearRight = null;
                LatLng farLeft = null;
                LatLng farRight = null;
                LatLngBounds latLngBounds = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        nearLeft = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    } else if (fieldId == 3) {
                        nearRight = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    } else if (fieldId == 4) {
                        farLeft = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    } else if (fieldId == 5) {
                        farRight = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    } else if (fieldId != 6) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        latLngBounds = (LatLngBounds) SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, latLngBounds);
            }
            case 9: {
                int capType = 0;
                IBinder bitmapBinder = null;
                end = SafeParcelReader.validateObjectHeader(parcel);
                Float refWidth = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        capType = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        bitmapBinder = SafeParcelReader.readIBinder(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        refWidth = SafeParcelReader.readFloatObject(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                BitmapDescriptor bitmapDescriptor = null;
                if (bitmapBinder != null) {
                    bitmapDescriptor = new BitmapDescriptor(Stub.asInterface(bitmapBinder));
                }
                return new Cap(capType, bitmapDescriptor, refWidth);
            }
            case 10: {
                end = SafeParcelReader.validateObjectHeader(parcel);
                LatLng center = null;
                float zIndex = 0.0f;
                ArrayList strokePattern = null;
                int strokeColor = 0;
                int fillColor = 0;
                double radius = 0.0d;
                float strokeWidth = 0.0f;
                boolean visible = false;
                boolean clickable = false;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            center = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            radius = SafeParcelReader.readDouble(parcel, header);
                            break;
                        case 4:
                            strokeWidth = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 5:
                            strokeColor = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            fillColor = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            zIndex = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 8:
                            visible = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            clickable = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            strokePattern = SafeParcelReader.createTypedList(parcel, header, PatternItem.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new CircleOptions(center, radius, strokeWidth, strokeColor, fillColor, zIndex, visible, clickable, strokePattern);
            }
            case 11: {
                LatLng location = null;
                LatLngBounds latLngBounds = null;
                end = SafeParcelReader.validateObjectHeader(parcel);
                IBinder imageBinder = null;
                float width = 0.0f;
                float height = 0.0f;
                float bearing = 0.0f;
                float zIndex = 0.0f;
                float transparency = 0.0f;
                float anchorU = 0.0f;
                float anchorV = 0.0f;
                boolean visible = false;
                boolean clickable = false;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            imageBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 3:
                            location = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 4:
                            width = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 5:
                            height = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 6:
                            latLngBounds = (LatLngBounds) SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                            break;
                        case 7:
                            bearing = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 8:
                            zIndex = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 9:
                            visible = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            transparency = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 11:
                            anchorU = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 12:
                            anchorV = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 13:
                            clickable = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new GroundOverlayOptions(imageBinder, location, width, height, latLngBounds, bearing, zIndex, visible, transparency, anchorU, anchorV, clickable);
            }
            case 12: {
                LatLng northeast = null;
                end = SafeParcelReader.validateObjectHeader(parcel);
                LatLng southwest = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        southwest = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        northeast = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new LatLngBounds(southwest, northeast);
            }
            case 13: {
                end = SafeParcelReader.validateObjectHeader(parcel);
                double latitude = 0.0d;
                double longitude = 0.0d;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        latitude = SafeParcelReader.readDouble(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        longitude = SafeParcelReader.readDouble(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new LatLng(latitude, longitude);
            }
            case 14: {
                end = SafeParcelReader.validateObjectHeader(parcel);
                String json = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    if (((char) header) != '\u0002') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        json = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new MapStyleOptions(json);
            }
            case 15: {
                LatLng position = null;
                String title = null;
                String snippet = null;
                end = SafeParcelReader.validateObjectHeader(parcel);
                IBinder iconBinder = null;
                float anchorU = 0.0f;
                float anchorV = 0.0f;
                float rotation = 0.0f;
                float infoWindowAnchorU = 0.5f;
                float infoWindowAnchorV = 0.0f;
                float alpha = 1.0f;
                float zIndex = 0.0f;
                boolean draggable = false;
                boolean visible = false;
                boolean flat = false;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            position = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            title = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            snippet = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            iconBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 6:
                            anchorU = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 7:
                            anchorV = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 8:
                            draggable = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            visible = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            flat = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            rotation = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 12:
                            infoWindowAnchorU = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 13:
                            infoWindowAnchorV = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 14:
                            alpha = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 15:
                            zIndex = SafeParcelReader.readFloat(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new MarkerOptions(position, title, snippet, iconBinder, anchorU, anchorV, draggable, visible, flat, rotation, infoWindowAnchorU, infoWindowAnchorV, alpha, zIndex);
            }
            case 16: {
                end = SafeParcelReader.validateObjectHeader(parcel);
                Float length = null;
                int patternType = 0;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        patternType = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        length = SafeParcelReader.readFloatObject(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PatternItem(patternType, length);
            }
            case 17: {
                LatLng latLng = null;
                String placeId = null;
                end = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        latLng = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    } else if (fieldId == 3) {
                        placeId = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        name = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PointOfInterest(latLng, placeId, name);
            }
            case 18: {
                List holes = new ArrayList();
                ArrayList points = null;
                ArrayList strokePattern = null;
                end = SafeParcelReader.validateObjectHeader(parcel);
                float strokeWidth = 0.0f;
                int strokeColor = 0;
                int fillColor = 0;
                float zIndex = 0.0f;
                boolean visible = false;
                boolean geodesic = false;
                boolean clickable = false;
                int strokeJointType = 0;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            points = SafeParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
                            break;
                        case 3: {
                            // Holes are stored as a plain Parcel list; read it in place and skip past its size.
                            ClassLoader classLoader = MapModelCreator.class.getClassLoader();
                            int size = SafeParcelReader.readSize(parcel, header);
                            int position = parcel.dataPosition();
                            if (size == 0) {
                                break;
                            }
                            parcel.readList(holes, classLoader);
                            parcel.setDataPosition(position + size);
                            break;
                        }
                        case 4:
                            strokeWidth = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 5:
                            strokeColor = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            fillColor = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            zIndex = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 8:
                            visible = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            geodesic = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            clickable = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            strokeJointType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 12:
                            strokePattern = SafeParcelReader.createTypedList(parcel, header, PatternItem.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PolygonOptions(points, holes, strokeWidth, strokeColor, fillColor, zIndex, visible, geodesic, clickable, strokeJointType, strokePattern);
            }
            case 19: {
                Cap startCap = null;
                Cap endCap = null;
                end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList points = null;
                ArrayList pattern = null;
                ArrayList spans = null;
                float zIndex = 0.0f;
                float width = 0.0f;
                int color = 0;
                boolean visible = false;
                boolean geodesic = false;
                boolean clickable = false;
                int jointType = 0;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            points = SafeParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            width = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 4:
                            color = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            zIndex = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 6:
                            visible = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            geodesic = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 8:
                            clickable = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            startCap = (Cap) SafeParcelReader.createParcelable(parcel, header, Cap.CREATOR);
                            break;
                        case 10:
                            endCap = (Cap) SafeParcelReader.createParcelable(parcel, header, Cap.CREATOR);
                            break;
                        case 11:
                            jointType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 12:
                            pattern = SafeParcelReader.createTypedList(parcel, header, PatternItem.CREATOR);
                            break;
                        case 13:
                            spans = SafeParcelReader.createTypedList(parcel, header, StyleSpan.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PolylineOptions(points, width, color, zIndex, visible, geodesic, clickable, startCap, endCap, jointType, pattern, spans);
            }
            case 20: {
                IBinder stampBinder = null;
                end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    if (((char) header) != '\u0002') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        stampBinder = SafeParcelReader.readIBinder(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StampStyle(stampBinder);
            }
            case 21: {
                end = SafeParcelReader.validateObjectHeader(parcel);
                float zoom = 0.0f;
                float tilt = 0.0f;
                float bearing = 0.0f;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        zoom = SafeParcelReader.readFloat(parcel, header);
                    } else if (fieldId == 3) {
                        tilt = SafeParcelReader.readFloat(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bearing = SafeParcelReader.readFloat(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StreetViewPanoramaCamera(zoom, tilt, bearing);
            }
            case 22: {
                String panoId = null;
                float bearing = 0.0f;
                end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        panoId = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bearing = SafeParcelReader.readFloat(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StreetViewPanoramaLink(panoId, bearing);
            }
            case 23: {
                StreetViewPanoramaLink[] links = null;
                LatLng position = null;
                end = SafeParcelReader.validateObjectHeader(parcel);
                String panoId = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        links = (StreetViewPanoramaLink[]) SafeParcelReader.createTypedArray(parcel, header, StreetViewPanoramaLink.CREATOR);
                    } else if (fieldId == 3) {
                        position = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        panoId = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StreetViewPanoramaLocation(links, position, panoId);
            }
            case 24: {
                end = SafeParcelReader.validateObjectHeader(parcel);
                float tilt = 0.0f;
                float bearing = 0.0f;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        tilt = SafeParcelReader.readFloat(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bearing = SafeParcelReader.readFloat(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StreetViewPanoramaOrientation(tilt, bearing);
            }
            case 25: {
                end = SafeParcelReader.validateObjectHeader(parcel);
                int source = 0;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    if (((char) header) != '\u0002') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        source = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StreetViewSource(source);
            }
            case 26: {
                int color = 0;
                int toColor = 0;
                StampStyle stampStyle = null;
                end = SafeParcelReader.validateObjectHeader(parcel);
                float width = 0.0f;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        width = SafeParcelReader.readFloat(parcel, header);
                    } else if (fieldId == 3) {
                        color = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 4) {
                        toColor = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 5) {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 6) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        stampStyle = (StampStyle) SafeParcelReader.createParcelable(parcel, header, StampStyle.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StrokeStyle(width, color, toColor, flag, stampStyle);
            }
            case 27: {
                StrokeStyle strokeStyle = null;
                end = SafeParcelReader.validateObjectHeader(parcel);
                double segments = 0.0d;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        strokeStyle = (StrokeStyle) SafeParcelReader.createParcelable(parcel, header, StrokeStyle.CREATOR);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        segments = SafeParcelReader.readDouble(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StyleSpan(strokeStyle, segments);
            }
            case 28: {
                end = SafeParcelReader.validateObjectHeader(parcel);
                int width = 0;
                int height = 0;
                byte[] data = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        width = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        height = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        data = SafeParcelReader.createByteArray(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Tile(width, height, data);
            }
            default: {
                byte zOrderOnTop = (byte) -1;
                byte useViewLifecycle = (byte) -1;
                int mapType = 0;
                Integer backgroundColor = null;
                LatLngBounds cameraTargetBounds = null;
                Float minZoom = null;
                Float maxZoom = null;
                String mapId = null;
                byte zoomControlsEnabled = (byte) -1;
                byte compassEnabled = (byte) -1;
                byte scrollGesturesEnabled = (byte) -1;
                byte zoomGesturesEnabled = (byte) -1;
                byte tiltGesturesEnabled = (byte) -1;
                byte rotateGesturesEnabled = (byte) -1;
                byte liteMode = (byte) -1;
                byte mapToolbarEnabled = (byte) -1;
                byte ambientEnabled = (byte) -1;
                byte scrollDuringRotateOrZoom = (byte) -1;
                end = SafeParcelReader.validateObjectHeader(parcel);
                CameraPosition cameraPosition = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            zOrderOnTop = SafeParcelReader.readByte(parcel, header);
                            break;
                        case 3:
                            useViewLifecycle = SafeParcelReader.readByte(parcel, header);
                            break;
                        case 4:
                            mapType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            cameraPosition = (CameraPosition) SafeParcelReader.createParcelable(parcel, header, CameraPosition.CREATOR);
                            break;
                        case 6:
                            zoomControlsEnabled = SafeParcelReader.readByte(parcel, header);
                            break;
                        case 7:
                            compassEnabled = SafeParcelReader.readByte(parcel, header);
                            break;
                        case 8:
                            scrollGesturesEnabled = SafeParcelReader.readByte(parcel, header);
                            break;
                        case 9:
                            zoomGesturesEnabled = SafeParcelReader.readByte(parcel, header);
                            break;
                        case 10:
                            tiltGesturesEnabled = SafeParcelReader.readByte(parcel, header);
                            break;
                        case 11:
                            rotateGesturesEnabled = SafeParcelReader.readByte(parcel, header);
                            break;
                        case 12:
                            liteMode = SafeParcelReader.readByte(parcel, header);
                            break;
                        case 14:
                            mapToolbarEnabled = SafeParcelReader.readByte(parcel, header);
                            break;
                        case 15:
                            ambientEnabled = SafeParcelReader.readByte(parcel, header);
                            break;
                        case 16:
                            minZoom = SafeParcelReader.readFloatObject(parcel, header);
                            break;
                        case 17:
                            maxZoom = SafeParcelReader.readFloatObject(parcel, header);
                            break;
                        case 18:
                            cameraTargetBounds = (LatLngBounds) SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                            break;
                        case 19:
                            scrollDuringRotateOrZoom = SafeParcelReader.readByte(parcel, header);
                            break;
                        case 20:
                            backgroundColor = SafeParcelReader.readIntegerObject(parcel, header);
                            break;
                        case 21:
                            mapId = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new GoogleMapOptions(zOrderOnTop, useViewLifecycle, mapType, cameraPosition, zoomControlsEnabled, compassEnabled, scrollGesturesEnabled, zoomGesturesEnabled, tiltGesturesEnabled, rotateGesturesEnabled, liteMode, mapToolbarEnabled, ambientEnabled, minZoom, maxZoom, cameraTargetBounds, scrollDuringRotateOrZoom, backgroundColor, mapId);
            }
        }
    }
}

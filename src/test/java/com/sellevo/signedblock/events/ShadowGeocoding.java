package com.sellevo.signedblock.events;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The phone's geocoding service, which Robolectric lacks for a typed address (its own Geocoder shadow answers
 * only coordinates): the places a test names are found by their name, any other name finds nothing.
 */
@Implements(Geocoder.class)
public class ShadowGeocoding {

    private static final Map<String, double[]> PLACES = new HashMap<>();

    static void place(String name, double latitude, double longitude) {
        PLACES.put(name, new double[]{latitude, longitude});
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        List<Address> found = new ArrayList<>();
        double[] at = PLACES.get(name);
        if (at != null && maxResults > 0) {
            Address address = new Address(Locale.getDefault());
            address.setFeatureName(name);
            address.setLatitude(at[0]);
            address.setLongitude(at[1]);
            found.add(address);
        }
        return found;
    }

    @Resetter
    public static void reset() {
        PLACES.clear();
    }
}

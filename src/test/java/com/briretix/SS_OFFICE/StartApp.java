package com.briretix.SS_OFFICE;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start, not run by default: launches the app under Robolectric and does the page
 * script's part through the bridge MainActivity registers (-Dlat, -Dlng, -Dtoast).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() {
        GeocoderInterface bridge = MainActivityTest.bridge(MainActivityTest.start());
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("Address: " + bridge.getAddressFromLatLng(
                Double.parseDouble(System.getProperty("lat")),
                Double.parseDouble(System.getProperty("lng"))));
        bridge.showToast(System.getProperty("toast", "Hello"));
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    }
}

package app.digital.compass.navigation.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.digital.compass.navigation.R;
import app.digital.compass.navigation.ads.AdsLoadUtil;
import app.digital.compass.navigation.ads.AdsVariable;
import app.digital.compass.navigation.databinding.ActivityStandardMapBinding;
import app.digital.compass.navigation.utils.BaseActivity;
import app.digital.compass.navigation.utils.HelperResizer;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Locale;

/**
 * A map centred on the last known location with a marker there. The GPS button recentres on a
 * fresh last location, and the send button hands the position to the maps app.
 */
public class StandardMapActivity extends BaseActivity implements OnMapReadyCallback {
    ActivityStandardMapBinding binding;
    Context mContext;
    GoogleMap mMap;
    FusedLocationProviderClient fusedLocationProviderClient;
    AdsLoadUtil adsLoadUtil;
    /**
     * The last position shown. Until a fix arrives they stay 0.0, as on the GPS screen.
     */
    double maplatitiude, maologitude;

    /**
     * Static, so the alternation carries over between instances. StandardCompassActivity resets it
     * when it opens one of its other screens.
     */
    public static int standard_map_AdFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStandardMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        adsLoadUtil = new AdsLoadUtil(this);
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext);
        binding.tvTitle.setText(getString(R.string.standard_map));

        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

        binding.gpsCurrentLocation.setOnClickListener(view -> {
            if (clickGuard() && mMap != null) {
                showCurrentLocation(true);
            }
        });
        binding.imgSend.setOnClickListener(view -> {
            if (clickGuard()) {
                // The same maps link and package as the GPS screen's send button.
                String sLat = String.format(Locale.ENGLISH, "http://maps.google.com/maps?saddr=%f,%f", maplatitiude, maologitude);
                Intent shareLocationToMap = new Intent(Intent.ACTION_VIEW, Uri.parse(sLat));
                shareLocationToMap.setPackage("com.google.android.apps.maps");
                if (shareLocationToMap.resolveActivity(getPackageManager()) != null) {
                    startActivity(shareLocationToMap);
                }
            }
        });
        binding.icBack.setOnClickListener(view -> {
            if (clickGuard()) {
                onBackPressed();
            }
        });

        HelperResizer.setSize(binding.icBack, 90, 90, true);
        HelperResizer.setSize(binding.imgSend, 90, 90, true);
        HelperResizer.setSize(binding.gpsCurrentLocation, 130, 130, true);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        showCurrentLocation(false);
    }

    /**
     * Puts the single marker on the last known location and centres the camera there, animated
     * when the user asked for it. Without a location it says so.
     */
    private void showCurrentLocation(boolean animate) {
        lastLocation(fusedLocationProviderClient, location -> {
            maplatitiude = location.getLatitude();
            maologitude = location.getLongitude();
            LatLng latLng = new LatLng(maplatitiude, maologitude);
            mMap.clear();
            mMap.addMarker(new MarkerOptions().position(latLng).title(getString(R.string.location)));
            if (animate) {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f));
            } else {
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // An online flag of "0" resets the counter first, so an ad is tried on every back press.
        if (AdsVariable.standard_map_AdFlagOnline.equalsIgnoreCase("0")) {
            standard_map_AdFlag = 0;
        }

        // Even counts try the high ad, then the normal one; odd counts just finish. Every path
        // ends in finish().
        if (standard_map_AdFlag % 2 == 0) {
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_standard_map_activity_back_high, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    finish();
                }

                @Override
                public void loadToFail() {
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_standard_map_activity_back_normal, StandardMapActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            finish();
                        }

                        @Override
                        public void loadToFail() {
                            finish();
                        }
                    });
                }
            });
        } else {
            finish();
        }
        standard_map_AdFlag++;
    }
}

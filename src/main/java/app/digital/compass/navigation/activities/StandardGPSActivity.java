/*
 * Shows the device's current position as an address, latitude and longitude in degrees, minutes
 * and seconds, altitude in metres and feet, speed in km/h and mph, and magnetic declination. Each
 * onResume reapplies the keep-screen-on preference, asks once for fine location permission, and
 * then calls connectivty. connectivty checks for an active network and an enabled GPS provider
 * and, if both pass, calls getLocation; otherwise it shows a popup. getLocation fills the views
 * from the fused client's last known fix and stores the coordinates in fields that the send button
 * reads, or registers for updates, which onPause removes. Every click handler shares one
 * two-second throttle, and back navigation alternates fullscreen ads through a static counter.
 */
package app.digital.compass.navigation.activities;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.GeomagneticField;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.digital.compass.navigation.R;
import app.digital.compass.navigation.ads.AdsLoadUtil;
import app.digital.compass.navigation.ads.AdsVariable;
import app.digital.compass.navigation.utils.BaseActivity;
import app.digital.compass.navigation.utils.HelperResizer;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

public class StandardGPSActivity extends BaseActivity {
    Context mContext;
    LinearLayout liner_address, liner_latitude, liner_logitude, liner_altitude, liner_speed, liner_north;
    ImageView ic_back, img_send;
    TextView tv_title, txt_address, txt_latitude, text_logitude, text_altiitude, text_speed, text_north;
    FusedLocationProviderClient fusedLocationProviderClient;
    LocationRequest locationRequest;
    LocationCallback locationCallback;
    /**
     * Coordinates of the last fix shown, stored by getLocation. They stay 0.0 until a fix arrives,
     * so the send button before then builds a map link for 0,0.
     */
    double maplatitiude, maologitude;
    TextView img_copy, img_copy1;
    GeomagneticField geomagneticField;
    AdsLoadUtil adsLoadUtil;
    /**
     * Shared by every click handler in this screen, including the popup buttons, so a tap on any
     * of them blocks taps on all of them for 2000 ms. It starts at 0, so the first tap passes,
     * since elapsedRealtime counts from boot.
     */
    private long mLastClickTime = 0;
    // The location permission is asked for once; after a refusal onResume does not ask again.
    private boolean permissionRequested = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_standard_g_p_s);
        mContext = StandardGPSActivity.this;
        adsLoadUtil = new AdsLoadUtil(this);
        // Reads the same "forscreen" key as onResume; onResume applies it again so a change made
        // on another screen takes effect on return.
        SharedPreferences preferences = getSharedPreferences("SetPrefs", MODE_PRIVATE);
        if (preferences.getBoolean("forscreen", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        init();
        resize();
    }

    private void init() {
        ic_back = findViewById(R.id.ic_back);
        img_send = findViewById(R.id.img_send);
        tv_title = findViewById(R.id.tv_title);
        img_send = findViewById(R.id.img_send);
        img_copy = findViewById(R.id.img_copy);
        img_copy1 = findViewById(R.id.img_copy1);
        liner_address = findViewById(R.id.liner_address);
        liner_latitude = findViewById(R.id.liner_latitude);
        liner_logitude = findViewById(R.id.liner_logitude);
        liner_altitude = findViewById(R.id.liner_altitude);
        liner_speed = findViewById(R.id.liner_speed);
        liner_north = findViewById(R.id.liner_north);
        txt_address = findViewById(R.id.txt_address);
        txt_latitude = findViewById(R.id.txt_latitude);
        text_logitude = findViewById(R.id.text_logitude);
        text_altiitude = findViewById(R.id.text_altiitude);
        text_speed = findViewById(R.id.text_speed);
        text_north = findViewById(R.id.text_north);
        tv_title.setText(getString(R.string.location));
        // The fused client, request and callback are created once here and reused by getLocation
        // and onPause, which removes this same callback object.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext);
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Updates are asked for every 20000 ms, that is 20 seconds, at high accuracy, and only
        // when getLocation finds no last known fix.
        locationRequest.setInterval(20000);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    Log.e("AAA", "location_is_null_again");
                    return;
                }
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        Log.e("AAA", "null_getlatitude" + location.getLatitude());
                        Log.e("AAA", "null_getlongitude" + location.getLongitude());
                    }
                }
            }
        };
        img_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps within 2 seconds of the last accepted tap do nothing; an accepted tap moves
                // the shared timestamp forward first.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {

                } else {
                    mLastClickTime = SystemClock.elapsedRealtime();

                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // Copies the address view's current text, which is whatever the last
                    // successful geocode set.
                    ClipData clip = ClipData.newPlainText("address", txt_address.getText());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(mContext, getString(R.string.copied_to_clipboard), Toast.LENGTH_LONG).show();
                }
            }
        });
        img_copy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {

                } else {
                    mLastClickTime = SystemClock.elapsedRealtime();

                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // Copies only the formatted latitude string, for example "N 51°30'0\"", not
                    // the longitude.
                    ClipData clip = ClipData.newPlainText("latitude", txt_latitude.getText());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(mContext, getString(R.string.copied_to_clipboard), Toast.LENGTH_LONG).show();
                }
            }
        });
        img_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {

                } else {
                    mLastClickTime = SystemClock.elapsedRealtime();


                    // Locale.ENGLISH keeps a dot as the decimal separator; %f gives six decimals,
                    // so 51.5 and -0.12 become saddr=51.500000,-0.120000.
                    String sLat = String.format(Locale.ENGLISH, "http://maps.google.com/maps?saddr=%f,%f", maplatitiude, maologitude);
                    Intent shareLocationToMap = new Intent(Intent.ACTION_VIEW, Uri.parse(sLat));
                    // The intent is limited to one maps package; if nothing resolves it, the tap
                    // does nothing and no message is shown.
                    shareLocationToMap.setPackage("com.google.android.apps.maps");
                    if (shareLocationToMap.resolveActivity(getPackageManager()) != null) {
                        startActivity(shareLocationToMap);
                    }
                }
            }
        });
        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {

                } else {
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // Goes through onBackPressed so the on-screen back button follows the same ad
                    // logic as the system back key.
                    onBackPressed();
                }
            }
        });
    }

    /**
     * Each view gets a width and height pair through HelperResizer.setSize; the popups later pass
     * false as the last argument where these pass true.
     */
    private void resize() {
        HelperResizer.setSize(ic_back, 90, 90, true);
        HelperResizer.setSize(img_send, 90, 90, true);

        HelperResizer.setSize(liner_address, 1080, 300, true);
        HelperResizer.setSize(liner_latitude, 1080, 250, true);
        HelperResizer.setSize(liner_logitude, 1080, 250, true);
        HelperResizer.setSize(liner_altitude, 1080, 250, true);
        HelperResizer.setSize(liner_speed, 1080, 250, true);
        HelperResizer.setSize(liner_north, 1080, 250, true);

        HelperResizer.setSize(img_copy, 190, 90, true);
        HelperResizer.setSize(img_copy1, 190, 90, true);

    }

    /**
     * Runs only after fine location permission is granted, from onResume or the permission result.
     * The network check comes first, so with no active network the GPS check and location read are
     * skipped.
     */
    private void connectivty() {
        ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection of any kind, which leads to the network popup
        // below.
        if (conMgr.getActiveNetworkInfo() != null) {
            Log.e("AAA", "mobile_data_on");
            final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Only the GPS provider is checked; network-based location being on does not count.
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                Log.e("AAA", "location_on");
                getLocation();
            } else {
                Log.e("AAA", "location_off");
                final AlertDialog alertdailog = new AlertDialog.Builder(mContext, R.style.MaterialDialogSheet).create();
                // show() comes before setContentView because AlertDialog installs its own content
                // when first shown; setting the layout afterwards replaces it.
                alertdailog.show();
                alertdailog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        HelperResizer.FS2((Activity) mContext);
                    }
                });
                alertdailog.setContentView(R.layout.custom_location_popup);
                // These views come from the custom layout, so the lookups succeed only after
                // setContentView above.
                LinearLayout liner_main = alertdailog.findViewById(R.id.liner_main);
                LinearLayout liner_mainn = alertdailog.findViewById(R.id.liner_mainn);
                TextView img_cancel = alertdailog.findViewById(R.id.img_cancel);
                TextView img_setting = alertdailog.findViewById(R.id.img_setting);

                HelperResizer.FS(StandardGPSActivity.this);
                HelperResizer.FS2D(alertdailog.getWindow());

                HelperResizer.setSize(liner_mainn, 870, 360, false);
                HelperResizer.setSize(img_cancel, 180, 70, false);
                HelperResizer.setSize(img_setting, 180, 70, false);
                img_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {

                        } else {
                            mLastClickTime = SystemClock.elapsedRealtime();
                            alertdailog.dismiss();
                        }

                    }
                });
                img_setting.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {

                        } else {
                            mLastClickTime = SystemClock.elapsedRealtime();
                            alertdailog.dismiss();
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Request code 4 matches onActivityResult. Returning from settings
                            // resumes this activity, and onResume calls connectivty again, which
                            // reads the location if GPS is now on.
                            startActivityForResult(intent, 4);
                        }
                    }
                });
                // liner_main is the layout's outer container, so a tap on it dismisses the popup
                // like the cancel button does.
                liner_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {

                        } else {
                            mLastClickTime = SystemClock.elapsedRealtime();
                            alertdailog.dismiss();
                        }
                    }
                });
                alertdailog.show();
            }
        } else {
            Log.e("AAA", "mobile_data_off");
            // The toast and the network popup both appear; the popup offers only a dismiss action,
            // and nothing retries until the next onResume.
            Toast.makeText(mContext, getString(R.string.no_network), Toast.LENGTH_LONG).show();
            final AlertDialog alertdailog = new AlertDialog.Builder(mContext, R.style.MaterialDialogSheet).create();
            alertdailog.show();
            alertdailog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    HelperResizer.FS2((Activity) mContext);
                }
            });
            alertdailog.setContentView(R.layout.custom_network_popup);
            LinearLayout liner_main = alertdailog.findViewById(R.id.liner_main);
            LinearLayout liner_mainn = alertdailog.findViewById(R.id.liner_mainn);
            TextView img_later = alertdailog.findViewById(R.id.img_later);

            HelperResizer.FS(StandardGPSActivity.this);
            HelperResizer.FS2D(alertdailog.getWindow());

            HelperResizer.setSize(liner_mainn, 870, 420, false);
            HelperResizer.setSize(img_later, 180, 70, false);


            img_later.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {

                    } else {
                        mLastClickTime = SystemClock.elapsedRealtime();
                        alertdailog.dismiss();
                    }
                }
            });
            liner_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {

                    } else {
                        mLastClickTime = SystemClock.elapsedRealtime();
                        alertdailog.dismiss();
                    }
                }
            });
            alertdailog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings request is recognised, and it is only logged; the location refresh
        // comes from onResume.
        if (requestCode == 4) {
            Log.e("AAA", "on");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only request code 101, used by onResume, is handled. An empty result array counts as a
        // denial and shows the toast.
        switch (requestCode) {
            case 101:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    connectivty();
                } else {
                    Toast.makeText(mContext, getString(R.string.permission_denied), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    private void getLocation() {
        // Either fine or coarse permission is enough here; with neither, the method returns
        // without any message.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // getLastLocation may give a cached fix or null; the null case falls through to requesting
        // live updates below.
        fusedLocationProviderClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
            @Override
            public void onComplete(@NonNull Task<Location> task) {
                // A failed task has no result. The failure listener below logs it.
                if (!task.isSuccessful()) {
                    return;
                }
                Location location = task.getResult();
                if (location != null) {
                    Log.e("AAA", "location_is_not_null");
                    Double latitude = location.getLatitude();
                    Double longitude = location.getLongitude();

                    maplatitiude = latitude;
                    maologitude = longitude;

                    // metres to feet
                    int altitudes = (int) (location.getAltitude() / 0.3048);
                    text_altiitude.setText(new DecimalFormat("##.##").format(location.getAltitude()) + " " + getString(R.string.meters) + "(" + altitudes + " " + getString(R.string.feet));

                    double speed = location.getSpeed();
                    // Speed from Location is in metres per second; 10 m/s shows as "36" km/h
                    // (times 3.6) and "22.4" mph (times 2.2369, one decimal).
                    double mph = (speed * 2.2369);
                    text_speed.setText(new DecimalFormat("##.##").format(speed * 3.6) + " " + getString(R.string.km_h) + "(" + new DecimalFormat("##.#").format(mph) + " " + getString(R.string.mph));

                    // Coordinates and declination come from the fix and are set before the
                    // geocoder runs. If it throws or returns an empty list, only the address is
                    // left unchanged.
                    try {
                        txt_latitude.setText(convertlatitude(location.getLatitude()));
                        text_logitude.setText(convertlongitude(location.getLongitude()));

                        // GeomagneticField takes latitude and longitude in degrees, altitude in
                        // metres and the time in milliseconds, all as floats.
                        geomagneticField = new GeomagneticField((float) location.getLatitude(), (float) location.getLongitude(), (float) location.getAltitude(), System.currentTimeMillis());
                        // Declination is in degrees, positive when magnetic north lies east of
                        // true north; 3.456 shows as "3.46°".
                        float currentnorth = geomagneticField.getDeclination();
                        text_north.setText(new DecimalFormat("##.##").format(currentnorth) + "\u00B0");

                        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
                        // At most one result is asked for; an empty list makes get(0) throw, which
                        // the catch below absorbs, and so does a geocoder I/O failure.
                        List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        // Html.fromHtml turns the address line into styled text, so any markup in
                        // it is rendered rather than shown literally.
                        txt_address.setText(Html.fromHtml(addresses.get(0).getAddressLine(0)));

                    } catch (Exception e) {
                        Log.e("AAA", "" + e);
                        e.printStackTrace();
                    }


                } else {
                    Log.e("AAA", "getlocation_function_location_is_not");
                    // Permission is checked again because this callback runs later than the check
                    // at the top, and requesting updates needs it.
                    if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // A null Looper here delivers results on the calling thread's looper, and the
                    // callback only logs them.
                    fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.e("AAA", "" + e);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences preferences = getSharedPreferences("SetPrefs", MODE_PRIVATE);
        if (preferences.getBoolean("forscreen", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Below API 23 permissions are granted at install, and this branch is skipped, so
        // connectivty is never called from onResume on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                connectivty();
            } else if (!permissionRequested) {
                permissionRequested = true;
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 101);
            }
        }
    }

    /**
     * Location updates asked for in getLocation() stop while the screen is away. onResume asks for
     * them again through connectivty().
     */
    @Override
    protected void onPause() {
        super.onPause();
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
    }

    /**
     * Location.convert with FORMAT_SECONDS gives "degrees:minutes:seconds", which is split on ':'
     * and rejoined with °, ' and " signs. The sign becomes the N or S prefix, so -33.8688 reads
     * about S 33°52'7.68". Zero counts as north.
     */
    private String convertlatitude(double latitude) {
        StringBuilder sb = new StringBuilder();
        if (latitude < 0) {
            sb.append("S ");
        } else {
            sb.append("N ");
        }
        String[] latitudeDegrees = Location.convert(Math.abs(latitude), Location.FORMAT_SECONDS).split(":");
        sb.append(latitudeDegrees[0]).append("\u00B0").append(latitudeDegrees[1]).append("'").append(latitudeDegrees[2]).append("\"");


        String latitudeStr = sb.toString();
        return latitudeStr;
    }

    /**
     * Same conversion as convertlatitude, with W for negative values and E for zero or positive
     * ones.
     */
    private String convertlongitude(double longitude) {
        StringBuilder sb1 = new StringBuilder();
        String longitudeStr = "";
        if (longitude < 0) {
            sb1.append("W ");
        } else {
            sb1.append("E ");
        }
        String[] longitudeDegrees = Location.convert(Math.abs(longitude), Location.FORMAT_SECONDS).split(":");
        sb1.append(longitudeDegrees[0]).append("\u00B0").append(longitudeDegrees[1]).append("'").append(longitudeDegrees[2]).append("\"");
        longitudeStr = sb1.toString();
        return longitudeStr;
    }

    @Override
    public void onBackPressed() {
        // A remote flag of "0" resets the counter to 0 on every press, so the even branch below,
        // which shows the ad, runs each time.
        if (AdsVariable.standard_gps_AdFlagOnline.equalsIgnoreCase("0")) {
            standard_gps_AdFlag= 0;
        }

        // With the counter alternating, presses at 0, 2, 4 try an ad and presses at 1, 3 finish at
        // once.
        if (standard_gps_AdFlag % 2 == 0) {

            // The high-tier unit is tried first; if it fails to load, the normal-tier unit is
            // tried, and the activity finishes whether that one shows or fails.
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_standard_gps_activity_back_high, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    finish();                }

                @Override
                public void loadToFail() {
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_standard_gps_activity_back_normal, StandardGPSActivity.this, new AdsLoadUtil.FullscreenAds() {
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
        }
        else {
            finish();

        }

        // The counter moves on right after the ad call starts, before its callbacks run, so the
        // next press sees the new parity.
        standard_gps_AdFlag++;
    }

    /**
     * Static, so the count is shared by every instance of this screen for the life of the process
     * and continues across visits.
     */
    public static int standard_gps_AdFlag = 0;

}

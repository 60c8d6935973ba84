/*
 * Turns sensor readings into a compass screen. Orientation events set a rounded heading, shown as
 * degrees plus one of eight compass-point labels. Magnetometer events give the field strength in
 * microtesla. A SensorListenerMaps helper rotates the dial images. The pin button switches between
 * a plain heading readout and a seek-bar mode, where the user picks a bearing and a needle image
 * is turned by bearing minus heading on each sensor event. Each resume checks network and GPS,
 * then either reverse-geocodes the last known location and computes sunrise and sunset, or shows a
 * popup. All buttons share one 2-second click timestamp.
 */
package app.digital.compass.navigation.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import app.digital.compass.navigation.R;
import app.digital.compass.navigation.models.SensorListenerMaps;
import app.digital.compass.navigation.utils.BaseActivity;
import app.digital.compass.navigation.utils.HelperResizer;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.luckycatlabs.sunrisesunset.SunriseSunsetCalculator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Acts as the sensor listener for its own text readouts and the seek-bar needle, while the dial
 * images are turned by the SensorListenerMaps instance built in init.
 */
public class StandardCompassActivity extends BaseActivity implements SensorEventListener, SensorListenerMaps.UpdateListener {
	ImageView img_directionarrow, img_t, img_pin, img_directionanalog, img_directiontext, img_setting, img_accuracy, img_arrow, img_background, img_plus, img_compass, img_gps_map, img_doc_map, img_sun_rise, img_sunset;
	/**
	 * degree and pinnedDegree stay null until the first orientation event. seekDirection follows
	 * the seek bar's progress, which starts at 0. Before a heading arrives the seek bar arithmetic
	 * counts degree as 0.
	 */
	Integer degree, seekDirection = 0, pinnedDegree;

	SeekBar seekbararrow;
	ImageView ic_back;
	TextView tv_title;
	TextView text_location;
	TextView text_megnatic_field;
	ImageView img_arrow_progress, img_arrow_progress_blue;
	/**
	 * Latest field magnitude as whole microtesla text, rewritten on every magnetometer event
	 * before the label is updated.
	 */
	public static String magnaticfieldvalue;
	TextView text_direction;
	/**
	 * magnotometeraccuracy is set by onAccuracyChanged. sunsettimeformat holds the 12-hour form of
	 * the computed sunset, e.g. 18:45 becomes 6:45, and stays null until getLocation succeeds.
	 */
	public static String magnotometeraccuracy, sunsettimeformat;
	/**
	 * magneticNorth is flipped by img_t and picks the red or the blue needle image and text
	 * colour; both branches compute the same rotation. textMode is true while the heading readout
	 * shows and false while the seek bar shows.
	 */
	boolean magneticNorth = true, textMode = true;

	private float currentDegree = 0f;
	SensorManager mSensorManager;
	Sensor mAccelerometer, orientationSensor, mMagnetometer;
	/**
	 * Set from the geocoded address in getLocation, not from the raw fix, and left unchanged when
	 * geocoding throws.
	 */
	public static double latitude_public, logtude_public;
	Context mContext;
	TextView tvHeading, latitude, logitude, txt_sunrise_time, txt_sunset_time;
	LatLng latlog;
	LocationCallback locationCallback;
	FusedLocationProviderClient fusedLocationProviderClient;
	LocationRequest locationRequest;
	SensorListenerMaps sensorListenerMaps;

	/**
	 * One timestamp serves every button and popup, so a tap anywhere within 2000 ms of the last
	 * accepted tap on any of them is ignored.
	 */
	private long mLastClickTime = 0;

	/**
	 * BeforeLoad must run first because tv_title is used right after it, and init, resize and
	 * onResume all use the view fields it fills.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_standard_compass);
		mContext = this;
		BeforeLoad();
		tv_title.setText(getString(R.string.standard_compass));
		mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

		// These fields are what onResume re-registers and what onSensorChanged compares
		// event.sensor against by reference.
		orientationSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
		mMagnetometer = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
		mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

		fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext);
		// High-accuracy updates every 20 seconds; in this class they are only requested when
		// getLastLocation gives no location.
		locationRequest = LocationRequest.create();
		locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		locationRequest.setInterval((20 * 1000));
		// The Thread is never started. It is passed as a plain Runnable, and since onCreate runs
		// on the UI thread, runOnUiThread runs it at once, so init and resize finish before the
		// back button is wired.
		Thread initThread = new Thread() {
			public void run() {
				init();
				resize();
			}
		};
		runOnUiThread(initThread);

		ic_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Example: an accepted tap at 10,000 ms makes a tap at 11,500 ms return early
				// without updating mLastClickTime, so a tap at 12,100 ms is accepted.
				if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
					return;
				}
				mLastClickTime = SystemClock.elapsedRealtime();
				onBackPressed();
			}
		});

	}

	/**
	 * Only looks up view references and sets no listeners; it runs before any code that
	 * dereferences these fields.
	 */
	private void BeforeLoad() {
		ic_back = findViewById(R.id.ic_back);
		tv_title = findViewById(R.id.tv_title);
		text_location = findViewById(R.id.text_location);
		img_setting = findViewById(R.id.img_setting);
		img_accuracy = findViewById(R.id.img_accuracy);
		text_megnatic_field = findViewById(R.id.text_megnatic_field);
		text_direction = findViewById(R.id.text_direction);
		img_directionanalog = findViewById(R.id.img_directionanalog);
		img_directiontext = findViewById(R.id.img_directiontext);
		img_directionarrow = findViewById(R.id.img_directionarrow);
		img_arrow = findViewById(R.id.img_arrow);
		img_background = findViewById(R.id.img_background);
		img_plus = findViewById(R.id.img_plus);
		img_compass = findViewById(R.id.img_compass);
		tvHeading = findViewById(R.id.tvHeading);
		img_gps_map = findViewById(R.id.img_gps_map);
		img_doc_map = findViewById(R.id.img_doc_map);
		img_t = findViewById(R.id.img_t);
		img_pin = findViewById(R.id.img_pin);
		latitude = findViewById(R.id.latitude);
		logitude = findViewById(R.id.logitude);
		img_sun_rise = findViewById(R.id.img_sun_rise);
		img_sunset = findViewById(R.id.img_sunset);
		txt_sunrise_time = findViewById(R.id.txt_sunrise_time);
		txt_sunset_time = findViewById(R.id.txt_sunset_time);
		seekbararrow = findViewById(R.id.seekbararrow);
		img_arrow_progress = findViewById(R.id.img_arrow_progress);
		img_arrow_progress_blue = findViewById(R.id.img_arrow_progress_blue);

	}

	/**
	 * Wires the keep-screen-on flag, the location callback, every button and the seek bar. It then
	 * registers this activity for three sensors and starts the dial helper. It runs once, from
	 * onCreate.
	 */
	private void init() {

		// The "forscreen" key defaults to false, so the screen may sleep unless the setting was
		// turned on.
		SharedPreferences pref = getSharedPreferences("SetPrefs", MODE_PRIVATE);
		boolean keepScreenOn = pref.getBoolean("forscreen", false);
		if (keepScreenOn) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
			}
		});

		// Each fix from the periodic updates is only logged. The address, coordinate and sun-time
		// labels are filled only by getLocation's last-location path.
		locationCallback = new LocationCallback() {
			@Override
			public void onLocationResult(@NonNull LocationResult locationResult) {
				if (locationResult == null) {
					Log.e("AAA", "get_location_fun_location_is_null_again");
					return;
				}
				for (Location location : locationResult.getLocations()) {
					if (location != null) {

						Log.e("AAA", "get_location_fub_null_getlatitude" + location.getLatitude());
						Log.e("AAA", "get_location_fub_null_getlongitude" + location.getLongitude());

					}
				}
			}
		};


		// Each navigation button follows the same pattern. It zeroes the static ad flag of every
		// listed screen except the one it opens, then starts that screen.
		img_accuracy.setOnClickListener(v -> {
			if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
				return;
			}
			mLastClickTime = SystemClock.elapsedRealtime();
			MainActivity.mainAdFlag = 0;
			StandardGPSActivity.standard_gps_AdFlag = 0;
			StandardMapActivity.standard_map_AdFlag = 0;
			StandardCompassSettingActivity.standard_compass_setting_AdFlag = 0;

			startActivity(new Intent(mContext, AccuracyActivity.class));
		});
		img_setting.setOnClickListener(v -> {
			if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
				return;
			}
			mLastClickTime = SystemClock.elapsedRealtime();
			MainActivity.mainAdFlag = 0;
			AccuracyActivity.accuracyAdFlag = 0;
			StandardGPSActivity.standard_gps_AdFlag = 0;
			StandardMapActivity.standard_map_AdFlag = 0;
			// Already on the UI thread inside a click, so this runs immediately.
			runOnUiThread(() -> {
				startActivity(new Intent(mContext, StandardCompassSettingActivity.class));
			});
		});
		img_gps_map.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
					return;
				}
				mLastClickTime = SystemClock.elapsedRealtime();
				MainActivity.mainAdFlag = 0;
				StandardMapActivity.standard_map_AdFlag = 0;
				StandardCompassSettingActivity.standard_compass_setting_AdFlag = 0;
				AccuracyActivity.accuracyAdFlag = 0;
				startActivity(new Intent(mContext, StandardGPSActivity.class));
			}
		});
		// The toast names the mode being switched to. When magneticNorth is true it shows the
		// true-north text and sets the flag false.
		img_t.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
					return;
				}
				mLastClickTime = SystemClock.elapsedRealtime();
				if (magneticNorth) {
					Toast.makeText(mContext, getString(R.string.true_north), Toast.LENGTH_SHORT).show();
					magneticNorth = false;
				} else {
					Toast.makeText(mContext, getString(R.string.magnatic_north), Toast.LENGTH_SHORT).show();
					magneticNorth = true;
				}
			}
		});

		// The first press enters seek-bar mode and the next returns to the heading readout. The
		// mode toggles even when no heading has arrived yet.
		img_pin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
					return;
				}
				mLastClickTime = SystemClock.elapsedRealtime();

				// If no orientation event has come yet, degree is null. The seek bar then keeps
				// its old position and the text is not changed.
				pinnedDegree = degree;
				if (pinnedDegree != null) {
					Log.e("AAA", "valueofpin" + pinnedDegree);
					text_direction.setText(pinnedDegree + "\u00b0");
					// Setting the progress to the current heading makes the needle's first
					// rotation progress minus degree equal 0, so it starts pointing straight up.
					seekbararrow.setProgress(pinnedDegree);
				}

				// In seek-bar mode the needle and seek bar replace the direction arrow and the
				// coordinate labels.
				if (textMode) {
					seekbararrow.setVisibility(View.VISIBLE);
					img_arrow_progress.setVisibility(View.VISIBLE);
					img_directionarrow.setVisibility(View.GONE);
					latitude.setVisibility(View.GONE);
					logitude.setVisibility(View.GONE);
					text_direction.setTextColor(getResources().getColor(R.color.white));
					textMode = false;
				} else {
					// The blue needle is hidden here as well because the orientation path may have
					// made it visible while the seek bar was shown.
					seekbararrow.setVisibility(View.GONE);
					img_arrow_progress.setVisibility(View.GONE);
					latitude.setVisibility(View.VISIBLE);
					logitude.setVisibility(View.VISIBLE);
					img_directionarrow.setVisibility(View.VISIBLE);
					text_direction.setTextColor(getResources().getColor(R.color.red));
					img_arrow_progress_blue.setVisibility(View.GONE);
					textMode = true;
				}
			}
		});


		img_doc_map.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
					return;
				}
				mLastClickTime = SystemClock.elapsedRealtime();
				MainActivity.mainAdFlag = 0;
				AccuracyActivity.accuracyAdFlag = 0;
				StandardCompassSettingActivity.standard_compass_setting_AdFlag = 0;
				StandardGPSActivity.standard_gps_AdFlag = 0;
				startActivity(new Intent(mContext, StandardMapActivity.class));
			}
		});


		// The needle is turned relative to the device so it points at the bearing chosen on the
		// seek bar.
		seekbararrow.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				final float the_compass;
				if (magneticNorth) {
					text_direction.setTextColor(getResources().getColor(R.color.red));
					img_arrow_progress_blue.setVisibility(View.GONE);
					img_arrow_progress.setVisibility(View.VISIBLE);
					seekDirection = progress;
					// Example: progress 90 with heading 30 gives 60, so the needle is turned 60
					// degrees clockwise from screen-up. A null heading counts as 0.
					the_compass = progress - (degree == null ? 0 : degree);
					Log.e("AAA", progress + "");
					img_arrow_progress.setRotation(the_compass);

				} else {
					text_direction.setTextColor(getResources().getColor(R.color.white));
					img_arrow_progress_blue.setVisibility(View.VISIBLE);
					img_arrow_progress.setVisibility(View.GONE);
					seekDirection = progress;
					the_compass = progress - (degree == null ? 0 : degree);
					Log.e("AAA", progress + "");
					img_arrow_progress_blue.setRotation(the_compass);

				}

				int direction;
				if (the_compass < 0) {
					direction = -1;
				} else if (the_compass == 0) {
					direction = 0;
				} else {
					direction = 1;
				}
				// The compass-point label is written only while the seek bar shows. On the first
				// pin press the bar is still hidden when setProgress fires this.
				if (seekbararrow.getVisibility() == View.VISIBLE) {
					// Because 22 satisfies the first test, 22 gives N. The bands are 0–22 N, 23–67
					// NE, 68–110 E, 111–157 SE, 158–202 S, 203–249 SW, 250–292 W, 293–337 NW and
					// 338–360 N. For example, 45 gives "45° NE". Values outside 0–360 leave the
					// text unchanged.
					if (progress >= 0 && progress <= 22) {
						text_direction.setText((progress) + "\u00b0 N");
					} else if (progress >= 22 && progress <= 67) {
						text_direction.setText((progress) + "\u00b0 NE");
					} else if (progress >= 68 && progress <= 110) {
						text_direction.setText((progress) + "\u00b0 E");
					} else if (progress >= 111 && progress <= 157) {
						text_direction.setText((progress) + "\u00b0 SE");
					} else if (progress >= 158 && progress <= 202) {
						text_direction.setText((progress) + "\u00b0 S");
					} else if (progress >= 203 && progress <= 249) {
						text_direction.setText((progress) + "\u00b0 SW");
					} else if (progress >= 250 && progress <= 292) {
						text_direction.setText((progress) + "\u00b0 W");
					} else if (progress >= 293 && progress <= 337) {
						text_direction.setText((progress) + "\u00b0 NW");
					} else if (progress >= 338 && progress <= 360) {
						text_direction.setText((progress) + "\u00b0 N");
					}
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});

		// These locals hide the fields of the same names. Registration here uses the game rate,
		// while onResume registers the field sensors at the normal rate.
		SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		final Sensor orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
		final Sensor mAccelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		final Sensor mMagnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

		// This activity receives the helper's callbacks through the UpdateListener interface. Those
		// callbacks are empty at the bottom of this class.
		sensorListenerMaps = new SensorListenerMaps(mContext, this);
		// The helper is given the three dial images and its flag before start() is called.
		sensorListenerMaps.arrowView = img_directiontext;
		sensorListenerMaps.ivNeedle = img_directionarrow;
		sensorListenerMaps.ivNeedle2 = img_directionanalog;
		sensorListenerMaps.Stan_Map = true;
		sensorManager.registerListener(this,
				orientationSensor,
				SensorManager.SENSOR_DELAY_GAME);

		sensorManager.registerListener(this,
				mAccelerometer,
				SensorManager.SENSOR_DELAY_GAME);

		sensorManager.registerListener(this,
				mMagnetometer,
				SensorManager.SENSOR_DELAY_GAME);

		sensorListenerMaps.start();

	}

	/**
	 * Passes fixed width and height pairs to HelperResizer for each view. The two needle images
	 * get 38 by 791 and the compass area 1080 by 880.
	 */
	private void resize() {
		HelperResizer.setSize(ic_back, 90, 90, true);
		HelperResizer.setSize(img_directionanalog, 850, 850, true);
		HelperResizer.setSize(img_directiontext, 505, 505, true);
		HelperResizer.setSize(img_directionarrow, 882, 882, true);
		HelperResizer.setSize(img_arrow, 350, 350, true);
		HelperResizer.setSize(img_background, 380, 380, true);
		HelperResizer.setSize(img_plus, 300, 300, true);
		HelperResizer.setSize(img_compass, 90, 90, true);

		HelperResizer.setSize(img_setting, 90, 90, true);
		HelperResizer.setSize(img_accuracy, 90, 90, true);
		HelperResizer.setSize(img_sun_rise, 60, 60, true);
		HelperResizer.setSize(img_sunset, 60, 60, true);

		HelperResizer.setSize(img_gps_map, 100, 100, true);
		HelperResizer.setSize(img_doc_map, 100, 100, true);

		HelperResizer.setSize(img_t, 100, 100, true);
		HelperResizer.setSize(img_pin, 100, 100, true);

		HelperResizer.setSize(findViewById(R.id.ic_magnetic), 60, 60, true);
		HelperResizer.setSize(findViewById(R.id.ic_direction), 60, 60, true);
		HelperResizer.setSize(findViewById(R.id.div_1), 4, 78);
		HelperResizer.setSize(findViewById(R.id.div_2), 4, 78);
		HelperResizer.setSize(findViewById(R.id.div_3), 4, 78);
		HelperResizer.setSize(findViewById(R.id.div_4), 4, 78);


		HelperResizer.setSize(img_arrow_progress, 38, 791, true);
		HelperResizer.setSize(img_arrow_progress_blue, 38, 791, true);


		HelperResizer.setSize(findViewById(R.id.comp_lay), 1080, 880, true);


		HelperResizer.setHeight(1080);
		HelperResizer.setHeight(mContext, findViewById(R.id.btm_lay), 130);
	}

	/**
	 * Runs on every return to the screen. It re-checks network and GPS, which may show a popup
	 * each time, and re-registers the three sensors that onPause removed.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		connectivty();
		mSensorManager.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_NORMAL);
		mSensorManager.registerListener(this, mMagnetometer, SensorManager.SENSOR_DELAY_NORMAL);
		mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// This removes this listener from every sensor it was registered for, both here and in
		// init. Location updates stop too; onResume asks for them again through getLocation.
		mSensorManager.unregisterListener(this);
		fusedLocationProviderClient.removeLocationUpdates(locationCallback);
	}

	/**
	 * Only the helper is unregistered here; this activity's own sensor registrations were already
	 * removed in onPause.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mSensorManager.unregisterListener(sensorListenerMaps);
	}

	/**
	 * The sensor is identified by reference. An event from a sensor other than the magnetometer or
	 * orientation field changes nothing here.
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor == mMagnetometer) {
			float X, Y, Z;
			// Each axis is rounded before the magnitude is taken. Example: (20.4, -5.6, -40.2)
			// becomes (20, -6, -40), the square root of 400 + 36 + 1600 is about 45.1, and the
			// text is "45".
			X = Math.round(event.values[0]);
			Y = Math.round(event.values[1]);
			Z = Math.round(event.values[2]);
			double magnetic = Math.sqrt((X * X) + (Y * Y) + (Z * Z));
			magnaticfieldvalue = String.format("%.0f", magnetic);
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					text_megnatic_field.setText(magnaticfieldvalue + " \u03bcT");
				}
			});
		}

		if (event.sensor == orientationSensor) {

			// values[0] of the orientation sensor is the azimuth. Rounding can give 360, for
			// example 359.6, which the last band shows as "360° N".
			degree = Math.round(event.values[0]);
			// The runnable reads the degree field when it runs, so it shows whatever heading is
			// newest at that moment.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Uses the same bands as the seek-bar labels, but writes both the heading view
					// and the direction text.
					if (degree >= 0 && degree <= 22) {
						tvHeading.setText(degree + "\u00b0 N");
						text_direction.setText(degree + "\u00b0 N");
					} else if (degree >= 22 && degree <= 67) {
						tvHeading.setText(degree + "\u00b0 NE");
						text_direction.setText(degree + "\u00b0 NE");
					} else if (degree >= 68 && degree <= 110) {
						tvHeading.setText(degree + "\u00b0 E");
						text_direction.setText(degree + "\u00b0 E");
					} else if (degree >= 111 && degree <= 157) {
						tvHeading.setText(degree + "\u00b0 SE");
						text_direction.setText(degree + "\u00b0 SE");
					} else if (degree >= 158 && degree <= 202) {
						tvHeading.setText(degree + "\u00b0 S");
						text_direction.setText(degree + "\u00b0 S");
					} else if (degree >= 203 && degree <= 249) {
						tvHeading.setText(degree + "\u00b0 SW");
						text_direction.setText(degree + "\u00b0 SW");
					} else if (degree >= 250 && degree <= 292) {
						tvHeading.setText(degree + "\u00b0 W");
						text_direction.setText(degree + "\u00b0 W");
					} else if (degree >= 293 && degree <= 337) {
						tvHeading.setText(degree + "\u00b0 NW");
						text_direction.setText(degree + "\u00b0 NW");
					} else if (degree >= 338 && degree <= 360) {
						tvHeading.setText(degree + "\u00b0 N");
						text_direction.setText(degree + "\u00b0 N");
					}

				}
			});

			// while a direction is pinned, keep the arrow pointing at the chosen bearing
			if (seekbararrow.getVisibility() == View.VISIBLE) {
				if (magneticNorth) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							text_direction.setTextColor(getResources().getColor(R.color.red));
							img_arrow_progress_blue.setVisibility(View.GONE);
							img_arrow_progress.setVisibility(View.VISIBLE);
						}
					});
					// degree was just set, so it is not null here. Example: chosen bearing 90 with
					// heading 350 gives -260, which turns the needle to the same position as +100.
					final float rotateDegree = (seekDirection) - degree;
					Log.e("AAA", pinnedDegree + "");
					int f = (int) (rotateDegree + 360);
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							img_arrow_progress_blue.setVisibility(View.GONE);
							img_arrow_progress.setRotation(rotateDegree);
						}
					});
					if (rotateDegree < 0) {
						if (f > 180) {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
								}
							});

						} else {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
								}
							});
						}
					} else {
						if (((int) rotateDegree) > 180) {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
								}
							});
						} else {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
								}
							});
						}
					}
				} else {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							text_direction.setTextColor(getResources().getColor(R.color.white));
							img_arrow_progress_blue.setVisibility(View.VISIBLE);
							img_arrow_progress.setVisibility(View.GONE);
						}
					});

					final float rotateDegree = (seekDirection) - degree;
					Log.e("AAA", pinnedDegree + "");
					int f = (int) (rotateDegree + 360);
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							img_arrow_progress_blue.setRotation(rotateDegree);
						}
					});
					if (rotateDegree < 0) {
						if (f > 180) {

							runOnUiThread(new Runnable() {
								@Override
								public void run() {
								}
							});
						} else {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
								}
							});
						}
					} else {
						if (((int) rotateDegree) > 180) {

							runOnUiThread(new Runnable() {
								@Override
								public void run() {
								}
							});
						} else {

							runOnUiThread(new Runnable() {
								@Override
								public void run() {
								}
							});
						}
					}
				}
			} else {

				// Outside seek-bar mode the direction text goes back to white on every orientation
				// event.
				text_direction.setTextColor(getResources().getColor(R.color.white));
			}

			currentDegree = -degree;
		}
	}

	/**
	 * Does nothing unless fine or coarse location is already granted; it never asks for permission
	 * itself.
	 */
	private void getLocation() {
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		fusedLocationProviderClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
			@Override
			public void onComplete(@NonNull Task<Location> task) {
				// A failed task has no result. The failure listener below logs it.
				if (!task.isSuccessful()) {
					return;
				}
				// The result is null when no location is cached, which leads to the
				// periodic-update request below.
				Location location = task.getResult();
				if (location != null) {
					Log.e("AAA", "Location ->" + location);
					try {
						Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
						// At most one address is asked for. An empty list makes get(0) throw, and
						// the catch below then logs it, leaving the address, coordinates and sun
						// times as they were.
						List<Address> addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
						text_location.setText(Html.fromHtml(addressList.get(0).getAddressLine(0)));
						latitude_public = addressList.get(0).getLatitude();
						logtude_public = addressList.get(0).getLongitude();
						latitude.setText(convertlatitude(addressList.get(0).getLatitude()));
						logitude.setText(convertlongitude(addressList.get(0).getLongitude()));


						// The sun calculation uses the raw fix, passed as decimal strings, while
						// the labels use the address's coordinates.
						latlog = new LatLng(location.getLatitude(), location.getLongitude());
						Log.e("AAA", "" + addressList.get(0).getLocality());
						String lati = String.valueOf(latlog.latitude);
						Log.e("AAA", "" + lati);
						String longi = String.valueOf(latlog.longitude);
						Log.e("AAA", "" + longi);

						com.luckycatlabs.sunrisesunset.dto.Location location1 = new com.luckycatlabs.sunrisesunset.dto.Location(lati, longi);
						Calendar calendar = Calendar.getInstance();
						TimeZone timeZone = calendar.getTimeZone();
						// Times are computed for today in the device's default time zone and
						// returned as 24-hour strings.
						SunriseSunsetCalculator calculator = new SunriseSunsetCalculator(location1, timeZone.getID());
						String officialSunrise = calculator.getOfficialSunriseForDate(Calendar.getInstance());

						String officialSunset = calculator.getOfficialSunsetForDate(Calendar.getInstance());
						try {
							// Example: "19:05" is parsed with H:mm and reformatted with K:mm to
							// "7:05". On a parse failure sunsettimeformat keeps its previous
							// value, which may be null.
							SimpleDateFormat inFormat = new SimpleDateFormat("H:mm");
							Date date = inFormat.parse(officialSunset);
							sunsettimeformat = new SimpleDateFormat("K:mm").format(date);
							Log.e("AAA", "" + sunsettimeformat);
						} catch (ParseException e) {
							e.printStackTrace();
						}


						// Sunrise is shown in the calculator's 24-hour form, while sunset is shown
						// in the reformatted 12-hour form.
						txt_sunrise_time.setText(officialSunrise);
						txt_sunset_time.setText(sunsettimeformat);

					} catch (Exception e) {
						Log.e("AAA", "" + e);
						e.printStackTrace();
					}


				} else {
					Log.e("AAA", "location is null");
					//then get location on every 20 seconds
					if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
						return;
					}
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

	/**
	 * With any non-null active network, the map and true-north buttons are shown. Then, if the GPS
	 * provider is on, the location is fetched after 100 ms; otherwise a popup offers location
	 * settings. Without a network, those buttons are hidden and a network popup is shown. Only the
	 * GPS provider is tested.
	 */
	private void connectivty() {

		ConnectivityManager connectivityManager =
				(ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

		// getting active network connection
		NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();


		if (activeNetwork != null) {// connected to the internet
			Log.d("MainActivityDigital", "mobiledata is on");
			img_doc_map.setVisibility(View.VISIBLE);
			img_t.setVisibility(View.VISIBLE);
			LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
			if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
				Log.e("AAA", "location is on");

				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						getLocation();
					}
				}, 100);

			} else {
				Log.e("AAA", "location is off");
				// The dialog is shown before setContentView so that the custom layout replaces the
				// content the builder creates on first show; show() is called again at the end.
				final AlertDialog alertdailog = new AlertDialog.Builder(mContext, R.style.MaterialDialogSheet).create();
				alertdailog.show();

				alertdailog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						HelperResizer.FS2((Activity) mContext);
					}
				});
				alertdailog.setContentView(R.layout.custom_location_popup);
				LinearLayout liner_main = alertdailog.findViewById(R.id.liner_main);
				LinearLayout liner_mainn = alertdailog.findViewById(R.id.liner_mainn);
				TextView img_cancel = alertdailog.findViewById(R.id.img_cancel);
				TextView img_setting = alertdailog.findViewById(R.id.img_setting);
				HelperResizer.FS(this);
				HelperResizer.FS2D(alertdailog.getWindow());
				HelperResizer.setSize(liner_mainn, 870, 360, false);
				HelperResizer.setSize(img_cancel, 180, 70, false);
				HelperResizer.setSize(img_setting, 180, 70, false);

				img_cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						alertdailog.dismiss();
					}
				});

				img_setting.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						alertdailog.dismiss();
						// Request code 4 matches onActivityResult, which runs this check again
						// when the user comes back from location settings.
						startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 4);
					}
				});

				// A tap on the outer layout dismisses the popup just like the cancel button.
				liner_main.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						alertdailog.dismiss();
					}
				});
				alertdailog.show();
			}
		} else {//not connected to the internet

			// These buttons stay hidden until a later check finds a network.
			img_doc_map.setVisibility(View.GONE);
			img_t.setVisibility(View.GONE);
			Log.e("AAA", "mobile data off");
			Toast.makeText(mContext, getString(R.string.no_network), Toast.LENGTH_LONG).show();
			final AlertDialog alertdailog = new AlertDialog.Builder(mContext, R.style.MaterialDialogSheet).create();
			alertdailog.show();

			alertdailog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					HelperResizer.FS2((Activity) mContext);
				}
			});
			alertdailog.setContentView(R.layout.custom_network_popup);
			LinearLayout liner_main = alertdailog.findViewById(R.id.liner_main);
			LinearLayout liner_mainn = alertdailog.findViewById(R.id.liner_mainn);
			TextView img_later = alertdailog.findViewById(R.id.img_later);
			HelperResizer.FS(this);
			HelperResizer.FS2D(alertdailog.getWindow());
			HelperResizer.setSize(liner_mainn, 870, 420, false);
			HelperResizer.setSize(img_later, 180, 70, false);


			// Uses the shared click timestamp, so a tap within 2 seconds of any other accepted tap
			// does not close the popup.
			img_later.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
						return;
					}
					mLastClickTime = SystemClock.elapsedRealtime();

					alertdailog.dismiss();
				}
			});


			liner_main.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
						return;
					}
					mLastClickTime = SystemClock.elapsedRealtime();
					alertdailog.dismiss();
				}
			});
			alertdailog.show();
		}
	}

	/**
	 * Zero and positive values count as north. The absolute value is split into degrees, minutes
	 * and seconds by Location.convert on its colons. For example, -33.5 gives "S " followed by 33,
	 * 30 and the seconds part, joined with °, ' and ".
	 */
	private String convertlatitude(double coordinate) {
		StringBuilder builder = new StringBuilder();
		if (coordinate < 0) {
			builder.append("S ");
		} else {
			builder.append("N ");
		}
		String[] latitudeDegrees = Location.convert(Math.abs(coordinate), Location.FORMAT_SECONDS).split(":");
		builder.append(latitudeDegrees[0]);
		builder.append("\u00b0");
		builder.append(latitudeDegrees[1]);
		builder.append("'");
		builder.append(latitudeDegrees[2]);
		builder.append("\"");
		return builder.toString();
	}

	/**
	 * Works like convertlatitude, but with W for negative values and E for zero and above.
	 */
	private String convertlongitude(double coordinate1) {
		StringBuilder builder1 = new StringBuilder();
		if (coordinate1 < 0) {
			builder1.append("W ");
		} else {
			builder1.append("E ");
		}
		String[] longitudeDegrees = Location.convert(Math.abs(coordinate1), Location.FORMAT_SECONDS).split(":");
		builder1.append(longitudeDegrees[0]);
		builder1.append("\u00b0");
		builder1.append(longitudeDegrees[1]);
		builder1.append("'");
		builder1.append(longitudeDegrees[2]);
		builder1.append("\"");
		return builder1.toString();
	}

	/**
	 * The sensor is not checked, so any registered sensor's accuracy change overwrites the text.
	 * Statuses other than low, medium and high leave it unchanged.
	 */
	@Override
	public void onAccuracyChanged(Sensor sensor, int i) {
		if (i == SensorManager.SENSOR_STATUS_ACCURACY_LOW) {
			magnotometeraccuracy = getString(R.string.week_accuracy);
		} else if (i == SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM) {
			magnotometeraccuracy = getString(R.string.moderate_accuracy);
		} else if (i == SensorManager.SENSOR_STATUS_ACCURACY_HIGH) {
			magnotometeraccuracy = getString(R.string.excellent_accuracy);
		}
	}

	/**
	 * Only request code 101 is handled, and only the first grant result is checked. A grant
	 * re-runs the network and location check.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		if (requestCode == 101) {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				connectivty();
			} else {
				Toast.makeText(mContext, getString(R.string.permission_denied), Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Called when the location settings screen opened with code 4 returns, whatever its result
	 * code.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 4) {
			Log.e("AAA", "onactivitystart");
			connectivty();
		}
	}

	/**
	 * Both the toolbar back button and the system back key end here, and the activity is finished.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	public void updateRoll(double yaw, double roll) {
	}

	@Override
	public void updateMagnetic(double d) {
	}

	@Override
	public void changeCoordinate(float currentGCSRotation) {
	}

}

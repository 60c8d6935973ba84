package app.digital.compass.navigation.models;

import java.util.List;

/**
 * The weather service's answer, mapped by Gson. Times are Unix seconds; timezone is the place's
 * offset from UTC in seconds. Temperatures are in °C, pressure in hPa, wind in m/s.
 */
public class WeatherModel {
    public String city;
    public String address;
    public int timezone;
    public Current current;
    public List<Forecast> forecast;

    public static class Current {
        public long dt;
        public double temp;
        public double min;
        public double max;
        public String description;
        public int humidity;
        public int pressure;
        public double wind;
        public double uv;
        public long sunrise;
        public long sunset;
    }

    public static class Forecast {
        public long dt;
        public double temp;
        public String description;
        public int humidity;
        public int pressure;
        public double wind;
    }
}

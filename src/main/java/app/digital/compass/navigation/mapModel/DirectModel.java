/*
 * Gson mapping of a directions response, with field names bound through SerializedName. It holds a
 * status string and routes. Each route carries an encoded overview polyline and legs, and each leg
 * has a duration and steps with HTML instructions. When a key is missing, its field stays null, or
 * 0 for the duration value.
 */
package app.digital.compass.navigation.mapModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The parts of a directions answer the map screen reads.
 */
public class DirectModel {
    /**
     * Kept exactly as the service sends it, with no check here.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("routes")
    private List<Route> routes;

    public String getStatus() {
        return status;
    }

    public List<Route> getRoutes() {
        return routes;
    }

    public static class Route {
        /**
         * points holds the encoded polyline string exactly as returned, not decoded coordinates.
         */
        @SerializedName("overview_polyline")
        private OverviewPolyline overviewPolyline;
        @SerializedName("legs")
        private List<Leg> legs;

        public OverviewPolyline getOverviewPolyline() {
            return overviewPolyline;
        }

        public List<Leg> getLegs() {
            return legs;
        }
    }

    public static class OverviewPolyline {
        @SerializedName("points")
        private String points;

        public String getPoints() {
            return points;
        }
    }

    public static class Leg {
        @SerializedName("duration")
        private Duration duration;
        @SerializedName("steps")
        private List<Step> steps;

        public Duration getDuration() {
            return duration;
        }

        public List<Step> getSteps() {
            return steps;
        }
    }

    /**
     * A value of 125 means 2 minutes 5 seconds.
     */
    public static class Duration {
        /**
         * In seconds.
         */
        @SerializedName("value")
        private int value;

        public int getValue() {
            return value;
        }
    }

    public static class Step {
        /**
         * Holds the instruction text with its HTML markup as sent.
         */
        @SerializedName("html_instructions")
        private String htmlInstructions;

        public String getHtmlInstructions() {
            return htmlInstructions;
        }
    }
}

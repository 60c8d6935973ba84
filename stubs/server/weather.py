# Stand-in for the weather service WeatherActivity asks (GET /weather?lat=..&lon=..): the weather
# of the place in weather_places.json nearest to the asked position, with sunrise and sunset of
# the place's current day worked out, and a forecast every 3 h for 3 days counted from now.
import json
import math
import os
import time

PLACES_FILE = os.path.join(os.path.dirname(os.path.abspath(__file__)), "weather_places.json")


def _number(query, name, limit):
    """The query's value for name as a finite float within +-limit, else None."""
    try:
        value = float(query.get(name, [""])[0])
    except ValueError:
        return None
    return value if math.isfinite(value) and abs(value) <= limit else None


def _distance_km(lat1, lon1, lat2, lon2):
    """Great-circle distance by the haversine formula."""
    p1, p2 = math.radians(lat1), math.radians(lat2)
    a = (math.sin((p2 - p1) / 2) ** 2
         + math.cos(p1) * math.cos(p2) * math.sin(math.radians(lon2 - lon1) / 2) ** 2)
    return 2 * 6371.0 * math.asin(math.sqrt(a))


def _sun_times(lat, lon, local_day):
    """Sunrise and sunset in Unix seconds for the date local_day (days since 1970-01-01), by the
    sunrise equation; in polar day or night both fall at solar noon or 12 h apart."""
    j_star = local_day - 10957 - lon / 360  # mean solar noon, in days since J2000
    m = math.radians((357.5291 + 0.98560028 * j_star) % 360)
    c = 1.9148 * math.sin(m) + 0.02 * math.sin(2 * m) + 0.0003 * math.sin(3 * m)
    lam = math.radians((math.degrees(m) + c + 180 + 102.9372) % 360)
    transit = 2451545.0 + j_star + 0.0053 * math.sin(m) - 0.0069 * math.sin(2 * lam)
    dec = math.asin(math.sin(lam) * math.sin(math.radians(23.4397)))
    phi = math.radians(lat)
    cos_w = (math.sin(math.radians(-0.833)) - math.sin(phi) * math.sin(dec)) / (math.cos(phi) * math.cos(dec))
    w = math.degrees(math.acos(max(-1.0, min(1.0, cos_w))))
    return (round((transit - w / 360 - 2440587.5) * 86400),
            round((transit + w / 360 - 2440587.5) * 86400))


def _forecast(place, now):
    """Entries every 3 h from the current hour: warmest at 15:00 place time, the day's figures
    shifted a little from one day to the next."""
    mid, half = (place["max"] + place["min"]) / 2, (place["max"] - place["min"]) / 2
    descriptions = [place["description"], "scattered clouds", "few clouds"]
    start = now - now % 3600
    entries = []
    for i in range(24):
        dt = start + i * 3 * 3600
        local = dt + place["timezone"]
        day = local // 86400
        swing = math.cos(2 * math.pi * ((local % 86400) / 3600 - 15) / 24)
        entries.append({
            "dt": dt,
            "temp": round(mid + half * swing + (day % 3 - 1) * 0.8, 1),
            "description": descriptions[day % 3],
            "humidity": max(5, min(100, round(place["humidity"] - 10 * swing))),
            "pressure": place["pressure"] + (day % 3 - 1) * 2,
            "wind": round(place["wind"] * (1 + 0.2 * math.sin(i)), 1),
        })
    return entries


def handle(query):
    """query: parse_qs dict. Returns (status, JSON bytes); 400 without a valid lat and lon."""
    lat, lon = _number(query, "lat", 90), _number(query, "lon", 180)
    if lat is None or lon is None:
        return 400, json.dumps({"error": "lat and lon must be numbers"}).encode("utf-8")
    with open(PLACES_FILE, encoding="utf-8") as f:
        places = json.load(f)
    place = min(places, key=lambda p: _distance_km(lat, lon, p["lat"], p["lon"]))
    now = int(time.time())
    sunrise, sunset = _sun_times(place["lat"], place["lon"], (now + place["timezone"]) // 86400)
    body = {
        "city": place["city"],
        "address": place["address"],
        "timezone": place["timezone"],
        "current": {
            "dt": now,
            "temp": place["temp"], "min": place["min"], "max": place["max"],
            "description": place["description"],
            "humidity": place["humidity"], "pressure": place["pressure"],
            "wind": place["wind"], "uv": place["uv"],
            "sunrise": sunrise, "sunset": sunset,
        },
        "forecast": _forecast(place, now),
    }
    return 200, json.dumps(body).encode("utf-8")

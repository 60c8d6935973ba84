# Stand-in for the app's outside web services: the ad-config server (/adconfig), the directions
# service (/directions/json, Google-Directions-shaped routes computed along the great circle),
# the weather service (/weather, answered by weather.py) and the privacy page (/privacy).
# Runs in the foreground on 127.0.0.1, port STUB_PORT (default 18765).
import csv
import json
import math
import os
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

import weather

HERE = os.path.dirname(os.path.abspath(__file__))
EARTH_RADIUS_M = 6371000.0
DRIVING_SPEED_KMH = 60.0   # assumed average speed for the durations
PATH_POINTS = 33           # points of the overview path, first and last included
STEPS = 4                  # the path is cut into this many steps
DIRECTIONS = ["north", "north-east", "east", "south-east", "south", "south-west", "west", "north-west"]


def read_file(name):
    path = os.path.join(HERE, name)
    if not os.path.exists(path):
        return None
    with open(path, "rb") as f:
        return f.read()


def parse_lat_lng(text):
    parts = text.split(",")
    if len(parts) != 2:
        return None
    try:
        lat, lng = float(parts[0]), float(parts[1])
    except ValueError:
        return None
    if -90 <= lat <= 90 and -180 <= lng <= 180:
        return lat, lng
    return None


def resolve(text):
    """A "lat,lng" pair, or a place name of places.csv (case-insensitive); None if neither."""
    point = parse_lat_lng(text)
    if point:
        return point
    with open(os.path.join(HERE, "places.csv"), newline="", encoding="utf-8") as f:
        for row in csv.DictReader(f):
            if row["name"].strip().lower() == text.strip().lower():
                return float(row["lat"]), float(row["lng"])
    return None


def haversine_m(a, b):
    lat1, lng1, lat2, lng2 = map(math.radians, (a[0], a[1], b[0], b[1]))
    h = math.sin((lat2 - lat1) / 2) ** 2 + math.cos(lat1) * math.cos(lat2) * math.sin((lng2 - lng1) / 2) ** 2
    return 2 * EARTH_RADIUS_M * math.asin(math.sqrt(h))


def bearing_deg(a, b):
    lat1, lng1, lat2, lng2 = map(math.radians, (a[0], a[1], b[0], b[1]))
    y = math.sin(lng2 - lng1) * math.cos(lat2)
    x = math.cos(lat1) * math.sin(lat2) - math.sin(lat1) * math.cos(lat2) * math.cos(lng2 - lng1)
    return (math.degrees(math.atan2(y, x)) + 360) % 360


def great_circle(a, b, n):
    """n points from a to b along the great circle (spherical interpolation)."""
    d = haversine_m(a, b) / EARTH_RADIUS_M
    if d == 0:
        return [a] * n
    lat1, lng1, lat2, lng2 = map(math.radians, (a[0], a[1], b[0], b[1]))
    points = []
    for i in range(n):
        f = i / (n - 1)
        p = math.sin((1 - f) * d) / math.sin(d)
        q = math.sin(f * d) / math.sin(d)
        x = p * math.cos(lat1) * math.cos(lng1) + q * math.cos(lat2) * math.cos(lng2)
        y = p * math.cos(lat1) * math.sin(lng1) + q * math.cos(lat2) * math.sin(lng2)
        z = p * math.sin(lat1) + q * math.sin(lat2)
        points.append((math.degrees(math.atan2(z, math.hypot(x, y))), math.degrees(math.atan2(y, x))))
    return points


def encode_polyline(points):
    """The encoded-polyline format: 1e-5 degree deltas, zig-zag signed, in 5-bit chunks + 63."""
    out = []
    prev_lat = prev_lng = 0
    for lat, lng in points:
        ilat, ilng = int(round(lat * 1e5)), int(round(lng * 1e5))
        for delta in (ilat - prev_lat, ilng - prev_lng):
            value = ~(delta << 1) if delta < 0 else delta << 1
            while value >= 0x20:
                out.append(chr((0x20 | (value & 0x1f)) + 63))
                value >>= 5
            out.append(chr(value + 63))
        prev_lat, prev_lng = ilat, ilng
    return "".join(out)


def duration_s(points):
    """Driving time along the path, in seconds."""
    metres = sum(haversine_m(p, q) for p, q in zip(points, points[1:]))
    return round(metres / (DRIVING_SPEED_KMH / 3.6))


def directions(query):
    """query: a parse_qs dict, as weather.handle takes it. Only the parts of a directions answer
    that the app reads: status, the overview polyline, and one leg with its duration and steps."""
    origin, destination = resolve(query.get("origin", [""])[0]), resolve(query.get("destination", [""])[0])
    if origin is None or destination is None:
        return {"status": "ZERO_RESULTS", "routes": []}
    path = great_circle(origin, destination, PATH_POINTS)
    per_step = (PATH_POINTS - 1) // STEPS
    steps = []
    for i in range(STEPS):
        part = path[i * per_step:(i + 1) * per_step + 1]
        word = "Head" if i == 0 else "Continue"
        direction = DIRECTIONS[int((bearing_deg(part[0], part[-1]) + 22.5) // 45) % 8]
        steps.append({"html_instructions": "%s <b>%s</b>" % (word, direction)})
    return {"status": "OK", "routes": [{
        "legs": [{"duration": {"value": duration_s(path)}, "steps": steps}],
        "overview_polyline": {"points": encode_polyline(path)},
    }]}


class Handler(BaseHTTPRequestHandler):

    def do_GET(self):
        url = urlsplit(self.path)
        query = parse_qs(url.query)
        if url.path == "/adconfig":
            self.reply_file("adconfig.txt", "text/plain; charset=utf-8")
        elif url.path == "/privacy":
            self.reply_file("privacy.html", "text/html; charset=utf-8")
        elif url.path == "/directions/json":
            self.reply(200, "application/json; charset=utf-8", json.dumps(directions(query)).encode())
        elif url.path == "/weather":
            status, body = weather.handle(query)
            self.reply(status, "application/json; charset=utf-8", body)
        else:
            self.reply(404, "text/plain; charset=utf-8", b"not found")

    def reply_file(self, name, content_type):
        body = read_file(name)
        if body is None:
            self.reply(404, "text/plain; charset=utf-8", b"not found")
        else:
            self.reply(200, content_type, body)

    def reply(self, status, content_type, body):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, format, *args):
        pass


def main():
    port = int(os.environ.get("STUB_PORT", "18765"))
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("stub server on http://127.0.0.1:%d" % port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()

#!/usr/bin/env bash
# Starts the stub server (stub_server.py) on this machine, runs the given command, stops the server.
# Usage: bash stubs/server/with-server.sh mvn -B test
set -u
dir=$(cd "$(dirname "$0")" && pwd)
port=${STUB_PORT:-18765}
python3 "$dir/stub_server.py" > "${TMPDIR:-/tmp}/stub_server.log" 2>&1 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for _ in $(seq 50); do
    (echo > /dev/tcp/127.0.0.1/$port) 2>/dev/null && break
    sleep 0.2
done
"$@"

#!/usr/bin/env bash
# Starts the app: the replacement API server on 127.0.0.1:8089, the remote-config setting pointed at
# it (stubs/remote-config.json), then MainActivity under Robolectric (LaunchTest), which prints the
# text on screen and saves a screenshot to target/start/screen.png.
set -euo pipefail
B=$(cd "$(dirname "$0")/.." && pwd)
cd "$B"
mvn -B -q test-compile
"$B/tools/api-server.sh" 8089 > target/api-server.log 2>&1 &
SERVER=$!
trap 'kill $SERVER 2>/dev/null || true' EXIT
for _ in $(seq 1 60); do grep -q 127.0.0.1 target/api-server.log 2>/dev/null && break; sleep 1; done
echo "API server: $(cat target/api-server.log)"
REMOTE_CONFIG_FILE="$B/stubs/remote-config.json" mvn -B -q surefire:test -Dtest=LaunchTest

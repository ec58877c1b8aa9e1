#!/usr/bin/env bash
# Starts the replacement API server (stubs/server) on 127.0.0.1, port $1 (default 8089).
set -euo pipefail
B=$(cd "$(dirname "$0")/.." && pwd)
GSON=$(find ~/.m2/repository/com/google/code/gson/gson/2.11.0 -name 'gson-2.11.0.jar' 2>/dev/null | head -1)
[ -n "$GSON" ] || { mvn -q -B dependency:get -Dartifact=com.google.code.gson:gson:2.11.0 >/dev/null; GSON=~/.m2/repository/com/google/code/gson/gson/2.11.0/gson-2.11.0.jar; }
OUT=$B/target/stubserver
rm -rf "$OUT"; mkdir -p "$OUT"
javac -nowarn -cp "$GSON" -d "$OUT" $(find "$B/stubs/server/java" -name '*.java')
cp -r "$B/stubs/server/resources/." "$OUT/"
exec java -cp "$OUT:$GSON" com.torritro.dixmax.stubserver.ApiServer "${1:-8089}"

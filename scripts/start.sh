#!/usr/bin/env bash
# Starts the app under Robolectric (stubs/host/AppHost.java) against the API server stand-in
# (stubs/server) on a loopback port. Arguments are taps, one after another: a view id name
# (e.g. ivStart), a text shown (e.g. "Our Apps"), "back", or "deny" before the tap whose permission
# request is to be denied, or "network" to connect the device's Wi-Fi. With NO_SERVER=1 the app is
# pointed at a port where nothing listens; with NO_NETWORK=1 the device starts with no network.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q -Dstyle.color=never -DskipTests test-compile 2>&1 | sed 's/\x1b\[[0-9;]*m//g'
if [ -n "${NO_SERVER:-}" ]; then
  url="http://127.0.0.1:9/App/"
else
  java stubs/server/ApiServer.java 0 > target/server.out 2> target/server.log &
  server=$!
  trap 'kill $server 2>/dev/null' EXIT
  for _ in $(seq 100); do grep -q listening target/server.out && break; sleep 0.2; done
  url=$(sed -n 's/^ApiServer listening on //p' target/server.out)
  [ -n "$url" ] || { cat target/server.log; exit 1; }
fi
mvn -B -q -Dstyle.color=never surefire:test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=true \
  "-Dhost.noNetwork=${NO_NETWORK:+true}" -Dringtone.api.baseUrl="$url" -Dhost.taps="$(IFS='|'; echo "$*")" 2>&1 | sed 's/\x1b\[[0-9;]*m//g' | grep -v 'Robolectric\] WARN'


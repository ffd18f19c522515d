#!/usr/bin/env bash
# Starts the program: prepares the run folder (-Drd) with soundbank/ and system/, builds, and runs
# com.lornetra.ui.MainProgram with the sound-device stand-in on the classpath. Needs a display
# (DISPLAY set, or run it under xvfb-run).
set -euo pipefail
cd "$(dirname "$0")/.."
rd="${RD:-$PWD/run}"
mkdir -p "$rd/soundbank" "$rd/system"
bash scripts/fetch-tuxguitar.sh
mvn -q -B test-compile exec:java -Drd="$rd"

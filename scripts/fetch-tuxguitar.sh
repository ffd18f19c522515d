#!/usr/bin/env bash
# Fetches the tablature library's jars (Debian package tuxguitar 1.5.6) into lib/tuxguitar,
# without installing the package or its dependencies. Does nothing when they are there.
set -euo pipefail
cd "$(dirname "$0")/.."
dest=lib/tuxguitar
jars="tuxguitar-lib.jar tuxguitar-gtp.jar tuxguitar-ptb.jar tuxguitar-gm-utils.jar tuxguitar-midi.jar"
missing=0
for j in $jars; do [ -f "$dest/$j" ] || missing=1; done
[ "$missing" = 0 ] && exit 0
work=$(mktemp -d)
trap 'rm -rf "$work"' EXIT
( cd "$work" && apt-get download tuxguitar >/dev/null 2>&1 || { apt-get update -qq && apt-get download tuxguitar; } )
dpkg -x "$work"/tuxguitar_*.deb "$work/x"
mkdir -p "$dest"
for j in $jars; do
	cp "$(find "$work/x" -name "$j" | head -n 1)" "$dest/$j"
done

#!/usr/bin/env bash
# Unzips each AAR's classes.jar (and libs/*.jar) into the classes folder, and keeps its res/ and
# AndroidManifest.xml under OUT/<name>/ for aapt.   usage: extract-aars.sh AAR_DIR CLASSES OUT
set -euo pipefail
aars=$1 classes=$2 out=$3
rm -rf "$out"; mkdir -p "$classes" "$out"
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$classes"
  done
  rm -rf "$dir"/classes.jar "$dir"/libs
done

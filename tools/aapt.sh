#!/bin/bash
# aapt.sh MANIFEST APP_RES AAR_DIR GEN_DIR APK -- aapt v1 over app res + all AAR res against the API 29
# framework-res.apk: app R.java + resource APK; then per AAR package a small R.java with just the
# symbols of its R.txt, values taken from the app's R.txt (instead of --extra-packages: 28 x 2 MB).
set -euo pipefail
manifest=$1; app_res=$2; aar_dir=$3; gen=$4; apk=$5
tools=$(cd "$(dirname "$0")" && pwd); sym=$(dirname "$apk")/aapt-symbols
args=(-S "$app_res")                           # first -S wins: app overrides libraries
for d in "$aar_dir"/*/; do if [ -d "$d/res" ]; then args+=(-S "${d%/}/res"); fi; done
rm -rf "$gen" "$sym"; mkdir -p "$gen" "$sym"
(set -x; aapt package -f -m --auto-add-overlay --no-crunch -M "$manifest" \
  -I /usr/share/android-framework-res/framework-res.apk "${args[@]}" \
  -J "$gen" --output-text-symbols "$sym" -F "$apk")
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
app_pkg=$(pkg_of "$manifest")
declare -A rtxt=()                             # package -> R.txt files (AARs may share a package)
for d in "$aar_dir"/*/; do
  if [ -s "$d/R.txt" ]; then p=$(pkg_of "$d/AndroidManifest.xml"); rtxt[$p]="${rtxt[$p]:-} $d/R.txt"; fi
done
for p in "${!rtxt[@]}"; do
  [ "$p" = "$app_pkg" ] && continue
  mkdir -p "$gen/${p//.//}"
  awk -v pkg="$p" -f "$tools/lib-r.awk" "$sym/R.txt" ${rtxt[$p]} > "$gen/${p//.//}/R.java"
done
echo "aapt.sh: $apk; R.java for $app_pkg + ${#rtxt[@]} library packages"

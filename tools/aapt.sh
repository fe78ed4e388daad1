#!/bin/bash
# aapt.sh MANIFEST APP_RES AAR_DIR GEN_DIR APK -- aapt2 over app res + all AAR res against the API 29
# framework-res.apk: app R.java + resource APK; then per AAR package a small R.java with just the
# symbols of its R.txt, values taken from the app's R.txt (instead of --extra-packages: 28 x 2 MB),
# and the same for the app's own classes in com.tencent.qcloud.tuikit.* (symbols: tools/tuikit-r.txt).
# aapt2 (Debian's aapt package ships it next to aapt v1): the checked-in com/selsavel/tools/R.java holds
# fixed ids (attr = type 04, anim = 01, ...), pinned by stable-ids.txt next to APP_RES; aapt v1 aborts
# unless attr is type 01, and <public> in aapt2 splits attr over two type ids.
set -euo pipefail
manifest=$1; app_res=$2; aar_dir=$3; gen=$4; apk=$5
tools=$(cd "$(dirname "$0")" && pwd); sym=$(dirname "$apk")/aapt-symbols; flat=$(dirname "$apk")/aapt-flat
ids=$(dirname "$app_res")/stable-ids.txt
rm -rf "$gen" "$sym" "$flat"; mkdir -p "$gen" "$sym" "$flat"
args=()                                        # overlays: the last one given wins, so AARs in reverse order, app last
for d in "$aar_dir"/*/; do
  if [ -d "$d/res" ]; then z=$flat/$(basename "$d").zip; aapt2 compile --dir "$d/res" -o "$z"; args=(-R "$z" "${args[@]}"); fi
done
aapt2 compile --dir "$app_res" -o "$flat/app.zip"
# --warn-manifest-validation: this aapt2 predates the manifest's <queries> (API 30) and would refuse it
(set -x; aapt2 link --auto-add-overlay --warn-manifest-validation --manifest "$manifest" \
  -I /usr/share/android-framework-res/framework-res.apk "${args[@]}" -R "$flat/app.zip" \
  --stable-ids "$ids" --java "$gen" --output-text-symbols "$sym/R.txt" -o "$apk")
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
for p in $(cut -d' ' -f1 "$tools/tuikit-r.txt" | sort -u); do   # lines: package type name
  mkdir -p "$gen/${p//.//}"
  grep "^$p " "$tools/tuikit-r.txt" | awk -v pkg="$p" -f "$tools/lib-r.awk" "$sym/R.txt" - > "$gen/${p//.//}/R.java"
done
echo "aapt.sh: $apk; R.java for $app_pkg + ${#rtxt[@]} library packages + tuikit"

#!/bin/bash
# unpack-aars.sh LIST AAR_DIR CLASSES_DIR [JETIFIER_CP_FILE] -- LIST: ':'-separated .aar paths from dependency:build-classpath.
# Each AAR -> AAR_DIR/NNN-name/ (NNN keeps Maven's order = aapt -S precedence); classes.jar and
# libs/*.jar -> CLASSES_DIR. Rewrites what aapt v1 rejects in AAR res (aapt2 accepts it).
set -euo pipefail
list=$1; aar_dir=$2; classes=$3; jetifier_cp=${4:-}
rm -rf "$aar_dir"; mkdir -p "$aar_dir" "$classes"
IFS=: read -ra aars < "$list" || true          # the file has no trailing newline
i=0
for aar in "${aars[@]}"; do
  i=$((i+1)); d="$aar_dir/$(printf %03d $i)-$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  # AARs still built against the support library are jetified (AndroidX rewrite, as AGP does)
  if [ -n "$jetifier_cp" ] && grep -aqE 'android/support/(annotation|design|v7|v4/(view|widget|content))/' <(unzip -p "$d/classes.jar"); then
    java -cp "$(cat "$jetifier_cp")" "$(dirname "$0")/Jetify.java" "$aar" "$aar_dir/jetified.aar"
    rm -rf "$d"; unzip -q -o "$aar_dir/jetified.aar" -d "$d"; rm "$aar_dir/jetified.aar"
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$classes"; fi
  done
  [ -d "$d/res" ] || continue
  # values: <id name="x"/> -> <item type="id" name="x"/>; drop format= on android: attrs in
  # declare-styleable (v1: 'Attribute "android:alpha" has already been defined')
  find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;' {} +
  # layouts etc.: v1 has no forward "@id/x" references ("No resource found") -> "@+id/x"
  find "$d/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's{="\@id/}{="\@+id/}g' {} +
done
echo "unpack-aars: $i AARs -> $aar_dir, classes -> $classes"

#!/bin/bash
# Links the sources to compile, turns unpacked AARs (target/aars/{main,test}/<artifact>/) into class path entries and
# compiles app + library resources with Debian's aapt v1 (R.java for app + every library package).
set -euo pipefail
B=$(cd "${1:-.}" && pwd); T=${2:-$B/target}
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
# The compiled sources: src/main/java and stubs/android as links, less the files the pom leaves out ($3)
rm -rf $T/src-main; mkdir -p $T/src-main
cp -rs $B/src/main/java/. $B/stubs/android/. $T/src-main/
for f in ${3:-}; do rm -rf "$T/src-main/$f"; done
for a in $T/aars/*/*.aar; do   # copied there by maven-dependency-plugin copy-dependencies
  d=${a%.aar}; [ -d "$d" ] && [ "$d" -nt "$a" ] || { rm -rf "$d"; unzip -qo "$a" -d "$d"; }
done
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for j in $T/aars/$scope/*/classes.jar $T/aars/$scope/*/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
done
# framework attrs known to aapt's API-29 framework-res.apk; AAR res is rewritten for aapt v1
[ -s $T/fw-attrs.txt ] || aapt dump resources $FW | grep -oE 'android:attr/[A-Za-z0-9_]+' | sed 's#android:attr/##' | sort -u > $T/fw-attrs.txt
RES=(); PKGS=()
mapfile -t FIXED < <(python3 $B/tools/res-compat.py $T/fw-attrs.txt $T/aars-res $(ls -d $T/aars/main/*/res))
for r in "${FIXED[@]}"; do RES+=(-S "$r"); done
for d in $T/aars/main/*/; do
  if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M $B/src/main/AndroidManifest.xml -S $B/src/main/res "${RES[@]}" \
  -I $FW -J $T/generated-sources/r --extra-packages "$EXTRA" -F $T/resources.ap_ ${AAPT_EXTRA:-}
# android:lStar (API 31) is unknown to that framework, so its styleable slot is gone; the libraries' code still reads
# R.styleable.ColorStateListItem_android_lStar (colour state lists of Material views): alias it to the app attr's slot
find $T/generated-sources/r -name R.java -exec sed -i -E 's/^( *public static final int )ColorStateListItem_lStar( = [0-9]+;)/&\n\1ColorStateListItem_android_lStar\2/' {} +
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $B/src/main/AndroidManifest.xml | head -1)
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_resources=$B/src/main/res
android_merged_assets=$B/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
P

#!/bin/sh
# Android build steps Maven has no plugin for. Run by exec-maven-plugin in generate-sources (see pom.xml),
# after maven-dependency-plugin copied the AAR files to target/aar-files/{main,test}.
#  1. unpacks the AARs and puts their classes on the class path: main AARs -> target/classes,
#     test-only AARs (androidx.test:monitor, ...) -> target/test-classes
#  2. aapt: R.java for the app and for every AAR package (target/generated-sources/r), and the
#     compiled resources target/resources.ap_
#  3. com/android/tools/test_config.properties (test class path) for Robolectric's binary resources mode
# usage: android-res.sh <project dir> [framework-res.apk]
set -eu
B=$(cd "$1" && pwd)
FW=${2:-/usr/share/android-framework-res/framework-res.apk}
T=$B/target
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -n1)

uz() { unzip -qo "$@" || [ $? -eq 11 ]; }   # 11: some requested/excluded names absent, fine

fix_res() { # make aapt2-era library resources digestible for the old aapt
  for x in "$1"/res/values*/*.xml; do
    [ -f "$x" ] || continue
    # <id name="x"/> (aapt2 shorthand) -> <item name="x" type="id"/>
    sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item name="\1" type="id"/>#g' "$x"
  done
}

# $1 = main|test, $2 = class dir. Redone only when the set of AAR files changed (then from scratch,
# so that classes of a removed or re-versioned AAR do not linger in the class dir).
unpack() {
  src=$T/aar-files/$1; out=$T/aar/$1; stamp=$out.list
  list=$(cd "$src" 2>/dev/null && ls -l ./*.aar 2>/dev/null | awk '{print $5, $NF}' || true)
  [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$list" ] && return 0
  rm -rf "$out" "$2"; mkdir -p "$out" "$2"
  for f in "$src"/*.aar; do
    [ -f "$f" ] || continue
    d=$out/$(basename "$f" .aar); mkdir -p "$d"
    uz "$f" -d "$d" classes.jar 'res/*' R.txt AndroidManifest.xml 'libs/*.jar' 2>/dev/null
    fix_res "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then uz "$j" -d "$2" -x META-INF/MANIFEST.MF 'META-INF/*.version' 2>/dev/null; fi
    done
  done
  printf '%s' "$list" > "$stamp"
}
unpack main "$T/classes"
unpack test "$T/test-classes"

# 2a. framework-res.apk is API 29 and lacks android:attr/lStar (API 31), used by androidx.core's res.
#     Give aapt a second, tiny "android" package that defines only that attribute, with its real
#     public id (android.R.attr.lStar = 0x01010647), so R.java and the .ap_ get the id the SDK-35
#     runtime knows.
EXT=$T/android-ext
if [ ! -f "$EXT/ext.apk" ]; then
  mkdir -p "$EXT/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' \
    > "$EXT/AndroidManifest.xml"
  cat > "$EXT/res/values/values.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
  aapt package -f -x -M "$EXT/AndroidManifest.xml" -S "$EXT/res" -F "$EXT/ext.apk"
fi

# 2b. aapt: app res first (wins), AAR res as overlays; R.java for the app + each AAR package with an R.txt
RES="-S $B/src/main/res"; PKGS=""
for d in "$T"/aar/main/*/; do
  [ -d "${d}res" ] && RES="$RES -S ${d}res"
  if [ -s "${d}R.txt" ]; then
    PKGS="${PKGS:+$PKGS:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -n1)"
  fi
done
# aapt's API-29 framework predates foregroundServiceType="specialUse"; it gets a copy without it
# (Robolectric reads the manifest itself, with the attribute).
MAN=$T/aapt-manifest/AndroidManifest.xml; mkdir -p "$T/aapt-manifest"
sed 's/ android:foregroundServiceType="[^"]*"//' "$B/src/main/AndroidManifest.xml" > "$MAN"
GEN=$T/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
# shellcheck disable=SC2086
if ! aapt package -f -m --auto-add-overlay -M "$MAN" $RES \
     -I "$FW" -I "$EXT/ext.apk" -J "$GEN" ${PKGS:+--extra-packages "$PKGS"} -F "$T/resources.ap_" \
     > "$T/aapt.log" 2>&1; then
  cat "$T/aapt.log"; exit 1
fi
# (aapt.log then only holds harmless "ResourceType W ... beyond type entryCount" lines about lStar)

# 3. Robolectric reads this from the test class path (binary resources mode)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS

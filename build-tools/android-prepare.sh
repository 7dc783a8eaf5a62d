#!/usr/bin/env bash
# Android resource/AAR step for a Maven-only build (no Gradle, no Android SDK).
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the AARs:
#   target/aar/main/*.aar  (compile+runtime scope)      target/aar/all/*.aar  (all scopes)
# It
#  1. unpacks every AAR into target/aar/x/<name>/, patches its res for aapt v1, and extracts its
#     classes.jar (+ libs/*.jar) into target/classes (test-only AARs: target/test-classes), which is
#     how javac, kotlinc and surefire get the library classes (Maven puts no AAR on a class path);
#  2. runs Debian's aapt (v10) over app res + all library res: R.java for the app package and for
#     every library package (--extra-packages), and the binary resources apk Robolectric loads;
#  3. writes the manifest Robolectric reads (app manifest + uses-sdk).
# Args: <basedir> <build dir> [aapt] [framework-res.apk]
set -euo pipefail
BASE=$1; T=$2; AAPT=${3:-aapt}; FRAMEWORK=${4:-/usr/share/android-framework-res/framework-res.apk}
MIN_SDK=${MIN_SDK:-21}; TARGET_SDK=${TARGET_SDK:-30}
X=$T/aar/x; OUT=$T/android; GEN=$T/generated-sources/r
mkdir -p "$X" "$OUT" "$T/classes" "$T/test-classes"
shopt -s nullglob

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

# AAR values.xml files are written for aapt2; rewrite the constructs aapt v1 rejects:
#  <id name="x"/> -> <item type="id" name="x"/>;  format="..." on android:* attrs inside
#  <declare-styleable> ("Attribute android:alpha has already been defined")
fix_res() {
  local f
  for f in "$1"/values*/*.xml; do
    sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      "$f"
  done
}

extract_jars() {  # $1 = unpacked aar dir, $2 = class output dir
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$2"      # keeps META-INF/*.kotlin_module (kotlinc needs them) and services
    rm -f "$2/META-INF/MANIFEST.MF" "$2/module-info.class"
  done
}

unpack() {  # $1 = aar file, $2 = class output dir; prints the unpacked dir
  local aar=$1 dest=$2 name d
  name=$(basename "$aar" .aar); d=$X/$name
  if [ ! -f "$d/.stamp" ] || [ "$aar" -nt "$d/.stamp" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    [ -d "$d/res" ] && fix_res "$d/res"
    # packages whose R class this library's bytecode references (normally just its own)
    { [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" '*.class' | grep -a -oE '[A-Za-z0-9_/]+/R\$[a-z]+' \
        | sed -E 's#/R\$.*##; s#^[^a-z]+##' | tr '/' '.' | grep -vx 'android' | sort -u; } > "$d/.rrefs" || true
    extract_jars "$d" "$dest"
    touch "$d/.stamp"
  elif [ ! -f "$dest/.aar-$name" ]; then
    extract_jars "$d" "$dest"
  fi
  touch "$dest/.aar-$name"
  echo "$d"
}

APP_MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_PKG=$(pkg_of "$APP_MANIFEST")
LIB_RES=(); PKGS=()
for aar in "$T"/aar/main/*.aar; do
  d=$(unpack "$aar" "$T/classes")
  p=$(pkg_of "$d/AndroidManifest.xml")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    LIB_RES+=(-S "$d/res")
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
  fi
  while read -r r; do [ -n "$r" ] && [ "$r" != "$APP_PKG" ] && PKGS+=("$r"); done < "$d/.rrefs"
done
for aar in "$T"/aar/all/*.aar; do     # test-scope-only AARs (androidx.test:monitor from robolectric)
  [ -f "$T/aar/main/$(basename "$aar")" ] && continue
  unpack "$aar" "$T/test-classes" >/dev/null
done

# nothing more to do when no input changed since the last run (keeps R.java untouched)
STAMP=$OUT/.stamp
if [ -f "$STAMP" ] && [ -f "$OUT/resources.ap_" ] && [ -d "$GEN" ] \
   && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/assets" "$APP_MANIFEST" "$T/aar/main" "$0" -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  echo "android-prepare: up to date"; exit 0
fi

# aapt v1 does not know the res/navigation type (aapt2 only): stage the app res, move navigation*/
# to xml*/ and rewrite @navigation/ to @xml/; R.navigation is put back into R.java after aapt
STAGE=$OUT/res; rm -rf "$STAGE"; NAV_NAMES=()
mkdir -p "$STAGE"
[ -d "$BASE/src/main/res" ] && cp -r "$BASE/src/main/res/." "$STAGE/"
for nd in "$STAGE"/navigation*; do
  [ -d "$nd" ] || continue
  xd=$STAGE/xml${nd#$STAGE/navigation}; mkdir -p "$xd"
  for f in "$nd"/*.xml; do
    n=$(basename "$f" .xml)
    [ -e "$xd/$n.xml" ] && { echo "res/xml/$n.xml clashes with res/navigation/$n.xml" >&2; exit 1; }
    mv "$f" "$xd/"; NAV_NAMES+=("$n")
  done
  rmdir "$nd"
done
{ grep -rl '@navigation/' "$STAGE" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
RES_ARGS=(-S "$STAGE" "${LIB_RES[@]}")   # first -S wins: app over libraries

# aapt2 accepts @id/x before any @+id/x (app:startDestination in a nav graph, ConstraintLayout
# constraints, material's own layouts); aapt v1 does not: declare every id used anywhere up front
mkdir -p "$STAGE/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for ((i=1; i<${#RES_ARGS[@]}; i+=2)); do grep -rhoE '@\+?id/[A-Za-z0-9_]+' "${RES_ARGS[$i]}" --include='*.xml' || true; done \
    | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#    <item type="id" name="&"/>#'
  echo '</resources>'; } > "$STAGE/values/zz_generated_ids.xml"

# manifest Robolectric reads: the app manifest, with uses-sdk added when absent (AGP injects it)
MANIFEST=$OUT/AndroidManifest.xml
sed -e "s/\${applicationId}/$APP_PKG/g" "$APP_MANIFEST" > "$MANIFEST.tmp"
if ! grep -q '<uses-sdk' "$MANIFEST.tmp"; then
  sed -i "0,/<application/s//<uses-sdk android:minSdkVersion=\"$MIN_SDK\" android:targetSdkVersion=\"$TARGET_SDK\" \/>\n    <application/" "$MANIFEST.tmp"
fi
mv "$MANIFEST.tmp" "$MANIFEST"

EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")

rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  --extra-packages "$EXTRA" -J "$GEN" -F "$OUT/resources.ap_"

# give back R.navigation.<name> (same ids as R.xml.<name>) in the app's R.java
if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  RJ=$GEN/${APP_PKG//.//}/R.java
  NAV_CLASS="    public static final class navigation {"
  for n in $(printf '%s\n' "${NAV_NAMES[@]}" | sort -u); do
    id=$(awk -v n="$n" '/public static final class xml /{x=1} x && $0 ~ "int "n"=" {sub(/.*=/,""); sub(/;.*/,""); print; exit}' "$RJ")
    [ -n "$id" ] || { echo "no R.xml.$n in $RJ" >&2; exit 1; }
    NAV_CLASS+=" public static final int $n=$id;"
  done
  NAV_CLASS+=" }"
  tac "$RJ" | awk -v c="$NAV_CLASS" '!done && /^}/ {print; print c; done=1; next} {print}' | tac > "$RJ.tmp"
  mv "$RJ.tmp" "$RJ"
fi
touch "$STAMP"
echo "android-prepare: $(ls "$T"/aar/main/*.aar | wc -l) AARs, R for $APP_PKG + $(echo "$EXTRA" | tr ':' '\n' | grep -c .) library packages"

#!/usr/bin/env bash
# Android build step run by Maven (antrun, phase generate-sources): android.sh <basedir> <target-dir>
#  1. unpacks the AARs that maven-dependency-plugin copied to target/aar-files/{main,test};
#  2. extracts each AAR's classes.jar (and libs/*.jar) into target/classes (main) or
#     target/test-classes (test), which are on the compile / test class paths;
#  3. runs Debian's aapt (v1) against the API-29 framework-res.apk over src/main/res and every
#     AAR's res/, generating R.java for the app package and every library package with an R.txt
#     (except androidx.cardview, whose R.java is committed) and a resource apk;
#  4. writes com/android/tools/test_config.properties for Robolectric (binary resources mode).
set -euo pipefail
BASE=$1
OUT=$2
AAR_FILES=$OUT/aar-files
AARS=$OUT/aars
GEN=$OUT/generated-sources/aapt
APK=$OUT/android/resources.ap_
MANIFEST=$BASE/src/main/AndroidManifest.xml
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
APP_PACKAGE=com.dalvato.notifyforreddit
SKIP_R_PACKAGES=" androidx.cardview $APP_PACKAGE "

need=()
command -v "$AAPT" >/dev/null 2>&1 || need+=(aapt)
[ -f "$FRAMEWORK" ] || need+=(android-framework-res)
command -v unzip >/dev/null 2>&1 || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null 2>&1; then
    echo "[android.sh] apt-get install ${need[*]}"
    apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${need[@]}" >/dev/null
  else
    echo "[android.sh] missing: ${need[*]} (apt-get install ${need[*]})" >&2
    exit 1
  fi
fi

# aapt v1 (2019) does not read some resource XML that newer AARs carry:
#  - the <id name="x"/> shorthand (lifecycle-runtime/-viewmodel, savedstate, ...): "Found tag id
#    where item is expected" -> rewritten as <item type="id" name="x"/>;
#  - a format on an android: attribute inside <declare-styleable> (constraintlayout 2.x):
#    'Attribute "android:translationX" has already been defined' -> format dropped;
#  - a layout that names an id (@id/x) before the line that declares it (@+id/x) (material):
#    "No resource found that matches the given name" -> every @id/ in layouts becomes @+id/.
normalize_res() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/layout*/*.xml' -type f -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  find "$1" -path '*/values*/*.xml' -type f -exec sed -i \
    -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
    -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
}

# 1 + 2: unpack AARs, put their classes on the class paths.
unpack() {  # <aar-files subdir> <classes destination>
  local src=$AAR_FILES/$1 dest=$2 aar rel dir
  mkdir -p "$dest"
  [ -d "$src" ] || return 0
  while IFS= read -r aar; do
    rel=${aar#"$src"/}
    dir=$AARS/$1/${rel%.aar}
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir" && mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      normalize_res "$dir/res"
      touch "$dir/.done"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
    done
  done < <(find "$src" -name '*.aar' | LC_ALL=C sort)
}
unpack main "$OUT/classes"
unpack test "$OUT/test-classes"

# 3: resources.
rm -rf "$GEN" && mkdir -p "$GEN" "$(dirname "$APK")"
res_args=()
[ -d "$BASE/src/main/res" ] && res_args+=(-S "$BASE/src/main/res")
# Assets reach Robolectric only inside the resource apk.
asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args+=(-A "$BASE/src/main/assets")
packages=()
# aapt lets the first -S directory win on duplicates: app first, then libraries (sorted).
while IFS= read -r man; do
  dir=$(dirname "$man")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$man" | head -n1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  if [ -n "$pkg" ] && [ -s "$dir/R.txt" ] && [[ "$SKIP_R_PACKAGES" != *" $pkg "* ]]; then
    packages+=("$pkg")
  fi
done < <(find "$AARS/main" -name AndroidManifest.xml | LC_ALL=C sort)

extra=$(printf '%s\n' "${packages[@]}" | LC_ALL=C sort -u | paste -sd: -)
echo "[android.sh] aapt: $(( ${#res_args[@]} / 2 )) res dirs; R classes for $APP_PACKAGE:$extra"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK" "${res_args[@]}" "${asset_args[@]}" \
  -J "$GEN" --extra-packages "$extra" -F "$APK"
# aapt writes one full R.java per package (about 2 MB each, mostly javadoc): strip the comments.
find "$GEN" -name R.java -exec sed -i -e '/^[[:space:]]*\/\*\*/,/\*\//d' -e '/^[[:space:]]*$/d' {} +

# 4: Robolectric reads this from the test class path.
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
EOF

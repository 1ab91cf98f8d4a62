#!/usr/bin/env bash
# Does the Android steps Maven can't: puts the classes of the resolved AARs on the class path,
# links app + AAR resources with aapt2 (Debian: apt-get install aapt android-framework-res),
# writes R.java for the app and for every AAR that has an R.txt, and the resources APK and
# test_config.properties that Robolectric loads.
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin wrote
# target/aar/compile.txt and target/aar/test.txt (':'-separated paths of the resolved AARs).
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=$(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)
command -v aapt2 >/dev/null && [ -f "$FRAMEWORK" ] || { echo "android-prep: needs 'apt-get install aapt android-framework-res'" >&2; exit 1; }

lines() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }   # the file has no final newline
lines $T/aar/compile.txt > $T/aar/compile.lst
lines $T/aar/test.txt | grep -vxF -f $T/aar/compile.lst > $T/aar/test-only.lst || true
# unique short name for an AAR path .../<group>/<artifact>/<version>/<artifact>-<version>.aar
name() { echo "$(basename "$(dirname "$(dirname "$(dirname "$1")")")")_$(basename "$1" .aar)"; }

rm -rf $T/built-src   # maven-resources-plugin copies the built sources there next
GEN=$T/generated-sources/aapt
rm -rf $GEN $T/aapt/assets $T/aapt/lib-r && mkdir -p $GEN $T/aapt/flat $T/aapt/assets $T/aapt/lib-r $T/classes $T/test-classes

explode() {  # $1 = aar, $2 = where its classes go; leaves the AAR unpacked in target/aar/x/<name>
  local d=$T/aar/x/$(name "$1") j
  if [ ! -d "$d" ]; then mkdir -p "$d"; unzip -qo "$1" -d "$d"; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}

overlays=()
while read -r aar; do
  explode "$aar" $T/classes
  n=$(name "$aar"); d=$T/aar/x/$n
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f $T/aapt/flat/$n.zip ] || aapt2 compile --dir "$d/res" -o $T/aapt/flat/$n.zip
    overlays+=(-R $T/aapt/flat/$n.zip)
  fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." $T/aapt/assets/; fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ "$pkg" = "$APP_PKG" ] || cat "$d/R.txt" >> "$T/aapt/lib-r/$pkg"
  fi
done < $T/aar/compile.lst
while read -r aar; do explode "$aar" $T/test-classes; done < $T/aar/test-only.lst

if [ -d src/main/assets ]; then cp -r src/main/assets/. $T/aapt/assets/; fi
rm -f $T/aapt/flat/app.zip
aapt2 compile --dir src/main/res -o $T/aapt/flat/app.zip

# -R overlays: a later one wins, so libraries in pom order, the app last.
aapt2 link -o $T/aapt/resources.ap_ -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${overlays[@]}" -R $T/aapt/flat/app.zip -A $T/aapt/assets \
  --java $GEN --output-text-symbols $T/aapt/R.txt

# The data-binding classes read the app's view ids as R.ViewIds: the same class as R.id.
APP_R=$GEN/${APP_PKG//.//}/R.java
sed -i 's/public static final class id {/public static class id {/; $s/^}$/  public static final class ViewIds extends id {}\n}/' "$APP_R"

# R classes of the libraries: their own symbols (from their R.txt), with the app's ids
# (as AGP does; R.txt symbols that no longer exist in the linked set are skipped).
for f in $T/aapt/lib-r/*; do
  pkg=$(basename "$f"); out=$GEN/${pkg//.//}/R.java; mkdir -p "$(dirname "$out")"
  sort -u "$f" | awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; sub(/^[^ ]+ [^ ]+ [^ ]+ /, ""); val[key] = $0; next }
    { key = $2 " " $3; if (!(key in val)) next  # stale symbol of an older dependency version
      v = val[key]; if ($1 == "int[]") { gsub(/[{}]/, "", v); v = "{" v "}" }
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " v ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
          for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]
          print "}" }' $T/aapt/R.txt - > "$out"
done

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/aapt/resources.ap_
android_custom_package=$APP_PKG
P
echo "android-prep: $(wc -l < $T/aar/compile.lst) AARs (+$(wc -l < $T/aar/test-only.lst) test-only), R.java for $APP_PKG and $(ls $T/aapt/lib-r | wc -l) library packages"

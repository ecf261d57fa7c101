#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml):
#  1. stages src/main/java into target/staged-src, less the files listed in build/excluded/*.txt
#     (the staged build's one exclude list, one file a part; paths relative to src/main/java),
#     with the stand-ins of stubs/android;
#  2. unpacks the AAR dependencies (classes into a fresh target/classes, res/ for aapt);
#  3. runs Debian's aapt to build com.galneno.R and the libraries' R classes, and the resource table;
#  4. writes Robolectric's test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=${1:-$base/target}
# the app's classes are compiled afresh each build: class files left from an earlier build (of a file
# excluded since, or of a Kotlin file, copied in from target/kotlin-classes) must not satisfy javac
rm -rf "$target/classes" "$target/kotlin-classes"
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-config/com/android/tools"

# 1. staged sources
rm -rf "$target/staged-src"; cp -r "$base/src/main/java" "$target/staged-src"
cat "$base"/build/excluded/*.txt 2>/dev/null | sed -e 's/#.*//' -e 's/[[:space:]]*$//' | grep -v '^$' > "$target/excluded.lst" || true
(cd "$target/staged-src" && xargs -r -d '\n' rm -f < "$target/excluded.lst")
# stand-ins for outside libraries that no registry serves (stubs/android, see README) build with the app
[ -d "$base/stubs/android" ] && cp -r "$base/stubs/android/." "$target/staged-src/"

# 2. AARs
res_args=() ; pkgs=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-unpacked/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt 1 does not know aapt2's <id name="x"/> in values files
      find "$dir/res" -path '*/values*/*.xml' -exec sed -E -i -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
    fi
    touch "$dir/.done"
  fi
  # the old support library (classes that material-dialogs 0.9.6.0 calls) has the resources of its androidx successors
  case "$name" in support-compat-*|recyclerview-v7-*) rm -rf "$dir/res" ;; esac
  if [ -f "$dir/classes.jar" ]; then
    [ -d "$dir/classes" ] || unzip -q -o "$dir/classes.jar" -d "$dir/classes"
    cp -r "$dir/classes/." "$target/classes/"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# 3. aapt
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$extra"

# 4. Robolectric
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.galneno
PROPS

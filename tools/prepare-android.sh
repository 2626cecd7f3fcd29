#!/usr/bin/env bash
# Puts the AARs' classes on the class path and makes R and the resource package with aapt.
#   $1: the build folder (target)   $2: where R's sources go (the folder that javac compiles)
set -euo pipefail
target=$1 gen=$2
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aar" "$target/classes" "$target/test-classes/com/android/tools" "$gen"
res=(-S "$base/src/main/res") packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar) dir="$target/aar/$(basename "$aar" .aar)"
  if [[ ! -f $dir/.done ]]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [[ -f $jar ]] && unzip -qo "$jar" -x 'META-INF/*' -d "$target/classes"
    done
    touch "$dir/.done"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [[ -d $dir/res && -n $(ls -A "$dir/res") ]]; then res+=(-S "$dir/res"); packages+=("$pkg"); fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$gen" -M "$base/src/main/AndroidManifest.xml" \
  -A "$base/src/main/assets" "${res[@]}" ${extra:+--extra-packages "$extra"} -I "$framework" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.tiaopi.live
PROPS

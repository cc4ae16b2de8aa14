#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources): unpacks the AARs that copy-dependencies put
# under target/aars, puts their classes on the class path, and builds R and target/resources.ap_
# with aapt over the app's resources and the AARs' resources.
set -euo pipefail
cd "$(dirname "$0")"
T=target
GEN=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $GEN
mkdir -p $T/classes $T/test-classes $GEN $T/aar
res_args=()
packages=com.alvatix.find:com.alvatix.loanproduct:com.alvatix.library:com.alvatix.yinuo.misc:com.alvatix.mix
for aar in $T/aars/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  dir=$T/aar/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
  fi
  out=$T/classes
  [ "$scope" = test ] && out=$T/test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  if [ "$scope" != test ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    # the project holds Countly's R itself, with its literal ids
    [ "$pkg" = ly.count.android.sdk ] || packages=$packages:$pkg
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -S src/main/res "${res_args[@]}" --extra-packages "$packages" \
  -J $GEN -F $T/resources.ap_ "${assets[@]}"
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.alvatix.yinuo
EOF

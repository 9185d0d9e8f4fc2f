#!/usr/bin/env bash
# The build's own steps, run by Maven (pom.xml, exec-maven-plugin) in the order given:
#   bash build/steps.sh unpack-aars copy-sources aapt r2 test-config   (generate-sources)
#   bash build/steps.sh kotlin-classes                                  (generate-resources)
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
app_package=com.dalvorio.sdjandroid
core_package=com.dobibtm.btmandroid.core

# Each AAR (copied by maven-dependency-plugin to target/aars) unzipped to target/aar/NAME and its
# classes.jar (and libs/*.jar) into target/classes, so that javac, kotlinc and the tests see them.
# androidx.test:monitor is for the tests alone: it goes into target/test-classes; so do androidx appcompat,
# fragment and lifecycle-viewmodel, which utilcode's ToastUtils loads at run time (the app compiles against the
# support library: on kotlinc's class path androidx.fragment would confuse kotlinx.android.synthetic).
unpack_aars() {
  mkdir -p "$target/aar" "$target/classes" "$target/test-classes"  # target/aar-stamps: one stamp each unpacked AAR
  for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar/$name"
    sum=$(md5sum < "$aar")
    stamp="$target/aar-stamps/$name"
    [ "$(cat "$stamp" 2>/dev/null)" = "$sum" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    out="$target/classes"
    case "$name" in androidx.test.*|androidx.appcompat.*|androidx.fragment.*|androidx.lifecycle.lifecycle-viewmodel) out="$target/test-classes" ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -q -o "$jar" -d "$out" -x 'META-INF/MANIFEST.MF' || true; }  # kotlinc needs META-INF/*.kotlin_module; an empty jar is no error
    done
    mkdir -p "$target/aar-stamps"; echo "$sum" > "$stamp"
  done
}

# src/main/java into target/src, less the files that build/out-of-build.txt names (one path a line,
# below src/main/java; # starts a comment), so that kotlinc and javac compile the same set.
copy_sources() {
  rm -rf "$target/src"
  cp -rp "$base/src/main/java" "$target/src"
  { grep -v '^\s*\(#\|$\)' "$base/build/out-of-build.txt" || true; } | (cd "$target/src" && xargs -r rm -f --)
}

# R for the app, the core library's resources and each library package with resources, from
# src/main/res and each AAR's res/ (the app's first, so that it wins); target/resources.ap_ for Robolectric.
aapt_step() {
  local gen="$target/generated-sources/r" res_args=() packages=("$core_package")
  rm -rf "$gen"; mkdir -p "$gen"
  for dir in "$target"/aar/*/; do
    [ -d "$dir/res" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
    # androidx.core and androidx.appcompat hold support-compat's and appcompat-v7's resources again, some in
    # other formats: their R takes those
    case "$(basename "$dir")" in androidx.core.core|androidx.appcompat.appcompat) ;; *) res_args+=(-S "$dir/res") ;; esac
  done
  local assets=()
  [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
  aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I "$framework" -F "$target/resources.ap_"
}

# ButterKnife's R2 for the core library: the ids of its R, as the final fields that annotations need.
r2_step() {
  local dir="$target/generated-sources/r/${core_package//.//}"
  sed 's/public final class R {/public final class R2 {/' "$dir/R.java" > "$dir/R2.java"
}

# Robolectric finds the manifest and resources through this file on the test class path.
test_config() {
  local dir="$target/test-classes/com/android/tools"
  mkdir -p "$dir"
  cat > "$dir/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
EOF
}

# What kotlinc wrote (target/kotlin-classes) into target/classes, where javac and the tests find it.
kotlin_classes() {
  [ -d "$target/kotlin-classes" ] && cp -r "$target/kotlin-classes/." "$target/classes/"
  return 0
}

for step in "$@"; do
  case "$step" in
    unpack-aars) unpack_aars ;;
    copy-sources) copy_sources ;;
    aapt) aapt_step ;;
    r2) r2_step ;;
    test-config) test_config ;;
    kotlin-classes) kotlin_classes ;;
    *) echo "unknown step: $step" >&2; exit 2 ;;
  esac
done

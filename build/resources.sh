#!/usr/bin/env bash
# Puts each library AAR's classes on the class path and makes R for the app and every library
# package, with the resource package Robolectric loads, using Debian's aapt.
set -euo pipefail
target=$1
mkdir -p "$target/classes" "$target/generated-sources/r"
for aar in "$target"/aar/*.aar; do
  rm -rf "${aar%.aar}" && unzip -qo "$aar" -d "${aar%.aar}"
done
# The old support library first, so that androidx classes of the same name win.
for jar in $(find "$target/aar" -path '*support*' -name classes.jar) \
           $(find "$target/aar" -name classes.jar ! -path '*support*'); do
  unzip -qo "$jar" -d "$target/classes"
done
res=() packages=()
for manifest in $(find "$target/aar" -maxdepth 2 -name AndroidManifest.xml | sort); do
  dir=$(dirname "$manifest")
  # The old support library's resources stand again, in newer forms, in androidx.core.
  [ -d "$dir/res" ] && [[ $dir != *support* ]] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)")
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$target/generated-sources/r" -F "$target/app.ap_"

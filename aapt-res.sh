#!/usr/bin/env bash
# Build step run by Maven at generate-sources: puts the classes of the AARs that
# maven-dependency-plugin copied into target/aar on the class path (target/classes), and links
# the app's resources with theirs through Debian's aapt2, writing R.java for the app and each
# library package and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")"
t=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar-x" "$t/flat" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/flat" "$t/classes" "$t/generated-sources/r"

libs=()
packages=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$t/aar-x/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d "$t/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$t/flat/$name.zip"
    libs+=(-R "$t/flat/$name.zip")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # androidx.cardview's R is committed with fixed ids (src/main/res/values/public.xml).
    [ "$package" != androidx.cardview ] && packages+=("$package")
  fi
done

aapt2 compile --dir src/main/res -o "$t/flat/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link --auto-add-overlay -I "$framework" --manifest src/main/AndroidManifest.xml \
  "${libs[@]}" -R "$t/flat/app.zip" --java "$t/generated-sources/r" \
  --extra-packages "$extra" -o "$t/resources.ap_"

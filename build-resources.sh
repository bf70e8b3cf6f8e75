#!/usr/bin/env bash
# Called by pom.xml (generate-sources) with the build folder. Unpacks the AARs that Maven copied,
# links src/main/res with their resources through Debian's aapt (the R classes and
# resources.ap_ for Robolectric) and unzips their classes where Kotlin, javac and the tests find them.
set -euo pipefail
target=$1
aars=$target/aar
rm -rf "$aars" "$target/generated-sources/r"
mkdir -p "$aars" "$target/generated-sources/r" "$target/classes" "$target/test-classes"

for f in "$target"/aars-all/*.aar; do
  name=$(basename "$f" .aar)
  dir=$aars/$name
  mkdir -p "$dir"
  unzip -qo "$f" 'classes.jar' 'libs/*' 'R.txt' 'AndroidManifest.xml' 'res/*' -d "$dir" 2>/dev/null || [ $? -eq 11 ]
  dest=$target/test-classes
  [ -f "$target/aars-main/$name.aar" ] && dest=$target/classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
  done
  if [ ! -f "$target/aars-main/$name.aar" ]; then rm -rf "$dir"; fi
done

# aapt 1 reads neither aapt2's <id/> tag nor API 31's android:lStar.
find "$aars" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e '/<attr name="android:lStar"[^>]*\/>/d'

packages=$(for dir in "$aars"/*/; do
  if [ -s "$dir/R.txt" ]; then sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"; fi
done | sort -u | paste -sd:)
resdirs=()
for res in "$aars"/*/res; do resdirs+=(-S "$res"); done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$packages"

# The app's own R is src/main/java/cat/app/mobile/stcdev/lottolaos/R.java; res/values/public.xml keeps its ids.
rm "$target/generated-sources/r/cat/app/mobile/stcdev/lottolaos/R.java"

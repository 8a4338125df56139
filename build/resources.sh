#!/usr/bin/env bash
# Compiles the app's resources with aapt2 for the Maven build (run at generate-sources).
#  - unpacks every aar: its classes go to target/classes (test-only aars to target/test-classes)
#  - compiles the libraries' and the app's res/ and links them, overlaying the app's last
#  - pins each resource to the id that the committed R.java names and fails on any difference
#  - writes one small R class per library package, over the linked R, and Robolectric's test_config
# $1: framework-res.apk to link against.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
t=$PWD/target
out=$t/aapt
gen=$t/generated-sources/aapt
rm -rf "$out" "$gen"
mkdir -p "$out/aars" "$out/flat" "$gen" "$t/classes" "$t/test-classes/com/android/tools"

tr ':' '\n' < "$t/aars-main.txt" | grep . > "$out/main.txt" || true
tr ':' '\n' < "$t/aars-all.txt" | grep . | grep -vxF -f "$out/main.txt" > "$out/test.txt" || true

unpack() { # $1 aar, $2 classes dir; prints the folder it was unpacked in
  local dir=$out/aars/$(basename "$1" .aar)
  unzip -q -o "$1" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2"
  echo "$dir"
}
while read -r aar; do unpack "$aar" "$t/test-classes" > /dev/null; done < "$out/test.txt"

# dependents come first in the list, so the overlays are linked in reverse: dependencies first
overlays=()
libs=()
n=0
while read -r aar; do
  dir=$(unpack "$aar" "$t/classes")
  libs+=("$dir")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    rm -rf "$dir"/res/*-v31
    n=$((n + 1))
    aapt2 compile --dir "$dir/res" -o "$out/flat/$n.zip"
    overlays=("-R" "$out/flat/$n.zip" "${overlays[@]}")
  fi
done < "$out/main.txt"
aapt2 compile --dir src/main/res -o "$out/flat/app.zip"
overlays+=("-R" "$out/flat/app.zip")

link() { # extra aapt2 link arguments
  aapt2 link -I "$framework" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
    "${overlays[@]}" "$@"
}
link -o "$out/first.ap_" --emit-ids "$out/first-ids.txt"

# stable ids: each committed R field, under the real name of its resource (style Theme.Ppdb for field Theme_Ppdb)
awk '
  FNR == NR { split($1, a, /[:\/]/); f = a[3]; gsub(/[.-]/, "_", f); real[a[2] "/" f] = a[3]; next }
  /static final class/ { type = $5 }
  /public static int/ { f = $4; v = $6; sub(/;/, "", v)
    name = (type "/" f) in real ? real[type "/" f] : f
    printf "bralerix.com.ppdb:%s/%s = 0x%08x\n", type, name, v }
' "$out/first-ids.txt" src/main/java/bralerix/com/ppdb/R.java > "$out/stable-ids.txt"

link -o "$out/app.ap_" --stable-ids "$out/stable-ids.txt" --emit-ids "$out/ids.txt" \
  --java "$gen" --custom-package bralerix.com.ppdb.aapt
diff=$(grep -vxF -f "$out/ids.txt" "$out/stable-ids.txt" | while read -r name _ id; do
  grep -q "^$name = " "$out/ids.txt" && echo "$name: R.java says $id, linked $(grep "^$name = " "$out/ids.txt" | cut -d' ' -f3)"
done || true)
if [ -n "$diff" ]; then echo "resource ids differ from R.java:"; echo "$diff"; exit 1; fi

# library code reads its own R: one per package, whose nested classes extend the linked ones
r=$gen/bralerix/com/ppdb/aapt/R.java
sed -i 's/public static final class/public static class/' "$r"
types=$(grep -o 'public static class [a-z]*' "$r" | cut -d' ' -f4)
for dir in "${libs[@]}"; do
  [ -s "$dir/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  file=$gen/${pkg//.//}/R.java
  [ -f "$file" ] && continue
  mkdir -p "$(dirname "$file")"
  { echo "package $pkg;"; echo "public final class R {"
    for k in $types; do echo "  public static class $k extends bralerix.com.ppdb.aapt.R.$k {}"; done
    echo "}"; } > "$file"
done

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$out/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=bralerix.com.ppdb
EOF

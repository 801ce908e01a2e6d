#!/usr/bin/env bash
# Run by Maven (generate-sources). Unpacks the AARs that dependency:copy-dependencies put in
# target/aar/{main,all}: classes.jar into target/classes by way of target/aar/classes (test-only AARs into test-classes),
# res/ into target/aar/res/<name> with three rewrites that Android 10's aapt needs. Then aapt
# builds R (the app's and each library's) and the resource package that Robolectric reads.
set -eu
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/aapt" "$T/aar/res"
packages=()
resdirs=()
for aar in "$T"/aar/all/*.aar; do
  name=$(basename "$aar" .aar)
  dest=$T/aar/classes
  [ -f "$T/aar/main/$name.aar" ] || dest=$T/aar/test-classes
  work=$T/aar/x/$name
  if [ ! -d "$work" ]; then
    mkdir -p "$work" && unzip -qo "$aar" -d "$work"
    if [ -f "$work/classes.jar" ]; then unzip -qo "$work/classes.jar" -d "$dest" -x 'META-INF/*' >/dev/null 2>&1 || [ $? = 11 ]; fi
    if [ -d "$work/res" ] && [ -n "$(ls -A "$work/res")" ]; then
      cp -r "$work/res" "$T/aar/res/$name"
      find "$T/aar/res/$name" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
      find "$T/aar/res/$name" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
      find "$T/aar/res/$name" -path '*/values*/*.xml' -exec perl -0pi -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#$1#g; s#<attr format="[^"]*" (name="android:)#<attr $1#g' {} +
    fi
  fi
  if [ -d "$T/aar/res/$name" ] && [ "$dest" = "$T/aar/classes" ]; then
    resdirs+=(-S "$T/aar/res/$name")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/AndroidManifest.xml" | head -1)" "$name")
  fi
done
cp -a "$T/aar/classes/." "$T/classes/" && cp -a "$T/aar/test-classes/." "$T/test-classes/"
app_res=()
[ -d src/main/res ] && app_res=(-S src/main/res)
rm -rf "$T/generated-sources/aapt" && mkdir -p "$T/generated-sources/aapt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${app_res[@]}" "${resdirs[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/aapt" -F "$T/resources.ap_" \
  --custom-package com.rubeacon.kofekult --output-text-symbols "$T"
# Each library's R holds the symbols of its own R.txt, with the ids of the linked package.
python3 - "$T" "${packages[@]}" <<'PY'
import os, sys, re
t, pkgs = sys.argv[1], sys.argv[2:]
ids = {}
for line in open(os.path.join(t, 'R.txt')):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    ids[(typ, name)] = (kind, value)
for pkg, lib in zip(pkgs[0::2], pkgs[1::2]):
    rtxt = os.path.join(t, 'aar', 'x', lib, 'R.txt')
    if not pkg or not os.path.exists(rtxt): continue
    by = {}
    for line in open(rtxt):
        parts = line.split(' ', 3)
        if len(parts) == 4 and (parts[1], parts[2]) in ids:
            by.setdefault(parts[1], []).append(parts[2])
    out = os.path.join(t, 'generated-sources', 'aapt', *pkg.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w') as f:
        f.write('package %s;\npublic final class R {\n' % pkg)
        for typ, names in sorted(by.items()):
            f.write('  public static final class %s {\n' % typ)
            for n in sorted(set(names)):
                kind, value = ids[(typ, n)]
                f.write('    public static %s %s = %s;\n' % (kind, n, value))
            f.write('  }\n')
        f.write('}\n')
PY
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.rubeacon.kofekult
PROPS

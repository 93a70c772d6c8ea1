#!/usr/bin/env bash
# Makes R (for the manifest's package, the AARs' packages and the packages the code imports R from)
# and the packed resources that Robolectric reads, from src/main and the AARs' res/.
#   usage: aapt.sh SRC_MAIN AAR_DIR R_OUT APK_OUT
set -euo pipefail
main=$1 aars=$2 rout=$3 apk=$4
framework=/usr/share/android-framework-res/framework-res.apk
# packages whose R the code reads without an AAR of their own
packages=(com.lorrafen.advertising com.applovin.sdk io.bidmachine)
work=$(dirname "$apk")/aar-res
rm -rf "$rout" "$work"; mkdir -p "$rout" "$work"
res_args=(-S "$main/res")
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  cp -r "$dir/res" "$work/$name"
  res_args+=(-S "$work/$name")
  packages+=("$pkg")
done
# aapt knows the framework of Android 10: attributes added later are dropped from the styleables
# that name them (their code reads them only on the newer platforms that have them)
grep -rl 'android:lStar' "$work" | xargs -r sed -i '/<attr name="android:lStar"/d'
# and it reads an id as <item type="id">, and a framework attribute in a styleable without a format
find "$work" -path '*/values*/*.xml' -print0 | xargs -0 sed -i \
  -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
  -e 's|<attr format="[^"]*" name="\(android:[^"]*\)"|<attr name="\1"|g'
# and it wants an id declared (@+id/) where a layout names it before declaring it
find "$work" -path '*/layout*/*.xml' -print0 | xargs -0 sed -i 's|"@id/|"@+id/|g'
assets=()
[ -d "$main/assets" ] && assets=(-A "$main/assets")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$main/AndroidManifest.xml" \
  -I "$framework" "${res_args[@]}" "${assets[@]}" -J "$rout" --extra-packages "$extra" -F "$apk"
# androidx.core reads the index of android:lStar in ColorStateListItem on every platform, so it goes
# back into that styleable with the framework's id (API 31), the ids kept in ascending order
python3 - "$rout" <<'EOF'
import pathlib, re, sys
LSTAR = 0x01010647
for f in pathlib.Path(sys.argv[1]).rglob('R.java'):
    s = f.read_text()
    m = re.search(r'(int\[\] ColorStateListItem = \{)([^}]*)(\})', s)
    if not m:
        continue
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-f]+', m.group(2))]
    new = sorted(ids + [LSTAR])
    s = s[:m.start(2)] + ' ' + ', '.join('0x%08x' % i for i in new) + ' ' + s[m.end(2):]
    s = re.sub(r'(int ColorStateListItem_\w+ = )(\d+);', lambda g: '%s%d;' % (g.group(1), new.index(ids[int(g.group(2))])), s)
    s = s.replace('public static final int ColorStateListItem_android_alpha',
                  'public static final int ColorStateListItem_android_lStar = %d;\n        public static final int ColorStateListItem_android_alpha' % new.index(LSTAR))
    f.write_text(s)
EOF

#!/usr/bin/env bash
# Turns the AARs copied to target/aar-files/ into something javac/kotlinc/Robolectric can use:
#  1. each AAR's classes.jar (+ libs/*.jar) is unzipped into target/classes (on Maven's compile+test classpath);
#     META-INF/*.kotlin_module files get unique names so that equal module names don't overwrite each other
#  2. aapt2 (Debian package 'aapt') compiles app res + every AAR's res and links one resource APK, writing
#     R.java for the app package and, via --extra-packages, for every library package (androidx.core.R, ...)
#  3. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
T="$1"            # ${project.build.directory}
BASE="$2"         # ${project.basedir}
AARFILES="$T/aar-files"; AARS="$T/aars"; CLS="$T/classes"; GEN="$T/generated-sources/r"; AND="$T/android"
mkdir -p "$CLS" "$GEN" "$AND" "$T/robolectric-config/com/android/tools"
stamp="$AND/.prep-done"
if [ -f "$stamp" ] && [ -z "$(find "$AARFILES" "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$BASE/src/main/assets" "$BASE/src/main/java/com/soldezo/AppResources.java" -newer "$stamp" -print -quit 2>/dev/null)" ]; then
  echo "android-prep: up to date"; exit 0
fi
# framework resources (API 34) for aapt2 -I
if [ ! -f "$AND/framework-res-34.apk" ]; then
  rm -rf "$AND/fw"; mkdir -p "$AND/fw"
  unzip -qo "$AND/android-all-14.jar" AndroidManifest.xml resources.arsc -d "$AND/fw"
  (cd "$AND/fw" && zip -q -0 ../framework-res-34.apk AndroidManifest.xml resources.arsc)
fi
rm -rf "$AARS" "$AND/flat"; mkdir -p "$AARS" "$AND/flat"
pkgs=(); flats=()
tmpx="$AND/x"
for a in "$AARFILES"/*.aar; do
  n=$(basename "$a" .aar); d="$AARS/$n"; mkdir -p "$d"
  unzip -qo "$a" -d "$d" 'classes.jar' 'libs/*' 'AndroidManifest.xml' 'res/*' 'assets/*' 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    rm -rf "$tmpx"; mkdir -p "$tmpx"
    unzip -qo "$j" -d "$tmpx"
    for km in "$tmpx"/META-INF/*.kotlin_module; do
      [ -f "$km" ] && mv "$km" "$tmpx/META-INF/${n}__$(basename "$km")"
    done
    cp -r "$tmpx"/. "$CLS"/
  done
  if [ -f "$d/AndroidManifest.xml" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # Debian's aapt2 (Android 10) has no <macro> resources (material 1.8+ uses them): expand them textually
    if grep -rqs '<macro ' "$d/res"; then
      grep -rh '<macro ' "$d/res" | perl -ne 'print "$1\t$2\n" if /<macro name="([^"]+)">([^<]*)<\/macro>/' > "$AND/macros.tsv"
      grep -rlZ -e '@macro/' -e '<macro ' "$d/res" | MACROS="$AND/macros.tsv" xargs -0 perl -i -pe '
        BEGIN { open(F, "<", $ENV{MACROS}) or die; while (<F>) { chomp; my ($k, $v) = split /\t/, $_, 2; $m{$k} = $v } }
        $_ = "" if /<macro name=/;
        s/\@macro\/([A-Za-z0-9_.]+)/exists $m{$1} ? $m{$1} : $&/ge;'
    fi
    aapt2 compile --dir "$d/res" -o "$AND/flat/$n.zip"
    flats+=(-R "$AND/flat/$n.zip"); [ -n "$p" ] && pkgs+=("$p")
  fi
done
rm -rf "$tmpx"
if [ -d "$BASE/src/main/res" ] && [ -n "$(ls -A "$BASE/src/main/res")" ]; then
  aapt2 compile --dir "$BASE/src/main/res" -o "$AND/flat/_app.zip"
  flats+=(-R "$AND/flat/_app.zip")   # last -R overrides earlier ones
fi
rm -rf "$GEN" "$AND/resources.ap_"; mkdir -p "$GEN" "$AND/assets"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'com.soldezo' | paste -sd: -)
# merged assets: AAR assets, then the app's src/main/assets (app wins); linked into resources.ap_ with -A (Robolectric binary mode reads assets from the APK, not from android_merged_assets)
rm -rf "$AND/assets"; mkdir -p "$AND/assets"
for ad in "$AARS"/*/assets "$BASE/src/main/assets"; do
  if [ -d "$ad" ]; then cp -r "$ad"/. "$AND/assets"/; fi
done
# Manifest for aapt2 link + Robolectric (Robolectric takes the activities from the manifest compiled into
# resources.ap_, not from android_merged_manifest): the app's, plus the <activity> entries of the ui-test-manifest AAR
# (androidx.activity.ComponentActivity, needed by createComposeRule()), i.e. what Gradle's debug manifest merge would add.
RMAN="$AND/AndroidManifest-robolectric.xml"
TM="$AARS/androidx.compose.ui.ui-test-manifest/AndroidManifest.xml"
if [ -f "$TM" ]; then
  ACTS=$(perl -0ne 'print "    $1\n" while /(<activity\b.*?(?:\/>|<\/activity>))/sg' "$TM") \
    perl -0pe 's{<application([^>]*?)/>}{<application$1></application>}s; s{[ \t]*</application>}{$ENV{ACTS}  </application>}' \
    "$BASE/src/main/AndroidManifest.xml" > "$RMAN"
else
  cp "$BASE/src/main/AndroidManifest.xml" "$RMAN"
fi
# the app's ids keep the values that com/soldezo/AppResources.java holds (its R under another name)
perl -ne '$t = $1 if /class (\w+) \{/; next unless /int (\w+) = (0x\w+);/; ($n, $v) = ($1, $2);
  $n =~ s/^com_google_firebase_crashlytics_/com.google.firebase.crashlytics./; $n =~ tr/_/./ if $t eq "style";
  print "com.soldezo:$t/$n = $v\n"' "$BASE/src/main/java/com/soldezo/AppResources.java" > "$AND/stable-ids.txt"
aapt2 link -I "$AND/framework-res-34.apk" --manifest "$RMAN" -A "$AND/assets" --stable-ids "$AND/stable-ids.txt" \
  "${flats[@]}" --auto-add-overlay --java "$GEN" ${extra:+--extra-packages "$extra"} \
  -o "$AND/resources.ap_" > "$AND/link.log" 2>&1 || { cat "$AND/link.log" >&2; echo "aapt2 link failed" >&2; exit 1; }
cat > "$T/robolectric-config/com/android/tools/test_config.properties" <<P
android_merged_manifest=$RMAN
android_resource_apk=$AND/resources.ap_
android_merged_assets=$AND/assets
android_custom_package=com.soldezo
P
touch "$stamp"
echo "android-prep: ${#pkgs[@]} AARs with resources, $(find "$GEN" -name R.java | wc -l) R.java files"
